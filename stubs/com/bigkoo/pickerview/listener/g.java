// Stand-in for Android-PickerView (com.bigkoo.pickerview), not the real library: the pickers are
// plain dialogs that show the options and return the one chosen.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Time chosen. */
public interface g {
    void a(Date date, View v);
}
