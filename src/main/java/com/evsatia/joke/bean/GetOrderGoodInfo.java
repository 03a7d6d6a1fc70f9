/*
 * Holds one order's details as a flat set of private fields, each paired with a getter and setter
 * that read or assign it directly, with no checks, parsing or defaults. Nearly every value is a
 * String, including weights, prices and times, so callers parse numbers themselves and get null
 * when a value was never set. The int and long fields fall back to 0 instead. Images are kept as
 * lists of strings, and a person's details sit in the nested UserInfoBean. Two accessor pairs
 * carry names that differ from the fields they touch, which matters to any code that binds values
 * by name.
 */
package com.evsatia.joke.bean;

import java.util.List;

/**
 * Fields can be set in any order, and nothing here checks that related values agree, such as a
 * begin time against its end time.
 */
public class GetOrderGoodInfo {

    private String order_number;
    private String zsname;
    private String add_time;
    private String send_user_name;
    private String send_user_contact;
    private String receive_begin_time;
    private String receive_end_time;
    private String receive_user_name;
    private String receive_user_contact;
    private String type_of_goods;
    /**
     * Amounts are Strings rather than numbers, so a value like "12.5" stays text until a caller
     * parses it. A missing amount is null rather than 0, and parsing null or a non-numeric text
     * fails at the caller.
     */
    private String weight;
    private String goods_price;
    private String loading_address;
    private String unloading_address;
    private String user_location_text;
    private String description;
    /**
     * order_step is an int and order_step_text is a separate String; setting one leaves the other
     * unchanged, so nothing keeps the two in step.
     */
    private int order_step;
    private String order_step_text;
    /**
     * is_tax is an int flag, while is_pay_money and is_open_businessman further down are Strings,
     * so testing them takes an int comparison for the first and a string comparison for the other
     * two.
     */
    private int is_tax;
    private String delivery_method;
    /**
     * settle_type and send_type are ints, so an unset value reads as 0, the same as a value
     * explicitly set to 0.
     */
    private int settle_type;//结算方式
    private String source_code;//货源码
    /**
     * loading_car_weight and loading_sum_weight are independent Strings; neither is computed from
     * the other or from weight.
     */
    private String loading_car_weight;//装车重量
    private String loading_sum_weight;//装车总重
    private String normal_loss_weight;

    private String loading_weight;
    private String unloading_weight;//实际收货重量
    private String unloading_loss;//实际损耗
    /**
     * The four image lists start as null and stay null until a setter assigns them, so code that
     * loops over them must check for null first.
     */
    private List<String> loading_image;
    private List<String> loading_image_thumb;
    private List<String> unloading_image;
    private List<String> unloading_image_thumb;

    private String last_grab_weight;//上次抢单的重量
    private String total_grab_weight;
    private String send_begin_time;
    private String send_end_time;
    private int send_type;
    private String order_description;
    private String loading_address_text;
    private String unloading_address_text;
    /**
     * user_id is an int here, while driver_user_id below and UserInfoBean.user_id are Strings.
     * Matching one against another therefore needs a conversion, and an unset user_id reads as 0.
     */
    private int user_id;
    private String freight_price;
    private String get_money_name;
    private String get_money_account;
    private String get_money_kh_bank;
    /**
     * demand_car and last_grab_car are Strings like last_distribution_car below, so a car count
     * such as "3" must be parsed before any arithmetic.
     */
    private String demand_car;//需要车数
    private String distribution_weight;
    private String last_grab_car;
    /**
     * error_code and message sit beside the order data in the same object; an unset error_code
     * reads as 0, which cannot be told apart from a code set to 0.
     */
    private int error_code;
    private String message;

    private String last_distribution_car;
    /**
     * freight_car_step_id and freight_step_id, declared further down, are two separate int fields
     * with their own accessors; setting one never changes the other.
     */
    private int freight_car_step_id;
    private String send_responsible_user_name ;//负责人姓名
    private String send_responsible_user_phone;//负责人电话
    private String reception_responsible_user_name ;
    private String reception_responsible_user_phone ;
    private String is_pay_money ;
    private String is_open_businessman;
    private String expiration_time;

    private String xinxi_phone;
    /**
     * freight_order_number is a separate field from order_number, so reading one never yields the
     * other.
     */
    private String freight_order_number;
    private String freight_money;

    private String driver_user_id;
    /**
     * loading_add_time and unloading_add_time are longs that default to 0, whereas add_time and
     * the other time fields are Strings, so comparing the two kinds takes a conversion.
     */
    private long loading_add_time;
    private long unloading_add_time;

    /**
     * This is a String, as is the order_goods_send_id in
     * GetOrderGoodsSendStepListFourBean.ListDataBean, so the two can be compared directly with
     * equals.
     */
    private String order_goods_send_id;
    /**
     * user_info is null until setUser_info is called, so reading its fields without a check throws
     * NullPointerException.
     */
    private UserInfoBean user_info;
    private int freight_step_id;
    private String contract_pdf_path;

