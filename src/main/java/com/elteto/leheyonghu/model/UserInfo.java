/*
 * Holds one user's usio_ values together with a token and code_number, each in a private field
 * with a plain getter and setter. Unlike the observable models here, it does not notify anything
 * when a setter runs, so a bound view does not update by itself. Setters store whatever they are
 * given, null included, with no validation or copying. Every field except usio_age is a String, so
 * flags and amounts are compared or parsed as text.
 */
package com.elteto.leheyonghu.model;

public class UserInfo {
    /**
     * Accessor names keep the fields' underscores, so the bean property derived from getUsio_pkid
     * is usio_pkid, the same as the field name. Tools that map by property name and tools that map
     * by field name therefore agree.
     */
    private String usio_pkid;
    private String usio_phone;
    private String usio_user_name;
    private String usio_nick_name;
    private String usio_pwd;
    private String usio_img;
    /**
     * usio_lon and usio_lat are text, like mcio_lon and mcio_lat in BusinessInfo, so any numeric
     * use parses them first and must handle null.
     */
    private String usio_lon;
    private String usio_lat;
    private String usio_area;
    private String usio_market;
    private String usio_street;
    /**
     * usio_is_promoter and usio_is_face are text flags. A check must compare strings, and a
     * missing value reads null rather than false.
     */
    private String usio_is_promoter;
    private String usio_is_face;
    /**
     * usio_balance_money and usio_income_money are text, so adding or comparing them means
     * parsing, and that parse must cope with null or non-numeric input.
     */
    private String usio_balance_money;
    private String usio_income_money;
    private String usio_zfb_name;
    private String usio_zfb_phone;
    /**
     * is_used, the created_ fields and the updated_ fields are plain strings, with no date parsing
     * or format check.
     */
    private String is_used;
    private String created_by;
    private String created_date;
    private String updated_by;
    private String updated_date;
    private String usio_distinguish;
    private String usio_sex;
    /**
     * usio_age is the only primitive field, so an unset age reads 0 and cannot be told apart from
     * a stored 0.
     */
    private int usio_age;
    private String usio_economize;
    /**
     * The three usio_consignee_ fields are independent, and nothing keeps them set together or
     * consistent.
     */
    private String usio_consignee_name;
    private String usio_consignee_phone;
    private String usio_consignee_address;


    /**
     * token and code_number have no usio_ prefix but are stored and read the same way as every
     * other field, and both stay null until set.
     */
    private String token;
    private String code_number;

    public String getCode_number() {
        return code_number;
    }

    public void setCode_number(String code_number) {
        this.code_number = code_number;
    }

    /**
     * Returns the stored token as is, or null until setToken has been called.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsio_zfb_name() {
        return usio_zfb_name;
    }

    public void setUsio_zfb_name(String usio_zfb_name) {
        this.usio_zfb_name = usio_zfb_name;
    }

    public String getUsio_zfb_phone() {
        return usio_zfb_phone;
    }

    public void setUsio_zfb_phone(String usio_zfb_phone) {
        this.usio_zfb_phone = usio_zfb_phone;
    }

    public String getUsio_is_face() {
        return usio_is_face;
    }

    public void setUsio_is_face(String usio_is_face) {
        this.usio_is_face = usio_is_face;
    }

    public String getUsio_pkid() {
        return usio_pkid;
    }

    /**
     * Stores the id as given. Nothing ties it to the usio_pkid holders in the observable models,
     * which must be filled separately.
     */
    public void setUsio_pkid(String usio_pkid) {
        this.usio_pkid = usio_pkid;
    }

    public String getUsio_phone() {
        return usio_phone;
    }

    public void setUsio_phone(String usio_phone) {
        this.usio_phone = usio_phone;
    }

    public String getUsio_user_name() {
        return usio_user_name;
    }

    public void setUsio_user_name(String usio_user_name) {
        this.usio_user_name = usio_user_name;
    }

    public String getUsio_nick_name() {
        return usio_nick_name;
    }

    public void setUsio_nick_name(String usio_nick_name) {
        this.usio_nick_name = usio_nick_name;
    }

    public String getUsio_pwd() {
        return usio_pwd;
    }

    public void setUsio_pwd(String usio_pwd) {
        this.usio_pwd = usio_pwd;
    }

    public String getUsio_img() {
        return usio_img;
    }

    public void setUsio_img(String usio_img) {
        this.usio_img = usio_img;
    }

    public String getUsio_lon() {
        return usio_lon;
    }

    public void setUsio_lon(String usio_lon) {
        this.usio_lon = usio_lon;
    }

    public String getUsio_lat() {
        return usio_lat;
    }

    public void setUsio_lat(String usio_lat) {
        this.usio_lat = usio_lat;
    }

    public String getUsio_area() {
        return usio_area;
    }

    public void setUsio_area(String usio_area) {
        this.usio_area = usio_area;
    }

    public String getUsio_street() {
        return usio_street;
    }

    public void setUsio_street(String usio_street) {
        this.usio_street = usio_street;
    }

    public String getUsio_is_promoter() {
        return usio_is_promoter;
    }

    public void setUsio_is_promoter(String usio_is_promoter) {
        this.usio_is_promoter = usio_is_promoter;
    }

    public String getUsio_balance_money() {
        return usio_balance_money;
    }

    public void setUsio_balance_money(String usio_balance_money) {
        this.usio_balance_money = usio_balance_money;
    }

    public String getUsio_income_money() {
        return usio_income_money;
    }

    public void setUsio_income_money(String usio_income_money) {
        this.usio_income_money = usio_income_money;
    }

    public String getIs_used() {
        return is_used;
    }

    public void setIs_used(String is_used) {
        this.is_used = is_used;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getUpdated_by() {
        return updated_by;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    public String getUpdated_date() {
        return updated_date;
    }

    public void setUpdated_date(String updated_date) {
        this.updated_date = updated_date;
    }

    public String getUsio_market() {
        return usio_market;
    }

    public void setUsio_market(String usio_market) {
        this.usio_market = usio_market;
    }

    public String getUsio_distinguish() {
        return usio_distinguish;
    }

    public void setUsio_distinguish(String usio_distinguish) {
        this.usio_distinguish = usio_distinguish;
    }

    public String getUsio_sex() {
        return usio_sex;
    }

    public void setUsio_sex(String usio_sex) {
        this.usio_sex = usio_sex;
    }

    public int getUsio_age() {
        return usio_age;
    }

    /**
     * Accepts any int, including negative values.
     */
    public void setUsio_age(int usio_age) {
        this.usio_age = usio_age;
    }

    public String getUsio_economize() {
        return usio_economize;
    }

    public void setUsio_economize(String usio_economize) {
        this.usio_economize = usio_economize;
    }

    public String getUsio_consignee_name() {
        return usio_consignee_name;
    }

    public void setUsio_consignee_name(String usio_consignee_name) {
        this.usio_consignee_name = usio_consignee_name;
    }

    public String getUsio_consignee_phone() {
        return usio_consignee_phone;
    }

    public void setUsio_consignee_phone(String usio_consignee_phone) {
        this.usio_consignee_phone = usio_consignee_phone;
    }

    public String getUsio_consignee_address() {
        return usio_consignee_address;
    }

    public void setUsio_consignee_address(String usio_consignee_address) {
        this.usio_consignee_address = usio_consignee_address;
    }
}
