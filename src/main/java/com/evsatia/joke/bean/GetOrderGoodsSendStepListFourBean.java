/*
 * Holds one page of list results: list_data carries the rows as ListDataBean objects, and page
 * carries the PageBean paging numbers. Both nested classes are static, so each can be built on its
 * own and then attached through setList_data and setPage. Every accessor reads or assigns a field
 * directly, with no copying, checks or conversion.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetOrderGoodsSendStepListFourBean {

    /**
     * list_data and page are both null until their setters run, so code that walks the rows or
     * reads the page numbers must check for null first.
     */
    private List<ListDataBean> list_data;
    private PageBean page;

    public List<ListDataBean> getList_data() {
        return list_data;
    }

    /**
     * The list reference is stored as given, so rows the caller later adds to or removes from that
     * list show up through getList_data.
     */
    public void setList_data(List<ListDataBean> list_data) {
        this.list_data = list_data;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {
        /**
         * total : 1
         * pageSize : 20
         * pageNum : 1
         * current_page_num : 1
         */

        private int total;
        /**
         * All four paging fields are ints, so a value that was never set reads as 0 rather than
         * null. A caller that divides by pageSize must check for 0 first.
         */
        private int pageSize;
        /**
         * pageNum and current_page_num are distinct fields with their own accessors. The sample
         * above shows both as 1, but nothing here keeps them equal.
         */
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
     * Each ListDataBean holds one row. Most of its values, including weights, money totals and car
     * counts, are Strings that callers must parse, while order_step, settle_type and send_type are
     * ints that read 0 when unset.
     */
    public static class ListDataBean {

        private String order_number;
        private String send_end_time;
        private String loading_weight;
        private String order_goods_send_id;
        private String send_begin_time;
        private String loading_address;
        private String unloading_address;
        private String goods_price;
        private String freight_price;
        private String type_of_goods;
        private String department_user_name;
        private String department_user_id;
        private int send_type;
        private int order_step;
        private int settle_type;
        private String normal_loss_weight;
        /**
         * all_weight, all_money, all_car_num and all_yun_fei are separate String fields. None is
         * computed from the others or from the row's weight and price fields, so each holds only
         * what was set.
         */
        private String all_weight;
        private String all_money;
        private String all_car_num;
        private String wait_all_sunhao;
        /**
         * now_status_num and wait_all_sunhao are Strings, so a count such as "3" must be parsed
         * before any arithmetic, and an unset value is null.
         */
        private String now_status_num;
        private String all_yun_fei;//总运费
        private String department_user_phone;
        private String huoyundan_nubmer;

        /**
         * The accessors are not in field order. Each getter simply returns its field and each
         * setter overwrites it, so any order of calls gives the same result.
         */
        public int getOrder_step() {
            return order_step;
        }

        public void setOrder_step(int order_step) {
            this.order_step = order_step;
        }
        public String getAll_yun_fei() {
            return all_yun_fei;
        }

        public void setAll_yun_fei(String all_yun_fei) {
            this.all_yun_fei = all_yun_fei;
        }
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

        public String getDepartment_user_phone() {
            return department_user_phone;
        }

        public void setDepartment_user_phone(String department_user_phone) {
            this.department_user_phone = department_user_phone;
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

        public String getDepartment_user_name() {
            return department_user_name;
        }

        public void setDepartment_user_name(String department_user_name) {
            this.department_user_name = department_user_name;
        }

        public String getType_of_goods() {
            return type_of_goods;
        }

        public void setType_of_goods(String type_of_goods) {
            this.type_of_goods= type_of_goods;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public void setFreight_price(String freight_price) {
            this.freight_price= freight_price;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getNormal_loss_weight() {
            return normal_loss_weight;
        }

        public void setNormal_loss_weight(String normal_loss_weight) {
            this.normal_loss_weight = normal_loss_weight;
        }

        public int getSettle_type() {
            return settle_type;
        }

        public void setSettle_type(int settle_type) {
            this.settle_type = settle_type;
        }

        public int getSend_type() {
            return send_type;
        }

        public void setSend_type(int send_type) {
            this.send_type = send_type;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getLoading_weight() {
            return loading_weight;
        }

        public void setLoading_weight(String loading_weight) {
            this.loading_weight = loading_weight;
        }
        public String getDepartment_user_id() {
            return department_user_id;
        }

        public void setDepartment_user_id(String department_user_id) {
            this.department_user_id = department_user_id;
        }

        public String getAll_weight() {
            return all_weight;
        }

        public void setAll_weight(String all_weight) {
            this.all_weight = all_weight;
        }

        public String getAll_money() {
            return all_money;
        }

        public void setAll_money(String all_money) {
            this.all_money= all_money;
        }
        public String getAll_car_num() {
            return all_car_num;
        }

        public void setAll_car_num(String all_car_num) {
            this.all_car_num= all_car_num;
        }
        /**
         * The accessor names repeat the field's spelling exactly, so code that binds by accessor
         * name and code that binds by field name both use huoyundan_nubmer.
         */
        public String getHuoyundan_nubmer() {
            return huoyundan_nubmer;
        }

        public void setHuoyundan_nubmer(String huoyundan_nubmer) {
            this.huoyundan_nubmer= huoyundan_nubmer;
        }
    }
}
