package com.baidu.haotian.refios;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class Md5Utils {

    public static final String[] getActionCount = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * 字节数组转为16进制字符串展示出来
     */
    public static String dispatchOnScrollStateChanged(byte[] bytes) {
        final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        char[] ret = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            ret[i * 2] = HEX_DIGITS[(bytes[i] >>> 4) & 0x0f];
            ret[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(ret);
    }

    public static String getActionCount(byte b) {
        int n = b;
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return getActionCount[d1] + getActionCount[d2];
    }

    public static String getActionCount(byte[] byteArray) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            sb.append(getActionCount(byteArray[i]));
        }
        return sb.toString();
    }

    public static String getActionCount(File file) {
        if (file == null) {
            return null;
        }
        if (!file.exists()) {
            return null;
        }
        InputStream is = null;
        String md5Val = null;

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            is = new FileInputStream(file);

            final int BUFFER_SIZE = 8192;
            byte[] buf = new byte[BUFFER_SIZE];

            int len;
            while ((len = is.read(buf)) != -1) {
                md.update(buf, 0, len);
            }
            md5Val = dispatchOnScrollStateChanged(md.digest());
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable e) {
                    SwitchAndErrorHelper.getActionCount(e);
                }
            }
        }
        return md5Val;
    }

    public static String getActionCount(InputStream is) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            final int BUFFER_SIZE = 8192;
            byte[] buf = new byte[BUFFER_SIZE];
            int len;
            while ((len = is.read(buf)) != -1) {
                md.update(buf, 0, len);
            }
            return dispatchOnScrollStateChanged(md.digest());
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return null;
    }

    public static String getActionCount(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        String res = null;
        String tmp = new String(data);
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] encryptValue = md5.digest(tmp.getBytes());
            res = getActionCount(encryptValue);
        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
        }
        return res;
    }

    /**
     * bytes取md5值，返回16进制字符串
     */
    public static String getViewIdResourceName(byte[] data) {
        byte[] digest = onNestedScrollAccepted(data);
        if (digest != null) {
            return getActionCount(digest);
        }
        return "";
    }

    /**
     * 返回bytes的md5结果
     */
    public static byte[] onNestedScrollAccepted(byte[] data) {
        byte[] encryptValue = null;
        if (data != null && data.length > 0) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                encryptValue = md5.digest(data);
            } catch (Throwable throwable) {
                SwitchAndErrorHelper.getActionCount(throwable);
            }
        }
        return encryptValue;
    }

    public static String openRead(byte[] content) {
        if (content != null && content.length > 0) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                byte[] digest = md5.digest(content);
                return getActionCount(digest);
            } catch (Throwable e) {
                SwitchAndErrorHelper.getActionCount(e);
            }
        }
        return null;
    }
}
