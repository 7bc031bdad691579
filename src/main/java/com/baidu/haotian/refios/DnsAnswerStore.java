package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The stored DNS answers of each host, per network type. */
public class DnsAnswerStore {
    private static DnsAnswerStore instance;
    private final SharedPreferences prefs;

    private DnsAnswerStore(Context context) {
        prefs = context.getSharedPreferences("haotian_dns", Context.MODE_PRIVATE);
    }

    public static synchronized DnsAnswerStore getActionCount(Context context) {
        if (instance == null) {
            instance = new DnsAnswerStore(context.getApplicationContext());
        }
        return instance;
    }

    /** Forgets every stored answer. */
    public void dispatchOnScrollStateChanged() {
        prefs.edit().clear().apply();
    }

    /** The stored answers of each host for the network type. */
    public HashMap<String, List<String>> getActionCount(int netType) {
        HashMap<String, List<String>> map = new HashMap<>();
        String prefix = netType + "|";
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (e.getKey().startsWith(prefix) && !TextUtils.isEmpty((String) e.getValue())) {
                map.put(e.getKey().substring(prefix.length()),
                        new ArrayList<>(Arrays.asList(((String) e.getValue()).split(","))));
            }
        }
        return map;
    }

    public void getActionCount(String host, List<String> ips, int netType) {
        prefs.edit().putString(netType + "|" + host, TextUtils.join(",", ips)).apply();
    }
}
