// Stand-in for Android-PickerView (com.bigkoo.pickerview), not the real library: the pickers are
// plain dialogs that show the options and return the one chosen.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener extends e {
    void onOptionsSelect(int options1, int options2, int options3, View v);

    @Override
    default void a(int options1, int options2, int options3, View v) {
        onOptionsSelect(options1, options2, options3, v);
    }
}
