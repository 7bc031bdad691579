/*
 * Holds one record of mcio_, mcgs_ and user_ values, each in its own observable holder, so a
 * data-binding layout that reads a holder refreshes when that holder's set() is called. The
 * constructor creates every holder up front. Text holders then read null and the ObservableInt
 * holders read 0 until something writes them. Nothing in the class converts between fields, so
 * whoever uses the string-typed amounts, ids and coordinates must parse them.
 */
package com.elteto.leheyonghu.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class BusinessInfo extends BaseObservable {

    /**
     * Fields are public and not final. Change a value with set() on the existing holder, because a
     * layout bound to a holder keeps listening to that object and would miss a new holder assigned
     * in its place.
     */
    public ObservableField<String> created_date;
    public ObservableField<String> is_used;
    public ObservableField<String> mcio_address;
    public ObservableInt mcio_authentication;
    public ObservableField<String> mcio_balance_money;
    public ObservableField<String> mcio_bk;
    public ObservableField<String> mcio_bl_img;
    public ObservableField<String> mcio_contacts;
    public ObservableField<String> mcio_deadline;
    /**
     * mcio_dl_money is an int while mcio_balance_money is a String, so arithmetic that involves
     * both must parse the string first.
     */
    public ObservableInt mcio_dl_money;
    public ObservableField<String> mcio_img;
    public ObservableField<String> mcio_nick_name;
    public ObservableInt mcio_pay_status;
    public ObservableField<String> mcio_phone;
    /**
     * mcio_pkid is text here but an int in CouponInfo and VideoInfo, so matching records across
     * these models needs a conversion.
     */
    public ObservableField<String> mcio_pkid;
    public ObservableInt mcio_qty;
    public ObservableField<String> mcio_pwd;
    public ObservableField<String> mcio_user_name;
    public ObservableInt mcio_status;
    public ObservableInt mcio_vcv;
    public ObservableInt mcio_wodr_proportion;
    public ObservableField<String> user_pkid;
    public ObservableField<String> mcty_pkid;
    public ObservableField<String> user_code;
    public ObservableField<String> distance;
    public ObservableField<String> mcio_introduce;
    /**
     * mcio_lon, mcio_lat and distance are all kept as text, and nothing in this class derives
     * distance from the other two.
     */
    public ObservableField<String> mcio_lon;
    public ObservableField<String> mcio_lat;
    public ObservableField<String> mcgs_price;
    /**
     * mcgs_pkid is text here but an int in CouponInfo and GoodsInfo.
     */
    public ObservableField<String> mcgs_pkid;
    public ObservableField<String> mcgs_type;
    public ObservableField<String> mcio_city;
    public ObservableInt current_type;

    /**
     * Creating every holder means a binding never dereferences a null field. An unset
     * ObservableInt reads 0, which cannot be told apart from a real 0 that was written.
     */
    public BusinessInfo() {
        created_date = new ObservableField<>();
        is_used = new ObservableField<>();
        mcio_address = new ObservableField<>();
        mcio_authentication = new ObservableInt();
        mcio_balance_money = new ObservableField<>();
        mcio_bk = new ObservableField<>();
        mcio_bl_img = new ObservableField<>();
        mcio_contacts = new ObservableField<>();
        mcio_deadline = new ObservableField<>();
        mcio_dl_money = new ObservableInt();
        mcio_img = new ObservableField<>();
        mcio_nick_name = new ObservableField<>();
        mcio_pay_status = new ObservableInt();
        mcio_phone = new ObservableField<>();
        mcio_pkid = new ObservableField<>();
        mcio_qty = new ObservableInt();
        mcio_pwd = new ObservableField<>();
        mcio_user_name = new ObservableField<>();
        mcio_status = new ObservableInt();
        mcio_vcv = new ObservableInt();
        mcio_wodr_proportion = new ObservableInt();
        user_pkid = new ObservableField<>();
        mcty_pkid = new ObservableField<>();
        user_code = new ObservableField<>();
        distance = new ObservableField<>();
        mcio_introduce = new ObservableField<>();
        mcio_lon = new ObservableField<>();
        mcio_lat = new ObservableField<>();
        mcgs_price = new ObservableField<>();
        mcgs_pkid = new ObservableField<>();
        mcgs_type = new ObservableField<>();
        mcio_city = new ObservableField<>();
        current_type = new ObservableInt();
    }
}
