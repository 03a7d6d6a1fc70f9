/*
 * Holds one page of list results: a PageBean of paging counters and a list_data list whose
 * elements are AuditQrBean. The nested ListDataBean describes an order row: loading and unloading
 * places in three forms each, a price, a loss weight, carrier references and totals. Every member
 * is a plain field with a getter and setter. Lists are kept by the reference passed in, with no
 * copy, so later outside changes to them appear here.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetFpQrListForInChargeBean {
    private PageBean page;
    /**
     * Elements are AuditQrBean rather than the nested ListDataBean. The field is null until
     * setList_data runs.
     */
    private List<AuditQrBean> list_data;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public List<AuditQrBean> getList_data() {
        return list_data;
    }

    public void setList_data(List<AuditQrBean> list_data) {
        this.list_data = list_data;
    }

    /**
     * Same four counters as the other page holders, but a distinct nested type. Java will not
     * assign a GetCarListBean2.PageBean here, so values must be copied field by field.
     */
    public static class PageBean {
        /**
         * total : 1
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
     * Order row. Position ids and the car total are ints that read 0 when unset, while addresses,
     * price and weights are text that reads null.
     */
    public static class ListDataBean {
        /**
         * getFp_qr_id and setFp_qr_id read and write this field. No accessor uses the name
         * freight_order_id.
         */
        private int freight_order_id;
        private String item_name;
        /**
         * Each place comes in three forms: a numeric position id, an address string and an address
         * text string. Each is set independently, and nothing checks that they agree.
         */
        private int loading_address_position_id;
        private String loading_address;
        private int unloading_address_position_id;
        private String unloading_address;
        /**
         * Price and weights are strings, so arithmetic needs a parse first. In Java, "12.5" + 10
         * gives the string "12.510", not 22.5 or 125.
         */
        private String freight_price;
        /**
         * A single carrier string, held apart from carrier_user_list. Setting one leaves the other
         * unchanged, and nothing keeps them consistent.
         */
        private String carrier_user_id;
        private String normal_loss_weight;
        private String loading_address_text;
        private String unloading_address_text;
        private String total_loading_net_weight;//总装车吨位
        /**
         * Stored on its own and not derived from any list length, so it can differ from the number
         * of rows actually held.
         */
        private int total_car_number;//总车数
        private List<String> carrier_user_list;//责任承运商

        public int getFp_qr_id() {
            return freight_order_id;
        }

        public void setFp_qr_id(int fp_qr_id) {
            this.freight_order_id = fp_qr_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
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

        public String getFreight_price() {
            return freight_price;
        }

        public void setFreight_price(String freight_price) {
            this.freight_price = freight_price;
        }

        public String getCarrier_user_id() {
            return carrier_user_id;
        }

        public void setCarrier_user_id(String carrier_user_id) {
            this.carrier_user_id = carrier_user_id;
        }

        public String getNormal_loss_weight() {
            return normal_loss_weight;
        }

        public void setNormal_loss_weight(String normal_loss_weight) {
            this.normal_loss_weight = normal_loss_weight;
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

        public String getTotal_loading_net_weight() {
            return total_loading_net_weight;
        }

        public void setTotal_loading_net_weight(String total_loading_net_weight) {
            this.total_loading_net_weight = total_loading_net_weight;
        }

        public int getTotal_car_number() {
            return total_car_number;
        }

        public void setTotal_car_number(int total_car_number) {
            this.total_car_number = total_car_number;
        }

        public List<String> getCarrier_user_list() {
            return carrier_user_list;
        }

        public void setCarrier_user_list(List<String> carrier_user_list) {
            this.carrier_user_list = carrier_user_list;
        }
    }
}
