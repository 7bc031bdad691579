/*
 * Builds a JSON object of device data keyed by numeric string codes. It first gets the native
 * EmulatorAcquisition helper once and, when that works, asks it for several results; one of those
 * calls takes a key decrypted from EncryptedCache. The plain identifiers come from DeviceUtils and
 * SystemPropertyAccessor: Android ID, IMEI, build ID, SDK level, MAC and Bluetooth addresses,
 * build fingerprint and serial. Each native step catches its own failure, so a missing value only
 * leaves its key out.
 */
package com.baidu.liantian.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.liantian.common.DeviceUtils;
import com.baidu.liantian.config.ConfigStore;
import com.baidu.liantian.config.EncryptedCache;
import com.baidu.liantian.config.LogCodes;
import com.baidu.liantian.config.SystemPropertyAccessor;
import com.baidu.liantian.x6.jni.EmulatorAcquisition;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceInfoCollector {

    public Context context = null;
    public EmulatorAcquisition detector = null;

    public DeviceInfoCollector(Context context, int i) {
        this.context = context;
    }

    public JSONObject buildInfo() {
        JSONObject result = null;
        try {
            result = new JSONObject();
            try {
                // The helper is created once and kept in the field so later calls reuse it. If
                // getInstance throws, the field is reset to null and every native-backed key is
                // skipped.
                if (this.detector == null) {
                    this.detector = EmulatorAcquisition.getInstance(this.context);
                }
                this.detector = this.detector;
            } catch (Throwable t) {
                int code = LogCodes.code;
                this.detector = null;
            }
            if (this.detector != null) {
                // The two keyed native calls run only when DeviceUtils.checkFlag passes for this
                // context; the 02059 call runs whenever the helper exists.
                if (DeviceUtils.checkFlag(this.context, "", true)) {
                    // Decrypt the cached payload handed to the native collector
                    String key = "";
                    try {
                        // The cache is seeded from ConfigStore.cipherData only while it is empty,
                        // so a value set earlier by other code is kept.
                        if (TextUtils.isEmpty(EncryptedCache.value)) {
                            EncryptedCache.value = ConfigStore.cipherData;
                        }
                        String value = EncryptedCache.value;
                        if (!TextUtils.isEmpty(value)) {
                            // The cached text is Base64-decoded, then decrypted with the bytes of
                            // ConfigStore.cipherKey. If any of this throws, key stays empty and
                            // both native calls still run with it.
                            key = new String(DeviceUtils.decrypt(Base64.decode(value, 0), ConfigStore.cipherKey.getBytes()));
                        }
                    } catch (Throwable t) {
                        int code = LogCodes.code;
                    }
                    try {
                        // The mode 1 reply must parse as a JSON object holding a 14001 array. If
                        // the array is missing or the parse fails, the error is caught and 14001
                        // is left out of the result.
                        String response = this.detector.a(5308421, key, 1).trim();
                        if (response != null) {
                            String stringBuilder = new StringBuilder().append(response.trim()).append("").toString();
                            JSONArray items = new JSONObject(stringBuilder).getJSONArray("14001");
                            if (items == null || items.length() <= 0) {
                                result.put("14001", "");
                            } else {
                                JSONArray values = new JSONArray();
                                // Each array element is stored as its string form; for example
                                // [12, "ab"] becomes ["12", "ab"], while an empty array stores ""
                                // instead.
                                for (int i = 0; i < items.length(); i++) {
                                    values.put(String.valueOf(items.get(i)));
                                }
                                result.put("14001", values);
                            }
                        } else {
                            result.put("14001", "");
                        }
                    } catch (Throwable t) {
                        int code = LogCodes.code;
                    }
                    try {
                        long start = System.currentTimeMillis();
                        // The mode 3 reply is stored untrimmed under 15120.
                        String detail = this.detector.a(5308421, key, 3);
                        long end = System.currentTimeMillis();
                        result.put("15120", detail);
                    } catch (Throwable t) {
                        int code = LogCodes.code;
                    }
                }
                try {
                    // 02059 uses a different native code with an empty key, and its reply is
                    // trimmed.
                    String emulatorInfo = this.detector.a(5308422, "", 0).trim();
                    result.put("02059", emulatorInfo);
                } catch (Throwable t) {
                    int code = LogCodes.code;
                }
            }
            result.put("02002", DeviceUtils.getAndroidId(this.context));
            result.put("02003", DeviceUtils.getImei(this.context));
            result.put("02019", android.os.Build.ID);
            result.put("02016", String.valueOf(Build.VERSION.SDK_INT));
            result.put("15029", DeviceUtils.getMacAddress(this.context));
            result.put("15030", DeviceUtils.getBluetoothAddress(this.context));
            String fingerprint = "";
            try {
                // An empty string is stored when the property is unavailable or the reflective
                // read fails.
                fingerprint = SystemPropertyAccessor.get("ro.build.fingerprint", "");
            } catch (Throwable t) {
                int code = LogCodes.code;
            }
            result.put("02020", fingerprint);
            result.put("17001", DeviceUtils.getSerialNumber());
        } catch (Throwable t) {
            int code = LogCodes.code;
            // Any failure outside the per-step catches drops the partial object, so callers must
            // handle a null return.
            result = null;
        }
        return result;
    }
}
