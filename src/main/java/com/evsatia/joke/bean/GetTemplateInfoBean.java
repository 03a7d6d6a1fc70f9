/*
 * Holds one record as a flat set of private fields, each read and written only through a matching
 * getter and setter with no checks, conversion or side effects. Values are a mix of String, int
 * and long: weights, prices and addresses are kept as text, while times and several flags are
 * numeric. Nothing here relates one field to another, so keeping them consistent is up to whoever
 * fills the object. Until a setter runs, String fields read back null and numeric ones read back
 * 0.
 */
package com.evsatia.joke.bean;

/**
 * Relies on the implicit no-argument constructor, so a new instance starts with every field at its
 * Java default and is then filled field by field through the setters.
 */
public class GetTemplateInfoBean {

    /**
     * Both expiration values are long and default to 0, so a reader cannot tell a value that was
     * never set from a real zero; this class does not fix their unit.
     */
    private long add_expiration_time;
    private long expiration_time;
    /**
     * expiration_date is text while the two fields above are numbers, and the class does nothing
     * to keep the three in step.
     */
    private String expiration_date;
    private String execution_period;
    private String liability_for_breach;
    private String dispute_resolution;
    private String force_majeure;
    private String takes_effect;
    private String other_conditions;
    /**
     * The identifiers here are all Strings, while order_goods_send_template_id further down is an
     * int, so comparing ids across those fields needs a conversion.
     */
    private String id;
    private String trading_id;
    private String order_number;
    private String source_code;
    private String user_id;
    private String type_of_goods;
    /**
     * Weights are stored as text, so any sum or difference, for example send_weight minus
     * receive_weight, means parsing each string first; a null or non-numeric value fails at that
     * parse, not here.
     */
    private String weight;
    private String delivery_method;
    private String last_grab_weight;
    private String send_weight;
    private String receive_weight;
    /**
     * The four window bounds are long, unlike the String fields of the same names in
     * GetmanifestlistBean.ListDataBean, so moving a value between the two beans needs a
     * conversion; the setters do not check that a begin time precedes its end time.
     */
    private long send_begin_time;
    private long send_end_time;
    private long receive_begin_time;
    private long receive_end_time;
    private String loading_address;
    private String unloading_address;
    private String car_type_id;
    /**
     * Prices, like weights, stay as text; the setters accept any string, including an empty one or
     * null.
     */
    private String goods_price;
    private String freight_price;
    /**
     * settle_type is a String here but an int in GetmanifestlistBean.ListDataBean.
     */
    private String settle_type;
    /**
     * is_tax is an int flag, 0 until set; the class gives no meaning to any particular value.
     */
    private int is_tax;
    private String oil_price;
    private String loading_price;
    private String unloading_price;
    private String freight_insurance;
    private String description;
    private String send_user_name;
    private String send_user_contact;
    private String receive_user_name;
    private String receive_user_contact;
    /**
     * add_time and edit_time are longs, with no check that the edit time is not earlier than the
     * add time.
     */
    private long add_time;
    private long edit_time;
    private String real_freight_money;
    /**
     * The two payment flags are ints, 0 by default, which a reader sees the same way whether the
     * value was set to 0 or never set.
     */
    private int freight_is_payment;
    private int earnest_is_payment;

    /**
     * order_step and status are independent ints; changing one through its setter leaves the other
     * untouched.
     */
    private int order_step;
    private int status;

    /**
     * is_transport and transport_time are separate fields, so a set flag with a 0 time, or the
     * reverse, can be stored.
     */
    private int is_transport;
    private long transport_time;

