package com.baidu.haotian.refios;
import java.util.Map;


public class TraceDataSource {
    public static Map<String, String> getActionCount() { return null; }
}
