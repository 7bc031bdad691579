/*
 * Handles two separate jobs. getPublicKey2 finds a package's signing public key, first by parsing
 * the first PackageInfo signature as X.509, and failing that by scanning the APK at packagePath
 * and requiring every non-directory entry outside META-INF to carry the same certificate set. The
 * apply methods write server-sent JSON settings into ConfigStore preferences and into static
 * fields of ConfigUtil and ForegroundChecker; applyRemoteConfig hands its "pp" array to
 * applyPrefs. Every step swallows Throwable, so bad input keeps earlier writes and skips later
 * ones.
 */
package com.baidu.haotian;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignatureUtil {

    /**
     * Returns null when neither the PackageInfo signature nor the APK scan yields a key.
     */
    public static PublicKey getPublicKey2(PackageInfo packageInfo, String packagePath) {
        PublicKey firstPublicKey = null;
        Signature[] signatures = packageInfo.signatures;
        if (signatures != null && signatures.length > 0 && signatures[0] != null) {
            firstPublicKey = getPublicKeyWithSignature(signatures[0]);
        }

        if (firstPublicKey == null) {
            try {
                if (!TextUtils.isEmpty(packagePath)) {
                    // One 8 KB buffer is reused for every entry passed to
                    // ProviderUtils.readCertificates.
                    byte readBuffer[] = new byte[8192];
                    JarFile jarFile = new JarFile(packagePath);
                    Certificate certs[] = null;
                    for (Enumeration jarEntries = jarFile.entries();
                         jarEntries.hasMoreElements();) {
                        JarEntry jarEntry = (JarEntry) jarEntries.nextElement();
                        if (!jarEntry.isDirectory() && !jarEntry.getName().startsWith("META-INF/")) {
                            // An entry with no certificates ends the scan with null, so a single
                            // unsigned file rejects the whole APK.
                            Certificate[] tempCerts = ProviderUtils.readCertificates(jarFile, jarEntry, readBuffer);
                            if (tempCerts == null || tempCerts.length <= 0) {
                                jarFile.close();
                                return null;
                            }
                            // The first signed entry sets the reference certificate set, and every
                            // later entry is compared against it.
                            if (certs == null) {
                                certs = tempCerts;
                            } else {
                                // Each reference certificate must appear somewhere in the entry's
                                // set, and both sets must have the same size; order does not
                                // matter. For example, reference {A} against entry {A, B} fails on
                                // size.
                                for (int i = 0; i < certs.length; i++) {
                                    boolean eq = false;
                                    for (int j = 0; j < tempCerts.length; j++) {
                                        if (certs[i] != null && certs[i].equals(tempCerts[j])) {
                                            eq = true;
                                            break;
                                        }
                                    }

                                    if (!eq || (certs.length != tempCerts.length)) {
                                        jarFile.close();
                                        return null;
                                    }
                                }

                            }
                        }
                    }

                    jarFile.close();
                    // The key comes from the first certificate of the reference set.
                    if (certs != null && certs.length > 0) {
                        firstPublicKey = certs[0].getPublicKey();
                    }
                }
            } catch (Throwable t) {
                int ____t=Constants.DEFAULT_ERROR_CODE;
            }
        }
        return firstPublicKey;
    }

    /**
     * Treats the signature bytes as a DER-encoded X.509 certificate and returns null when parsing
     * fails.
     */
    private static PublicKey getPublicKeyWithSignature(Signature signature) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            ByteArrayInputStream bis = new ByteArrayInputStream(signature.toByteArray());
            Certificate cert = certificateFactory.generateCertificate(bis);
            try {
                bis.close();
            } catch (Throwable e) {
                int ____e=Constants.DEFAULT_ERROR_CODE;
            }

            return cert.getPublicKey();
        } catch (Throwable t) {
            int ____t=Constants.DEFAULT_ERROR_CODE;
            return null;
        }
    }

    // Entry types: 1 string, 2 int, 3 boolean ("t"/"f"), 4 float, 5 long.
    public static void applyPrefs(Context ctx,JSONArray jsonArray){
        // Each element carries t (type), p (preferences file name), k (key) and v (value).
        // Elements with t <= 0, an empty p or an empty k are skipped, and t above 5 writes
        // nothing. Every entry commits on its own, and a parse error is caught per entry; for
        // example t 2 with v "abc" throws NumberFormatException and the loop moves on. For t 3,
        // values other than t or f are ignored.
        if (jsonArray.length() <= 0) {
            return;
        }

        ConfigStore instance = ConfigStore.getInstance(ctx);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                int t = jsonObject.optInt("t");
                String prefsName = jsonObject.optString("p");
                String name = jsonObject.optString("k");
                String value = jsonObject.optString("v");
                if (t > 0 && !TextUtils.isEmpty(prefsName) && !TextUtils.isEmpty(name)) {
                    try {
                        SharedPreferences.Editor editor = instance.getPrefs(prefsName).edit();
                        if (t == 1) {
                            editor.putString(name, value).commit();
                        } else if (t == 2) {
                            editor.putInt(name, Integer.valueOf(value)).commit();
                        } else if (t == 3) {
                            if ("t".equalsIgnoreCase(value)) {
                                editor.putBoolean(name, true).commit();
                            } else if ("f".equalsIgnoreCase(value)) {
                                editor.putBoolean(name, false).commit();
                            }
                        } else if (t == 4) {
                            editor.putFloat(name, Float.valueOf(value)).commit();
                        } else if (t == 5) {
                            editor.putLong(name, Long.valueOf(value)).commit();
                        }
                    } catch (Throwable e) {
                        int ____e=Constants.DEFAULT_ERROR_CODE;
                    }
                }
            }
        }
    }

    /**
     * "svi_n" is stored as prefix-suffix; for example "ab-cd" sets prefix "ab" and suffix "cd".
     * "ab-cd-ef" gives three parts and is ignored, while "ab-" gives one part because split drops
     * trailing empties. New values from result["2"]["0"] and ["1"] are saved only when "appinv_ky"
     * is 1 (default 1) and no complete non-empty pair is stored. For example "-cd" splits into ""
     * and "cd", which is not complete, so a fetch still happens.
     */
    public static void applyInvokeConfig(Context ctx,JSONObject result){
        try{
            ConfigStore instance = ConfigStore.getInstance(ctx);

            String[] parts;
            String svin = ConfigStore.getInstance(ctx).configPrefs.getString("svi_n", "");
            if (!TextUtils.isEmpty(svin)) {
                parts = svin.split("-");
                if (parts != null && parts.length == 2) {
                    ConfigUtil.sviPrefix = parts[0];
                    ConfigUtil.sviSuffix = parts[1];
                } else {
                    parts = new String[]{};
                }
            } else {
                parts = new String[]{};
            }


            boolean server = instance.configPrefs.getInt("appinv_ky", 1) == 1;
            if (server && !(parts.length == 2 && !TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1]))) {

                JSONObject inv = result.optJSONObject("2");
                if (inv == null) {
                    return;
                }
                String appRespString = inv.optString("0");
                String appRespString1 = inv.optString("1");
                if (!TextUtils.isEmpty(appRespString) && !TextUtils.isEmpty(appRespString1)) {
                    ReportManager.getInstance(ctx).saveSviNumber(appRespString, appRespString1);
                }

            }

        }catch (Throwable e){
            int ____e=Constants.DEFAULT_ERROR_CODE;
        }

    }

    /**
     * The "0" value is encrypted with ConfigStore.keyBytes and stored under "gli" as URL-safe
     * Base64 without line breaks. Its own try block lets the "4" settings apply even if this step
     * fails.
     */
    public static void applyRemoteConfig(Context ctx,JSONObject jsonObject) {
        try {
            ConfigStore instance = ConfigStore.getInstance(ctx);
            try {
                String gli = jsonObject.optString("0");
                if (!TextUtils.isEmpty(gli)) {
                    byte[] enc = CryptoUtil.encrypt(ConfigStore.keyBytes, gli.getBytes("UTF-8"), true);
                    gli = new String(Base64.encode(enc, Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
                    instance.configEditor.putString("gli", gli);
                    instance.configEditor.commit();
                }
            } catch (Throwable e) {
                int ____e=Constants.DEFAULT_ERROR_CODE;
            }
            // Without a "4" object, nothing beyond "gli" is stored.
            JSONObject parts = jsonObject.optJSONObject("4");
            if (parts == null) {
                return;
            }
            // int invokeSupport
            int invokeSupport = parts.optInt("a", 1);
            instance.configEditor.putInt("appinv_ky", invokeSupport);
            instance.configEditor.commit();
            // int totalLimit
            int totalLimit = parts.optInt("ti", 1);
            if (totalLimit > 0) {
                int internal = (int) Math.round(24.0 / ((double) totalLimit));
                if (internal > 0) {
                    instance.configEditor.putInt("appal_te", internal);
                    instance.configEditor.commit();
                } else {
                    instance.configEditor.putInt("appal_te", 24);
                    instance.configEditor.commit();
                }
            }

            // "mp" defaults to 0 and is stored through ConfigUtil.saveInt under "ampf".
            int fgs = parts.optInt("mp", 0);
            ConfigUtil.saveInt(ctx, "ampf", fgs);
            JSONObject pc = parts.optJSONObject("pc");
            if (pc != null) {
                try {
                    ConfigStore pcStore = ConfigStore.getInstance(ctx);
                    pcStore.configEditor.putString("p_s_p_c", pc.toString());
                    pcStore.configEditor.commit();
                    // The whole "pc" object is kept as a JSON string. ForegroundChecker is
                    // disabled only when its "0" field is exactly 0; a missing field leaves it
                    // enabled.
                    ForegroundChecker.enabled = pc.optInt("0", 1) != 0;
                } catch (Throwable e) {
                    int ____e=Constants.DEFAULT_ERROR_CODE;
                }
            }

            parts.optJSONObject("pr");

            JSONArray prefs = parts.optJSONArray("pp");
            if (prefs != null) {
                SignatureUtil.applyPrefs(ctx,prefs);
            }

            try {
                // getInt throws when "cf" is missing or not numeric, which leaves the stored flag
                // as it was.
                boolean selectorEnabled = parts.getInt("cf") != 0;
                instance.configEditor.putBoolean("s_u_l_c_f", selectorEnabled);
                instance.configEditor.commit();
            } catch (Throwable e) {
                int ____e=Constants.DEFAULT_ERROR_CODE;
            }

        } catch (Throwable e) {
            int ____e=Constants.DEFAULT_ERROR_CODE;
        }
    }
}
