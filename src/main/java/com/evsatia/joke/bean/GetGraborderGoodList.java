/*
 * Models one page of grab-order goods listings: a PageBean of paging counters and a list of
 * ListDataBean rows. Each row describes one goods-sending record with its addresses, time window,
 * price and remaining grab quantities. All types are plain mutable holders, with nothing validated
 * or computed, so unset fields read as null, or as 0 for the int fields.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetGraborderGoodList {

    private PageBean page;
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
     * A separate class from GetFreightOrderListBean.PageBean, and not interchangeable with it.
     * Here current_page_num is a primitive int, so an unset value reads as 0 rather than null.
     */
    public static class PageBean {

        private int total;
        /**
         * pageSize defaults to 0. Any page-count division a caller performs must guard against
         * that value.
         */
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
     * One listing row. Most values are strings, including the price and the time fields.
     */
    public static class ListDataBean  {
        private String normal_loss_weight;

        public String getNormal_loss_weight() {
            return normal_loss_weight;
        }

        public void setNormal_loss_weight(String normal_loss_weight) {
            this.normal_loss_weight = normal_loss_weight;
        }

        private String order_goods_send_id;
        private String send_begin_time;
        private String send_end_time;
        private String loading_address;
        private String unloading_address;
        private String zsname;
        private String type_of_goods;
        private String expiration_time;
        /**
         * demand_car backs both the Demand_car and the Grab_car accessor pairs. For example, after
         * setGrab_car("3"), getDemand_car() returns "3", and whichever of the two setters runs
         * last decides the value.
         */
        private String demand_car;

        private String freight_price;
        /**
         * last_grab_car and last_grab_weight are independent strings. This class never relates
         * them to demand_car.
         */
        private String last_grab_car;
        private String last_grab_weight;
        /**
         * A primitive that reads 0 when unset. No meaning is given to its values anywhere in this
         * code.
         */
        private int send_type;

        public String getDemand_car() {
            return demand_car;
        }

        public void setDemand_car(String demand_car) {
            this.demand_car = demand_car;
        }


        public String getLast_grab_car() {
            return last_grab_car;
        }

        public void setLast_grab_car(String last_grab_car) {
            this.last_grab_car = last_grab_car;
        }

        public int getSend_type() {
            return send_type;
        }

        public void setSend_type(int send_type) {
            this.send_type = send_type;
        }

        /**
         * Returns demand_car, the same value that getDemand_car returns, because no grab_car field
         * exists in this class.
         */
        public String getGrab_car() {
            return demand_car;
        }

        public void setGrab_car(String demand_car) {
            this.demand_car = demand_car;
        }

        public String getOrder_goods_send_id() {
            return order_goods_send_id;
        }

        public void setOrder_goods_send_id(String order_goods_send_id) {
            this.order_goods_send_id = order_goods_send_id;
        }

        public String getSend_begin_time() {
            return send_begin_time;
        }

        public void setSend_begin_time(String send_begin_time) {
            this.send_begin_time = send_begin_time;
        }

        public String getSend_end_time() {
            return send_end_time;
        }

        public void setSend_end_time(String send_end_time) {
            this.send_end_time = send_end_time;
        }

        public String getLoading_address() {
            return loading_address;
        }

        public void setLoading_address(String loading_address) {
            this.loading_address = loading_address;
        }

        public String getUnloading_address() {
            return unloading_address;
        }

        public void setUnloading_address(String unloading_address) {
            this.unloading_address = unloading_address;
        }

        public String getZsname() {
            return zsname;
        }

        public void setZsname(String zsname) {
            this.zsname = zsname;
        }

        public String getType_of_goods() {
            return type_of_goods;
        }

        public void setType_of_goods(String type_of_goods) {
            this.type_of_goods = type_of_goods;
        }

        public String getExpiration_time() {
            return expiration_time;
        }

        public void setExpiration_time(String expiration_time) {
            this.expiration_time = expiration_time;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public void setFreight_price(String freight_price) {
            this.freight_price = freight_price;
        }

        public String getLast_grab_weight() {
            return last_grab_weight;
        }

        public void setLast_grab_weight(String last_grab_weight) {
            this.last_grab_weight = last_grab_weight;
        }
    }
}
