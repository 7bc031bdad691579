package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.net.URLEncoder;
import java.util.Map;

public class DnsServiceApi {
	public String getActionCount = "";
	/**
	 * A fresh instance is returned on every call, so the cached value lives only as long as one
	 * instance.
	 */
	public static synchronized DnsServiceApi getActionCount() {
		return new DnsServiceApi();
	}

	/**
	 * Only a non-empty value is cached. An empty result is looked up again on the next call.
	 */
	private String loadCachedValue(Context context) {
		String str = null;
		try {
			if (!TextUtils.isEmpty(getActionCount)) {
				return getActionCount;
			}

			str = EngineBridgeUtils.getInProgressLabel(context);

			if (!TextUtils.isEmpty(str)) {
				getActionCount = str;
			}

			return getActionCount;
		} catch (Throwable th) {
			SwitchAndErrorHelper.getActionCount(th);
			return getActionCount;
		}
	}

	private String buildSignedUrl(Context context, String path, String skey) {
		try {
			String appKey = EngineBridgeUtils.getActionCount(context);
			String appSecret = EngineBridgeUtils.dispatchOnScrollStateChanged(context);
			// The timestamp is in seconds.
			long timestamp = System.currentTimeMillis() / 1000;
			String signature = "";
			try {
				signature = AppDeviceUtils.makeKey(appKey, appSecret, timestamp);
			} catch (Throwable th) {
				SwitchAndErrorHelper.getActionCount(th);
			}
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(loadCachedValue(context));
			stringBuilder.append(path);
			stringBuilder.append("?appkey=");
			stringBuilder.append(appKey);
			stringBuilder.append("&timestamp=");
			stringBuilder.append(timestamp);
			stringBuilder.append("&sign=");
			stringBuilder.append(signature);
			stringBuilder.append("&skey=");
			stringBuilder.append(encodeSkey(context, skey));
			return stringBuilder.toString();
		} catch (Throwable th) {
			SwitchAndErrorHelper.getActionCount(th);
			return "";
		}
	}

	/**
	 * Base64.DEFAULT adds line breaks, and those plus "+", "/" and "=" are percent-escaped for the
	 * query string. Any failure yields "".
	 */
	private String encodeSkey(Context context, String value) {
		try {
			String key = Md5Utils.getActionCount(CuidHelper.buildIdWithFallback(context));
			byte[] encoded = HiddenStringDecoder.setRampDownDuration(value.getBytes(), key.getBytes());
			String skey = Base64.encodeToString(encoded, Base64.DEFAULT);
			return URLEncoder.encode(skey, "UTF-8");
		} catch (Throwable th) {
			SwitchAndErrorHelper.getActionCount(th);
			return "";
		}
	}

	/**
	 * Same request shape as the "dns/v1/check" call; only the path differs. Returns null on
	 * failure.
	 */
	public Map<String, String> dispatchOnScrollStateChanged(Context context, String host) {
		try {
			String url = buildSignedUrl(context, "dns/v1/domains", host);
			return DnsLookupHelper.dispatchOnScrollStateChanged(url);
		} catch (Throwable th) {
			SwitchAndErrorHelper.getActionCount(th);
			return null;
		}
	}

	public Map<String, String> getActionCount(Context context, String host) {
		try {
			String url = buildSignedUrl(context, "dns/v1/check", host);
			return DnsLookupHelper.dispatchOnScrollStateChanged(url);
		} catch (Throwable th) {
			SwitchAndErrorHelper.getActionCount(th);
			return null;
		}
	}
}
