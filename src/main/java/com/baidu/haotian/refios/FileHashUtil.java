package com.baidu.haotian.refios;

public class FileHashUtil {
    /** The file's digest, as MediaDescriptionCompatApi21 makes it. */
    public static String getHash(java.io.File file) { return MediaDescriptionCompatApi21.getActionCount(file); }
}
