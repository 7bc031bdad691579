package com.baidu.haotian.refios;

public class DexField {
    public final int limit;
    public final DexClassDef record;
    public final int baseOffset;
    public final int startIndex;
    public final DexReader table;
    public final int extraValue;
    public final String extraString;
    public int cachedIndex;

    public DexField(DexReader table, DexCursor file, DexClassDef record, int baseOffset) {
        this.table = table;
        this.record = record;
        this.baseOffset = file.position();
        this.startIndex = file.readIndex() + baseOffset;
        this.limit = file.readValue();
        this.extraValue = 0;
        this.extraString = null;
    }

    public DexField(DexReader table, DexCursor file, DexClassDef record, int baseOffset, DexStaticValues notificationCompatKitKat) {
        this.table = table;
        this.record = record;
        this.baseOffset = file.position();
        this.startIndex = file.readIndex() + baseOffset;
        this.limit = file.readValue();
        this.extraValue = notificationCompatKitKat.intValue();
        this.extraString = notificationCompatKitKat.stringValue();
    }

    public static void skipPairs(DexCursor atomicFile, int pair) {
        for (int i = 0; i < pair; ++i) {
            atomicFile.readEntry();
            atomicFile.readEntry();
        }
    }

    private int resolveCachedIndex() {
        if (cachedIndex == 0) {
            cachedIndex = table.indexTable().lookup(startIndex);
        }

        return cachedIndex;
    }

    public String getFirstString() {
        return (String) table.strings().get(table.data().readStringIndex(table.indexTable().lookup(startIndex) + 0));
    }

    public int getLimit() {
        return limit;
    }

    public boolean isEqual(DexField multiDexFile) {
        return multiDexFile != null && getFirstString().equals(multiDexFile.getFirstString()) && getThirdString().equals(multiDexFile.getThirdString()) && getSecondString().equals(multiDexFile.getSecondString());
    }

    public String getSecondString() {
        return (String) table.strings().get(table.data().readStringIndex(resolveCachedIndex() + 2));
    }

    public String getThirdString() {
        return (String) table.names().get(table.data().readNameIndex(resolveCachedIndex() + 4));
    }

    public String getExtraString() {
        return extraString;
    }

    public int computeLength() {
        int length = 0;
        DexCursor atomicFile = table.data().open(baseOffset);
        atomicFile.readIndex();
        atomicFile.readValue();
        length += atomicFile.position() - baseOffset;
        return length + 8;
    }
}
