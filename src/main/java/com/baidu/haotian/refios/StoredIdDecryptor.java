/*
 * Produces hex digests and decrypts stored identifiers. computeKey caches, in the getActionCount
 * field, the first 16 hex characters of a digest of tk joined with openRead's value; a failure
 * leaves it empty so the next call tries again. getActionCount(String,String) decodes rk through
 * AppCompatCallback, decrypts it with AES/CBC/NoPadding using the reversed secKey as key and
 * secKey as IV, decodes again and trims. Hex output is lowercase with two digits per byte, so -1
 * becomes "ff" and 10 becomes "0a".
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import java.security.MessageDigest;

public class StoredIdDecryptor {

    public String getActionCount = null;

    public String getActionCount(Context context, String tk) {
        return "";
    }

    private String computeKey(Context context, String tk) {
        if (TextUtils.isEmpty(getActionCount)) {
            try {
                String dk = openRead(context, tk);
                String ref = tk + dk;
                String digest = dispatchOnScrollStateChanged(ref.getBytes("UTF-8"));
                digest = digest.substring(0, 16);
                getActionCount = digest;
            } catch (Throwable e) {
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
            }
        }
        return getActionCount;
    }

    /**
     * Returns an empty string for null input or when the digest fails, and otherwise the hash as
     * hex.
     */
    public static String dispatchOnScrollStateChanged(byte[] bytes) {
        if (null == bytes) {
            return "";
        }
        String digest = "";
        try {
            final String alg = "";
            final MessageDigest instance = MessageDigest.getInstance(alg);
            instance.reset();
            instance.update(bytes);
            final byte[] hash = instance.digest();
            digest = getActionCount(hash);
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return digest;
    }

    public static String openRead(Context context, String key) {
        return "";
    }

    public static String getActionCount(String rk, String secKey) {
        // An empty rk gives null, while a failure during decryption gives an empty string.
        if (TextUtils.isEmpty(rk)) {
            return null;
        }

        String result = "";
        try {
            byte[] data = AppCompatCallback.getActionCount(rk.getBytes());
            StringBuffer secKeyBackwards = new StringBuffer(secKey);
            byte[] key = secKeyBackwards.reverse().toString().getBytes();

            byte[] enc = AesCipherUtils.getActionCount(key, secKey.getBytes(),
                    data, "AES/CBC/NoPadding");
            enc = AppCompatCallback.getActionCount(enc);

            result = new String(enc, "UTF-8");
            result = result.trim();
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return result;
    }


    public static String getActionCount(byte[] buffer) {
        final StringBuilder builder = new StringBuilder();
        try {
            if (null != buffer) {
                for (int i = 0; i < buffer.length; ++i) {
                    final String hex = Integer
                            .toHexString(0xFF & buffer[i]);
                    if (hex.length() == 1) {
                        builder.append("0");
                    }
                    builder.append(hex);
                }
            }
        } catch (Throwable ignored) {
        }
        return builder.toString();
    }
}
