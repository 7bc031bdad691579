/*
 * Holds one ustd_ money entry as four observable text holders that the constructor creates empty.
 * The amount and type therefore have to be parsed or compared as strings.
 */
package com.elteto.leheyonghu.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class MoneyInfo extends BaseObservable {

    public ObservableField<String> updated_date;
    public ObservableField<String> is_used;
    public ObservableField<String> ustd_money;
    public ObservableField<String> ustd_type;


    public MoneyInfo() {

        updated_date = new ObservableField<>();
        is_used = new ObservableField<>();
        ustd_money = new ObservableField<>();
        ustd_type = new ObservableField<>();
    }


}
