// Stand-in for citypicker (com.desmond.citypicker), not the real library: a dialog list of cities.
package com.desmond.citypicker.bin;

import android.app.AlertDialog;
import android.content.Context;

/** The city picker; the look setters are kept and not used by the dialog. */
public class a_2 {
    static final String[] CITIES = {"北京市", "上海市", "广州市", "深圳市", "天津市", "重庆市",
            "沈阳市", "大连市", "长春市", "哈尔滨市", "杭州市", "南京市", "武汉市", "成都市", "西安市"};
    private final Context context;
    private com.desmond.citypicker.callback.a_2 callback;

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 l(Context context) {
        return new a_2(context);
    }

    public a_2 j(boolean on) {
        return this;
    }

    /** The hot cities, by id. */
    public a_2 b(String... ids) {
        return this;
    }

    public a_2 c(int color) {
        return this;
    }

    public a_2 d(int count) {
        return this;
    }

    public a_2 f(int drawable) {
        return this;
    }

    public a_2 g(int size) {
        return this;
    }

    public a_2 h(int drawable) {
        return this;
    }

    public a_2 i(int color) {
        return this;
    }

    public a_2 k(boolean on) {
        return this;
    }

    public a_2 e(com.desmond.citypicker.callback.a_2 callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the cities; the one chosen goes to the callback. */
    public void a() {
        new AlertDialog.Builder(context)
                .setItems(CITIES, (dialog, which) -> {
                    if (callback != null) {
                        callback.a(CITIES[which]);
                    }
                })
                .show();
    }
}
