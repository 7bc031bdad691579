package com.baidu.haotian.refios;
import java.io.File;


public class FileUtil {
    public static void deleteDir(java.io.File p0) { }
    public static File getFile(android.content.Context p0, String p1) { return null; }
}
