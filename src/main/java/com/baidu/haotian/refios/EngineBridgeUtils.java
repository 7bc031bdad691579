/*
 * Gathers device, app and network details for an engine layer, reaching much of it through
 * reflection on a class whose name is resolved at run time. Each method catches Throwable and
 * hands it to SwitchAndErrorHelper, returning an empty string, false, null or an empty result
 * instead of throwing; the exception is the hierarchy method lookup, which throws
 * NoSuchMethodException. Two static caches, the version string and the Resources object, are
 * filled on first success and then reused. The Resources loader depends on openRead() returning
 * the path of an existing file.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.baidu.haotian.ac.SdkEntry;
import com.baidu.haotian.engine.EngineImpl;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class EngineBridgeUtils {
	/**
	 * Cache for onNestedScrollAccepted(Context). While it is empty, each call retries the
	 * reflective lookup, until one call yields a non-empty version.
	 */
	public static String onNestedScrollAccepted = "";
	// Base64-encoded package names, checked one by one
	public final static String[] dispatchOnScrollStateChanged = new String[] {
			"", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "" };
	// Expected public key hashes, index-aligned with dispatchOnScrollStateChanged
	public final static String[] openRead = new String[] {
			"", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "" };
	/**
	 * Same 62 characters that getActionCount() builds its key from, but that method uses its own
	 * literal copy, so editing this field alone does not change the key alphabet.
	 */
	public static final String getActionCount = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**
	 * Cache for setRampDownDuration. Once it is set, it is returned for every later call, whatever
	 * Context is passed.
	 */
	public static Resources getViewIdResourceName = null;

	// Returns the engine version, cached after the first successful lookup.
	public static String onNestedScrollAccepted(Context context) {
		try {
			if (!TextUtils.isEmpty(onNestedScrollAccepted)) {
				return onNestedScrollAccepted;
			}

			String className = HiddenStringDecoder.getActionCount("",
					4);
			Class<?> clazz = Class.forName(className);
			Method method = clazz.getMethod("getVersion", Context.class);
			if (method != null) {
				method.setAccessible(true);
				// The call has a null receiver, so getVersion must be static. A result that is not
				// a String throws ClassCastException, which the catch below absorbs.
				String version = (String) method.invoke(null, context);
				if (!TextUtils.isEmpty(version)) {
					onNestedScrollAccepted = version;
					return version;
				}
			}

		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}

		// On failure this returns whatever is cached, which is the empty initial value unless an
		// earlier call succeeded.
		return onNestedScrollAccepted;
	}

	// Whether the active network is connected.
	public static boolean throwException(Context context) {
		try {
			NetworkInfo info = NetworkStateUtils.getActionCount(context);
			if (info == null) {
				return false;
			}
			return info.isConnected();
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
		return false;
	}

	// Whether the active network is Wi-Fi.
	public static boolean openTransaction(Context context) {
		try {
			NetworkInfo info = NetworkStateUtils.getActionCount(context);
			if (info == null) {
				return false;
			}
			// Checks only the active network's type, not whether that network is connected.
			return (ConnectivityManager.TYPE_WIFI == info.getType());
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
		return false;
	}

	// Returns the value, with 0 replaced by 1.
	public static int getCurrentItem(Context context) {
		int value = SimInfoReader.dispatchOnScrollStateChanged(context);
		// Any other value, including a negative one, passes through unchanged; for example, 2
		// stays 2.
		if (value == 0) {
			value = 1;
		}
		return value;
	}

	// Random alphanumeric key of 16 or 32 characters.
	public static byte[] getActionCount() {
		char[] res = null;
		try {
			int length = 16;
			// SdkEntryUtils.openRead() picks the length: true gives 32 characters, false gives 16.
			if (SdkEntryUtils.openRead()) {
				length = 32;
			}
			res = new char[length];
			char[] ALPHANUMERIC = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
					.toCharArray();
			int value = 0;
			for (int i = 0; i < length; i++) {
				// A new SecureRandom is created for each character. nextInt(62) returns 0 to 61,
				// so the range check below always passes.
				Random rand = new SecureRandom();
				value = rand.nextInt(ALPHANUMERIC.length);
				if (value >= 0 && value < ALPHANUMERIC.length) {
					res[i] = ALPHANUMERIC[value];
				}
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}

		// getBytes uses the platform default charset, but every character is ASCII, so 16
		// characters give 16 bytes.
		return new String(res).getBytes();
	}

	// Passes five strings to the engine instance, if allowed.
	public static void getActionCount(Context context, String arg1,
			String arg2, String arg3, String arg4, String arg5) {
		try {
			// When TintImageView.getViewIdResourceName(context) is false, the method returns
			// before doing any reflection.
			if (!TintImageView.getViewIdResourceName(context)) {
				return;
			}

			Class<?> clazz;
			Class<?> paramType[];
			Method m;

			String className = HiddenStringDecoder.getActionCount("",
					4);
			clazz = Class.forName(className);

			paramType = new Class[1];
			paramType[0] = Context.class;
			// getInstance(Context) is invoked with the Class object as receiver, which
			// Method.invoke ignores for a static method.
			m = clazz.getDeclaredMethod("getInstance", paramType);
			Object editor = m.invoke(clazz, context);

			if (null != editor) {
				paramType = new Class[5];
				paramType[0] = String.class;
				paramType[1] = String.class;
				paramType[2] = String.class;
				paramType[3] = String.class;
				paramType[4] = String.class;
				// The five-String method is looked up by its declared name and called on the
				// instance. A missing method throws, and the exception is only logged.
				m = clazz.getDeclaredMethod("", paramType);
				m.invoke(editor, arg1, arg2, arg3, arg4, arg5);
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	public static String dispatchOnScrollStateChanged(Context context) {
		try {
			// Reads EngineImpl.sSecKey directly. Context is unused, and null is turned into an
			// empty string.
			String ret = EngineImpl.sSecKey;
			if (null != ret) {
				return ret;
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return "";
	}

	public static String getActionCount(Context context) {
		try {
			// Same pattern as the secret key getter, applied to EngineImpl.sAppkey.
			String ret = EngineImpl.sAppkey;
			if (null != ret) {
				return ret;
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
		return "";
	}

	// Passes a string to the engine instance.
	public static void dispatchOnScrollStateChanged(Context context, String value) {
		try {
			Class<?> clazz;
			Class<?> paramType[];
			Method m;
			
			// Follows the same reflective steps as the five-argument variant, but without the
			// TintImageView gate, so it runs whenever the class resolves.
			String className = HiddenStringDecoder.getActionCount("",
					4);
			clazz = Class.forName(className);

			paramType = new Class[1];
			paramType[0] = Context.class;
			m = clazz.getDeclaredMethod("getInstance", paramType);
			Object editor = m.invoke(clazz, context);

			if (null != editor) {
				paramType = new Class[1];
				paramType[0] = String.class;
				m = clazz.getDeclaredMethod("", paramType);
				m.invoke(editor, value);
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	// First install time of this app, in milliseconds, as a string.
	public static String openRead(Context context) {
		String ret = "";
		try {
			// If PackageInfo is null, reading firstInstallTime throws, and the result stays empty.
			PackageInfo info = PackageInfoUtils.dispatchOnScrollStateChanged(context,
					context.getPackageName(), 0);
			ret = Long.toString(info.firstInstallTime);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return ret;
	}

	// Reads the security patch level through getprop.
	public static String dispatchOnScrollStateChanged() {
		String result = "";
		InputStreamReader inputStreamReader = null;
		LineNumberReader read = null;
		try {
			// Runs getprop in a new process. The loop keeps the last non-null line, trimmed, so
			// one output line becomes the result and no output leaves it empty.
			Process process = Runtime.getRuntime().exec(
					"getprop ro.build.version.security_patch");
			inputStreamReader = new InputStreamReader(process.getInputStream());
			read = new LineNumberReader(inputStreamReader);
			String line = "";
			while (line != null) {
				line = read.readLine();
				if (line != null) {
					result = line.trim();
				}
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		} finally {
			if (inputStreamReader != null) {
				try {
					inputStreamReader.close();
				} catch (Throwable e) {
					SwitchAndErrorHelper.getActionCount(e);
				}
			}
			if (read != null) {
				try {
					read.close();
				} catch (IOException e) {
					SwitchAndErrorHelper.getActionCount(e);
				}
			}
		}
		return result;
	}

	// Collects installed packages with their public key hashes: first the ones
	// matching the expected hash (and not stopped), then the mismatching ones.
	public static Pair<JSONArray, JSONArray> getViewIdResourceName(Context context) {
		JSONArray normalApps = new JSONArray();
		JSONArray injectedApps = new JSONArray();

		// Index i pairs each encoded name with openRead[i]. Both arrays must keep the same length
		// and order, or a hash is compared against the wrong package.
		for (int i = 0; i < dispatchOnScrollStateChanged.length; i++) {
			String encodedPackageName = dispatchOnScrollStateChanged[i];
			if (TextUtils.isEmpty(encodedPackageName)) {
				continue;
			}

			try {
				String packageName = new String(Base64.decode(encodedPackageName,
						Base64.DEFAULT));
				PackageInfo packageInfo = PackageInfoUtils.dispatchOnScrollStateChanged(context,
						packageName, 0);
				// Packages that are not installed are skipped. A lookup that throws is caught for
				// this entry alone, so one bad entry does not stop the loop.
				if (null == packageInfo) {
					continue;
				}

				PublicKey publicKey = null;

				// SwitchAndErrorHelper's switch chooses where the key comes from: the APK at
				// sourceDir, or the first signature recorded in PackageInfo.
				if (SwitchAndErrorHelper.getActionCount(context, "",false)) {
					publicKey = SignerKeyReader.getActionCount(
							packageInfo.applicationInfo.sourceDir
									);
				} else {
					Signature[] signatures = packageInfo.signatures;
					if (null != signatures 
							&& signatures.length>0 
							&& signatures[0] != null) {
						publicKey = SignerKeyReader.getActionCount(
								signatures[0]
								);
					}
				}
				if (null == publicKey) {
					continue;
				}
				byte[] encoded = publicKey.getEncoded();
				if (null == encoded) {
					continue;
				}

				// The key's encoded bytes are Base64-encoded, stripped of line breaks and hashed
				// by Md5Utils. In the JSON object, key "0" holds the package name and key "1"
				// holds that hash.
				String hashedPublicKey = Md5Utils.getActionCount(
						Base64.encodeToString(encoded, 0).replace("\n", "").replace("\r", "")
				);
				if(TextUtils.isEmpty(hashedPublicKey)){
					continue;
				}
				JSONObject appInfo = new JSONObject();
				appInfo.put("0", packageInfo.packageName);
				appInfo.put("1", hashedPublicKey);

				String expectedHash = openRead[i];
				// The comparison ignores case. On a match, the entry goes into the first array
				// only if flag bit 0x200000 is clear; otherwise it lands in neither array. On a
				// mismatch, it goes into the second array.
				if (hashedPublicKey.equalsIgnoreCase(expectedHash)) {
					if (0 == (packageInfo.applicationInfo.flags & 0x200000)) {
						normalApps.put(appInfo);
					}
				} else {
					injectedApps.put(appInfo);
				}
			} catch (Throwable e) {
				SwitchAndErrorHelper.getActionCount(e);
			}
		}

		// Either array may be empty, but the Pair itself is never null.
		return new Pair<>(normalApps, injectedApps);
	}

	// Formats a non-negative timestamp with the given pattern.
	public static String getActionCount(long t, String f) {
		String format = "";
		try {
			// A negative time or an empty pattern gives "". An invalid pattern throws
			// IllegalArgumentException, which is caught and also gives "". Formatting uses the
			// default locale and time zone.
			if (t >= 0 && !TextUtils.isEmpty(f)) {
				return new SimpleDateFormat(f).format(new Date(t));
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return format;
	}
	
	// Finds a public method, or else a declared one up the class hierarchy.
	public static Method getActionCount(Class<?> cls, String name, Class<?>... parameterTypes)
			throws NoSuchMethodException {
		Method method = null;
		Class<?> clazz = cls;

		try {
			// getMethod finds public methods, including inherited ones. If it fails, the loop
			// searches declared methods from cls upward and makes the first match accessible, for
			// example a private method on a superclass.
			method = clazz.getMethod(name, parameterTypes);
			if (null != method) {
				return method;
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}

		while (clazz != null) {
			try {
				method = clazz.getDeclaredMethod(name, parameterTypes);
				method.setAccessible(true);
				return method;
			} catch (NoSuchMethodException e) {
				SwitchAndErrorHelper.getActionCount(e);
			}

			clazz = clazz.getSuperclass();
		}

		// Reached only when no class in the chain, up to and including Object, declares a matching
		// method.
		throw new NoSuchMethodException();
	}
	
	/**
	 * Returns StaticPluginInfo.openRead as it is, so a null field comes back as null. Context is
	 * unused.
	 */
	public static String getInProgressLabel(Context context) {
		try {
			return StaticPluginInfo.openRead;
		} catch (Throwable e) {
		}

		return "";
	}

	// Path of the resource file from the engine, or "" if it does not exist.
	public static String openRead() {
		String saveFilePath = "";
		try {
			String className = HiddenStringDecoder.getActionCount("",
					4);
			Class<?> clazz = Class.forName(className);
			// Calls the no-argument getInstance statically. The result must be an SdkEntry, or the
			// cast throws and "" is returned.
			Method m = clazz.getDeclaredMethod("getInstance");
			Object obj = m.invoke(clazz);
			saveFilePath = ((SdkEntry) obj)
					.getFilePath(StaticPluginInfo.getActionCount);

			File file = new File(saveFilePath);
			// A path naming a file that does not exist gives "" rather than the path.
			if (file.exists()) {
				return saveFilePath;
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return "";
	}

	// Loads and caches Resources backed by the resource file.
	public static synchronized Resources setRampDownDuration(Context context) {
		// synchronized lets at most one thread build the cached Resources.
		if (null != getViewIdResourceName) {
			return getViewIdResourceName;
		}
		try {
			String assetPath = openRead();
			if (TextUtils.isEmpty(assetPath)) {
				// When there is no file, the method returns null and caches nothing, so a later
				// call tries again.
				return null;
			}

			Resources resources = context.getResources();
			// A bare AssetManager has the file added through a reflective addAssetPath call. It is
			// then wrapped with the caller's display metrics and configuration, so the cached
			// Resources keeps the configuration from the first call.
			AssetManager assetManager = AssetManager.class.newInstance();
			Class<?>[] paramType = new Class[1];
			paramType[0] = String.class;
			Method m = AssetManager.class.getDeclaredMethod("addAssetPath",
					paramType);
			m.invoke(assetManager, assetPath);
			getViewIdResourceName = new Resources(assetManager,
					resources.getDisplayMetrics(), resources.getConfiguration());
			return getViewIdResourceName;
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return null;
	}

	// Package info with the first flag set, falling back to the second.
	public static PackageInfo getActionCount(Context context, String packageName){
		PackageInfo packageInfo = null;
		
		try{
			// If this lookup throws, a second lookup with other flags is tried, and if that also
			// throws, null is returned. A null result that comes back without an exception is
			// returned as is, with no fallback.
			packageInfo = PackageInfoUtils.dispatchOnScrollStateChanged(context,
                    packageName, 4672);
		}catch (Throwable e) {
			try{
				packageInfo = PackageInfoUtils.dispatchOnScrollStateChanged(context,
						packageName, 12864);
					
			}catch (Throwable ee) {}
		}
		
		return packageInfo;
	}
}
