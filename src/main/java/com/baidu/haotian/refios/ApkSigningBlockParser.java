package com.baidu.haotian.refios;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK signing block and its ID-value pairs from a zip file.
 */
public class ApkSigningBlockParser {
    /**
     * These public constants repeat the private ones below: the two magic halves, the end of
     * central directory signature, the 16-bit comment length limit, the 32-byte minimum block
     * size, the 22-byte record size and the 20-byte comment length offset.
     */
    public static final long dispatchOnScrollStateChanged = 2334950737559900225L;
    public static final long getActionCount = 3617552046287187010L;
    public static final int getCurrentItem = 101010256;
    public static final int getInProgressLabel = 65535;
    public static final String getViewIdResourceName = "UTF-8";
    public static final int onNestedScrollAccepted = 1903654775;
    public static final int openRead = 32;
    public static final int setRampDownDuration = 22;
    public static final int throwException = 20;

    // "APK Sig Block 42" magic, stored as two little-endian longs
    private static final long SIG_BLOCK_MAGIC_HIGH = 3617552046287187010L;
    private static final long SIG_BLOCK_MAGIC_LOW = 2334950737559900225L;
    private static final int EOCD_SIGNATURE = 101010256;

    /**
     * Returns the offset of the central directory, or -1 if it cannot be read.
     */
    public static long dispatchOnScrollStateChanged(FileChannel fileChannel) {
        try {
            long commentLength = openRead(fileChannel);
            if (commentLength < 0) {
                return -1L;
            }
            return dispatchOnScrollStateChanged(fileChannel, commentLength);
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
            return -1L;
        }
    }

    /**
     * Reads the 4-byte little-endian field just before the comment length field. The value is read
     * as a signed int and widened to long. Errors give -1.
     */
    public static long dispatchOnScrollStateChanged(FileChannel fileChannel, long commentLength) {
        try {
            ByteBuffer offsetBuffer = ByteBuffer.allocate(4);
            offsetBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // the central directory offset sits 6 bytes before the end of the EOCD record
            fileChannel.position((fileChannel.size() - commentLength) - 6);
            fileChannel.read(offsetBuffer);
            return offsetBuffer.getInt(0);
        } catch (Throwable t) {
            return -1L;
        }
    }

    public static android.util.Pair<ByteBuffer, Long> getActionCount(FileChannel fileChannel) {
        try {
            return getActionCount(fileChannel, dispatchOnScrollStateChanged(fileChannel));
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
            return null;
        }
    }

    /**
     * Reads the signing block that ends at the central directory offset; returns the block and its file offset.
     */
    public static android.util.Pair<ByteBuffer, Long> getActionCount(FileChannel fileChannel, long centralDirOffset) {
        // 32 is the smallest possible block: an 8-byte leading size field plus the 24-byte footer.
        if (centralDirOffset < 32) {
            return null;
        }
        // The footer is an 8-byte size and the 16-byte magic, and it ends where the central
        // directory starts.
        long footerOffset = centralDirOffset - 24;
        try {
            fileChannel.position(footerOffset);
            ByteBuffer footer = ByteBuffer.allocate(24);
            fileChannel.read(footer);
            footer.order(ByteOrder.LITTLE_ENDIAN);
            if (footer.getLong(8) == SIG_BLOCK_MAGIC_LOW && footer.getLong(16) == SIG_BLOCK_MAGIC_HIGH) {
                long blockSize = footer.getLong(0);
                // blockSize counts everything after the leading size field, so it must cover at
                // least the footer. The upper bound keeps 8 + blockSize within an int. For
                // example, blockSize 4096 gives totalSize 4104, read from centralDirOffset - 4104.
                if (blockSize >= footer.capacity() && blockSize <= 2147483639) {
                    int totalSize = (int) (8 + blockSize);
                    long blockOffset = centralDirOffset - totalSize;
                    if (blockOffset < 0) {
                        return null;
                    }
                    fileChannel.position(blockOffset);
                    ByteBuffer block = ByteBuffer.allocate(totalSize);
                    fileChannel.read(block);
                    block.order(ByteOrder.LITTLE_ENDIAN);
                    // The leading size field must repeat the size stored in the footer.
                    if (block.getLong(0) != blockSize) {
                        return null;
                    }
                    // The buffer's position is left wherever the read stopped, so readers use
                    // absolute offsets.
                    return new android.util.Pair<>(block, Long.valueOf(blockOffset));
                }
                return null;
            }
            return null;
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
            return null;
        }
    }

