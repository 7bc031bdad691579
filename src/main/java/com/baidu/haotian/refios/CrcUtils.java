package com.baidu.haotian.refios;

import java.io.File;
import java.io.FileInputStream;
import java.util.zip.CRC32;

public class CrcUtils {

    /**
     * CRC-8 with polynomial 0x07 and initial value 0 over the UTF-8 bytes. Returns 0 on failure,
     * which is also a valid checksum.
     */
    public static int crc8(String data) {
        int crc8 = 0x00;
        try {
            for (byte b_ : data.getBytes("UTF-8")) {
                // Bytes are signed, so a high byte sign-extends into the int. Bits above bit 7
                // never feed back into the low byte, and the final mask discards them.
                crc8 ^= b_;
                for (int j = 0; j < 8; j++) {
                    int crc8_=(crc8 & 0x80);
                    crc8 <<= 1;
                    if (crc8_ != 0x00) {
                        crc8 ^= 0x07;
                    }
                }
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
            return 0;
        }
        return crc8 & 0xff;
    }

    /**
     * Encodes with the platform default charset, unlike crc8, which names UTF-8.
     */
    public static long crc32(String data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data.getBytes());
        return crc32.getValue();
    }

    /**
     * Returns the unsigned CRC-32 as a decimal string, or "" when the file is null, missing or
     * unreadable.
     */
    public static String crc32(File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        FileInputStream fileInputStream = null;
        try {
            CRC32 crc32 = new CRC32();
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int length = 0;
            while ((length = fileInputStream.read(buffer)) != -1) {
                crc32.update(buffer, 0, length);
            }
            return String.valueOf(crc32.getValue());
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (Throwable e) {
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
            }
        }
        return "";
    }
}
