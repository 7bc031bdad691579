// Stand-in for Android-PickerView (com.bigkoo.pickerview), not the real library: the pickers are
// plain dialogs that show the options and return the one chosen.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder extends a_2 {

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context, listener);
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, listener, title);
    }
}
