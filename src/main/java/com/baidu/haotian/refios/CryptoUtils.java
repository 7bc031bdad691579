/*
 * Wraps AES in CBC mode for byte arrays and files, encrypting with PKCS7 padding and decrypting
 * with PKCS7, PKCS5 or a transformation the caller chooses. Every method first checks
 * CryptoDelegate.isEnabled(). When it is enabled, the method hands the data and key to
 * CryptoDelegate and skips the local cipher, ignoring any IV or transformation argument. encrypt,
 * encryptAndAppend, decryptChunk and decryptFile catch failures and return null or -1, and
 * decryptChunk does so without logging. decrypt, decryptPkcs5 and decryptWithTransform throw to
 * the caller.
 */
package com.baidu.haotian.refios;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    public static final String ALGORITHM_AES = "AES";
    public static final String TRANSFORM_NO_PADDING = "AES/CBC/NoPadding";
    public static final String TRANSFORM_PKCS5 = "AES/CBC/PKCS5Padding";
    public static final String TRANSFORM_PKCS7 = "AES/CBC/PKCS7Padding";

    // AES/CBC with an all-zero IV
    public static byte[] encrypt(byte[] key, byte[] data) {
        try {
            if (CryptoDelegate.isEnabled()) {
                return CryptoDelegate.encrypt(data, key);
            }
            // An AES key must be 16, 24 or 32 bytes long; any other length makes init throw, and
            // null is returned.
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(CryptoUtils.TRANSFORM_PKCS7);
            byte[] iv = new byte[16];
            int i;
            for(i = 0; i < 16; ++i) {
                iv[i] = ((byte)0);
            }

            // Mode 1 is Cipher.ENCRYPT_MODE; the decrypting methods pass 2, Cipher.DECRYPT_MODE.
            cipher.init(1, keySpec, new IvParameterSpec(iv));
            return cipher.doFinal(data);
        }
        catch(Throwable e) {
            ErrorLog.log(e);
            return null;
        }
    }

    // Decrypts the source file in 8 KB chunks into the target file; returns 0 on success, -1 otherwise
    public static int decryptFile(File source, File target, byte[] key) {
        // Each 0x2000-byte read is decrypted as its own padded message with a fresh cipher, so the
        // source is expected to be a series of separately encrypted pieces rather than one
        // continuous cipher text.
        int bufferSize = 0x2000;
        int result = -1;
        if(source != null && source.exists()) {
            try {
                if(CryptoDelegate.isEnabled()) {
                    return CryptoDelegate.decryptFile(source, target, key);
                }
                FileInputStream input = new FileInputStream(source);
                FileOutputStream output = new FileOutputStream(target);
                byte[] buffer = new byte[bufferSize];
                while(true) {
                    int read = input.read(buffer);
                    if(read == -1) {
                        break;
                    }
                    byte[] chunk;
                    // A short read gets a copy of exactly the right size, so the cipher sees only
                    // the bytes just read and not stale bytes left in the buffer.
                    if(read < bufferSize) {
                        chunk = new byte[read];
                        System.arraycopy(buffer, 0, chunk, 0, read);
                    }
                    else {
                        chunk = buffer;
                    }

                    // If a chunk fails, decryptChunk returns null, write throws
                    // NullPointerException, and the catch leaves result at -1.
                    output.write(CryptoUtils.decryptChunk(key, chunk, false));
                }

                input.close();
                output.close();
                return 0;
            }
            catch(Throwable e) {
                ErrorLog.log(e);
            }
        }

        // The method reaches this line with -1 when the source is null or missing, or after any
        // failure.
        return result;
    }

    public static byte[] decryptWithTransform(String iv, String key, byte[] data, String transformation) throws Throwable {
        if(CryptoDelegate.isEnabled()) {
            // The delegate receives only the key bytes; iv and transformation are ignored on this
            // path.
            return CryptoDelegate.decrypt(data, key.getBytes());
        }

        // Both strings are converted with the platform default charset, so for CBC the IV must
        // encode to 16 bytes, such as a 16-character ASCII string.
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(2, keySpec, new IvParameterSpec(iv.getBytes()));
        return cipher.doFinal(data);
    }

    public static byte[] decrypt(byte[] key, byte[] data) throws Throwable {
        if(CryptoDelegate.isEnabled()) {
            return CryptoDelegate.decrypt(data, key);
        }

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance(CryptoUtils.TRANSFORM_PKCS7);
        byte[] iv = new byte[16];
        int i;
        for(i = 0; i < 16; ++i) {
            iv[i] = ((byte)0);
        }

        cipher.init(2, keySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    public static byte[] decryptChunk(byte[] key, byte[] data, boolean stripTail) {
        try {
            if(CryptoDelegate.isEnabled()) {
                return CryptoDelegate.decrypt(data, key);
            }
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(CryptoUtils.TRANSFORM_PKCS7);
            byte[] iv = new byte[16];
            int i;
            for(i = 0; i < 16; ++i) {
                iv[i] = ((byte)0);
            }

            cipher.init(2, keySpec, new IvParameterSpec(iv));
            // drops the trailing 16 bytes before decrypting
            if(stripTail) {
                // Data shorter than 16 bytes gives a negative array size; the exception is caught
                // and null is returned.
                byte[] trimmed = new byte[data.length - 16];
                System.arraycopy(data, 0, trimmed, 0, data.length - 16);
                data = trimmed;
            }

            // Any cipher failure, such as a wrong key or bad padding, is swallowed and null is
            // returned without logging.
            return cipher.doFinal(data);
        }
        catch(Throwable e) {
            return null;
        }
    }

    public static byte[] decryptPkcs5(byte[] iv, byte[] key, byte[] data) throws Throwable {
        if(CryptoDelegate.isEnabled()) {
            return CryptoDelegate.decrypt(data, key);
        }

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        // Unlike the other decrypting methods, this one takes its IV from the caller instead of
        // using a fixed one.
        Cipher cipher = Cipher.getInstance(CryptoUtils.TRANSFORM_PKCS5);
        cipher.init(2, keySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    // Encrypts the data and appends the digest of the plain data to the cipher text
    public static byte[] encryptAndAppend(byte[] key, byte[] data) {
        try {
            if(CryptoDelegate.isEnabled()) {
                // On the delegate path, the delegate's output is returned as is, with nothing
                // appended.
                return CryptoDelegate.encrypt(data, key);
            }

            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(CryptoUtils.TRANSFORM_PKCS7);
            byte[] iv = new byte[16];
            int i;
            for(i = 0; i < 16; ++i) {
                iv[i] = ((byte)0);
            }

            cipher.init(1, keySpec, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data);
            byte[] digest = Md5Utils.onNestedScrollAccepted(data);
            // The cipher text comes first and the digest bytes follow, so a reader must know the
            // digest length to split them apart.
            byte[] combined = new byte[encrypted.length + digest.length];
            System.arraycopy(encrypted, 0, combined, 0, encrypted.length);
            System.arraycopy(digest, 0, combined, encrypted.length, digest.length);
            return combined;
        }
        catch(Throwable e) {
            ErrorLog.log(e);
            return null;
        }
    }
}