    /**
     * Returns the next size bytes as a slice and advances the source past them. It returns null
     * for a negative size or one that runs past the limit. end < position catches int overflow.
     */
    public static ByteBuffer getActionCount(ByteBuffer byteBuffer, int size) {
        if (size < 0) {
            return null;
        }
        try {
            int limit = byteBuffer.limit();
            int position = byteBuffer.position();
            int end = position + size;
            if (end < position || end > limit) {
                return null;
            }
            // The limit is narrowed only so that slice() stops at end. The finally block restores
            // it even if slicing throws.
            byteBuffer.limit(end);
            try {
                ByteBuffer slice = byteBuffer.slice();
                // slice() does not carry the byte order over, so it is copied.
                slice.order(byteBuffer.order());
                byteBuffer.position(end);
                return slice;
            } finally {
                byteBuffer.limit(limit);
            }
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
            return null;
        }
    }

    /**
     * Returns an absolute slice [start, end) that ignores the current position, and restores both
     * position and limit. The position is set to 0 first so that narrowing the limit never clamps
     * the position and position(start) stays within the new limit.
     */
    public static ByteBuffer getActionCount(ByteBuffer byteBuffer, int start, int end) {
        if (start >= 0) {
            if (end >= start) {
                try {
                    byteBuffer.capacity();
                    if (end <= byteBuffer.capacity()) {
                        int limit = byteBuffer.limit();
                        int position = byteBuffer.position();
                        try {
                            byteBuffer.position(0);
                            byteBuffer.limit(end);
                            byteBuffer.position(start);
                            ByteBuffer slice = byteBuffer.slice();
                            slice.order(byteBuffer.order());
                            return slice;
                        } finally {
                            byteBuffer.position(0);
                            byteBuffer.limit(limit);
                            byteBuffer.position(position);
                        }
                    }
                    return null;
                } catch (Throwable t) {
                    SwitchAndErrorHelper.getActionCount(t);
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Splits a signing block into its ID-value pairs.
     */
    public static Map<Integer, ByteBuffer> getActionCount(ByteBuffer signingBlock) {
        try {
            if (signingBlock.order() != ByteOrder.LITTLE_ENDIAN) {
                return null;
            }
            // skip the leading size field and the trailing size field plus magic
            ByteBuffer pairs = getActionCount(signingBlock, 8, signingBlock.capacity() - 24);
            Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
            while (pairs.hasRemaining()) {
                if (pairs.remaining() < 8) {
                    return null;
                }
                long pairLength = pairs.getLong();
                // Each length covers a 4-byte id plus its value, so it is at least 4.
                if (pairLength < 4 || pairLength > 2147483647L) {
                    return null;
                }
                int length = (int) pairLength;
                // Taken before getInt moves the position.
                int nextPosition = pairs.position() + length;
                if (length > pairs.remaining()) {
                    return null;
                }
                // A repeated id replaces the earlier value but keeps its first insertion slot in
                // the map.
                idValues.put(Integer.valueOf(pairs.getInt()), getActionCount(pairs, length - 4));
                pairs.position(nextPosition);
            }
            return idValues;
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
            return null;
        }
    }

    /**
     * Finds the end of central directory record and returns the length of its comment, or -1.
     */
    public static long openRead(FileChannel fileChannel) throws IOException {
        try {
            long size = fileChannel.size();
            if (size < 22) {
                return -1L;
            }
            long lastEocdOffset = size - 22;
            long maxCommentLength = Math.min(lastEocdOffset, 65535L);
            int commentLength = 0;
            while (true) {
                long distance = commentLength;
                if (distance <= maxCommentLength) {
                    long eocdOffset = lastEocdOffset - distance;
                    ByteBuffer signature = ByteBuffer.allocate(4);
                    fileChannel.position(eocdOffset);
                    fileChannel.read(signature);
                    signature.order(ByteOrder.LITTLE_ENDIAN);
                    // The signature alone can occur inside a comment. A match counts only when the
                    // stored comment length equals the distance to the end. For a 1000-byte file
                    // with a 10-byte comment, the record starts at 968 and its length field sits
                    // at 988.
                    if (signature.getInt(0) == EOCD_SIGNATURE) {
                        ByteBuffer lengthBuffer = ByteBuffer.allocate(2);
                        fileChannel.position(eocdOffset + 20);
                        fileChannel.read(lengthBuffer);
                        lengthBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        short storedLength = lengthBuffer.getShort(0);
                        if (storedLength == commentLength) {
                            return storedLength;
                        }
                    }
                    commentLength++;
                } else {
                    return -1L;
                }
            }
        } catch (Throwable t) {
            SwitchAndErrorHelper.getActionCount(t);
            return -1L;
        }
    }
}
