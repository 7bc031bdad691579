/*
 * Holds one category's mcty_ id, name and image as observable text, plus a selected flag. The
 * constructor creates all of them empty so bindings can read them at once, and selected starts
 * false.
 */
package com.elteto.leheyonghu.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class CategoryInfo extends BaseObservable {

    public ObservableField<String> mcty_pkid;
    public ObservableField<String> mcty_name;
    public ObservableField<String> mcty_img;
    public ObservableBoolean selected;


    public CategoryInfo() {

        mcty_pkid = new ObservableField<>();
        mcty_name = new ObservableField<>();
        mcty_img = new ObservableField<>();
        selected = new ObservableBoolean();
    }


}
