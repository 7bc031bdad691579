package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.UUID;

public final class CuidHelper {

	public static final String DEVICE_ID_PACKAGE = "com.baidu.deviceid";
	/*
	 * 配置的key
	 */
	public static final String SETTING_KEY = "bd_setting_i";
	public static final String CUID_PATH = "baidu/.cuid";


	public static byte[] KEY_BYTES;
	public static boolean initialized = false;


	public static boolean cuidAvailable = false;

	static {


		if (EngineCommonUtils.throwException()) {
			KEY_BYTES = EmbeddedKeys.getKey(32);
		} else {
			KEY_BYTES = EmbeddedKeys.getKey(16);
		}

	}




	public static String invokeGetCuid(Context context) {
		try {
			Class<?> cuid = Class.forName(HiddenStringDecoder.getActionCount("", 4));
			Method m = cuid.getDeclaredMethod("getCUID", Context.class);
			return (String) m.invoke(cuid, context);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return "";
	}


	public static String readFallbackId(Context context) {
		return "";
	}

	public static String readFileValue(Context context, String key) {
		if (TextUtils.isEmpty(key)) {
			return "";
		}

		try {
			// 读取文件权限
			if (!GrantedPermissionChecker.getActionCount(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
				return "";
			}


			// 用key 在文件搜索
			File settingfile = ProcessSettingsUtils.getActionCount(context,
					Environment.getExternalStorageDirectory().getAbsolutePath()
							+ File.separator + HiddenStringDecoder.getActionCount("", 4));
			if (settingfile != null) {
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
			SwitchAndErrorHelper.getActionCount(e);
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
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return null;
	}

	public static String buildIdWithFallback(Context context) {
		try {
			if (checkCuidAvailable(context)) {
				return invokeGetCuid(context);
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}

		String settingKey, settingValue;
		try {
			// Setting

			settingValue = ProcessSettingsUtils.setRampDownDuration(context, SETTING_KEY);
			if (TextUtils.isEmpty(settingValue)) {
				settingKey = readPresenterId(context);
			} else {
				settingKey = settingValue;
			}
		} catch (Throwable e) {
			return "";
		}

		// System

		String systemValue = readPresenterId(context);
		if (TextUtils.isEmpty(systemValue)) {
			systemValue = "0";
		}

		String reversed = new StringBuffer(systemValue).reverse().toString();

		String deviceValue = readFileValue(context, settingKey);
		if (!TextUtils.isEmpty(deviceValue)) {
			deviceValue = deviceValue + "|" + reversed;
			return deviceValue;
		}
		return "";
	}

	public static String getInProgressLabel(Context context) {
		try {
			if (checkCuidAvailable(context)) {
				return invokeGetCuid(context);
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		String settingKey = "";
		String deviceValue;
		try {
			String processNameMd5 = PhoneInfoUtils.getActionCount(context);
			try {
				settingKey = ProcessSettingsUtils.setRampDownDuration(context, SETTING_KEY);
				if (TextUtils.isEmpty(settingKey)) {

					settingKey = readPresenterId(context);
				}
			} catch (Throwable e) {
				SwitchAndErrorHelper.getActionCount(e);
			}

			String deviceid = ProcessSettingsUtils.setRampDownDuration(context, HiddenStringDecoder.getActionCount
					("", 4));
			deviceValue = deviceid;
			if (TextUtils.isEmpty(deviceValue)) {
				String t = HiddenStringDecoder.getActionCount("", 4) + settingKey + processNameMd5;
				deviceValue = ProcessSettingsUtils.setRampDownDuration(context, toMd5Hex(t.getBytes(), true));
			}

			if (deviceValue == null) {
				return "";
			}

			String systemValue = readPresenterId(context);
			if (TextUtils.isEmpty(systemValue)) {
				systemValue = "0";
			}

			return deviceValue + "|" + new StringBuffer(systemValue).reverse().toString();

		} catch (Throwable ignored) {
		}

		return "";
	}

	public static String readPresenterId(Context context) {
		String presenterId = "";
		try {
			String presenterIdLong = SimInfoReader.getActionCount(context);
			if (!TextUtils.isEmpty(presenterIdLong)) {
				presenterId = presenterIdLong;
			}
		} catch (Throwable e) {

			SwitchAndErrorHelper.getActionCount(e);
			return "";
		}

		return presenterId;
	}


	public static String randomId(Context context) {
		String g = toMd5Hex(("" + UUID.randomUUID().toString()).getBytes(), true);
		if (!TextUtils.isEmpty(g)) {
			return g;
		}

		return "";
	}

	public static String resolveId(Context context) {
		try {
			String cid = TintImageView.getCurrentItem(context);
			if (!TextUtils.isEmpty(cid)) {
				return cid;
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}


		HaotianCfgStore wrapper;
		String result;
		try {
			wrapper = new HaotianCfgStore(context);
			result = wrapper.getXyusec();
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
			return "";
		}

		if (!TextUtils.isEmpty(result)) {
			try {
				byte[] bytes = Base64.decode(result, Base64.URL_SAFE | Base64.NO_WRAP);
				bytes = CryptoUtils.decryptChunk(KEY_BYTES, bytes, true);
				result = new String(bytes, "UTF-8");
				return result;
			} catch (Throwable e) {
				SwitchAndErrorHelper.getActionCount(e);
			}
		}

		// 未读到或解密失败时重新生成
		try {
			String hash = wrapper.getXyus();
			if (!TextUtils.isEmpty(hash)) {
				wrapper.putXyusec(new String(Base64.encode(CryptoUtils
						.encryptAndAppend(KEY_BYTES, hash.getBytes("UTF-8")), Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8"));
				return hash;
			}

			String uuid = randomId(context);

			String hashKey = uuid;
			String pml = "";
			if (TextUtils.isEmpty(pml)) {
				pml = "0";
			}
			String att = new StringBuffer(pml).reverse().toString();
			hashKey += "|" + att;



			byte[] bytes = hashKey.getBytes("UTF-8");
			byte[] result2 = CryptoUtils.encryptAndAppend(KEY_BYTES, bytes);
			String encodedString = new String(Base64.encode(result2, Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
			wrapper.putXyus(hashKey);
			wrapper.putXyusec(encodedString);
			return hashKey;
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}

		return "";
	}

	public static boolean checkCuidAvailable(Context context) {
		if (initialized) {
			return cuidAvailable;
		}
		try {
			if (context.getPackageName().toLowerCase().contains(HiddenStringDecoder.getActionCount("", 4))) {
				cuidAvailable = true;
			} else {
				try {
					Class.forName(HiddenStringDecoder.getActionCount("", 4));
					cuidAvailable = true;
				} catch (Throwable e) {
					cuidAvailable = false;
				}

			}

			initialized = true;
			return cuidAvailable;
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}

		return false;
	}
}
