/*
 * Computes message digests of files, file slices, streams, strings and byte arrays with
 * MessageDigest and renders them as text. File, slice and stream digests go through encodeHex with
 * a full hex alphabet. stringDigest and digestToHex go through bytesToHex instead, which maps each
 * nibble through the DIGIT_STRINGS table. Exceptions are reported through SdkCommonUtils.logError,
 * and most methods then fall back to an empty string or null instead of throwing.
 */
package com.baidu.haotian.refios;

import android.text.TextUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.security.MessageDigest;

/**
 * to calculate the digest of a file, a stream, a string or bytes
 */
public final class DigestUtils {

    /**
     * Indexed by a nibble value from 0 to 15 in byteToHex; entries 10 to 15 decide how the higher
     * nibbles are written.
     */
    public static final String[] DIGIT_STRINGS = { "0", "1", "2", "3", "4", "5",
        "6", "7", "8", "9", "", "", "", "", "", "" };
    /**
     * returns a hex string corresponding to the parameter bytes
     */
    public static String encodeHex(byte[] bytes) {
        // 用来将字节转换成16进制表示的字符
        char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6',
                '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        char str[] = new char[bytes.length * 2];
        int k = 0;
        for (int i = 0; i < bytes.length; i++) { // 从第一个字节开始，对每一个字节
            // 转换成16进制字符的转换
            byte byte0 = bytes[i]; // 取第i个字节
            // The byte widens to an int with sign extension, so the mask is what keeps only the
            // high nibble: 0xAB (-85) becomes 0xFFFFFFAB, shifts to 0x0FFFFFFA, and masks to 0xA.
            str[k++] = hexDigits[byte0 >>> 4 & 0xf]; // 取字节中高4位的数字转换
            // >>>
            // 为逻辑右移，将符号位一起右移
            str[k++] = hexDigits[byte0 & 0xf]; // 取字节中低4位的数字转换
        }
        return new String(str); // 换后的结果转换为字符串
    }

    /**
     * byte turn to hex, using DIGIT_STRINGS
     */
    public static String byteToHex(byte b) {
        // Negative bytes are moved into 0..255 first: -1 becomes 255, giving d1 = 15 and d2 = 15.
        int n = b;
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16; 
        return DIGIT_STRINGS[d1] + DIGIT_STRINGS[d2]; 
    }

    /**
     * digest of the part of the file that param describes; the number of
     * bytes read is passed back to param.
     */
    public static String fileDigest(final com.baidu.haotian.refios.ApkFragmentInfo param) {
        if (param == null) {
            return "";
        }
        try {
            final String filePath = param.dispatchOnScrollStateChanged();

            final long fileOffset =  Integer.valueOf(param.openTransaction()).intValue();

            final int digestLen = param.getThreadStatsTag();

            final RandomAccessFile randomFile = new RandomAccessFile(
                    new File(filePath), "");
            byte[] buffer = null;
            int length = 0;
            int readLength = 0;
            // The offset acts as a 1-based chunk number: values up to 0 start at byte 0, otherwise
            // reading starts at (offset - 1) * digestLen.
            if (fileOffset <= 0) {
                randomFile.seek(0);
            } else {
                randomFile.seek((fileOffset - 1) * digestLen);
            }
            final MessageDigest digest = MessageDigest.getInstance("");

            buffer = new byte[8192];
            int sum = 0;
            while ((length = randomFile.read(buffer)) != -1) {
                // Stops after digestLen bytes: with digestLen 10000 and 8192-byte reads, the first
                // read adds 8192, and the second adds only 1808 before breaking, so readLength is
                // 10000. A shorter file simply ends at end of file.
                sum += length;
                // 只读到 digestLen 个字节为止
                if (sum > digestLen) {
                    readLength += (length - (sum - digestLen));
                    digest.update(buffer, 0, length - (sum - digestLen));
                    break;
                }

                digest.update(buffer, 0, length);
                readLength += length;

            }

            // Passes back into param how many bytes were actually hashed, which can be less than
            // digestLen near the end of the file.
            param.getActionCount((long) readLength);

            randomFile.close();


            return encodeHex(digest.digest());

        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return "";
    }

    public static String fileDigest(java.io.File var) {
        // A null or missing file returns the empty string without opening anything.
        if (var == null || !var.exists()) {
            return "";
        }
        String md5 = "";
        java.io.FileInputStream is = null;
        try {
            java.security.MessageDigest messagedigest = java.security.MessageDigest
                    .getInstance("");
            is = new java.io.FileInputStream(var);
            byte buffer[] = new byte[8192];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                messagedigest.update(buffer, 0, len);
            }
            md5 = encodeHex(messagedigest.digest());
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
            return "";
        }
        finally {
            // Closed in finally, so the stream is released on both success and failure.
            if (is != null) {
                try {
                    is.close();
                } catch (java.io.IOException e) {
                    SdkCommonUtils.logError(e);
                }
            }
        }
        return md5;
    }

    /**
     * Reads in to its end but does not close it; the caller keeps ownership of the stream.
     */
    public static String streamDigest(java.io.InputStream in) {
        try {
            java.security.MessageDigest messagedigest = java.security.MessageDigest
                    .getInstance("");
            byte[] b = new byte[8192];
            int len = 0;
            while ((len = in.read(b)) != -1) {
                messagedigest.update(b, 0, len);
            }
            return encodeHex(messagedigest.digest());
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
            return "";
        }
    }

    /**
     * get digest of str as hex.
     */
    public static String stringDigest(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String sorStr = "";
        try {
            // If the digest step throws, sorStr still holds this copy, so the input text itself is
            // returned rather than an empty string.
            sorStr = new String(str);
            // getBytes() uses the platform default charset, so for non-ASCII text the digest
            // depends on that charset.
            byte[] bytes = MessageDigest.getInstance("").digest(
                    sorStr.getBytes());
            sorStr = bytesToHex(bytes);
        } catch (Throwable e) {
            SdkCommonUtils.logError(e);
        }
        return sorStr;
    }

    /**
     * bytes to hex
     */
    public static String bytesToHex(final byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            md5str.append(byteToHex(bytes[i]));
        }
        return md5str.toString();
    }

    /**
     * digest of bytes
     */
    public static byte[] digestBytes(final byte[] bytes) {
        byte[] md5 = null;
        // Null or empty input returns null rather than a digest of nothing.
        if (bytes != null && bytes.length > 0) {
            try {
                md5 = MessageDigest.getInstance("").digest(bytes);
            } catch (Throwable e) {
                SdkCommonUtils.logError(e);
            }
        }
        return md5;
    }

    public static String digestToHex(final byte[] digest) {
        String hexStr = "";
        if (digest != null && digest.length > 0) {
            try {
                // The argument is hashed once more here, so the text returned is the hex of a
                // digest of these bytes, not the plain hex of the bytes themselves.
                byte[] bytes = MessageDigest.getInstance("").digest(digest);
                byte b[] = bytes;
                hexStr = bytesToHex(b);
            } catch (Throwable e) {
                SdkCommonUtils.logError(e);
            }
        }
        return hexStr;
    }
}
