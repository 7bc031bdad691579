package com.baidu.haotian.refios;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DexMethod {
    public final int getViewIdResourceName;
    public final int setRampDownDuration;
    public final int openRead;
    public final int onNestedScrollAccepted;
    public final DexClassDef dispatchOnScrollStateChanged;
    public final DexReader getActionCount;

    public int throwException = -1;// entry中字符串列表的起始偏移
    public int getCurrentItem;
    public int getInProgressLabel;

    public DexMethod(DexReader reader, DexCursor buffer, DexClassDef record, int baseIndex) {
        this.getActionCount = reader;
        this.dispatchOnScrollStateChanged = record;
        this.setRampDownDuration = buffer.getActionCount();
        this.getViewIdResourceName = baseIndex + buffer.getViewIdResourceName();
        this.openRead = buffer.getCurrentItem();
        this.onNestedScrollAccepted = buffer.getCurrentItem();
    }

    public String dispatchOnScrollStateChanged() {
        return dispatchOnScrollStateChanged.getMediaSession();
    }

    public String setRampDownDuration() {
        int nameIndex = resolveBaseIndex() + 4;
        int baseStr = getActionCount.getActionCount().getCurrentItem(nameIndex);
        return getActionCount.getInProgressLabel().get(baseStr);
    }

    public int getActionCount() {
        return openRead;
    }

    public String getThreadStatsTag() {
        int nameIndex = resolveRowCount() + 4;
        int baseStr = getActionCount.getActionCount().getCurrentItem(nameIndex);
        return getActionCount.throwException().get(baseStr);
    }

    public boolean getActionCount(DexMethod other) {
        return other != null && dispatchOnScrollStateChanged().equals(other.dispatchOnScrollStateChanged())
                && setRampDownDuration().equals(other.setRampDownDuration())
                && getThreadStatsTag().equals(other.getThreadStatsTag())
                && getActionCount(getInProgressLabel(), other.getInProgressLabel());
    }

    public boolean getActionCount(List<String> l1, List<String> l2) {
        if (l1.size() != l2.size()) {
            return false;
        }
        for (int i = 0; i < l1.size(); ++i) {
            if (!l1.get(i).equals(l2.get(i))) {
                return false;
            }
        }
        return true;
    }

    public Iterator<String> getCurrentItem() {
        DexCodeItem entry = openRead();
        if (entry != null) {
            return entry.onNestedScrollAccepted();
        }
        return new ArrayList<String>().iterator();
    }

    public List<String> getInProgressLabel() {
        final int listOffset = resolveListOffset();
        if (listOffset > 0) {
            final int count = getActionCount.openRead().getCurrentItem(listOffset + 0);
            final int dataStart = listOffset + Integer.SIZE / 8;
            return new AbstractList<String>() {
                @Override
                public String get(int index) {
                    if (index >= 0 && index < size()) {
                        return getString(index);
                    }
                    throw new IndexOutOfBoundsException();
                }

                public String getString(int index) {
                    return DexMethod.this.getActionCount.throwException()
                            .get(DexMethod.this.getActionCount.openRead().throwException(dataStart + index * 2));
                }

                @Override
                public int size() {
                    return count;
                }
            };
        }
        return new ArrayList<>();
    }

    public int getMediaSession() {
        DexCursor buf = getActionCount.openRead().openTransaction(setRampDownDuration);

        // skip the header fields
        buf.getViewIdResourceName();
        buf.getCurrentItem();
        buf.getCurrentItem();

        int count = buf.getActionCount() - setRampDownDuration;

        // data.
        DexCodeItem entry = openRead();
        if (entry != null) {
            count += entry.setRampDownDuration();
        }

        count += 8;
        return count;
    }

    public static void getActionCount(DexCursor buf, int cnt) {
        // each record holds three fields
        for (int i = 0; i < cnt; ++i) {
            buf.openTransaction();
            buf.openTransaction();
            buf.openTransaction();
        }
    }

    public DexCodeItem openRead() {
        if (onNestedScrollAccepted > 0) {
            return getActionCount.getActionCount(getActionCount, this, onNestedScrollAccepted);
        }
        return null;
    }

    public List<? extends DexMethodParameter> throwException() {
        final int listOffset = resolveListOffset();
        if (listOffset > 0) {
            final List<String> rows = getInProgressLabel();
            return new IteratorBackedList<DexMethodParameter>() {
                @Override
                public Iterator<DexMethodParameter> iterator() {
                    return new DexParameterIterator(rows,
                            DexMethod.this.getCurrentItem());
                }

                @Override
                public int size() {
                    return rows.size();
                }
            };
        }
        return new ArrayList<>();
    }

    public int getViewIdResourceName() {
        return getViewIdResourceName;
    }

    private int resolveRowCount() {
        if (getInProgressLabel == 0) {
            int rowIndex = resolveBaseIndex() + 2;
            rowIndex = getActionCount.getActionCount().throwException(rowIndex);
            getInProgressLabel = getActionCount.getCurrentItem().getActionCount(rowIndex);
        }
        return getInProgressLabel;
    }

    private int resolveBaseIndex() {
        if (getCurrentItem == 0) {
            getCurrentItem = getActionCount.setRampDownDuration().getActionCount(getViewIdResourceName);
        }
        return getCurrentItem;
    }

    private int resolveListOffset() {
        if (throwException == -1) {
            throwException = getActionCount.getActionCount().getCurrentItem(resolveRowCount() + 8);
        }
        return throwException;
    }
}
