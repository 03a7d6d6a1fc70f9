/*
 * Holds one order record as a flat, mutable set of fields, each read and written through a
 * matching get/set pair that only returns or assigns that field. Nothing is computed, checked or
 * converted: weights, prices and addresses stay Strings, flags and step codes stay ints, times
 * stay longs, and transport_time is an untyped Object. Each accessor suffix repeats its snake_case
 * field name exactly, so code that maps keys by field name and code that maps by accessor name see
 * the same keys. No constructor is declared, so every String and Object starts null and every
 * number starts at zero until a setter or a reflective mapper fills it.
 */
package com.evsatia.joke.bean;

/**
 * Public, with only the implicit no-argument constructor and public accessors, so a reflective
 * tool can create an instance and fill it one field at a time.
 */
public class OrderAgainBean {

    /**
     * Kept as a String, so an empty or non-numeric value is stored unchanged; compare ids with
     * equals rather than ==, because two equal ids can be different String objects.
     */
    private String id;
    private String order_number;
    private String source_code;
    private String user_id;
    private String type_of_goods;
    /**
     * Weights are Strings, not numbers, so any arithmetic on them needs parsing by the caller, and
     * a null or blank value reaches that parsing unchanged because the setters accept anything.
     */
    private String weight;
    private String delivery_method;
    private String last_grab_weight;
    private String send_weight;
    private String receive_weight;
    /**
     * Time fields are primitive longs with no unit fixed here; an unset one reads as 0, which
     * cannot be told apart from a real 0, and nothing checks that a begin time is not after its
     * matching end time.
     */
    private long send_begin_time;
    private long send_end_time;
    private long receive_begin_time;
    private long receive_end_time;
    private String loading_address;
    private String unloading_address;
    private String car_type_id;
    /**
     * Money amounts are Strings, so summing them, for example freight plus loading plus unloading,
     * requires parsing each one first, and a null in any of them is handed back by its getter
     * untouched.
     */
    private String goods_price;
    private String freight_price;
    /**
     * Code and flag fields are ints whose allowed values are not defined in this class; any int is
     * accepted, and 0 is both the default and a value a producer could set on purpose.
     */
    private int settle_type;
    private int is_tax;
    private String oil_price;
    private String loading_price;
    private String unloading_price;
    private int freight_insurance;
    private String description;
    private String send_user_name;
    private String send_user_contact;
    private String receive_user_name;
    private String receive_user_contact;
    private String real_freight_money;
    private int freight_is_payment;
    private int earnest_is_payment;
    private int order_step;
    private int status;
    private int is_transport;
    /**
     * Declared as Object, so it holds whatever the producer supplied, for example a Long, a String
     * or null; a reader must check the runtime type before casting.
     */
    private Object transport_time;
    private long add_time;
    /**
     * add_expiration_time and expiration_time are independent longs; nothing here derives either
     * one from the other or from add_time.
     */
    private long add_expiration_time;
    private long expiration_time;
    private String trading_id;
    private long edit_time;
    /**
     * Accessor names keep this field's spelling, so the key is seperate whether it is matched by
     * field or by accessor.
     */
    private int seperate;
    /**
     * An int, unlike id, so a missing value reads as 0 rather than null, and matching it against a
     * String id needs an explicit conversion.
     */
    private int parent_id;
    private String normal_loss_weight;
    private String send_responsible_user_id;
    private String reception_responsible_user_id;
    /**
     * Unlike the other is_ fields this one is a String, so a value such as "1" must be compared as
     * text, not as the int 1.
     */
    private String is_open_businessman;
    private int is_pay_money;
    private String code_url;
    /**
     * Stored and returned exactly as given; this class neither encrypts nor decodes it.
     */
    private String encrypt_string;
    private String jiesuan_user_id;
    private int is_hetong_ok;
    private String department_user_id;
    private String department_user_name;
    private int send_type;


    /**
     * Accessor order differs from field order; this has no effect, because each pair reads or
     * writes only its own field.
     */
    public String getDepartment_user_name() {
        return department_user_name;
    }

    public void setDepartment_user_name(String department_user_name) {
        this.department_user_name = department_user_name;
    }

    public String getDepartment_user_id() {
        return department_user_id;
    }

