package com.baidu.haotian.refios;

public class HistoryStore {
    public static HistoryStore getInstance(android.content.Context p0) { return null; }
    public org.json.JSONArray getRecords() { return null; }
}
