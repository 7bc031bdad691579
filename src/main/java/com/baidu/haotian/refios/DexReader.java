package com.baidu.haotian.refios;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.util.AbstractList;
import java.util.List;

/** A parsed dex file: its string, type, proto, field, method and class_def tables (header offsets 56..100). */
public class DexReader {
    public final DexByteBuffer buffer;
    public final int base;

    public DexReader(byte[] buf, int base, int unused, boolean verifyMagic) {
        this.buffer = new DexByteBuffer(buf);
        this.base = base;
        if (verifyMagic && !isDex(buf)) throw new IllegalArgumentException("not a dex file");
    }

    static boolean isDex(byte[] b) {
        return b.length >= 112 && b[0] == 'd' && b[1] == 'e' && b[2] == 'x' && b[3] == '\n';
    }

    /** Reads the whole stream; null when it is not a dex file ("cdex" gives the compact form). */
    public static DexReader getActionCount(BufferedInputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) != -1; ) out.write(b, 0, n);
        byte[] bytes = out.toByteArray();
        if (isDex(bytes)) return new DexReader(bytes, 0, 0, false);
        if (bytes.length >= 128 && new String(bytes, 0, 4, "ISO-8859-1").equals("cdex")) return new CompactDexReader(bytes);
        return null;
    }

    private int header(int off) { return buffer.getCurrentItem(base + off); }

    public DexByteBuffer getActionCount() { return buffer; }
    public DexByteBuffer openRead() { return buffer; }
    public DexByteBuffer data() { return buffer; }

    /** A table of fixed-size items: index to offset. */
    public class Section {
        final int off, size;
        Section(int off, int size) { this.off = off; this.size = size; }
        public int getActionCount(int index) { return base + off + index * size; }
        public int lookup(int index) { return getActionCount(index); }
    }

    public Section getCurrentItem() { return new Section(header(76), 12); }
    public Section indexTable() { return new Section(header(84), 8); }
    public Section setRampDownDuration() { return new Section(header(92), 8); }

    /** The string table (MUTF-8 data after a LEB128 length). */
    public List<String> getInProgressLabel() {
        return new AbstractList<String>() {
            public String get(int i) {
                DexCursor in = buffer.openTransaction(base + buffer.getCurrentItem(base + header(60) + 4 * i));
                int len = in.getCurrentItem();
                byte[] b = buffer.buf;
                StringBuilder sb = new StringBuilder(len);
                for (int p = in.offset; sb.length() < len; ) {
                    int c = b[p++] & 0xff;
                    if (c >= 0xe0) c = (c & 0x0f) << 12 | (b[p++] & 0x3f) << 6 | (b[p++] & 0x3f);
                    else if (c >= 0xc0) c = (c & 0x1f) << 6 | (b[p++] & 0x3f);
                    sb.append((char) c);
                }
                return sb.toString();
            }
            public int size() { return header(56); }
        };
    }

    public List<String> names() { return getInProgressLabel(); }

    /** Type descriptors, each a string index. */
    public List<String> throwException() {
        final List<String> strings = getInProgressLabel();
        return new AbstractList<String>() {
            public String get(int i) { return strings.get(buffer.getCurrentItem(base + header(68) + 4 * i)); }
            public int size() { return header(64); }
        };
    }

    public List<String> strings() { return throwException(); }

    /** The class definitions. */
    public AbstractList<DexClassDef> dispatchOnScrollStateChanged() {
        return new AbstractList<DexClassDef>() {
            public DexClassDef get(int i) {
                return new DexClassDef(DexReader.this, base + header(100) + 32 * i);
            }
            public int size() { return header(96); }
        };
    }

    /** The code item of a method. */
    public DexCodeItem getActionCount(DexReader dex, DexMethod method, int codeOffset) {
        return new DexCodeItem(dex, method, codeOffset);
    }
}
