/*
 * Collects camera2 characteristics for every camera id into a JSON array with one object per
 * camera, where each object maps a numeric string label ("0" to "39") to the value of one
 * characteristic key. The Context entry point checks the API level and delegates to the per-camera
 * loop. That loop calls the key converter once per key. The converter picks a JSON form by the
 * value's runtime type and uses the Size[] and Range[] helpers for arrays. Throwables are handed
 * to SwitchAndErrorHelper.getActionCount and swallowed, so callers receive a partial or empty
 * array instead of an exception.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Set;

public class CameraInfoCollector {
    // 通过CameraCharacteristics获取摄像头信息的列表

    public static JSONArray dispatchOnScrollStateChanged(Context context) {
        // Returned even after a failure, so it holds the objects of cameras completed before the
        // error.
        JSONArray result = new JSONArray();

        try {
            // Camera2 classes exist only from API level 21; the Context overload checks this
            // before calling here, but this public method does not check it itself.
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

            String[] cameraIds =  cameraManager.getCameraIdList();

            // A throw from getCameraCharacteristics for one id jumps to the outer catch, so the
            // remaining cameras are not collected.
            for (String id : cameraIds) {
                JSONObject tmp = new JSONObject();

                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);

                cameraCharacteristics.getKeys();

                // The label order defines the output schema: "0" always means aberration modes,
                // "39" face detect modes. Renumbering or reordering these calls changes what
                // consumers read. A key the device does not report leaves its label absent rather
                // than set to null.
                getActionCount(cameraCharacteristics, CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES, tmp, "0");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES, tmp, "1");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, tmp, "2");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, tmp, "3");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, tmp, "4");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, tmp, "5");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, tmp, "6");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS, tmp, "7");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES, tmp, "8");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES, tmp, "9");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, tmp, "10");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_MAX_REGIONS_AE, tmp, "11");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_MAX_REGIONS_AF, tmp, "12");
                getActionCount(cameraCharacteristics, CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, tmp, "13");
                getActionCount(cameraCharacteristics, CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES, tmp, "14");
                getActionCount(cameraCharacteristics, CameraCharacteristics.FLASH_INFO_AVAILABLE, tmp, "15");
                getActionCount(cameraCharacteristics, CameraCharacteristics.HOT_PIXEL_AVAILABLE_HOT_PIXEL_MODES, tmp, "16");
                getActionCount(cameraCharacteristics, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, tmp, "17");
                getActionCount(cameraCharacteristics, CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES, tmp, "18");
                getActionCount(cameraCharacteristics, CameraCharacteristics.LENS_FACING, tmp, "19");
                getActionCount(cameraCharacteristics, CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, tmp, "20");
                getActionCount(cameraCharacteristics, CameraCharacteristics.LENS_INFO_AVAILABLE_FILTER_DENSITIES, tmp, "21");
                getActionCount(cameraCharacteristics, CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, tmp, "22");
                getActionCount(cameraCharacteristics, CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION, tmp, "23");
                getActionCount(cameraCharacteristics, CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION, tmp, "24");
                getActionCount(cameraCharacteristics, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, tmp, "25");
                getActionCount(cameraCharacteristics, CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_PROC, tmp, "26");
                getActionCount(cameraCharacteristics, CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_PROC_STALLING, tmp, "27");
                getActionCount(cameraCharacteristics, CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_RAW, tmp, "28");
                getActionCount(cameraCharacteristics, CameraCharacteristics.REQUEST_PARTIAL_RESULT_COUNT, tmp, "29");
                getActionCount(cameraCharacteristics, CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, tmp, "30");
                getActionCount(cameraCharacteristics, CameraCharacteristics.SCALER_CROPPING_TYPE, tmp, "31");
                getActionCount(cameraCharacteristics, CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, tmp, "32");
                getActionCount(cameraCharacteristics, CameraCharacteristics.SENSOR_AVAILABLE_TEST_PATTERN_MODES, tmp, "33");
                getActionCount(cameraCharacteristics, CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT, tmp, "34");
                getActionCount(cameraCharacteristics, CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, tmp, "35");
                getActionCount(cameraCharacteristics, CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, tmp, "36");
                getActionCount(cameraCharacteristics, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, tmp, "37");
                getActionCount(cameraCharacteristics, CameraCharacteristics.SENSOR_ORIENTATION, tmp, "38");
                getActionCount(cameraCharacteristics, CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES, tmp, "39");

                // Each per-key call catches its own errors, so one bad key drops only that label,
                // not the whole camera object.
                result.put(tmp);
            }
        } catch (Throwable thr) {
            SwitchAndErrorHelper.getActionCount(thr);
        }

        return result;
    }

    public static JSONArray getActionCount(Context context) {
        try {
            // Below API 21 this falls through to the empty array.
            if (Build.VERSION.SDK_INT >= 21) {
                return dispatchOnScrollStateChanged(context);
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }

        return new JSONArray();
    }

    /**
     * Each range becomes its toString text, for example a target FPS range of 15 to 30 becomes
     * "[15, 30]". A null array throws in the loop, is caught, and yields an empty array.
     */
    public static JSONArray getActionCount(Range[] ranges) {
        JSONArray result = new JSONArray();

        try {
            for (Range range : ranges) {
                result.put(range.toString());
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }

        return result;
    }

    /**
     * Each size becomes text such as "1920x1080". Entries added before a failure are kept.
     */
    public static JSONArray getActionCount(Size[] sizes) {
        JSONArray result = new JSONArray();

        try {
            for (Size size: sizes) {
                result.put(size.toString());
            }
        } catch (Throwable th) {
            SwitchAndErrorHelper.getActionCount(th);
        }

        return result;
    }

    /**
     * 将CameraCharacteristics中的变量，放入JSONObject中，这里主要考虑了一些特定的变量类型
     * @param cameraCharacteristics
     * @param key
     * @param data
     * @param keyNumber
     */
    public static void getActionCount(CameraCharacteristics cameraCharacteristics, CameraCharacteristics.Key<?> key, JSONObject data, String keyNumber) {
        // Writes at most one entry into data under keyNumber. Nothing is written when the key is
        // missing or the value type matches no branch.
        try {
            java.util.List<CameraCharacteristics.Key<?>> keys = cameraCharacteristics.getKeys();

            // Restricts lookups to keys this camera advertises, so an unsupported key is skipped
            // instead of being stored as null.
            if (keys.contains(key)) {
                Object obj = cameraCharacteristics.get(key);

                // Scalars are stored as strings, for example Integer 1 becomes "1" and Boolean
                // true becomes "true", rather than as JSON numbers or booleans.
                if (obj instanceof Integer || obj instanceof Boolean || obj instanceof Float || obj instanceof Byte) {
                    data.put(keyNumber, String.valueOf(obj));
                } else if (obj instanceof Size || obj instanceof SizeF || obj instanceof Rational || obj instanceof Range) {
                    data.put(keyNumber, obj.toString());
                } else if (obj instanceof StreamConfigurationMap) {
                    // Only the JPEG output sizes are kept from the stream configuration map; other
                    // formats and durations are dropped.
                    JSONArray sizesJson = getActionCount(((StreamConfigurationMap) obj).getOutputSizes(ImageFormat.JPEG));

                    data.put(keyNumber, sizesJson);
                } else if (obj instanceof Size[]) {
                    JSONArray sizesJson = getActionCount((Size[])obj);

                    data.put(keyNumber, sizesJson);
                } else if (obj instanceof Range[]) {
                    JSONArray rangesJson = getActionCount((Range[])obj);

                    data.put(keyNumber, rangesJson);
                } else if (obj.getClass().isArray()) {
                    JSONArray tmp = new JSONArray(obj);

                    data.put(keyNumber, tmp);
                }
            }
        } catch (Throwable thr) {
            // A failure for one key is reported and skipped, so the caller's loop continues with
            // the next key.
            SwitchAndErrorHelper.getActionCount(thr);
        }
    }
}
