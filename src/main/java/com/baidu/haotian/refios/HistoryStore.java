package com.baidu.haotian.refios;

public class HistoryStore {
    public static HistoryStore getInstance(android.content.Context p0) { return new HistoryStore(); }
    public org.json.JSONArray getRecords() { return new org.json.JSONArray(); }
}
