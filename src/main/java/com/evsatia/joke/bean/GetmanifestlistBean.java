/*
 * Models one page of a listing: page holds paging counters and list_data holds one ListDataBean
 * per row, each a flat set of fields with plain getters and setters. The only logic is
 * getExpiration_last_time, which turns a stored deadline on the device uptime clock into seconds
 * left by subtracting SystemClock.elapsedRealtime() in seconds. Unlike GetTemplateInfoBean, the
 * send and receive times here are Strings, and seperate, settle_type, is_pay_money and
 * is_hetong_ok are ints. Before the setters run, object fields read null, numbers 0 and
 * haveService false.
 */
package com.evsatia.joke.bean;

import android.os.SystemClock;

import java.util.List;

/**
 * Both fields start null; the outer object creates neither an empty list nor a default PageBean.
 */
public class GetmanifestlistBean {

    private PageBean page;
    private List<ListDataBean> list_data;

    /**
     * Returns the stored PageBean itself, null until setPage runs; counters set on the returned
     * object change this bean's page.
     */
    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Returns the same list object that was stored, so changes made through it show up in this
     * bean; it is null until setList_data runs, so code that iterates it needs a null check first.
     */
    public List<ListDataBean> getList_data() {
        return list_data;
    }

    public void setList_data(List<ListDataBean> list_data) {
        this.list_data = list_data;
    }

    /**
     * Four int counters, all 0 until set; nothing here derives one from another, for example no
     * page count is computed from total and pageSize.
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
     * One row of the list. Codes and their display texts are held side by side, as order_step with
     * order_step_text and seperate with seperate_text, and no setter updates its partner, so the
     * two can disagree if only one is changed.
     */
    public static class ListDataBean {
        private String order_goods_send_id;
        private String order_number;
        private String type_of_goods;
        private String weight;
        private String delivery_method;
        private String freight_price;
        private String loading_address;
        private String unloading_address;
        /**
         * The four window times are Strings here but longs in GetTemplateInfoBean, so copying them
         * across needs a parse.
         */
        private String send_begin_time;
        private String send_end_time;
        /**
         * seperate is an int here, while GetTemplateInfoBean stores a field of the same name as a
         * String.
         */
        private int seperate;
        private String receive_begin_time;
        private String receive_end_time;
        private String real_loss_weight;
        private String normal_loss_weight;
        /**
         * order_step and status are separate ints with no link enforced between them or to
         * order_step_text.
         */
        private int order_step;
        private int status;
        private String completed;
        private String wait_get;
        private String all_yun_fei;
        private String all_vehicles;
        private String source_code;
        private String lave_weight;
        private String order_step_text;
        private String seperate_text;
        /**
         * expiration_time is a long like its namesake in GetTemplateInfoBean, but nothing in the
         * code connects it to expiration_last_time or to the countdown getter.
         */
        private long expiration_time;
        private int freight_is_payment;
        private String shixiao_number;
        private int earnest_is_payment;
        private String code_url;
        private String on_transports;
        private int is_hetong_ok;
        /**
         * haveService is the only boolean; its getter uses the is prefix, isHaveService, rather
         * than get.
         */
        private boolean haveService;
        private String cao_money;
        private String user_id;
        /**
         * is_pay_money, is_transport and settle_type are ints here; in GetTemplateInfoBean
         * is_pay_money and settle_type are Strings while is_transport is an int.
         */
        private int is_pay_money;
        private int is_transport;
        private String normal_loss_all_weight;
        private String goods_price;
        private int settle_type;

        /**
         * Sender and receiver names and contacts are four separate Strings, null until set, with
         * no format checks in the setters.
         */
        private String send_user_name;
        private String send_user_contact;

        private String receive_user_name;
        private String receive_user_contact;

        /**
         * The explicit 0 matches the Java default, so a row whose send_type is never set reads 0
         * either way.
         */
        private int send_type = 0;



        public int getSend_type() {
            return send_type;
        }

