/*
 * Models a paged response: the outer object pairs a DataBean payload with a PageBean of paging
 * counters. DataBean holds two String totals plus a list of FreightOrderCarListBean rows. All
 * three nested classes are static, so each can be built on its own without an instance of the
 * outer class. Every member is a plain field with a getter and setter; nothing computes, validates
 * or links values between the levels.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class Getordergoodssendsteplist_newBean {
    /**
     * data and page start null, so code reading getData().getFreight_order_car_list() must check
     * each level before using it.
     */
    private DataBean data;
    private PageBean page;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * PageBean keeps four independent ints that all default to 0. pageNum and current_page_num are
     * separate fields, and nothing here keeps them equal or derives one from the other.
     */
    public static class PageBean {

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
     * DataBean keeps all_vehicles and weight as Strings, so they come back exactly as set. Nothing
     * here recomputes them from the rows in freight_order_car_list, and a numeric sum over the
     * rows has to parse them.
     */
    public static class DataBean {

        private String all_vehicles;
        private String weight;
        private List<FreightOrderCarListBean> freight_order_car_list;

        public String getAll_vehicles() {
            return all_vehicles;
        }

        public void setAll_vehicles(String all_vehicles) {
            this.all_vehicles = all_vehicles;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public List<FreightOrderCarListBean> getFreight_order_car_list() {
            return freight_order_car_list;
        }

        /**
         * The setter keeps the caller's list object and the getter returns that same object, so
         * adding or removing rows through either reference changes this DataBean. An unset list is
         * null, not empty.
         */
        public void setFreight_order_car_list(List<FreightOrderCarListBean> freight_order_car_list) {
            this.freight_order_car_list = freight_order_car_list;
        }

        /**
         * Identifier types are mixed here. car_order_goods_send_id, driver_user_id and user_car_id
         * are int and read as 0 when never set, while freight_order_car_id and order_number are
         * String and read as null, so a missing value must be tested differently for each.
         */
        public static class FreightOrderCarListBean {

            /**
             * Field names mirror the snake_case names exactly, odd_number and all_yun_fei
             * included. Renaming any of them changes the property name that tools matching fields
             * or accessors by name will see.
             */
            private int car_order_goods_send_id;
            private String odd_number;
            /**
             * all_yun_fei, cao_money, goods_price, freight_price, loading_weight,
             * distribution_weight and wait_all_sunhao are Strings, so this class neither rounds
             * nor totals them. A caller adding loading_weight "12.5" to "7.5" must parse both to
             * get 20.0.
             */
            private String all_yun_fei;
            private String cao_money;
            private String order_number;
            /**
             * freight_order_car_number is an int while freight_order_car_id is a String. They are
             * separate fields and nothing ties one to the other.
             */
            private int freight_order_car_number;
            private String goods_price;
            private String freight_price;
            private String phone;
            /**
             * loading_add_time is a long with no unit fixed here, and it reads as 0 when never
             * set.
             */
            private long loading_add_time;
            private String distribution_zsname;
            private int driver_user_id;
            private String car_number;
            private String loading_weight;
            private String distribution_weight;
            private int user_car_id;
            private String freight_order_car_id;
            private String wait_all_sunhao;
            private String now_status_num;

            public String getNow_status_num() {
                return now_status_num;
            }

            public void setNow_status_num(String now_status_num) {
                this.now_status_num = now_status_num;
            }

            public String getWait_all_sunhao() {
                return wait_all_sunhao;
            }

            public void setWait_all_sunhao(String wait_all_sunhao) {
                this.wait_all_sunhao = wait_all_sunhao;
            }

            public String getFreight_order_car_id() {
                return freight_order_car_id;
            }

            public void setFreight_order_car_id(String freight_order_car_id) {
                this.freight_order_car_id = freight_order_car_id;
            }

            public int getUser_car_id() {
                return user_car_id;
            }

            public void setUser_car_id(int user_car_id) {
                this.user_car_id = user_car_id;
            }

            public String getDistribution_weight() {
                return distribution_weight;
            }

            public void setDistribution_weight(String distribution_weight) {
                this.distribution_weight = distribution_weight;
            }

            public String getLoading_weight() {
                return loading_weight;
            }

            public void setLoading_weight(String loading_weight) {
                this.loading_weight = loading_weight;
            }

            public int getDriver_user_id() {
                return driver_user_id;
            }

            public void setDriver_user_id(int driver_user_id) {
                this.driver_user_id = driver_user_id;
            }

            public String getCar_number() {
                return car_number;
            }

            public void setCar_number(String car_number) {
                this.car_number = car_number;
            }

            public String getDistribution_zsname() {
                return distribution_zsname;
            }

            public void setDistribution_zsname(String distribution_zsname) {
                this.distribution_zsname = distribution_zsname;
            }

            public long getLoading_add_time() {
                return loading_add_time;
            }

            public void setLoading_add_time(long loading_add_time) {
                this.loading_add_time = loading_add_time;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getFreight_price() {
                return freight_price;
            }

            public void setFreight_price(String freight_price) {
                this.freight_price = freight_price;
            }

            public int getCar_order_goods_send_id() {
                return car_order_goods_send_id;
            }

            public void setCar_order_goods_send_id(int car_order_goods_send_id) {
                this.car_order_goods_send_id = car_order_goods_send_id;
            }

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public int getFreight_order_car_number() {
                return freight_order_car_number;
            }

            public void setFreight_order_car_number(int freight_order_car_number) {

                this.freight_order_car_number = freight_order_car_number;
            }

            public String getCao_money() {
                return cao_money;
            }

            public void setCao_money(String cao_money) {
                this.cao_money = cao_money;
            }

            public String getOdd_number() {
                return odd_number;
            }

            public void setOdd_number(String odd_number) {
                this.odd_number = odd_number;
            }

            public String getAll_yun_fei() {
                return all_yun_fei;
            }

            public void setAll_yun_fei(String all_yun_fei) {
                this.all_yun_fei = all_yun_fei;
            }
        }
    }
}
