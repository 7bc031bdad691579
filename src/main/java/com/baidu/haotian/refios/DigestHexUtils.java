package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import java.security.MessageDigest;

public class DigestHexUtils {
    public String cachedKey = null;

    public static String aesCipher(String seed, String flag) {
        String result = "";

        try {
            if (TextUtils.isEmpty(seed)) {
                return null;
            } else {
                byte[] data = seed.getBytes();
                data = Base64Codec.decode(data);
                // key is the reversed flag, IV is the flag itself
                data = CryptoUtils.decryptWithTransform((new StringBuffer(flag)).reverse().toString(), flag, data, "AES/CBC/NoPadding");
                return new String(Base64Codec.decode(data), "UTF-8").trim();
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.handleError(e);
            return result;
        }
    }

    private String deriveKey(Context context, String str) {
        try {
            if (TextUtils.isEmpty(this.cachedKey)) {
                this.cachedKey = digestHex((str + readSalt(context, str)).getBytes("UTF-8")).substring(0, 16);
            }
        } catch (Throwable e) {
            SwitchAndErrorHelper.handleError(e);
        }

        return this.cachedKey;
    }

    public static String digestHex(byte[] data) {
        String result = "";

        try {
            if (data == null) {
                return result;
            }

            MessageDigest localMessageDigest = MessageDigest.getInstance("");
            localMessageDigest.reset();
            localMessageDigest.update(data);
            return toHex(localMessageDigest.digest());
        } catch (Throwable e) {
            SwitchAndErrorHelper.handleError(e);
        }

        return result;
    }

    public static String toHex(byte[] source) {
        StringBuilder builder = new StringBuilder();

        try {
            if (source == null) {
                return builder.toString();
            }

            byte[] bytes = source;
            int count = source.length;

            for (int index = 0; index < count; ++index) {
                byte b = bytes[index];
                String hex;
                if ((hex = Integer.toHexString(b & 255)).length() == 1) {
                    builder.append("0");
                }

                builder.append(hex);
            }
        } catch (Throwable ignored) {
        }

        return builder.toString();
    }

    public String buildSalt(Context context, String str) {
        return "";
    }

    public static String readSalt(Context context, String str) {
        return "";
    }
}
