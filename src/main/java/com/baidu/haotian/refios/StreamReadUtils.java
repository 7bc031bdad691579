package com.baidu.haotian.refios;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Stream helpers: read all that is left, fill a buffer, skip bytes. */
public class StreamReadUtils {
    public static byte[] getActionCount(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) != -1; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    public static void getActionCount(InputStream in, byte[] buffer) throws IOException {
        for (int off = 0, n; off < buffer.length; off += n) {
            if ((n = in.read(buffer, off, buffer.length - off)) == -1) throw new EOFException();
        }
    }

    public static void getActionCount(InputStream in, int count) throws IOException {
        getActionCount(in, new byte[count]);
    }
}
