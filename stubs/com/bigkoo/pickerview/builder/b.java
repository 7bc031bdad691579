// Stand-in for Android-PickerView (com.bigkoo.pickerview), not the real library: the pickers are
// plain dialogs that show the options and return the one chosen.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.g;

/** Builds the time picker. */
public class b {
    private final Context context;
    private final g listener;
    private String title;

    public b(Context context, g listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Title text. */
    public b e(String title) {
        this.title = title;
        return this;
    }

    /** A colour of the picker; the dialog keeps its own. */
    public b c(int color) {
        return this;
    }

    /** A colour of the picker; the dialog keeps its own. */
    public b d(int color) {
        return this;
    }

    /** Text size; the dialog keeps its own. */
    public b b(int size) {
        return this;
    }

    /** Which of year, month, day, hour, minute, second show; the date dialog shows the date. */
    public b f(boolean[] type) {
        return this;
    }

    public com.bigkoo.pickerview.view.b a() {
        return new com.bigkoo.pickerview.view.b(context, listener, title);
    }
}
