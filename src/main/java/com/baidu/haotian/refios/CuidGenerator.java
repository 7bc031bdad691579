package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class CuidGenerator {

	public static final String DEVICE_ID_PACKAGE = "com.baidu.deviceid";
	/*
	 * 配置的key
	 */
	public static final String SETTING_KEY = "bd_setting_i";
	public static final String CUID_PATH = "baidu/.cuid";
	public static final byte[] KEY_BYTES = EmbeddedKeys.getKey(16);


	public static String cachedId = "";
	public static String lastSystemValue = "";
	public static String cachedResolvedId = "";

	public static String generateId(Context context) {
		String systemValue = "";
		String processNameMd5;
		try {
			systemValue = loadSystemValue(context);
			processNameMd5 = ProcessSettingsUtils.getActionCount(context);
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
			processNameMd5 = "";
		}

		String j = systemValue + processNameMd5 + UUID.randomUUID().toString();
		String g = toMd5Hex(j.getBytes(), true);
		if (!TextUtils.isEmpty(g)) {
			return g;
		}

		return "";
	}


	public static String readOrBuildId(Context context) {
		try {
			if (!TextUtils.isEmpty(cachedId)) {
				return cachedId;
			}

			DeviceProfileReader contextThemeWrapper = new DeviceProfileReader(context);
			String readString = contextThemeWrapper.onNestedScrollAccepted();
			if (TextUtils.isEmpty(readString)) {
				String storeDid = contextThemeWrapper.getActionCount();
				if (!TextUtils.isEmpty(storeDid)) {
					cachedId = storeDid;
				}
			} else {
				byte[] decode = Base64.decode(readString, Base64.URL_SAFE | Base64.NO_WRAP);
				byte[] dec = CryptoUtils.decryptChunk(KEY_BYTES, decode, true);
				cachedId = new String(dec, "UTF-8");
			}

			if (!TextUtils.isEmpty(cachedId)) {
				return cachedId;
			}

			String id = generateId(context);


			String s = loadSystemValue(context);
			if (TextUtils.isEmpty(s)) {
				s = "0";
			}
			cachedId = id + "|" + new StringBuffer(s).reverse().toString();


			try {
				final byte[] sourceBytes = cachedId.getBytes("UTF-8");
				final byte[] destinationBytes = CryptoUtils.encryptAndAppend(KEY_BYTES, sourceBytes);
				final String finalResult = new String(Base64.encode(destinationBytes, Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
				if (!TextUtils.isEmpty(finalResult)) {
					contextThemeWrapper.openRead(finalResult);
				}
			} catch (Throwable e) {
				EngineCommonUtils.dispatchOnScrollStateChanged(e);
			}
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}

		return cachedId;
	}


	public static String readFromFile(Context context, String key) {
		if (TextUtils.isEmpty(key)) {
			return "";
		}

		// 读取文件权限

		boolean flag = true;


		if (Build.VERSION.SDK_INT >= 16) {
			String permission = "android.permission.READ_EXTERNAL_STORAGE";
			final int perm = context.checkPermission(permission, Process.myPid(), Process.myUid());

			if (perm == PackageManager.PERMISSION_DENIED) {

				flag = false;
			}
		}

		if (!flag) {
			return "";
		}


		// 用key 在文件搜索
		File settingfile = ProcessSettingsUtils.getActionCount(context,
				Environment.getExternalStorageDirectory().getAbsolutePath()
						+ File.separator + SharedCipher.getActionCount("", 4));
		try {
			FileReader fr = new FileReader(settingfile);
			BufferedReader bufReader = new BufferedReader(fr);
			String line = "";
			StringBuilder sb = new StringBuilder();
			while ((line = bufReader.readLine()) != null) {
				sb.append(line);
				sb.append("\r\n");
			}
			bufReader.close();
			String decString = new String(CryptoUtils.decryptPkcs5(KEY_BYTES, KEY_BYTES, Base64
					.decode(sb.toString().getBytes(), Base64.DEFAULT)));
			String[] sts = decString.split("=");
			if (sts != null && sts.length == 2) {
				if (key.equals(sts[0])) {
					return sts[1];
				}
			}

		} catch (Throwable ignored) {
		}
		return "";

	}


	public static String toHex(byte[] input, String separator,
								boolean ucase) {
		StringBuilder br = new StringBuilder();
		try {
			for (byte ar : input) {
				String bp = Integer.toHexString(0xFF & ar);
				if (ucase) {
					bp = bp.toUpperCase();
				}
				if (bp.length() == 1) {
					br.append("0");
				}
				br.append(bp);
				br.append(separator);
			}
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
		return br.toString();
	}

	@SuppressWarnings("SameParameterValue")
	public static String toMd5Hex(byte[] input, boolean ucase) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("");
			md5.reset();
			md5.update(input);
			return toHex(md5.digest(), "", ucase);
		} catch (NoSuchAlgorithmException e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
		return null;
	}


	public static String resolveId(Context context) {
		if (!TextUtils.isEmpty(cachedResolvedId)) {
			return cachedResolvedId;
		}

		EncryptedSettingsStore store = new EncryptedSettingsStore(context);
		cachedResolvedId = store.waitForCancelFinishedLocked();
		if (!TextUtils.isEmpty(cachedResolvedId)) {
			return cachedResolvedId;
		}

		String encodeKey = readOrBuildId(context);
		if (TextUtils.isEmpty(encodeKey)) {
			return "";
		}

		String[] splits = encodeKey.split("\\|");
		if (splits.length == 2 && !TextUtils.isEmpty(splits[0]) && !TextUtils.isEmpty(splits[1])) {
			byte[] result = Rc4Cipher.crypt(splits[1].getBytes(), splits[0].getBytes());

			if (result != null) {
				cachedResolvedId = splits[0] + EngineCommonUtils.getActionCount(result);
				store.setHasMipMap(cachedResolvedId);
				return cachedResolvedId;
			}
		}

		return "";
	}

	public static String[] readSplitPair(Context context) {
		String[] ret = {"", ""};
		try {
			String[] strings = TelephonyInfoReader.
					dispatchOnScrollStateChanged(context);
			if (strings == null || strings.length < 6) {
				return ret;
			}
			ret[0] = strings[4];
			ret[1] = strings[5];
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
		return ret;
	}


	public static synchronized String loadSystemValue(Context context) {
		try {
			lastSystemValue = TelephonyInfoReader.getActionCount(context);
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
		return lastSystemValue;
	}


	public static String buildIdWithFallback(Context context) {
		String settingKey = "", settingValue;
		try {
			String processNameMd5 = ProcessSettingsUtils.getActionCount(context);
			try {
				settingValue = ProcessSettingsUtils.setRampDownDuration(context, SETTING_KEY);
				if (TextUtils.isEmpty(settingValue)) {
					settingKey = loadSystemValue(context);
				} else {
					settingKey = settingValue;
				}
			} catch (Throwable e) {
				EngineCommonUtils.dispatchOnScrollStateChanged(e);
			}

			String deviceid = ProcessSettingsUtils.setRampDownDuration(context, SharedCipher.getActionCount
					("", 4));
			if (TextUtils.isEmpty(deviceid)) {
				String t = SharedCipher.getActionCount("", 4) + settingKey + processNameMd5;

				deviceid = ProcessSettingsUtils.setRampDownDuration(context, toMd5Hex(t.getBytes(), true));
			}

			if (TextUtils.isEmpty(deviceid)) {
				return "";
			}
			// System

			String systemValue = loadSystemValue(context);
			if (TextUtils.isEmpty(systemValue)) {
				systemValue = "0";
			}

			return deviceid + "|" + new StringBuffer(systemValue).reverse().toString();

		} catch (Throwable ignored) {
		}

		return "";
	}

	public static String buildFullId(Context context) {
		String settingResult;
		try {
			String settingKey = ProcessSettingsUtils.setRampDownDuration(context, SETTING_KEY);
			if (TextUtils.isEmpty(settingKey)) {
				settingResult = loadSystemValue(context);
			} else {
				settingResult = settingKey;
			}
		} catch (Throwable e) {
			return "";
		}

		String systemValue = loadSystemValue(context);
		if (TextUtils.isEmpty(systemValue)) {
			systemValue = "0";
		}

		String reversed = new StringBuffer(systemValue).reverse().toString();

		String deviceValue = readFromFile(context, settingResult);
		if (!TextUtils.isEmpty(deviceValue)) {
			deviceValue = deviceValue + "|" + reversed;
			return deviceValue;
		}
		return "";
	}
}
