/*
 * Standard Base64 encoder and decoder built on the alphabet table. encode packs every 3 bytes into
 * a 24-bit group and writes four 6-bit indices, adding a space after every 15 groups.
 * decodeToStream reads four characters at a time through decodeChar and skips whitespace between
 * groups, which is why those spaces round-trip. It stops at '=' padding. decode wraps it with an
 * in-memory stream.
 */
package com.elteto.leheyonghu.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 
 * BASE64编/解码工具
 * 
 */
public class Base64Util {
    
    /**
     * 
     * 编码表
     */
    public static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .toCharArray();


    /**
     * Maps one Base64 character to its 6-bit value, so 'a' gives 26 and '5' gives 57. '=' maps to
     * 0 so that a padded group can still be combined. Any other character throws RuntimeException.
     */
    public static int decodeChar(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A' + 0;
        } else if (c >= 'a' && c <= 'z') {
            return c - 'a' + 26;
        } else if (c >= '0' && c <= '9') {
            return c - '0' + 26 + 26;
        } else {
            switch (c) {
            case '+':
                return 62;
            case '/':
                return 63;
            case '=':
                return 0;
            default:
                throw new RuntimeException("unexpected code: " + c);
            }
        }
    }

    /**
     * 
     * 输出流进行解码
     * 
     */
    public static void decodeToStream(String encoded, OutputStream os) throws IOException {
        int i = 0;
        int len = encoded.length();
        while (true) {
            // 跳过空白字符
            while (i < len && encoded.charAt(i) <= ' ')
                i++;
            if (i == len)
                break;
            // Assumes the four characters of a group sit next to each other with no whitespace
            // between them. If fewer than four remain, charAt throws
            // StringIndexOutOfBoundsException.
            int tri = (decodeChar(encoded.charAt(i)) << 18) + (decodeChar(encoded.charAt(i + 1)) << 12)
                    + (decodeChar(encoded.charAt(i + 2)) << 6) + (decodeChar(encoded.charAt(i + 3)));
            // Example: for "TWE=", tri = (19<<18)+(22<<12)+(4<<6)+0 = 5071104. The top byte is 77
            // ('M') and the middle byte is 97 ('a'), and then the '=' check stops the loop, so two
            // bytes come out.
            os.write((tri >> 16) & 255);
            // A '=' in the third position leaves one byte and a '=' in the fourth leaves two.
            // Either one ends decoding, so anything after padding is ignored.
            if (encoded.charAt(i + 2) == '=')
                break;
            os.write((tri >> 8) & 255);
            if (encoded.charAt(i + 3) == '=')
                break;
            os.write(tri & 255);
            i += 4;
        }
    }

    /**
     * 
     * 输出byte数组进行解码
     * 
     */
    public static byte[] decode(String encoded) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            decodeToStream(encoded, baos);
        } catch (IOException ex) {
            // A ByteArrayOutputStream does not actually fail on write, so this rethrow carries no
            // cause.
            throw new RuntimeException();
        }
        byte[] decoded = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException ex) {
            System.err.println("Error while decoding BASE64: " + ex.toString());
        }
        return decoded;
    }

    /**
     * 
     * Base64编码
     * 
     */
    public static String encode(byte[] data) {
        int c;
        int len = data.length;
        // len*3/2 is only the starting capacity. The buffer grows as needed, since the output is
        // about 4/3 of len plus the spaces.
        StringBuffer ret = new StringBuffer(len * 3 / 2);
        int temp = 0;
        for (int i = 0; i <= len - 3; i += 3) {
            // (((0b << 8) | 0b) << 8) | 0b
            c = ((data[i] & 0xFF) << 16) | ((data[i + 1] & 0xFF) << 8) | (data[i + 2] & 0xFF);
            ret.append(alphabet[(c >> 18) & 0x3f]);
            ret.append(alphabet[(c >> 12) & 0x3f]);
            ret.append(alphabet[(c >> 6) & 0x3f]);
            ret.append(alphabet[c & 0x3f]);
            
            //每输出15组后插入一个空格
            temp++;
            // After every 15 full groups (60 characters) a space is appended. decodeToStream skips
            // it.
            if (temp > 14) {
                ret.append(" ");
                temp = 0;
            }
        }
        // len - len/3*3 is len % 3. For len 5, the loop handles bytes 0–2, and bytes 3–4 then give
        // three characters plus "=".
        if (len - len / 3 * 3 == 2) {// 处理最后两个字节
            c = ((data[len - 2] & 0xFF) << 16) | ((data[len - 1] & 0xFF) << 8);
            ret.append(alphabet[(c >> 18) & 0x3f]);
            ret.append(alphabet[(c >> 12) & 0x3f]);
            ret.append(alphabet[(c >> 6) & 0x3f]);
            ret.append("=");
        } else if (len - len / 3 * 3 == 1) {// 处理最后一个字节
            c = ((data[len - 1] & 0xFF) << 16);
            ret.append(alphabet[(c >> 18) & 0x3f]);
            ret.append(alphabet[(c >> 12) & 0x3f]);
            ret.append("==");
        }
        return ret.toString();
    }
}
