// Stand-in for Android-PickerView (com.bigkoo.pickerview), not the real library: the pickers are
// plain dialogs that show the options and return the one chosen.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.g;

import java.util.Calendar;

/** The time picker: a date dialog. */
public class b {
    private final Context context;
    private final g listener;
    private final String title;
    private Calendar date = Calendar.getInstance();

    public b(Context context, g listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    /** Presets the date shown. */
    public void B(Calendar date) {
        this.date = date;
    }

    /** Shows the picker; choosing a date calls the listener with it. */
    public void u() {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, day);
            listener.a(chosen.getTime(), null);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
    }
}
