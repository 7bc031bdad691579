package com.baidu.haotian.refios;
import java.util.List;


public class AppRecordProvider {
    public static List<AppRecord> getRecords() { return null; }
}
