package com.baidu.haotian;

/** A provider row: value, result code and expiry time. */
public class QueryResult {
    public String value;
    public int code;
    public long expired;

    public QueryResult(String value, int code) {
        this.value = value;
        this.code = code;
    }
}
