package com.baidu.haotian.refios;

/** What an APK's manifest declares: one slot per known push service, and push receiver flags (2, 1). */
public class ManifestPushInfo {
    public int getCollectionInfoRowCount;
    public int[] setHasMipMap = new int[7];
}
