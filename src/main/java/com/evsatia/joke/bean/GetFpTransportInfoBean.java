/*
 * Holds the detail record for one trip: ids and names, loading and unloading weights, images and
 * thumbnails, timestamps, prices, a position as lngx and laty, and several int status codes. Some
 * fields have two accessor pairs. loading_image, unloading_image and loading_image_thumb each also
 * answer to a plural-named pair, and unloading_loss is reached through both the Unloading_loss and
 * Real_sunhao_weight pairs. Aliased pairs share one field, so whichever setter runs last decides
 * what both getters return. Every other member is a plain field whose setter stores the given
 * value or list reference directly.
 */
package com.evsatia.joke.bean;

import java.util.List;

public class GetFpTransportInfoBean {
    /**
     * Held as a String here, while GetFpQrListForInChargeBean keeps freight_order_id as an int.
     * Moving it there needs Integer.parseInt, which throws NumberFormatException for null or
     * non-numeric text.
     */
    private String freight_order_id;   //车次唯一标识
    private String zsname;             //车主姓名
    private String car_number;         //车牌
    /**
     * The weight fields are all independent text. Setting loading_sum_weight to "30" and
     * loading_car_weight to "10" leaves loading_weight at whatever was last set, not "20".
     */
    private String loading_weight;     //装车净净重
    private String unloading_weight;   //卸货净重
    private String type_of_goods;      //商品名称
    private String loading_car_weight;      //装车车重
    private String loading_sum_weight;  //装车毛重
    private String loading_address;     //装货 地址
    private String unloading_address;   //卸货地址
    /**
     * Full-size and thumbnail lists are separate fields. Nothing keeps them the same length or
     * order, and each is null until set.
     */
    private List<String> loading_image;  //  装货图片
    private List<String> unloading_image; //卸货图片
    private List<String> loading_image_thumb;  //  装货图片
    private List<String> unloading_image_thumb; //卸货图片
    /**
     * Both timestamps read 0 until set, which cannot be told from a real 0. This class does not
     * fix their unit.
     */
    private long unloading_add_time; //卸货时间戳
    private long loading_add_time;  //装货时间
    /**
     * Another long that reads 0 when unset and is not related to the other two times by any code
     * here.
     */
    private long scan_time;



    /**
     * Raw int flags with no meaning defined here. 0 is both the default and a value a sender could
     * set.
     */
    private int is_loading_checked;
    private int is_unloading_checked;

    private String user_location_text; //司机电话
    private String freight_price;   //运费单价
    private String goods_price; //货物单价
    private String all_yun_fei; //总运费
    /**
     * Coordinates are doubles that start at 0.0. An unset position reads as the point 0,0 rather
     * than as absent.
     */
    private double lngx;        //位置经度
    private double laty;        //位置纬度
    /**
     * A String here, though driver_user_id is an int in GetCarListBean2 and GetFpQrCarListBean.
     * Values move between them only through a parse or a toString.
     */
    private String driver_user_id;//司机user_id(可用来获取地位)
    private String normal_loss_weight;//正常损耗
    /**
     * Raw int code that reads 0 when unset. No logic in this class branches on it.
     */
    private int settle_type; //运费类型
    private String distribution_weight; //车辆派货时设置的吨位
    private String unloading_loss; //实际损耗
    private String distribution_phone;//派货手机号

    public String getDistribution_phone() {
        return distribution_phone;
    }

    public void setDistribution_phone(String distribution_phone) {
        this.distribution_phone = distribution_phone;
    }

    /**
     * These accessors sit above the cao_money declaration. Java allows that, because a field's
     * position in the class body does not limit which methods can use it.
     */
    public String getCao_money() {
        return cao_money;
    }

    public void setCao_money(String cao_money) {
        this.cao_money = cao_money;
    }

    private String cao_money; //卸货的草款

    /**
     * This pair and the getLoading_images/setLoading_images pair read and write the same
     * loading_image field. After setLoading_images(a), getLoading_image() returns a.
     */
    public List<String> getLoading_image() {
        return loading_image;
    }

    public void setLoading_image(List<String> loading_image) {
        this.loading_image = loading_image;
    }

    /**
     * Shares loading_image_thumb with the getLoading_images_thumb/setLoading_images_thumb pair, so
     * a write through either replaces the list both return.
     */
    public List<String> getLoading_image_thumb() {
        return loading_image_thumb;
    }

    public void setLoading_image_thumb(List<String> loading_image_thumb) {
        this.loading_image_thumb = loading_image_thumb;
    }

