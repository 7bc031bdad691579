/*
 * Converts strings to and from an AES-encrypted, Base64-encoded form. encrypt turns the text into
 * UTF-8 bytes, encrypts them with AES in CBC mode with PKCS5 padding under a built-in key and IV,
 * and Base64-encodes the result through Base64Util. decrypt reverses those steps in the opposite
 * order. Each call builds its own Cipher, so the methods share no state, and both return "" on any
 * failure instead of throwing.
 */
package com.elteto.leheyonghu.utils;

import android.text.TextUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static String decrypt(String str) {
        // Null or empty input returns "" before any Base64 decoding is attempted.
        if (TextUtils.isEmpty(str))
            return "";
        try {
            byte[] bytes = Base64Util.decode(str);
            // The IV and key bytes must match those in encrypt exactly, or doFinal fails and the
            // method falls through to return "".
            IvParameterSpec localIvParameterSpec = new IvParameterSpec("0102030405060708".getBytes());
            SecretKeySpec localSecretKeySpec = new SecretKeySpec("AES_KEY_PLACEHOLDER_000000000000".getBytes(), "AES");
            Cipher localCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            localCipher.init(Cipher.DECRYPT_MODE, localSecretKeySpec, localIvParameterSpec);
            bytes = localCipher.doFinal(bytes);
            return new String(bytes, "UTF8");
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return "";
    }
    /**
     * There is no null check here; a null str throws inside the try, and the catch turns that into
     * "".
     */
    public static String encrypt(String str) {
        try {
            IvParameterSpec localIvParameterSpec = new IvParameterSpec("0102030405060708".getBytes());
            SecretKeySpec localSecretKeySpec = new SecretKeySpec("AES_KEY_PLACEHOLDER_000000000000".getBytes(), "AES");
            Cipher localCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            localCipher.init(Cipher.ENCRYPT_MODE, localSecretKeySpec, localIvParameterSpec);
            byte[] arrayOfByte = localCipher.doFinal(str.getBytes("UTF8"));
            return Base64Util.encode(arrayOfByte);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return "";
    }
}
