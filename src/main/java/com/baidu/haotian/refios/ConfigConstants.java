/*
 * Holds shared constant values plus key and tag fields that a static initializer fills once, when
 * the class is first used. The key comes from KeyProvider.generateKey(32) when
 * AssetUtils.isEnabled() returns true, otherwise from KeyProvider.getDefaultKey().
 */
package com.baidu.haotian.refios;

public class ConfigConstants {
	public static final String EMPTY_KEY = "";
	public static final String EMPTY_SESSION = "";
	public static final int VALUE_1 = 1;
	public static final int VALUE_2 = 2;
	public static final int VALUE_3 = 3;
	public static final int VALUE_4 = 4;
	public static final int VALUE_5 = 5;
	public static byte[] bKey;
	public static String DATA_2;
	public static String DATA_3;
	public static String TAG_ONE;
	public static String TAG_TWO;
	public static String TAG_THREE;

	static {
		if (AssetUtils.isEnabled()) {
			bKey = KeyProvider.generateKey(32);
		} else {
			bKey = KeyProvider.getDefaultKey();
		}
		DATA_2 = StringDecoder.decode("", 4);
		DATA_3 = SdkStrings.defaultValue;
		TAG_ONE = "";
		String tag;
		// isEnabled is called again here rather than reused, so the tag choice follows whatever it
		// returns on this second call.
		if (AssetUtils.isEnabled()) {
			TAG_TWO = "";
			tag = "";
		} else {
			TAG_TWO = "";
			tag = "";
		}
		TAG_THREE = tag;
	}
}
