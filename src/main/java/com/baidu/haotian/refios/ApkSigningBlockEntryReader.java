package com.baidu.haotian.refios;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public class ApkSigningBlockEntryReader {

    public static String dispatchOnScrollStateChanged(File apk, int entryType) {
        String entry = null;
        try {
            byte[] contentBuf = ApkSigningBlockEntryReader.getActionCount(apk, entryType);
            if (contentBuf != null) {
                try {
                    // The block is decoded as UTF-8. The result is null if the block is missing or
                    // cannot be read.
                    entry = new String(contentBuf, "UTF-8");
                } catch (Throwable e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return entry;
    }

    public static Map<Integer, ByteBuffer> getActionCount(File apk) {
        Map<Integer, ByteBuffer> m = null;
        RandomAccessFile r = null;
        FileChannel c = null;
        try {
            r = new RandomAccessFile(apk, "r");
            c = r.getChannel();
            // Any parse or IO failure is swallowed without logging, so callers only see null. The
            // finally block closes the channel and the file either way.
            m = ApkSigningBlockParser.getActionCount((ByteBuffer) ApkSigningBlockParser.getActionCount(c).first);
        } catch (Throwable e) {
        } finally {
            try {
                if (c != null) {
                    c.close();
                }
            } catch (Throwable e) {
            }

            try {
                if (r != null) {
                    r.close();
                }
            } catch (Throwable e) {
            }

        }
        return m;
    }

    public static byte[] getActionCount(File apk, int entryType) {
        byte[] contentBuf = null;
        try {
            Map<Integer, ByteBuffer> m = ApkSigningBlockEntryReader.getActionCount(apk);
            if (m == null) {
                return null;
            }
            // Null when the APK has no block for entryType.
            ByteBuffer b = m.get(entryType);
            if (b == null) {
                return null;
            }
            contentBuf = ApkSigningBlockEntryReader.getActionCount(b);
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return contentBuf;
    }

    public static byte[] getActionCount(ByteBuffer b) {
        byte[] buf = null;
        try {
            byte[] tmp = b.array();
            int arrayOffset = b.arrayOffset();
            // Copies only the bytes between position and limit, shifted by the backing array's
            // offset. For example, offset 4, position 2 and limit 10 copy tmp[6..14), which is 8
            // bytes. A buffer without an accessible array throws, and the method returns null.
            buf = Arrays.copyOfRange(tmp, b.position() + arrayOffset, arrayOffset + b.limit());
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return buf;
    }
}
