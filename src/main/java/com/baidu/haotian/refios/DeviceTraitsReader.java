package com.baidu.haotian.refios;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

public class DeviceTraitsReader {

	public static String joinFontNames() {
		try {
			// 获取所有字体名并拼接
			List<String> fonts = listFontNames();
			if (fonts != null && fonts.size() > 0) {
				StringBuffer sb = new StringBuffer();
				for (String font : fonts) {
					sb.append(font);
				}

				if (!TextUtils.isEmpty(sb)) {
					return SharedCipher.getActionCount(
							sb.toString());
				}
			}

		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
		return null;
	}

	public static String readDnsServers() {
		try {
			// 读取系统属性中的DNS地址
			@SuppressWarnings("rawtypes")
			Class SystemProperties = Class.forName("android.os.SystemProperties");
			@SuppressWarnings("unchecked")
			Method get = SystemProperties.getMethod("get", new Class[] { String.class });
			ArrayList<String> servers = new ArrayList<String>();
			String[] servernames = { "net.dns1", "net.dns2", "net.dns3", "net.dns4" };
			for (int i = 0; i < servernames.length; i++) {
				String value = (String) get.invoke(null, new Object[] { servernames[i] });
				if (!TextUtils.isEmpty(value)) {
					if (!servers.contains(value)) {
						servers.add(value);
					}
				}
			}
			StringBuffer sb = new StringBuffer();
			for (int j = 0; j < servers.size(); j++) {
				sb.append(servers.get(j));
				if (j != servers.size() - 1) {
					sb.append(";");
				}
			}
			return sb.toString();
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
		return null;
	}

	public static String waitForSystemValue(Context context) {
		try {
			// 确保已读取
			if (TextUtils.isEmpty(
					UserAgentLoader.getInstance(context).getUserAgent())) {
				UserAgentLoader.getInstance(context).requestUserAgent();
			}
			Thread.sleep(1000);

			return UserAgentLoader.getInstance(context).getUserAgent();
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
		return null;
	}

	public static String padDoubleColon(String a) {
		try {
			String[] split = a.split("::");
			if (split.length == 2) {
				a += "::";
			} else if (split.length == 1) {
				a += "::::";
			}
			return a;
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
		return null;
	}

	public static void closeCursor(Cursor query) {
		try {
			if (query != null && !query.isClosed()) {
				query.close();
			}
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
	}

	public static List<String> listFontNames() {
		List<String> fonts = new ArrayList<String>();
		try {
			File filepath = new File("/system/fonts/");


			if (!filepath.exists()) {
				return null;
			}
			File[] files = filepath.listFiles();
			for (File f : files) {
				if (f != null) {
					String name = f.getName();
					if (!TextUtils.isEmpty(name)) {
						String ft = name.substring(0, name.indexOf("."));
						if (!fonts.contains(ft)) {
							fonts.add(ft);
						}
					}
				}
			}

			if (fonts.size() > 0) {
				// 按字典顺序排序
				Collections.sort(fonts, new Comparator<String>() {
					@Override
					public int compare(String o1, String o2) {
						if (o1.compareTo(o2) > 0)
							return 1;
						if (o1.compareTo(o2) < 0)
							return -1;
						return 0;
					}
				});
				return fonts;
			}
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
		return null;
	}


	@SuppressLint("NewApi")
	public static int isExternalStorageRemovable() {
		try {
			return Environment.isExternalStorageRemovable() ? 1 : 0;
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
		return 0;
	}


	public static String getProxyHost() {
		try {
			Properties prop = System.getProperties();
			String proxy = prop.getProperty("http.proxyHost");
			if (!TextUtils.isEmpty(proxy)) {
				return proxy;
			}
		} catch (Throwable e) {
			EngineCommonUtils.dispatchOnScrollStateChanged(e);
		}
		return null;
	}

}
