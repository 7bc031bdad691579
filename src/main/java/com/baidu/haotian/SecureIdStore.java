package com.baidu.haotian;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

/**
 * Per-process singleton that reads encrypted IDs and their timestamps from shared preferences.
 */
public class SecureIdStore {
    public static SecureIdStore instance;
    public static byte[] aesKey;
    public SharedPreferences prefs;

    static {
        // Key length is 32 bytes when AES-256 is supported, otherwise 24.
        if (CryptoUtil.isAes256Supported()) {
            aesKey = CryptoUtil.generateKey(32);
        } else {
            aesKey = CryptoUtil.generateKey(24);
        }
    }

    /**
     * The context argument is ignored. If loading prefs fails, prefs stays null: the time getters
     * then throw, while the string getters return "".
     */
    public SecureIdStore(Context context) {
        try {
            Context appContext = ContextProvider.getContext();
            prefs = appContext.getSharedPreferences("leroadhaotiancfg_st", Context.MODE_MULTI_PROCESS);
        } catch (Throwable t) {
            CommonUtils.handleError(t);
        }
    }

    /**
     * A null context returns the existing instance, possibly null, and never creates one.
     */
    public static synchronized SecureIdStore getInstance(Context context) {
        if (context == null) {
            // 如果 context 为 null，则不创建新的实例，而是返回已经存在的实例
            return instance;
        }
        if (instance == null) {
            instance = new SecureIdStore(context);
        }
        return instance;
    }

    public String getSavedOaid() {
        String ret = "";
        try {
            String i_s = prefs.getString("p_s_i_t", "");
            if (TextUtils.isEmpty(i_s)) {
                return "";
            }

            // Values are URL-safe Base64 without line breaks; any decode or decrypt failure yields
            // "".
            byte[] enObuf = Base64.decode(i_s, Base64.URL_SAFE | Base64.NO_WRAP);
            ret = new String(CryptoUtil.decrypt(aesKey, enObuf, true), "UTF-8");

        } catch (Throwable e) {
            CommonUtils.handleError(e);
        }
        return ret;
    }

    /**
     * 0 means no timestamp has been stored.
     */
    public long getSavedOaidTime() {
        return prefs.getLong("p_s_i_t_t", 0);
    }

    public String getSavedAaid() {
        String ret = "";
        try {
            String aaid = prefs.getString("p_s_a_i_t", "");
            if (TextUtils.isEmpty(aaid)) {
                return "";
            }
            byte[] save_aaid = Base64.decode(aaid, Base64.URL_SAFE | Base64.NO_WRAP);
            ret = new String(CryptoUtil.decrypt(aesKey, save_aaid, true), "UTF-8");
        } catch (Throwable t) {
            CommonUtils.handleError(t);
        }
        return ret;
    }

    public long getSavedAaidTime() {
        return prefs.getLong("p_s_a_i_t_t", 0);
    }

    public long getSavedSsoTime() {
        return prefs.getLong("p_s_s_o_t_t", 0);
    }
}
