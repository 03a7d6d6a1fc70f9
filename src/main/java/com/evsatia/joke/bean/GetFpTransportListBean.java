/*
 * Holds one page of trip rows: a PageBean with paging counters and a list of ListDataBean. Each
 * row gives a trip id as text, an int id, a loading time and the loading and unloading places. The
 * sample above shows an empty page with total 0 and pageSize 10, where list_data is an empty list.
 * To this class, a never-set list_data is a different state: it reads null. Every member is a
 * plain field with a getter and setter that stores references without copying.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetFpTransportListBean {

    /**
     * page : {"total":0,"pageSize":10,"pageNum":1,"current_page_num":1}
     * list_data : []
     */

    private PageBean page;
    /**
     * Stored by reference. Setting a list and then adding to it elsewhere also grows what
     * getList_data returns.
     */
    private List<ListDataBean> list_data;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<ListDataBean> getList_data() {
        return list_data;
    }

    public void setList_data(List<ListDataBean> list_data) {
        this.list_data = list_data;
    }

    /**
     * A separate PageBean type with the same four independent counters. With total 0, the sample
     * still has pageNum and current_page_num at 1, so neither is derived from total.
     */
    public static class PageBean {
        /**
         * total : 0
         * pageSize : 10
         * pageNum : 1
         * current_page_num : 1
         */

        private int total;
        private int pageSize;
        private int pageNum;
        private int current_page_num;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getCurrent_page_num() {
            return current_page_num;
        }

        public void setCurrent_page_num(int current_page_num) {
            this.current_page_num = current_page_num;
        }
    }

    /**
     * One trip row whose ids mix kinds: freight_order_car_id is text, while fp_qr_id is an int
     * that reads 0 when unset.
     */
    public static class ListDataBean {
        private String freight_order_car_id;
        private int fp_qr_id;
        /**
         * Loading time kept as text, unlike the long timestamps in GetFpTransportInfoBean. It
         * cannot be compared with them without parsing.
         */
        private String loading_time;
        /**
         * Each place comes as a numeric position id plus address and address text strings, all set
         * on their own with no check that they match.
         */
        private int loading_address_position_id;
        private String loading_address;
        private int unloading_address_position_id;
        private String unloading_address;
        private String loading_address_text;
        private String unloading_address_text;

        /**
         * This pair is named fp_transport_id but reads and writes freight_order_car_id, here a
         * String. The pair of the same name in GetFpQrCarListBean takes an int.
         */
        public String getFp_transport_id() {
            return freight_order_car_id;
        }

        public void setFp_transport_id(String fp_transport_id) {
            this.freight_order_car_id = fp_transport_id;
        }

        public int getFp_qr_id() {
            return fp_qr_id;
        }

        public void setFp_qr_id(int fp_qr_id) {
            this.fp_qr_id = fp_qr_id;
        }

        public String getLoading_time() {
            return loading_time;
        }

        public void setLoading_time(String loading_time) {
            this.loading_time = loading_time;
        }

        public int getLoading_address_position_id() {
            return loading_address_position_id;
        }

        public void setLoading_address_position_id(int loading_address_position_id) {
            this.loading_address_position_id = loading_address_position_id;
        }

        public String getLoading_address() {
            return loading_address;
        }

        public void setLoading_address(String loading_address) {
            this.loading_address = loading_address;
        }

        public int getUnloading_address_position_id() {
            return unloading_address_position_id;
        }

        public void setUnloading_address_position_id(int unloading_address_position_id) {
            this.unloading_address_position_id = unloading_address_position_id;
        }

        public String getUnloading_address() {
            return unloading_address;
        }

        public void setUnloading_address(String unloading_address) {
            this.unloading_address = unloading_address;
        }

        public String getLoading_address_text() {
            return loading_address_text;
        }

        public void setLoading_address_text(String loading_address_text) {
            this.loading_address_text = loading_address_text;
        }

        public String getUnloading_address_text() {
            return unloading_address_text;
        }

        public void setUnloading_address_text(String unloading_address_text) {
            this.unloading_address_text = unloading_address_text;
        }
    }
}
