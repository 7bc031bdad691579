/*
 * Holds one cpgl_ record with its cpio_pkid and usio_pkid links, all as observable text holders
 * that the constructor creates empty, so each starts null.
 */
package com.elteto.leheyonghu.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class PreferentialInfo extends BaseObservable {

    /**
     * cpgl_money is text here while cpio_money in HomeCouponInfo is a double, so comparing the two
     * needs a parse. cpio_pkid is text in both.
     */
    public ObservableField<String> cpgl_money;
    public ObservableField<String> cpgl_name;
    public ObservableField<String> cpgl_pkid;
    public ObservableField<String> cpio_pkid;
    public ObservableField<String> cpgl_expire_date;
    public ObservableField<String> is_used;
    public ObservableField<String> updated_date;
    public ObservableField<String> usio_pkid;


    public PreferentialInfo() {

        cpgl_money = new ObservableField<>();
        cpgl_name = new ObservableField<>();
        cpgl_pkid = new ObservableField<>();
        cpio_pkid = new ObservableField<>();
        cpgl_expire_date = new ObservableField<>();
        is_used = new ObservableField<>();
        updated_date = new ObservableField<>();
        usio_pkid = new ObservableField<>();
    }


}
