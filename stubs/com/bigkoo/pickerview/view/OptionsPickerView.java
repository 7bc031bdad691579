// Stand-in for Android-PickerView (com.bigkoo.pickerview), not the real library: the pickers are
// plain dialogs that show the options and return the one chosen.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.e;

import java.util.List;

public class OptionsPickerView extends a_2 {

    public OptionsPickerView(Context context, e listener, String title) {
        super(context, listener, title);
    }

    public void setPicker(List<?> options) {
        z(options);
    }
}
