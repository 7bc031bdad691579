package com.baidu.haotian.refios;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class EcSignatureUtils {

    public static final String KEY_ALGORITHM = "";
    public static final String KEY_PARAM = "";

    public static byte[] publicKeyBytes(KeyPair keyPair) {
        return keyPair.getPublic().getEncoded();
    }

    public static KeyPair generateKeyPair() {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator
                    .getInstance(KEY_ALGORITHM);
            ECGenParameterSpec ecGenParameterSpec = new ECGenParameterSpec(
                    KEY_PARAM);
            keyPairGenerator.initialize(ecGenParameterSpec,
                    new SecureRandom());
            keyPairGenerator.initialize(256);
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            return keyPair;
        } catch (Throwable th) {
            throw new RuntimeException(th);
        }
    }

    public static boolean verify(byte[] data, byte[] publicKey,
                                 byte[] signature, String sigAlg) {
        try {
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKey);
            KeyFactory kf = KeyFactory.getInstance(KEY_ALGORITHM);
            PublicKey pKey = kf.generatePublic(x509KeySpec);

            Signature sig = Signature.getInstance(sigAlg);
            sig.initVerify(pKey);
            sig.update(data);

            return sig.verify(signature);
        } catch (Throwable th) {
            throw new RuntimeException(th);
        }
    }

    public static byte[] privateKeyBytes(KeyPair keyPair) {
        return keyPair.getPrivate().getEncoded();
    }

    public static byte[] sign(byte[] data, byte[] privateK, String sigAlg) {
        try {
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(privateK);
            KeyFactory keyf = KeyFactory.getInstance(KEY_ALGORITHM);
            PrivateKey privateKey = keyf.generatePrivate(pkcs8KeySpec);
            // 用私钥对信息生成数字签名
            Signature signet = Signature.getInstance(sigAlg);
            signet.initSign(privateKey);
            signet.update(data);
            return signet.sign();
        } catch (Throwable th) {
            throw new RuntimeException(th);
        }
    }

}