    public String getXinxi_phone() {
        return xinxi_phone;
    }

    public void setXinxi_phone(String xinxi_phone) {
        this.xinxi_phone = xinxi_phone;
    }

    public String getGet_money_name() {
        return get_money_name;
    }

    public void setGet_money_name(String get_money_name) {
        this.get_money_name = get_money_name;
    }

    public String getGet_money_account() {
        return get_money_account;
    }

    public void setGet_money_account(String get_money_account) {
        this.get_money_account = get_money_account;
    }
    public String getGet_money_kh_bank() {
        return get_money_kh_bank;
    }

    public void setGet_money_kh_bank(String get_money_kh_bank) {
        this.get_money_kh_bank = get_money_kh_bank;
    }

    public int getFreight_step_id() {
        return freight_step_id;
    }

    public void setFreight_step_id(int freight_step_id) {
        this.freight_step_id = freight_step_id;
    }
    public String getLast_distribution_car() {
        return last_distribution_car;
    }

    public void setLast_distribution_car(String last_distribution_car) {
        this.last_distribution_car = last_distribution_car;
    }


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

    public String getContract_pdf_path() {
        return contract_pdf_path;
    }

    public void setContract_pdf_path(String contract_pdf_path) {
        this.contract_pdf_path = contract_pdf_path;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public String getFreight_order_number() {
        return freight_order_number;
    }

    public void setFreight_order_number(String freight_order_number) {
        this.freight_order_number = freight_order_number;
    }
    public String getDistribution_weight() {
        return distribution_weight;
    }

    public void setDistribution_weight(String distribution_weight) {
        this.distribution_weight = distribution_weight;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getFreight_car_step_id() {
        return freight_car_step_id;
    }

    public void setFreight_car_step_id(int freight_car_step_id) {
        this.freight_car_step_id = freight_car_step_id;
    }
    public String getLoading_sum_weight() {
        return loading_sum_weight;
    }

    public void setLoading_sum_weight(String loading_sum_weight) {
        this.loading_sum_weight = loading_sum_weight;
    }
    public String getLoading_car_weight() {
        return loading_car_weight;
    }

    public void setLoading_car_weight(String loading_car_weight) {
        this.loading_car_weight= loading_car_weight;
    }
    public String getLoading_weight() {
        return loading_weight;
    }

    public void setLoading_weight(String loading_weight) {
        this.loading_weight= loading_weight;
    }
    /**
     * This pair reads and writes the unloading_weight field, even though its name says
     * real_receive_weight, and no accessor is named after unloading_weight. A binder that works
     * through accessor names sees the key real_receive_weight, while one that works through fields
     * sees unloading_weight.
     */
    public String getReal_receive_weight() {
        return unloading_weight;
    }

    public void setReal_receive_weight(String unloading_weight) {
        this.unloading_weight= unloading_weight;
    }
    /**
     * This pair has the same kind of mismatch: it uses the unloading_loss field under the name
     * real_sunhao_weight. Renaming either the field or the accessors changes which key a
     * name-based binder uses.
     */
    public String getReal_sunhao_weight() {
        return unloading_loss;
    }

    public void setReal_sunhao_weight(String unloading_loss) {
        this.unloading_loss= unloading_loss;
    }
    public String getLoading_address_text() {
        return loading_address_text;
    }

    public void setLoading_address_text(String loading_address_text) {
        this.loading_address_text= loading_address_text;
    }
    public String getUnloading_address_text() {
        return unloading_address_text;
    }

    public void setUnloading_address_text(String unloading_address_text) {
        this.unloading_address_text= unloading_address_text;
    }

    public List<String> getLoading_image() {
        return loading_image;
    }

    /**
     * The list passed in is kept as is, not copied, so later changes the caller makes to that list
     * show up through getLoading_image. The same holds for the other three list setters below.
     */
    public void setLoading_image(List<String> loading_image) {
        this.loading_image = loading_image;
    }

    public List<String> getLoading_image_thumb() {
        return loading_image_thumb;
    }

    public void setLoading_image_thumb(List<String> loading_image_thumb) {
        this.loading_image_thumb = loading_image_thumb;
    }

    public List<String> getUnloading_image() {
        return unloading_image;
    }

    public void setUnloading_image(List<String> unloading_image) {
        this.unloading_image = unloading_image;
    }

    public List<String> getUnloading_image_thumb() {
        return unloading_image_thumb;
    }

    public void setUnloading_image_thumb(List<String> unloading_image_thumb) {
        this.unloading_image_thumb = unloading_image_thumb;
    }

    public String getUser_location_text() {
        return user_location_text;
    }

    public void setUser_location_text(String user_location_text) {
        this.user_location_text = user_location_text;
    }

    /**
     * This zsname belongs to the order and is separate from UserInfoBean.zsname; setting one
     * leaves the other untouched.
     */
    public String getZsname() {
        return zsname;
    }

    public void setZsname(String zsname) {
        this.zsname = zsname;
    }
    public String getDriver_user_id() {
        return driver_user_id;
    }

    public void setDriver_user_id(String driver_user_id) {
        this.driver_user_id= driver_user_id;
    }
    public String getFreight_money() {
        return freight_money;
    }

    public void setFreight_money(String freight_money) {
        this.freight_money= freight_money;
    }

    public long getUnloading_add_time() {
        return unloading_add_time;
    }

    public void setUnloading_add_time(long unloading_add_time) {
        this.unloading_add_time = unloading_add_time;
    }

    public long getLoading_add_time() {
        return loading_add_time;
    }

    public void setLoading_add_time(long loading_add_time) {
        this.loading_add_time = loading_add_time;
    }

    public String getOrder_goods_send_id() {
        return order_goods_send_id;
    }

    public void setOrder_goods_send_id(String order_goods_send_id) {
        this.order_goods_send_id = order_goods_send_id;
    }
    public String getSend_responsible_user_phone() {
        return send_responsible_user_phone;
    }

    public void setSend_responsible_user_phone(String send_responsible_user_phone) {
        this.send_responsible_user_phone= send_responsible_user_phone;
    }
    public String getReception_responsible_user_phone() {
        return reception_responsible_user_phone;
    }

    public void setReception_responsible_user_phone(String reception_responsible_user_phone) {
        this.reception_responsible_user_phone= reception_responsible_user_phone;
    }
    public String getIs_pay_money() {
        return is_pay_money;
    }

    public void setIs_pay_money(String is_pay_money) {
        this.is_pay_money= is_pay_money;
    }

    public String getSend_responsible_user_name() {
        return send_responsible_user_name;
    }

    public void setSend_responsible_user_name(String send_responsible_user_name) {
        this.send_responsible_user_name= send_responsible_user_name;
    }
    public String getReception_responsible_user_name() {
        return reception_responsible_user_name;
    }

    public void setReception_responsible_user_name(String reception_responsible_user_name) {
        this.reception_responsible_user_name= reception_responsible_user_name;
    }

    public String getIs_open_businessman() {
        return is_open_businessman;
    }

    public void setIs_open_businessman(String is_open_businessman) {
        this.is_open_businessman = is_open_businessman;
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

    public String getLoading_address() {
        return loading_address;
    }

    public void setLoading_address(String loading_address) {
        this.loading_address = loading_address;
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
        this.freight_price= freight_price;
    }

    public String getOrder_description() {
        return order_description;
    }

    public void setOrder_description(String order_description) {
        this.order_description= order_description;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public int getOrder_step() {
        return order_step;
    }

    public void setOrder_step(int order_step) {
        this.order_step = order_step;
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

    public String getSource_code() {
        return source_code;
    }

    public void setSource_code(String source_code) {
        this.source_code = source_code;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(String delivery_method) {
        this.delivery_method = delivery_method;
    }

    public String getNormal_loss_weight() {
        return normal_loss_weight;
    }

    public void setNormal_loss_weight(String normal_loss_weight) {
        this.normal_loss_weight = normal_loss_weight;
    }

    public int getIs_tax() {
        return is_tax;
    }

    public void setIs_tax(int is_tax) {
        this.is_tax = is_tax;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored UserInfoBean itself, so changes made through this reference alter the
     * object this order holds.
     */
    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public String getOrder_step_text() {
        return order_step_text;
    }

    public void setOrder_step_text(String order_step_text) {
        this.order_step_text = order_step_text;
    }

    public String getLast_grab_weight() {
        return last_grab_weight;
    }

    /**
     * Replaces the stored value outright; nothing adds it into total_grab_weight, so a caller
     * keeping a running total must update that field as well.
     */
    public void setLast_grab_weight(String last_grab_weight) {
        this.last_grab_weight = last_grab_weight;
    }

    public String getTotal_grab_weight() {
        return total_grab_weight;
    }

    public void setTotal_grab_weight(String total_grab_weight) {
        this.total_grab_weight = total_grab_weight;
    }

    /**
     * UserInfoBean is a static nested class, so it can be created without an enclosing
     * GetOrderGoodInfo instance. All its fields are Strings, user_id included, and each is null
     * until set.
     */
    public static class UserInfoBean {
        private String zsname;
        private String avatarimage;
        private String phone;
        private String user_id;
        private String avatarimage_thumb;

        public String getZsname() {
            return zsname;
        }

        public void setZsname(String zsname) {
            this.zsname = zsname;
        }

        public String getAvatarimage() {
            return avatarimage;
        }

        public void setAvatarimage(String avatarimage) {
            this.avatarimage = avatarimage;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatarimage_thumb() {
            return avatarimage_thumb;
        }

        public void setAvatarimage_thumb(String avatarimage_thumb) {
            this.avatarimage_thumb = avatarimage_thumb;
        }
    }
}