    public void setDepartment_user_id(String department_user_id) {
        this.department_user_id = department_user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrading_id() {
        return trading_id;
    }

    public void setTrading_id(String trading_id) {
        this.trading_id = trading_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getSource_code() {
        return source_code;
    }

    public void setSource_code(String source_code) {
        this.source_code = source_code;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(String delivery_method) {
        this.delivery_method = delivery_method;
    }

    public String getLast_grab_weight() {
        return last_grab_weight;
    }

    public void setLast_grab_weight(String last_grab_weight) {
        this.last_grab_weight = last_grab_weight;
    }

    public String getSend_weight() {
        return send_weight;
    }

    public void setSend_weight(String send_weight) {
        this.send_weight = send_weight;
    }

    public String getReceive_weight() {
        return receive_weight;
    }

    public void setReceive_weight(String receive_weight) {
        this.receive_weight = receive_weight;
    }

    public long getSend_begin_time() {
        return send_begin_time;
    }

    public void setSend_begin_time(long send_begin_time) {
        this.send_begin_time = send_begin_time;
    }

    public long getSend_end_time() {
        return send_end_time;
    }

    public void setSend_end_time(long send_end_time) {
        this.send_end_time = send_end_time;
    }

    public long getReceive_begin_time() {
        return receive_begin_time;
    }

    public void setReceive_begin_time(long receive_begin_time) {
        this.receive_begin_time = receive_begin_time;
    }

    public long getReceive_end_time() {
        return receive_end_time;
    }

    public void setReceive_end_time(long receive_end_time) {
        this.receive_end_time = receive_end_time;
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

    public String getCar_type_id() {
        return car_type_id;
    }

    public void setCar_type_id(String car_type_id) {
        this.car_type_id = car_type_id;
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

    public int getSettle_type() {
        return settle_type;
    }

    public void setSettle_type(int settle_type) {
        this.settle_type = settle_type;
    }

    public int getIs_tax() {
        return is_tax;
    }

    public void setIs_tax(int is_tax) {
        this.is_tax = is_tax;
    }

    public String getOil_price() {
        return oil_price;
    }

    public void setOil_price(String oil_price) {
        this.oil_price = oil_price;
    }

    public String getLoading_price() {
        return loading_price;
    }

    public void setLoading_price(String loading_price) {
        this.loading_price = loading_price;
    }

    public String getUnloading_price() {
        return unloading_price;
    }

    public void setUnloading_price(String unloading_price) {
        this.unloading_price = unloading_price;
    }

    public int getFreight_insurance() {
        return freight_insurance;
    }

    public void setFreight_insurance(int freight_insurance) {
        this.freight_insurance = freight_insurance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public long getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(long edit_time) {
        this.edit_time = edit_time;
    }

    public String getReal_freight_money() {
        return real_freight_money;
    }

    public void setReal_freight_money(String real_freight_money) {
        this.real_freight_money = real_freight_money;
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

    /**
     * Returns the stored reference itself, so a mutable object placed here can be changed through
     * the returned value.
     */
    public Object getTransport_time() {
        return transport_time;
    }

    /**
     * Accepts any type, including null; no conversion to a time value is made.
     */
    public void setTransport_time(Object transport_time) {
        this.transport_time = transport_time;
    }

    public long getAdd_expiration_time() {
        return add_expiration_time;
    }

    public void setAdd_expiration_time(long add_expiration_time) {
        this.add_expiration_time = add_expiration_time;
    }

    public long getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(long expiration_time) {
        this.expiration_time = expiration_time;
    }

    public int getSeperate() {
        return seperate;
    }

    public void setSeperate(int seperate) {
        this.seperate = seperate;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getNormal_loss_weight() {
        return normal_loss_weight;
    }

    public void setNormal_loss_weight(String normal_loss_weight) {
        this.normal_loss_weight = normal_loss_weight;
    }

    public String getSend_responsible_user_id() {
        return send_responsible_user_id;
    }

    public void setSend_responsible_user_id(String send_responsible_user_id) {
        this.send_responsible_user_id = send_responsible_user_id;
    }

    public String getReception_responsible_user_id() {
        return reception_responsible_user_id;
    }

    public void setReception_responsible_user_id(String reception_responsible_user_id) {
        this.reception_responsible_user_id = reception_responsible_user_id;
    }

    public String getIs_open_businessman() {
        return is_open_businessman;
    }

    public void setIs_open_businessman(String is_open_businessman) {
        this.is_open_businessman = is_open_businessman;
    }

    public int getIs_pay_money() {
        return is_pay_money;
    }

    public void setIs_pay_money(int is_pay_money) {
        this.is_pay_money = is_pay_money;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getEncrypt_string() {
        return encrypt_string;
    }

    public void setEncrypt_string(String encrypt_string) {
        this.encrypt_string = encrypt_string;
    }

    public String getJiesuan_user_id() {
        return jiesuan_user_id;
    }

    public void setJiesuan_user_id(String jiesuan_user_id) {
        this.jiesuan_user_id = jiesuan_user_id;
    }

    public int getIs_hetong_ok() {
        return is_hetong_ok;
    }

    public void setIs_hetong_ok(int is_hetong_ok) {
        this.is_hetong_ok = is_hetong_ok;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }
}
