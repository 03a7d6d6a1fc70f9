/*
 * Wraps a single list_data list of ListDataBean rows. Each row describes one goods dispatch order:
 * the send window, the loading and unloading points, the goods type, prices and loss, a
 * remaining-time count, an order-code URL, and the settle, send and demand-car codes. Both classes
 * are plain holders. Each accessor reads or replaces one field, with no validation and no values
 * derived from others.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetFreightOrderFourBean {

    /**
     * Stored and returned by reference; it stays null until setList_data is called, so callers
     * should handle both null and an empty list.
     */
    private List<ListDataBean> list_data;

    public List<ListDataBean> getList_data() {
        return list_data;
    }

    public void setList_data(List<ListDataBean> list_data) {
        this.list_data = list_data;
    }

    /**
     * Static nested, so a row holds no reference to an outer GetFreightOrderFourBean and can be
     * created and passed around on its own.
     */
    public static class ListDataBean {
        /**
         * A String whose meaning, per the comment, changes with its content; the class itself
         * never interprets it.
         */
        private String all_car_num;//空代表不限 不为空根据当前车牌展示
        private String now_status_num;//运输状态 空代表不完整
        private String all_yun_fei;//运费合计
        private String order_goods_send_id;
        /**
         * The send window limits are kept as raw Strings; the class never parses or compares them.
         */
        private String send_begin_time;
        private String send_end_time;
        private String loading_address;
        private String unloading_address;
        private String zsname;
        private String type_of_goods;
        /**
         * An int, so it is 0 until set; nothing here counts it down, and the unit is not shown.
         */
        private int expiration_time;//操作剩余时间
        private String freight_price;
        private String order_number;
        private String normal_loss_weight;//正常损耗
        private String code_url;//司机接单二维码
        /**
         * The setter accepts any int; besides the 1 and 2 named in the comment, an unset row reads
         * 0.
         */
        private int settle_type;//结算方式 1-磅差，2-过磅
        /**
         * send_type and demand_car are ints with no value list shown here; both are 0 until set.
         */
        private int send_type;//配货状态
        private int demand_car;
        private String goods_price;//货物单价
        /**
         * Held as a String, while GetFreightOrderCarInfoBean stores freight_order_car_id as an
         * int.
         */
        private String freight_order_car_id;//货单车表id


        public String getFreight_order_car_id() {
            return freight_order_car_id;
        }

        public void setFreight_order_car_id(String freight_order_car_id) {
            this.freight_order_car_id = freight_order_car_id;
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

        public String getAll_car_num() {
            return all_car_num;
        }

        public void setAll_car_num(String all_car_num) {
            this.all_car_num = all_car_num;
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

        public int getExpiration_time() {
            return expiration_time;
        }

        public void setExpiration_time(int expiration_time) {
            this.expiration_time = expiration_time;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public void setFreight_price(String freight_price) {
            this.freight_price = freight_price;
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

        public int getDemand_car() {
            return demand_car;
        }

        public void setDemand_car(int demand_car) {
            this.demand_car = demand_car;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        /**
         * Returns the stored URL string as it is; the class does not check or build it.
         */
        public String getCode_url() {
            return code_url;
        }

        public void setCode_url(String code_url) {
            this.code_url = code_url;
        }
    }
}
