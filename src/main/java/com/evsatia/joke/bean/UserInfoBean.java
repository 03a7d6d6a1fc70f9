/*
 * Holds one user's profile and account values as private fields behind getter and setter pairs,
 * covering identity, role, payment-opening and penalty values and a messaging token. Two accessor
 * pairs share the token field, so it can be read or written under either name. Every other field
 * has exactly one pair and takes its Java default until set: Strings null, ints 0.
 */
package com.evsatia.joke.bean;

public class UserInfoBean
{
    private String user_id ;
    private String avatarimage ;
    private String state;

    /**
     * getRole and setRole use role, a separate field from roles, which has its own accessors
     * further down. Updating one leaves the other unchanged.
     */
    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    private String zsname;

    public String getZsname() {
        return zsname;
    }

    public void setZsname(String zsname) {
        this.zsname = zsname;
    }

    private String name;
    private String phone;
    private String role_type_text;
    private String role;

    public int getIs_open_pay() {
        return is_open_pay;
    }

    public void setIs_open_pay(int is_open_pay) {
        this.is_open_pay = is_open_pay;
    }

    /**
     * open_pay_num and freight_pay_num are strings kept apart from the int flag is_open_pay, and
     * no accessor converts or links them.
     */
    private String open_pay_num;
    private String freight_pay_num;

    public String getWeiyue_three() {
        return weiyue_three;
    }

    public void setWeiyue_three(String weiyue_three) {
        this.weiyue_three = weiyue_three;
    }

    public String getWeiyue_ten() {
        return weiyue_ten;
    }

    public void setWeiyue_ten(String weiyue_ten) {
        this.weiyue_ten = weiyue_ten;
    }

    /**
     * The two weiyue values here and the two huozhu_weiyue values below are four independent
     * strings; setting one never updates another.
     */
    private String weiyue_three;
    private String weiyue_ten;

    public String getHuozhu_weiyue_ten() {
        return huozhu_weiyue_ten;
    }

    public void setHuozhu_weiyue_ten(String huozhu_weiyue_ten) {
        this.huozhu_weiyue_ten = huozhu_weiyue_ten;
    }

    public String getHuozhu_weiyue_three() {
        return huozhu_weiyue_three;
    }

    public void setHuozhu_weiyue_three(String huozhu_weiyue_three) {
        this.huozhu_weiyue_three = huozhu_weiyue_three;
    }

    private String huozhu_weiyue_three;
    private String huozhu_weiyue_ten;

    public String getFreight_pay_num() {
        return freight_pay_num;
    }

    public void setFreight_pay_num(String freight_pay_num) {
        this.freight_pay_num = freight_pay_num;
    }

    private int is_open_pay;

    public String getOpen_pay_num() {
        return open_pay_num;
    }

    public void setOpen_pay_num(String open_pay_num) {
        this.open_pay_num = open_pay_num;
    }

    public String getRongcloud_token() {
        return rongcloud_token;
    }

    public void setRongcloud_token(String rongcloud_token) {
        this.rongcloud_token = rongcloud_token;
    }

    /**
     * getToken and setToken read and write rongcloud_token, the same field as getRongcloud_token
     * and setRongcloud_token. A value set through either pair is returned by both, and a null
     * passed to one clears it for the other.
     */
    public String getToken() {
        return rongcloud_token;
    }

    public void setToken(String rongcloud_token) {
        this.rongcloud_token = rongcloud_token;
    }

    private String rongcloud_token;


    /**
     * avatarimage_thumb is stored apart from avatarimage, so setting the full image leaves the
     * thumbnail unchanged.
     */
    public String getAvatarimage_thumb() {
        return avatarimage_thumb;
    }

    public void setAvatarimage_thumb(String avatarimage_thumb) {
        this.avatarimage_thumb = avatarimage_thumb;
    }

    private   String avatarimage_thumb;

    public String getParent_car_ower() {
        return parent_car_ower;
    }

    public void setParent_car_ower(String parent_car_ower) {
        this.parent_car_ower = parent_car_ower;
    }

    public String getParent_logistics() {
        return parent_logistics;
    }

    public void setParent_logistics(String parent_logistics) {
        this.parent_logistics = parent_logistics;
    }

    private String parent_car_ower;
    private String parent_logistics;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAvatarimage() {
        return avatarimage;
    }

    public void setAvatarimage(String avatarimage) {
        this.avatarimage = avatarimage;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    private String    roles;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRole_type_text() {
        return role_type_text;
    }

    public void setRole_type_text(String role_type_text) {
        this.role_type_text = role_type_text;
    }

    /**
     * chezhu_is_open_pay is a separate int from is_open_pay. Both start at 0, so each must be set
     * on its own.
     */
    private int chezhu_is_open_pay;
    private String invite_num;

    /**
     * The explicit 0 matches the int default, so a never-set status and a stored 0 read the same.
     */
    private int open_account_status = 0;

    public int getOpen_account_status() {
        return open_account_status;
    }

    public void setOpen_account_status(int open_account_status) {
        this.open_account_status = open_account_status;
    }

    public String getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(String invite_num) {
        this.invite_num = invite_num;
    }

    public int getChezhu_is_open_pay() {
        return chezhu_is_open_pay;
    }

    public void setChezhu_is_open_pay(int chezhu_is_open_pay) {
        this.chezhu_is_open_pay = chezhu_is_open_pay;
    }

    public String getQuanxian_grand_id() {
        return quanxian_grand_id;
    }

    public void setQuanxian_grand_id(String quanxian_grand_id) {
        this.quanxian_grand_id = quanxian_grand_id;
    }

    /**
     * Declared after its accessors, which Java permits, and starts as null like the other String
     * fields.
     */
    private String quanxian_grand_id;
}
