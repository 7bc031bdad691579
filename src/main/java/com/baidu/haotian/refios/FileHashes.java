package com.baidu.haotian.refios;

public class FileHashes {
    /** The file's digest, as MediaDescriptionCompatApi21 makes it. */
    public static String hash(java.io.File file) { return MediaDescriptionCompatApi21.getActionCount(file); }
}
