package com.baidu.haotian.rp;

import android.content.Context;

import com.baidu.haotian.ConRecord;
import com.baidu.haotian.ConfigStore;
import com.baidu.haotian.MessageDispatcher;
import com.baidu.haotian.NetworkConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Report events: kept in ConfigStore, sent to the server on the worker by flush, and removed
 * once the server accepts them.
 */
public class Report {
    public static Report instance;
    public Context context;

    public Report(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Report getInstance(Context context) {
        if (instance == null) {
            instance = new Report(context);
        }
        return instance;
    }

    public synchronized void reportEvent(String sdk, String packageName, String version, String eventId, String subId) {
        ConRecord record = new ConRecord();
        record.first = sdk;
        record.second = packageName;
        record.third = version;
        record.fourth = eventId;
        record.fifth = subId;
        ConfigStore.getInstance(context).saveRecord(record);
    }

    public void sync() {
        MessageDispatcher.getInstance(context).sendFlushMessage();
    }

    public void flush() {
        try {
            ConfigStore store = ConfigStore.getInstance(context);
            List<ConRecord> records = store.loadRecords();
            if (records == null || records.isEmpty()) {
                return;
            }
            JSONArray array = new JSONArray();
            for (ConRecord record : records) {
                array.put(new JSONObject(ConRecord.toJson(record)));
            }
            if (new NetworkConfig(context).checkAllowed(array.toString())) {
                synchronized (this) {
                    List<ConRecord> current = store.loadRecords();
                    store.reportEditor.putString("re_con", "");
                    store.reportEditor.commit();
                    if (current != null) {
                        List<String> sent = new ArrayList<>();
                        for (ConRecord record : records) {
                            sent.add(String.valueOf(ConRecord.toJson(record)));
                        }
                        for (ConRecord record : current) {
                            if (!sent.remove(String.valueOf(ConRecord.toJson(record)))) {
                                store.saveRecord(record);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }
}
