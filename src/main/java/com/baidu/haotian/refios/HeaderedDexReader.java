package com.baidu.haotian.refios;

import java.io.IOException;
import java.io.InputStream;

/**
 * A header of at least 40 bytes followed by data. Only the first 40 header bytes are kept.
 */
public class HeaderedDexReader extends DexReader {
    public static final int FIELD_SIZE_LARGE = 16;
    public static final int FIELD_SIZE_SMALL = 12;

    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public static class GridException extends RuntimeException {
        public GridException() {
            super();
        }

        public GridException(String message) {
            super(message);
        }

        public GridException(String message, Throwable cause) {
            super(message, cause);
        }

        public GridException(Throwable cause) {
            super(cause);
        }
    }

    public final byte[] header;

    public HeaderedDexReader(byte[] header, byte[] data) {
        super(data, 0, 0, false);
        this.header = header;
    }

    public static HeaderedDexReader read(InputStream inputStream)throws IOException {
        OdexHeaderVerifier.dispatchOnScrollStateChanged(inputStream);

        // reset() rewinds to the stream's last mark. Streams without mark support throw
        // IOException here.
        inputStream.reset();

        // Read the fixed 40-byte header.
        byte[] headerBuffer = new byte[40];
        StreamReadUtils.getActionCount(inputStream, headerBuffer);

        // Determine the real size of the header.
        int headerSize = LittleEndianIntReader.dispatchOnScrollStateChanged(headerBuffer);
        // Header bytes beyond the first 40 are skipped and not stored. A smaller reported size
        // skips nothing, so data always starts after those 40 bytes or later.
        if (headerSize > 40) {
            // Skip the rest of the header.
            StreamReadUtils.getActionCount(inputStream, headerSize - 40);
        }
        // Remaining is the data.
        byte[] data = StreamReadUtils.getActionCount(inputStream);
        return new HeaderedDexReader(headerBuffer, data);
    }

    /**
     * Reads from offset 0 of the stored 40-byte header.
     */
    public int getIntValue() {
        return LittleEndianIntReader.getActionCount(this.header, 0);
    }

}