        public void setSend_type(int send_type) {
            this.send_type = send_type;
        }

        /**
         * demand_car is declared among the accessors rather than with the other fields; Java does
         * not care where a field sits, so it behaves like the rest.
         */
        private String demand_car;

        public String getDemand_car() {
            return demand_car;
        }

        public void setDemand_car(String demand_car) {
            this.demand_car = demand_car;
        }

        public String getAll_vehicles() {
            return all_vehicles;
        }

        public void setAll_vehicles(String all_vehicles) {
            this.all_vehicles = all_vehicles;
        }

        public String getAll_yun_fei() {
            return all_yun_fei;
        }

        public void setAll_yun_fei(String all_yun_fei) {
            this.all_yun_fei = all_yun_fei;
        }

        public String getDelivery_method() {
            return delivery_method;
        }

        public void setDelivery_method(String delivery_method) {
            this.delivery_method = delivery_method;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public int getSettle_type() {
            return settle_type;
        }

        public void setSettle_type(int settle_type) {
            this.settle_type = settle_type;
        }

        public String getSend_user_name() {
            return send_user_name;
        }

        public void setSend_user_name(String send_user_name) {
            this.send_user_name = send_user_name;
        }

        public String getSend_user_contact() {
            return send_user_contact;
        }

        public void setSend_user_contact(String send_user_contact) {
            this.send_user_contact = send_user_contact;
        }

        public String getReceive_user_name() {
            return receive_user_name;
        }

        public void setReceive_user_name(String receive_user_name) {
            this.receive_user_name = receive_user_name;
        }

        public String getReceive_user_contact() {
            return receive_user_contact;
        }

        public void setReceive_user_contact(String receive_user_contact) {
            this.receive_user_contact = receive_user_contact;
        }

        public String getReceive_begin_time() {
            return receive_begin_time;
        }

        public void setReceive_begin_time(String receive_begin_time) {
            this.receive_begin_time = receive_begin_time;
        }

        public String getReceive_end_time() {
            return receive_end_time;
        }

        public void setReceive_end_time(String receive_end_time) {
            this.receive_end_time = receive_end_time;
        }

        public int getIs_hetong_ok() {
            return is_hetong_ok;
        }

        public void setIs_hetong_ok(int is_hetong_ok) {
            this.is_hetong_ok = is_hetong_ok;
        }

        public boolean isHaveService() {
            return haveService;
        }

        public void setHaveService(boolean haveService) {
            this.haveService = haveService;
        }

        public String getCao_money() {
            return cao_money;
        }

        public void setCao_money(String cao_money) {
            this.cao_money = cao_money;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getIs_pay_money() {
            return is_pay_money;
        }

        public void setIs_pay_money(int is_pay_money) {
            this.is_pay_money = is_pay_money;
        }

        public String getOrder_goods_send_id() {
            return order_goods_send_id;
        }

        public void setOrder_goods_send_id(String order_goods_send_id) {
            this.order_goods_send_id = order_goods_send_id;
        }

        public String getType_of_goods() {
            return type_of_goods;
        }

        public void setType_of_goods(String type_of_goods) {
            this.type_of_goods = type_of_goods;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getFreight_price() {
            return freight_price;
        }

        public void setFreight_price(String freight_price) {
            this.freight_price = freight_price;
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

        public int getOrder_step() {
            return order_step;
        }

        public void setOrder_step(int order_step) {
            this.order_step = order_step;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_transport() {
            return is_transport;
        }

        public void setIs_transport(int is_transport) {
            this.is_transport = is_transport;
        }

        public int getSeperate() {
            return seperate;
        }

        public void setSeperate(int seperate) {
            this.seperate = seperate;
        }

        public long getExpiration_time() {
            return expiration_time;
        }

        public void setExpiration_time(long expiration_time) {
            this.expiration_time = expiration_time;
        }

        public int getFreight_is_payment() {
            return freight_is_payment;
        }

        public void setFreight_is_payment(int freight_is_payment) {
            this.freight_is_payment = freight_is_payment;
        }

        public int getEarnest_is_payment() {
            return earnest_is_payment;
        }

        public void setEarnest_is_payment(int earnest_is_payment) {
            this.earnest_is_payment = earnest_is_payment;
        }

        public String getSource_code() {
            return source_code;
        }

        public void setSource_code(String source_code) {
            this.source_code = source_code;
        }

        /**
         * lave_weight is returned as stored; no getter here computes it from weight or the loss
         * fields.
         */
        public String getLave_weight() {
            return lave_weight;
        }

        public void setLave_weight(String lave_weight) {
            this.lave_weight = lave_weight;
        }

        public String getOrder_step_text() {
            return order_step_text;
        }

        public void setOrder_step_text(String order_step_text) {
            this.order_step_text = order_step_text;
        }

        // Remaining seconds, measured against the device uptime clock
        public long getExpiration_last_time() {
            // The stored value must be a deadline in whole seconds of uptime. With
            // expiration_last_time at 5000 and elapsedRealtime() at 4,200,500 ms, integer division
            // gives 4200 and the method returns 800. Because the milliseconds are truncated, the
            // result drops by one per full second, and once the deadline passes it turns negative
            // rather than stopping at 0. elapsedRealtime() restarts at boot, so a deadline stored
            // before a reboot no longer lines up.
            return expiration_last_time - SystemClock.elapsedRealtime() / 1000;
        }


        /**
         * Returns the stored deadline untouched, with no clock subtraction, for callers that need
         * the raw value rather than the seconds left.
         */
        public long getExpiration_last_time2() {
            return expiration_last_time;
        }

        /**
         * Stores the value as given; for the countdown above to start at N seconds, the caller has
         * to pass SystemClock.elapsedRealtime() / 1000 + N.
         */
        public void setExpiration_last_time(long expiration_last_time) {
            this.expiration_last_time = expiration_last_time;
        }

        /**
         * Declared after its accessors; it defaults to 0, so with no setter call
         * getExpiration_last_time returns the uptime in seconds, negated.
         */
        private long expiration_last_time;

        public String getSeperate_text() {
            return seperate_text;
        }

        public void setSeperate_text(String seperate_text) {
            this.seperate_text = seperate_text;
        }

        public String getOn_transports() {
            return on_transports;
        }

        public void setOn_transports(String on_transports) {
            this.on_transports = on_transports;
        }

        /**
         * wait_get, completed and on_transports are text, so any count they hold must be parsed
         * before arithmetic.
         */
        public String getWait_get() {
            return wait_get;
        }

        public void setWait_get(String wait_get) {
            this.wait_get = wait_get;
        }

        public String getCompleted() {
            return completed;
        }

        public void setCompleted(String completed) {
            this.completed = completed;
        }

        public String getCode_url() {
            return code_url;
        }

        public void setCode_url(String code_url) {
            this.code_url = code_url;
        }

        public String getNormal_loss_weight() {
            return normal_loss_weight;
        }

        public void setNormal_loss_weight(String normal_loss_weight) {
            this.normal_loss_weight = normal_loss_weight;
        }

        /**
         * normal_loss_all_weight, normal_loss_weight and real_loss_weight are independent strings;
         * nothing here computes one from the others.
         */
        public String getNormal_loss_all_weight() {
            return normal_loss_all_weight;
        }

        public void setNormal_loss_all_weight(String normal_loss_all_weight) {
            this.normal_loss_all_weight = normal_loss_all_weight;
        }

        public String getReal_loss_weight() {
            return real_loss_weight;
        }

        public void setReal_loss_weight(String real_loss_weight) {
            this.real_loss_weight = real_loss_weight;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        /**
         * shixiao_number is held as text and returned as given; nothing in the code ties it to the
         * expiration fields.
         */
        public String getShixiao_number() {
            return shixiao_number;
        }

        public void setShixiao_number(String shixiao_number) {
            this.shixiao_number = shixiao_number;
        }
    }
}
