/*
 * Holds one record made of usrl_ fields, linked mcgs_ and mcio_ details and an is_checked flag,
 * each in an observable holder that the constructor creates. Holders start with null text, 0 for
 * the ints and false for is_checked, so a freshly built object renders as empty until values are
 * set.
 */
package com.elteto.leheyonghu.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class CouponInfo extends BaseObservable {

    public ObservableField<String> usrl_pkid;
    /**
     * usio_pkid, mcgs_pkid and mcio_pkid are ints here while usrl_pkid is text. TaskInfo keeps all
     * three of those names as text, so copying or comparing between the two models needs a
     * conversion.
     */
    public ObservableInt usio_pkid;
    public ObservableInt mcgs_pkid;
    public ObservableInt mcio_pkid;
    public ObservableField<String> usrl_begin_time;
    public ObservableField<String> usrl_end_time;
    public ObservableField<String> usrl_status;
    /**
     * usrl_money and mcgs_price are text, so any sum or comparison must parse them first and
     * handle null for unset values.
     */
    public ObservableField<String> usrl_money;
    public ObservableField<String> is_used;


    public ObservableField<String> mcio_nick_name;
    public ObservableField<String> mcgs_name;
    public ObservableField<String> mcgs_img;
    public ObservableField<String> mcgs_price;
    public ObservableField<String> usrl_express_delivery;
    public ObservableField<String> usrl_express_delivery_number;
    public ObservableBoolean is_checked;


    public CouponInfo() {

        usrl_pkid = new ObservableField<>();
        usio_pkid = new ObservableInt();
        mcgs_pkid = new ObservableInt();
        mcio_pkid = new ObservableInt();
        usrl_begin_time = new ObservableField<>();
        usrl_end_time = new ObservableField<>();
        usrl_status = new ObservableField<>();
        usrl_money = new ObservableField<>();
        is_used = new ObservableField<>();


        mcio_nick_name = new ObservableField<>();
        mcgs_name = new ObservableField<>();
        mcgs_img = new ObservableField<>();
        mcgs_price = new ObservableField<>();
        usrl_express_delivery = new ObservableField<>();
        usrl_express_delivery_number = new ObservableField<>();
        is_checked = new ObservableBoolean();
    }


}
