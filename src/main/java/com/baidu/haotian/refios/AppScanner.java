package com.baidu.haotian.refios;
import java.util.List;


public class AppScanner {
    public static List scan(android.content.Context p0) { return null; }
}
