// Stand-in for Android-PickerView (com.bigkoo.pickerview), not the real library: the pickers are
// plain dialogs that show the options and return the one chosen.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Option chosen: the indexes in the first, second and third list. */
public interface e {
    void a(int options1, int options2, int options3, View v);
}