    /**
     * Shares unloading_image with the getUnloading_images/setUnloading_images pair. A write
     * through either replaces the list both getters return.
     */
    public List<String> getUnloading_image() {
        return unloading_image;
    }

    public void setUnloading_image(List<String> unloading_image) {
        this.unloading_image = unloading_image;
    }

    /**
     * Shares unloading_loss with getReal_sunhao_weight and setReal_sunhao_weight.
     * setReal_sunhao_weight("0.5") makes getUnloading_loss() return "0.5".
     */
    public String getUnloading_loss() {
        return unloading_loss;
    }

    public void setUnloading_loss(String unloading_loss) {
        this.unloading_loss = unloading_loss;
    }

    public int getSettle_type() {
        return settle_type;
    }

    public void setSettle_type(int settle_type) {
        this.settle_type = settle_type;
    }

    public String getDistribution_weight() {
        return distribution_weight;
    }

    public void setDistribution_weight(String distribution_weight) {
        this.distribution_weight = distribution_weight;
    }

    public long getScan_time() {
        return scan_time;
    }

    public void setScan_time(long scan_time) {
        this.scan_time = scan_time;
    }

    public int getIs_loading_checked() {
        return is_loading_checked;
    }

    public void setIs_loading_checked(int is_loading_checked) {
        this.is_loading_checked = is_loading_checked;
    }

    public int getIs_unloading_checked() {
        return is_unloading_checked;
    }

    public void setIs_unloading_checked(int is_unloading_checked) {
        this.is_unloading_checked = is_unloading_checked;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getAll_yun_fei() {
        return all_yun_fei;
    }

    public void setAll_yun_fei(String all_yun_fei) {
        this.all_yun_fei = all_yun_fei;
    }

    public double getLngx() {
        return lngx;
    }

    public void setLngx(double lngx) {
        this.lngx = lngx;
    }

    public double getLaty() {
        return laty;
    }

    public void setLaty(double laty) {
        this.laty = laty;
    }

    public String getDriver_user_id() {
        return driver_user_id;
    }

    public void setDriver_user_id(String driver_user_id) {
        this.driver_user_id = driver_user_id;
    }

    public String getUser_location_text() {
        return user_location_text;
    }

    public void setUser_location_text(String user_location_text) {
        this.user_location_text = user_location_text;
    }

    /**
     * A second name for unloading_loss, tied to the Unloading_loss pair above.
     */
    public String getReal_sunhao_weight() {
        return unloading_loss;
    }

    public void setReal_sunhao_weight(String unloading_loss) {
        this.unloading_loss = unloading_loss;
    }

    public String getNormal_loss_weight() {
        return normal_loss_weight;
    }

    public void setNormal_loss_weight(String normal_loss_weight) {
        this.normal_loss_weight = normal_loss_weight;
    }

    public String getZsname() {
        return zsname;
    }

    public void setZsname(String zsname) {
        this.zsname = zsname;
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

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getUnloading_weight() {
        return unloading_weight;
    }

    public void setUnloading_weight(String unloading_weight) {
        this.unloading_weight = unloading_weight;
    }

    /**
     * Plural-named alias for loading_image. A write here replaces the list that getLoading_image
     * returns.
     */
    public List<String> getLoading_images() {
        return loading_image;
    }

    public void setLoading_images(List<String> loading_images) {
        this.loading_image = loading_images;
    }

    public List<String> getUnloading_images() {
        return unloading_image;
    }

    public void setUnloading_images(List<String> unloading_images) {
        this.unloading_image = unloading_images;
    }

    /**
     * Alias pair for loading_image_thumb. unloading_image_thumb has only the single pair below.
     */
    public List<String> getLoading_images_thumb() {
        return loading_image_thumb;
    }

    public void setLoading_images_thumb(List<String> loading_images_thumb) {
        this.loading_image_thumb = loading_images_thumb;
    }

    public List<String> getUnloading_image_thumb() {
        return unloading_image_thumb;
    }

    public void setUnloading_image_thumb(List<String> unloading_image_thumb) {
        this.unloading_image_thumb = unloading_image_thumb;
    }

    public String getFreight_order_id() {
        return freight_order_id;
    }

    public void setFreight_order_id(String freight_order_id) {
        this.freight_order_id = freight_order_id;
    }

    public String getType_of_goods() {
        return type_of_goods;
    }

    public void setType_of_goods(String type_of_goods) {
        this.type_of_goods = type_of_goods;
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
        this.loading_car_weight = loading_car_weight;
    }

    public String getLoading_weight() {
        return loading_weight;
    }

    public void setLoading_weight(String loading_weight) {
        this.loading_weight = loading_weight;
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
}
