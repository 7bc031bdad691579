package com.baidu.haotian.refios;

import android.util.Pair;

import java.io.BufferedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkDexEntryReader {
    /** The n-th dex of an APK parsed in first (null when absent or not a dex); second holds no error. */
    public static Pair getActionCount(java.io.File apk, int n) throws java.io.IOException {
        try (ZipFile zip = new ZipFile(apk)) {
            ZipEntry e = zip.getEntry(n <= 1 ? "classes.dex" : "classes" + n + ".dex");
            if (e == null) return null;
            try (BufferedInputStream in = new BufferedInputStream(zip.getInputStream(e))) {
                return Pair.create(DexReader.getActionCount(in), null);
            }
        }
    }
}
