package com.baidu.haotian.refios;

public class IdHistoryStore {
    public IdHistoryStore(android.content.Context p0) {}
    public IdHistoryStore() {}
    public String getHistory() { return ""; }
    public int getMaxSize() { return 0; }
    public boolean isEnabled() { return false; }
    public void setHistory(String p0) { }
}
