/*
 * Holds one page of freight-order car rows, with the page counters in PageBean and the rows in
 * list_data. No method of the class assigns a field, so each value is null, or 0 for the two int
 * counters, unless something sets it by reflection.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetFreightOrderCarListBean {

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
     * One row links three ids (freight_order_car_id, freight_order_id and order_goods_send_id)
     * with user, car, goods, weight, price, address and time fields, all kept as Strings.
     */
    public static class ListDataBean {

        private String freight_order_car_id;
        private String freight_order_id;
        private String order_goods_send_id;
        private String user_id;
        private String zsname;
        private String car_number;
        private String freight_car_step_text;
        private String type_of_goods;
        /**
         * distribution_weight and freight_price are text, not numbers, so parse them before
         * comparing or summing them, and expect null when a value was absent.
         */
        private String distribution_weight;
        private String freight_price;
        private String loading_address;
        private String unloading_address;
        /**
         * send_begin_time and send_end_time are plain Strings; the class neither parses them nor
         * checks that the begin comes before the end.
         */
        private String send_begin_time;
        private String send_end_time;

        public String getFreight_order_car_id() {
            return freight_order_car_id;
        }

        public String getFreight_order_id() {
            return freight_order_id;
        }

        public String getOrder_goods_send_id() {
            return order_goods_send_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getZsname() {
            return zsname;
        }

        public String getCar_number() {
            return car_number;
        }

        public String getFreight_car_step_text() {
            return freight_car_step_text;
        }

        public String getType_of_goods() {
            return type_of_goods;
        }

        public String getDistribution_weight() {
            return distribution_weight;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public String getLoading_address() {
            return loading_address;
        }

        public String getUnloading_address() {
            return unloading_address;
        }

        public String getSend_begin_time() {
            return send_begin_time;
        }

        public String getSend_end_time() {
            return send_end_time;
        }
    }
}
