package com.baidu.haotian.refios;

import android.content.Context;

public class StorageUtil {
    /** The folder the engine files are downloaded and unpacked in. */
    public static String getWorkDir(Context context) { return context.getFilesDir().getAbsolutePath(); }

    /** The install tag; none is stored. */
    public static String getInstallTag(Context context) { return ""; }
}
