package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

public class HaotianCfgStore {

	public SharedPreferences.Editor editor;
	public SharedPreferences prefs;
	public Context context;

	public static final String PREFS_NAME = "leroadhaotiancfg";
	public static final String KEY_GGID = "ggid";
	public static final String KEY_TIME = "plcat";
	public static final String EMPTY_KEY = "";
	public static byte[] KEY_BYTES;
    static {
    	if (SdkEntryUtils.openRead()) {
			KEY_BYTES = EmbeddedKeys.getKey(32);
		} else {
			KEY_BYTES = EmbeddedKeys.getKey(24);
		}
	}

	public HaotianCfgStore(Context context) {
		try {
			this.context = context;
			this.prefs = context.getSharedPreferences(HiddenStringDecoder.getActionCount("", 4), Context.MODE_MULTI_PROCESS);
			this.editor = prefs.edit();
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	private void commit() {
		try {
			editor.commit();
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}
	
	private String encrypt(String originalGgid) {
		try {
			byte[] encryptedDdata = CryptoUtils.encryptAndAppend(KEY_BYTES, originalGgid.getBytes("UTF-8"));
			byte[] ggidBytes = Base64.encode(encryptedDdata, Base64.URL_SAFE | Base64.NO_WRAP );
			String ggid = new String(ggidBytes,"UTF-8");
			return ggid;
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return "";
	}

	private String decrypt(String encryptedGgid) {
		try {
			byte[] ggidBytes = Base64.decode(encryptedGgid, Base64.URL_SAFE | Base64.NO_WRAP );
			byte[] decryptedBytes = CryptoUtils.decryptChunk(KEY_BYTES, ggidBytes, true);
			String ggid = new String(decryptedBytes,"UTF-8");
			return ggid;
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return "";
	}

	public String getDefaultString() {
		return prefs.getString("", "");
	}

	public void putDefaultApply(String value) {
		editor.putString("", value);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
		    editor.apply();
		} else {
		    editor.commit();
		}
	}

	public String getThrowString() {
		return prefs.getString("", "");
	}

	public void putThrowString(String value) {
		editor.putString("", value);
		 editor.commit();
	}

	public SharedPreferences.Editor getEditor() {
		return editor;
	}

	public String getLatestTimestamp() {
		return prefs.getString("", "");
	}

	/**
	 * Returns the stored ggid, decrypted. A value that cannot be decrypted is
	 * returned as stored and written back encrypted.
	 */
	public String getGgid() {
		 try {
			String ggidEncrypted = prefs.getString(KEY_GGID, "");
			String ggid = ggidEncrypted;
			if (!TextUtils.isEmpty(ggidEncrypted) ) {
				ggid = decrypt(ggidEncrypted);
				if (TextUtils.isEmpty(ggid)) {
					ggid = ggidEncrypted ;
					ggidEncrypted = encrypt( ggid);
					editor.putString(KEY_GGID, ggidEncrypted);
					editor.commit();
				}
				
			}
			return ggid;
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return "";
	}

	public void putGgidEncrypted(String ggid) {
		String ggidEncrypted = encrypt(ggid);
		editor.putString(KEY_GGID, ggidEncrypted);
		editor.commit();
	}

	public String getMediaSession() {
		return prefs.getString("", "");
	}

	public int getThreadStatsTag() {
		return prefs.getInt("",24);
	}

	public String getCollectionString() {
		return prefs.getString("", "");
	}

	public String getSecondString() {
		return prefs.getString("", "");
	}

	public String getRampString() {
		return prefs.getString("", "");
	}

	public void putLastTime(long time) {
		editor.putLong(KEY_TIME, time);
		 commit();
	}

	public long getLastTime() {
		return prefs.getLong(KEY_TIME, 0);
	}

	public void putLastXyusEncrypted(String value) {
		String encrypted =  encrypt( value);
		editor.putString("last_xyus", encrypted );
		 editor.commit();
	}

	/**
	 * Returns the stored last xyus value, decrypted. A value that cannot be
	 * decrypted is returned as stored and written back encrypted.
	 */
	public String getLastXyus() {
		 try {
			String encryptedXyus = prefs.getString("last_xyus", "");
			String xyus = encryptedXyus;
			if (!TextUtils.isEmpty(encryptedXyus) ) {
				xyus = decrypt(encryptedXyus);
				if (TextUtils.isEmpty(xyus)) {
					xyus = encryptedXyus ;
					encryptedXyus = encrypt( xyus);
					editor.putString("last_xyus", encryptedXyus);
					editor.commit();
				}
				
			}
			return xyus;
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return "";
	}

	public void putXyus(String value) {
		editor.putString("xyus", value);
		 editor.commit();
	}

	public String getXyus() {
		return prefs.getString("xyus", "");
	}

	public void putXyusec(String value) {
		editor.putString("xyusec", value);
		editor.commit();
	}

	public String getXyusec() {
		return prefs.getString("xyusec", "");
	}

	public void putDefaultDelete(String value) {
		editor.putString("", value);
		 commit();
	}

	public void putDefaultCommit(String value) {
		editor.putString("", value);
		editor.commit();
	}

	public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener l) {
		if (prefs != null) {
			this.prefs.registerOnSharedPreferenceChangeListener(l);
		}
		
	}

	public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener l) {
		if (prefs != null) {
			prefs.unregisterOnSharedPreferenceChangeListener(l);
		}
		
	}
	
}
