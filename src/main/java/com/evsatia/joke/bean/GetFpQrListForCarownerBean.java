/*
 * Holds one page of rows for a car owner: a PageBean with the counters pageNum and
 * current_page_num, and list_data, a list of ListDataBean rows.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetFpQrListForCarownerBean {

    /**
     * getPage and getList_data return the stored objects without copying, so a change a caller
     * makes to the list is seen by every other holder of this bean.
     */
    private PageBean page;
    private List<ListDataBean> list_data;

    public PageBean getPage() {
        return page;
    }

    public List<ListDataBean> getList_data() {
        return list_data;
    }

    public static class PageBean {

        private int pageNum;
        private int current_page_num;

        public int getPageNum() {
            return pageNum;
        }

        public int getCurrent_page_num() {
            return current_page_num;
        }
    }

    /**
     * Each row keeps every value as a String, including freight_price, total_loading_net_weight
     * and total_car_number. A caller that needs arithmetic must parse them and handle null or
     * non-numeric text.
     */
    public static class ListDataBean {

        private String fp_qr_id;
        private String zsname;
        private String item_name;
        private String loading_address;
        private String unloading_address;
        private String freight_price;
        private String total_loading_net_weight;
        private String total_car_number;

        public String getFp_qr_id() {
            return fp_qr_id;
        }

        public String getZsname() {
            return zsname;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getLoading_address() {
            return loading_address;
        }

        public String getUnloading_address() {
            return unloading_address;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public String getTotal_loading_net_weight() {
            return total_loading_net_weight;
        }

        public String getTotal_car_number() {
            return total_car_number;
        }
    }
}
