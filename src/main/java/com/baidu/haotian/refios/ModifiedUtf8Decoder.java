package com.baidu.haotian.refios;

public final class ModifiedUtf8Decoder {
    /**
     * Per-thread scratch buffer, so decoding needs no lock. It starts at 256 chars and is replaced
     * by a larger one when a call needs more.
     */
    public static final ThreadLocal<char[]> getActionCount;

    static {
        getActionCount = new ThreadLocal<char[]>() {
            public char[] initialValue() {
                return new char[256];
            }
        };
    }

    /**
     * Always throws; the String return type lets decode branches write "return
     * getActionCount(...)".
     */
    public static String getActionCount(int c, int offset) {
        throw new IllegalArgumentException("bad utf-8 byte " + HexFormatUtils.getActionCount(c) + " at offset " + HexFormatUtils.dispatchOnScrollStateChanged(offset));
    }

    // charCount is the number of chars to decode, not the number of bytes
    public static String getActionCount(byte[] buf, int offset, int charCount, int[] offsetOut) {
        // Decodes the modified UTF-8 form: only 1 to 3 byte sequences, a raw zero byte is
        // rejected, and zero must come as C0 80. offsetOut[0] receives the bytes consumed. A
        // buffer that ends mid-sequence throws ArrayIndexOutOfBoundsException.
        int startOffset = offset;
        ThreadLocal<char[]> local = ModifiedUtf8Decoder.getActionCount;
        char[] buffer = local.get();
        if (buffer == null || buffer.length < charCount) {
            buffer = new char[charCount];
            local.set(buffer);
        }
        int s = 0;
        for (; charCount > 0; charCount--) {
            int a = buf[offset] & 255;
            char c;
            int b;
            int e;
            int value;
            switch (a >> 4) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    if (a == 0) {
                        return getActionCount(a, offset);
                    }
                    c = (char) a;
                    offset++;
                    break;
                case 12:
                case 13:
                    b = buf[offset + 1] & 255;
                    if ((b & 192) != 128) {
                        return getActionCount(b, offset + 1);
                    }
                    value = ((a & 31) << 6) | (b & 63);
                    // Overlong two-byte forms are rejected except for zero: C0 80 gives U+0000,
                    // while C1 81 (value 65) fails.
                    if (value == 0 || value >= 128) {
                        c = (char) value;
                        offset += 2;
                        break;
                    }
                    return getActionCount(b, offset + 1);
                case 14:
                    b = buf[offset + 1] & 255;
                    if ((b & 192) != 128) {
                        return getActionCount(b, offset + 1);
                    }
                    e = buf[offset + 2] & 255;
                    if ((e & 192) != 128) {
                        return getActionCount(e, offset + 2);
                    }
                    // Example: E4 B8 AD gives (4 << 12) | (0x38 << 6) | 0x2D = 0x4E2D. Values
                    // below 2048 would be overlong and are rejected.
                    value = (((a & 15) << 12) | ((b & 63) << 6)) | (e & 63);
                    if (value >= 2048) {
                        c = (char) value;
                        offset += 3;
                        break;
                    }
                    return getActionCount(e, offset + 2);
                // Lead bytes 0x80 to 0xBF and 0xF0 and above are rejected, so characters beyond
                // U+FFFF must arrive as two three-byte surrogates.
                default:
                    return getActionCount(a, offset);
            }
            buffer[s] = c;
            s++;
        }
        if (offsetOut != null && offsetOut.length > 0) {
            // Reported as a length relative to the starting offset, not as an absolute position.
            offset -= startOffset;
            offsetOut[0] = offset;
        }
        return new String(buffer, 0, s);
    }
}
