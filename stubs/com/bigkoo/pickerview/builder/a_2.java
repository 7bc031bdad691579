// Stand-in for Android-PickerView (com.bigkoo.pickerview), not the real library: the pickers are
// plain dialogs that show the options and return the one chosen.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.e;

/** Builds the option picker. */
public class a_2 {
    protected final Context context;
    protected final e listener;
    protected String title;

    public a_2(Context context, e listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Title text. */
    public a_2 e(String title) {
        this.title = title;
        return this;
    }

    /** A colour of the picker; the dialog keeps its own. */
    public a_2 c(int color) {
        return this;
    }

    /** A colour of the picker; the dialog keeps its own. */
    public a_2 d(int color) {
        return this;
    }

    /** Text size; the dialog keeps its own. */
    public a_2 b(int size) {
        return this;
    }

    public com.bigkoo.pickerview.view.a_2 a() {
        return new com.bigkoo.pickerview.view.a_2(context, listener, title);
    }
}
