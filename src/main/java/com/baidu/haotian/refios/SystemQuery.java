package com.baidu.haotian.refios;
import android.content.ComponentName;
import java.util.List;


public class SystemQuery {
    public static List<ComponentName> getComponents(android.content.Context p0) { return null; }
    public static Object getTimestamp() { return null; }
}
