/*
 * Models one page of freight-order results: a PageBean of paging counters and a list of
 * ListDataBean rows, each of which may carry a nested OrderGoodsSendInfoBean for the goods-sending
 * record it belongs to. Every type is a plain mutable holder with no validation or computation.
 * Reads return whatever was last set, which is null for unset object fields and 0 for unset int
 * fields. Weights, prices and times are strings throughout, so callers parse them when they need
 * numbers or dates.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetFreightOrderListBean {


    /**
     * Null until setPage runs, so callers must check it before reading any counter.
     */
    private PageBean page;
    /**
     * Null and empty are distinct states here. The getter returns the stored reference, so changes
     * made through it affect this object.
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
     * One row of the result list, holding identifiers, grab quantities and an optional nested info
     * object.
     */
    public static class ListDataBean  {
        private String freight_order_id;
        /**
         * Also present inside OrderGoodsSendInfoBean as a separate field; this code never copies
         * one into the other, so the two can differ.
         */
        private String order_goods_send_id;
        /**
         * Unlike GetFreightOrderInfoBean, grab_car here is its own field and is not an alias of
         * any demand field.
         */
        private String grab_car;
        private String all_yun_fei;

        public String getAll_yun_fei() {
            return all_yun_fei;
        }

        public void setAll_yun_fei(String all_yun_fei) {
            this.all_yun_fei = all_yun_fei;
        }

        /**
         * Declared after some methods but set only through setGrab_weight; it is a string like the
         * other quantities.
         */
        private String grab_weight;

        public String getGrab_car() {
            return grab_car;
        }

        public void setGrab_car(String grab_car) {
            this.grab_car = grab_car;
        }

        /**
         * Stays null when no nested info was set, so reading its fields needs a null check first.
         */
        private OrderGoodsSendInfoBean order_goods_send_info;

        public String getFreight_order_id() {
            return freight_order_id;
        }

        public void setFreight_order_id(String freight_order_id) {
            this.freight_order_id = freight_order_id;
        }

        public String getOrder_goods_send_id() {
            return order_goods_send_id;
        }

        public void setOrder_goods_send_id(String order_goods_send_id) {
            this.order_goods_send_id = order_goods_send_id;
        }

        public String getGrab_weight() {
            return grab_weight;
        }

        public void setGrab_weight(String grab_weight) {
            this.grab_weight = grab_weight;
        }

        public OrderGoodsSendInfoBean getOrder_goods_send_info() {
            return order_goods_send_info;
        }

        public void setOrder_goods_send_info(OrderGoodsSendInfoBean order_goods_send_info) {
            this.order_goods_send_info = order_goods_send_info;
        }

        /**
         * Describes the goods-sending record behind a row: addresses, time window, price and
         * several weight totals. The weight fields are all independent strings. Nothing here
         * enforces relations among the distribution, freight, unloading, cancel, normal-loss and
         * sucssess weights, and nothing computes one weight from another.
         */
        public static class OrderGoodsSendInfoBean {
            private String cancel_weight;
            private String send_begin_time;
            private String send_end_time;
            private String loading_address;
            private String unloading_address;
            private String zsname;
            private String type_of_goods;
            private String expiration_time;
            private String freight_price;
            private String order_goods_send_id;
            /**
             * A count stored as a string, so it must be parsed before any numeric use; a null or
             * non-numeric value fails at that parse.
             */
            private String total_car_num;
            private String last_distribution_weight;
            private String total_distribution_weight;
            private String total_freight_weight;
            private String total_unloading_weight;
            private String sucssess_weight;
            private String normal_loss_weight;
            public String getNormal_loss_weight() {
                return normal_loss_weight;
            }

            public void setNormal_loss_weight(String normal_loss_weight) {
                this.normal_loss_weight = normal_loss_weight;
            }
            /**
             * Its matching setter, setTotal_car_num, is declared further down, after
             * setOrder_goods_send_id.
             */
            public String getTotal_car_num() {
                return total_car_num;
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

            public String getOrder_goods_send_id() {
                return order_goods_send_id;
            }

            public void setOrder_goods_send_id(String order_goods_send_id) {
                this.order_goods_send_id = order_goods_send_id;
            }

            public void setTotal_car_num(String total_car_num) {
                this.total_car_num = total_car_num;
            }

            public String getLast_distribution_weight() {
                return last_distribution_weight;
            }

            public void setLast_distribution_weight(String last_distribution_weight) {
                this.last_distribution_weight = last_distribution_weight;
            }

            public String getTotal_distribution_weight() {
                return total_distribution_weight;
            }

            public void setTotal_distribution_weight(String total_distribution_weight) {
                this.total_distribution_weight = total_distribution_weight;
            }

            public String getTotal_freight_weight() {
                return total_freight_weight;
            }

            public void setTotal_freight_weight(String total_freight_weight) {
                this.total_freight_weight = total_freight_weight;
            }

            public String getTotal_unloading_weight() {
                return total_unloading_weight;
            }

            public void setTotal_unloading_weight(String total_unloading_weight) {
                this.total_unloading_weight = total_unloading_weight;
            }

            public String getSucssess_weight() {
                return sucssess_weight;
            }

            public void setSucssess_weight(String sucssess_weight) {
                this.sucssess_weight = sucssess_weight;
            }

            public String getCancel_weight() {
                return cancel_weight;
            }

            public void setCancel_weight(String cancel_weight) {
                this.cancel_weight = cancel_weight;
            }
        }
    }

    /**
     * Paging counters for the result. total, pageSize and pageNum are primitives that default to
     * 0, while current_page_num is an Integer and stays null when unset. Nothing keeps pageNum and
     * current_page_num in agreement; they are stored separately.
     */
    public static class PageBean {

        /**
         * No page count is derived here. A caller that computes one, for example (total + pageSize
         * - 1) / pageSize, gets 3 for total 45 and pageSize 20, but must first rule out pageSize
         * 0, which is the value when it was never set.
         */
        private int total;
        private int pageSize;
        private int pageNum;
        private Integer current_page_num;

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

        /**
         * Returns the boxed value. Assigning it to an int unboxes it, and that throws
         * NullPointerException when the field was never set.
         */
        public Integer getCurrent_page_num() {
            return current_page_num;
        }

        public void setCurrent_page_num(Integer current_page_num) {
            this.current_page_num = current_page_num;
        }
    }
}
