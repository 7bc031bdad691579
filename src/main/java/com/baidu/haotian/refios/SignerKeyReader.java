package com.baidu.haotian.refios;

import android.content.pm.Signature;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SignerKeyReader {

    /** Public key of the certificate all entries of the archive are signed with, or null. */
    public static PublicKey getActionCount(final String packagePath) {

        if (TextUtils.isEmpty(packagePath)) {
            return null;
        }

        JarFile jarFile = null;

        try {
            final byte[] readBuffer = new byte[8192];
            jarFile = new JarFile(packagePath);
            final Enumeration<JarEntry> jarEntries = jarFile.entries();
            Certificate[] certs = null;

            while (jarEntries.hasMoreElements()) {
                final JarEntry je = jarEntries.nextElement();

                if (je.isDirectory()) {
                    continue;
                }

                if (je.getName().startsWith("")) {
                    continue;
                }

                final Certificate[] localCerts = getActionCount(jarFile, je, readBuffer);

                if (null == localCerts || 0 == localCerts.length) {
                    jarFile.close();
                    return null;
                }

                if (null == certs) {
                    certs = localCerts;
                } else {
                    for (int i = 0; i < certs.length; i++) {
                        boolean found = false;

                        for (int j = 0; j < localCerts.length; j++) {
                            if (certs[i] != null && certs[i].equals(localCerts[j])) {
                                found = true;
                                break;
                            }
                        }

                        if (!found || certs.length != localCerts.length) {
                            jarFile.close();
                            return null;
                        }
                    }
                }
            }

            if (certs != null && certs.length > 0) {
                return certs[0].getPublicKey();
            } else {
                return null;
            }

        } catch (final Throwable ignore) {

        } finally {
            try {
                if (jarFile != null) {
                    jarFile.close();
                }
            } catch (final IOException ignore) {
            }
        }

        return null;

    }

    public static Certificate[] getActionCount(final JarFile jarFile, final JarEntry je, final byte[] readBuffer) {

        Certificate[] localCerts = null;

        BufferedInputStream bufferedInputStream = null;

        try {
            bufferedInputStream = new BufferedInputStream(jarFile.getInputStream(je));
            // the entry must be read completely before its certificates are available
            //noinspection StatementWithEmptyBody
            while (bufferedInputStream.read(readBuffer, 0, readBuffer.length) != -1) {
            }

            if (je != null) {
                localCerts = je.getCertificates();
            }

        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return new Certificate[0];
        } finally {
            try {
                if (bufferedInputStream != null)
                    bufferedInputStream.close();
            } catch (final IOException ignore) {

            }
        }

        return localCerts;
    }

    public static PublicKey getActionCount(final Signature signature) {

        PublicKey publicKey = null;

        ByteArrayInputStream bais = null;

        try {

            final CertificateFactory certFactory = CertificateFactory.getInstance("");

            bais = new ByteArrayInputStream(signature.toByteArray());

            final Certificate cert = certFactory.generateCertificate(bais);

            publicKey = cert.getPublicKey();

        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        } finally {
            try {
                if (null != bais) {
                    bais.close();
                }
            } catch (final IOException e) {
            }
        }

        return publicKey;

    }


}
