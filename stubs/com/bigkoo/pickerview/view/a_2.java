// Stand-in for Android-PickerView (com.bigkoo.pickerview), not the real library: the pickers are
// plain dialogs that show the options and return the one chosen.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.e;

import java.util.ArrayList;
import java.util.List;

/** The option picker: a dialog list of the options. */
public class a_2 {
    private final Context context;
    private final e listener;
    private final String title;
    private List<?> options = new ArrayList<>();

    public a_2(Context context, e listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    /** Sets the options; an item that is a com.contrarywind.interfaces.a_2 shows its picker text. */
    public void z(List<?> options) {
        this.options = options;
    }

    /** Shows the picker; choosing an option calls the listener with its index. */
    public void u() {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            Object o = options.get(i);
            labels[i] = o instanceof com.contrarywind.interfaces.a_2
                    ? ((com.contrarywind.interfaces.a_2) o).getPickerViewText() : String.valueOf(o);
        }
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(labels, (dialog, which) -> listener.a(which, 0, 0, null))
                .show();
    }
}
