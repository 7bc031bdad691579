/*
 * Holds one cpio_ record in observable holders that the constructor creates empty. Counts are
 * ints, the amount is a double, and dates and flags are text.
 */
package com.elteto.leheyonghu.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class HomeCouponInfo extends BaseObservable {

    public ObservableField<String> cpio_pkid;
    /**
     * The total and residue counts are separate ints, and nothing here keeps the residue at or
     * below the total. Both read 0 before being set.
     */
    public ObservableInt cpio_all_number;
    public ObservableInt cpio_residue_number;
    public ObservableField<String> cpio_expire_date;
    /**
     * cpio_money is a double, unlike the text amounts in the other models, and reads 0.0 when
     * unset.
     */
    public ObservableDouble cpio_money;
    public ObservableField<String> cpio_name;
    public ObservableField<String> created_date;
    public ObservableField<String> is_used;
    public ObservableField<String> updated_date;
    /**
     * is_get and is_used are text flags, so checks compare strings, and null means the value was
     * never set.
     */
    public ObservableField<String> is_get;


    public HomeCouponInfo() {

        cpio_pkid = new ObservableField<>();
        cpio_all_number = new ObservableInt();
        cpio_residue_number = new ObservableInt();
        cpio_expire_date = new ObservableField<>();
        cpio_money = new ObservableDouble();
        cpio_name = new ObservableField<>();
        created_date = new ObservableField<>();
        is_used = new ObservableField<>();
        updated_date = new ObservableField<>();
        is_get = new ObservableField<>();
    }


}
