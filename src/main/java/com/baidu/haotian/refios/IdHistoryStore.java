package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

/** The kept history of ids. Whether it is kept, and how many, is server config that is not set here. */
public class IdHistoryStore {
    private SharedPreferences prefs;

    public IdHistoryStore(Context context) { prefs = context.getSharedPreferences("haotian_ids", Context.MODE_PRIVATE); }
    public IdHistoryStore() {}
    public String getHistory() { return prefs.getString("history", ""); }
    public int getMaxSize() { return 0; }
    public boolean isEnabled() { return false; }
    public void setHistory(String history) { prefs.edit().putString("history", history).commit(); }
}
