package com.baidu.haotian.refios;


public class FileUtil {
    /** Deletes the folder with all it holds. */
    public static void deleteDir(java.io.File dir) {
        java.io.File[] files = dir.listFiles();
        if (files != null) for (java.io.File f : files) {
            if (f.isDirectory()) deleteDir(f); else f.delete();
        }
        dir.delete();
    }
}