    /**
     * seperate is a String here but an int in GetmanifestlistBean.ListDataBean, so the same value
     * arrives as a different type depending on which bean carries it.
     */
    private String seperate;
    /**
     * parent_id is kept as text like the other ids, and nothing here links it to id.
     */
    private String parent_id;
    private String normal_loss_weight;
    private String father_zsname;
    private String zsname;
    /**
     * order_goods_send_template_id is the only int id in the class and reads 0 when unset.
     */
    private int order_goods_send_template_id;
    private String send_responsible_user_id;
    private String reception_responsible_user_id;
    /**
     * is_open_businessman, is_pay_money and is_hetong_ok are Strings here, whereas is_pay_money
     * and is_hetong_ok are ints in GetmanifestlistBean.ListDataBean; code that reads both beans
     * must convert one side.
     */
    private String is_open_businessman;
    private String is_pay_money;
    private String code_url;
    /**
     * encrypt_string and code_url are stored and returned exactly as given; the class neither
     * produces nor decodes them.
     */
    private String encrypt_string;
    private String jiesuan_user_id;
    private String is_hetong_ok;
    /**
     * send_type is an int that reads 0 until set, the same default that
     * GetmanifestlistBean.ListDataBean spells out explicitly.
     */
    private int send_type;

    /**
     * Accessor names keep each field's underscores, so renaming a field means renaming its getter
     * and setter to match.
     */
    public String getFather_zsname() {
        return father_zsname;
    }

    public void setFather_zsname(String father_zsname) {
        this.father_zsname = father_zsname;
    }

    /**
     * The setter takes an int, so a value held as text elsewhere must be parsed before it can be
     * stored here.
     */
    public int getOrder_goods_send_template_id() {
        return order_goods_send_template_id;
    }

    public void setOrder_goods_send_template_id(int order_goods_send_template_id) {
        this.order_goods_send_template_id = order_goods_send_template_id;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public String getExecution_period() {
        return execution_period;
    }

    public void setExecution_period(String execution_period) {
        this.execution_period = execution_period;
    }

    public String getLiability_for_breach() {
        return liability_for_breach;
    }

    public void setLiability_for_breach(String liability_for_breach) {
        this.liability_for_breach = liability_for_breach;
    }

    public String getDispute_resolution() {
        return dispute_resolution;
    }

    public void setDispute_resolution(String dispute_resolution) {
        this.dispute_resolution = dispute_resolution;
    }

    public String getForce_majeure() {
        return force_majeure;
    }

    public void setForce_majeure(String force_majeure) {
        this.force_majeure = force_majeure;
    }

    public String getTakes_effect() {
        return takes_effect;
    }

    public void setTakes_effect(String takes_effect) {
        this.takes_effect = takes_effect;
    }

    public String getOther_conditions() {
        return other_conditions;
    }

    public void setOther_conditions(String other_conditions) {
        this.other_conditions = other_conditions;
    }

    /**
     * Returns the stored reference as is; it is null until setId runs.
     */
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

    public String getSettle_type() {
        return settle_type;
    }

    public void setSettle_type(String settle_type) {
        this.settle_type = settle_type;
    }

    /**
     * Returns the raw int; the class defines no constant or check for which values count as taxed.
     */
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

    public String getFreight_insurance() {
        return freight_insurance;
    }

    public void setFreight_insurance(String freight_insurance) {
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

    /**
     * Returns the stored int unchanged; the class has no text form of status, unlike ListDataBean,
     * which pairs order_step with order_step_text.
     */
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

    public long getTransport_time() {
        return transport_time;
    }

    public void setTransport_time(long transport_time) {
        this.transport_time = transport_time;
    }

    /**
     * These two expiration accessors sit at the end of the class but behave like every other pair
     * here: a plain read and a plain write.
     */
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

    public String getSeperate() {
        return seperate;
    }

    public void setSeperate(String seperate) {
        this.seperate = seperate;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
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

    public String getIs_pay_money() {
        return is_pay_money;
    }

    public void setIs_pay_money(String is_pay_money) {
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

    /**
     * Returns null until setJiesuan_user_id runs; the field is a String like the other user ids.
     */
    public String getJiesuan_user_id() {
        return jiesuan_user_id;
    }

    public void setJiesuan_user_id(String jiesuan_user_id) {
        this.jiesuan_user_id = jiesuan_user_id;
    }

    public String getIs_hetong_ok() {
        return is_hetong_ok;
    }

    public void setIs_hetong_ok(String is_hetong_ok) {
        this.is_hetong_ok = is_hetong_ok;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    /**
     * zsname and father_zsname are separate Strings; setting one does not change the other.
     */
    public String getZsname() {
        return zsname;
    }

    public void setZsname(String zsname) {
        this.zsname = zsname;
    }
}
