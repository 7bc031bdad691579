package com.baidu.haotian.refios;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Packs the parts of a token in the order they are added. */
public class TokenPacker {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** The value's 8 bytes, big-endian. */
    public static byte[] getActionCount(long value) { return ByteBuffer.allocate(8).putLong(value).array(); }

    /** Adds the short's 2 bytes, big-endian. */
    public TokenPacker getActionCount(Short value) { return getActionCount(ByteBuffer.allocate(2).putShort(value).array()); }

    public TokenPacker getActionCount(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
        return this;
    }

    /** The packed bytes. */
    public byte[] openRead() { return out.toByteArray(); }
}
