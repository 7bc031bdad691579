package com.baidu.haotian.refios;

import android.content.Context;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 收集的数据上报
 */
public class TraceFlagsReporter {

    /**
     * Module key sent with every report from this class.
     */
    private static final String KEY_MODULE_NAME = "fEBKiHPZ";


    // fin 数据
    public static byte[] getActionCount = {0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] dispatchOnScrollStateChanged = {0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] openRead = {0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] onNestedScrollAccepted = {0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] getViewIdResourceName = {0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] setRampDownDuration = {0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] getCurrentItem = {0x00, 0x00, 0x00, 0x00, 0x00};


    // 环境数据
    public static byte[] getInProgressLabel = {0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] throwException = {0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] openTransaction = {0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * The six-byte buffers belong to the env group. They are reported and cleared together with
     * the three five-byte env buffers above.
     */
    public static byte[] getCollectionInfoRowCount = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] getThreadStatsTag = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] getMediaSession = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] getLatestTimestamp = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] delete = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] setHasMipMap = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] getTitle = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00};


    /**
     * Zeroes the seven fin buffers in place, so the same arrays and lengths stay in use.
     */
    public static void dispatchOnScrollStateChanged() {
        dispatchOnScrollStateChanged(getActionCount);
        dispatchOnScrollStateChanged(dispatchOnScrollStateChanged);
        dispatchOnScrollStateChanged(openRead);
        dispatchOnScrollStateChanged(onNestedScrollAccepted);
        dispatchOnScrollStateChanged(getViewIdResourceName);
        dispatchOnScrollStateChanged(setRampDownDuration);
        dispatchOnScrollStateChanged(getCurrentItem);
    }

    /**
     * Writes zeros in place. An empty array is left unchanged.
     */
    public static void dispatchOnScrollStateChanged(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            data[i] = 0;
        }
    }

    /**
     * Appends each byte as a signed decimal with no separator. For example, {0,0,0,0,0} gives
     * "00000" and {1,-1} gives "1-1", so {1,1} and {11} would read the same.
     */
    public static String getActionCount(byte[] data) {
        StringBuffer sb = new StringBuffer();
        for (byte b : data) {
            sb.append(b);
        }
        return sb.toString();
    }

    /**
     * Zeroes the ten env buffers in place.
     */
    public static void getActionCount() {
        dispatchOnScrollStateChanged(getInProgressLabel);
        dispatchOnScrollStateChanged(throwException);
        dispatchOnScrollStateChanged(openTransaction);
        dispatchOnScrollStateChanged(getCollectionInfoRowCount);
        dispatchOnScrollStateChanged(getThreadStatsTag);
        dispatchOnScrollStateChanged(getMediaSession);
        dispatchOnScrollStateChanged(getLatestTimestamp);
        dispatchOnScrollStateChanged(delete);
        dispatchOnScrollStateChanged(setHasMipMap);
        dispatchOnScrollStateChanged(getTitle);
    }

    /**
     * Sends the fin buffers as p1 to p7 under type "fin", then zeroes them.
     */
    public static void dispatchOnScrollStateChanged(Context context) {
        try {
            DeviceProfileReader helper = new DeviceProfileReader(context);
            int loadType = helper.setRampDownDuration();
            // Load type 0 sends nothing and leaves the buffers as they are.
            if (loadType == 0) {
                return;
            }

            JSONObject dataJson = new JSONObject();

            dataJson.put("p1", getActionCount(getActionCount));
            dataJson.put("p2", getActionCount(dispatchOnScrollStateChanged));
            dataJson.put("p3", getActionCount(openRead));
            dataJson.put("p4", getActionCount(onNestedScrollAccepted));
            dataJson.put("p5", getActionCount(getViewIdResourceName));
            dataJson.put("p6", getActionCount(setRampDownDuration));
            dataJson.put("p7", getActionCount(getCurrentItem));

            JSONObject object = new JSONObject();
            object.put("ty", "fin");
            object.put("data", dataJson);

            EngineCommonUtils.getActionCount(context, KEY_MODULE_NAME, object);
            // Clearing comes after the send, so a send that throws keeps the data for the next
            // call.
            dispatchOnScrollStateChanged();

        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
    }

    /**
     * Same as the fin report, but sends the ten env buffers as p1 to p10 under type "env".
     */
    public static void getActionCount(Context context) {
        try {

            DeviceProfileReader helper = new DeviceProfileReader(context);
            int loadType = helper.setRampDownDuration();
            if (loadType == 0) {
                return;
            }

            JSONObject dataJson = new JSONObject();

            dataJson.put("p1", getActionCount(getInProgressLabel));
            dataJson.put("p2", getActionCount(throwException));
            dataJson.put("p3", getActionCount(openTransaction));
            dataJson.put("p4", getActionCount(getCollectionInfoRowCount));
            dataJson.put("p5", getActionCount(getThreadStatsTag));
            dataJson.put("p6", getActionCount(getMediaSession));
            dataJson.put("p7", getActionCount(getLatestTimestamp));
            dataJson.put("p8", getActionCount(delete));
            dataJson.put("p9", getActionCount(setHasMipMap));
            dataJson.put("p10", getActionCount(getTitle));

            JSONObject object = new JSONObject();
            object.put("ty", "env");
            object.put("data", dataJson);

            EngineCommonUtils.getActionCount(context, KEY_MODULE_NAME, object);

            // Cleared only after the send, so a throw keeps the env data.
            getActionCount();
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
    }


    /**
     * Trace report. It is gated by openTransaction instead of setRampDownDuration. A null map
     * still sends a report with empty data. Nothing is cleared afterwards.
     */
    public static void getActionCount(Context context, String sor) {
        try {
            DeviceProfileReader helper = new DeviceProfileReader(context);
            int loadType = helper.openTransaction();
            if (loadType == 0) {
                return;
            }

            Map<String, String> traceData = TraceDataSource.getActionCount();

            JSONObject dataJson = new JSONObject();
            if (traceData != null) {
                Set<String> keys = traceData.keySet();
                for (String key : keys) {
                    dataJson.put(key, traceData.get(key));
                }
            }

            JSONObject object = new JSONObject();
            object.put("ty", "tr");
            object.put("sor", sor);
            object.put("data", dataJson);

            EngineCommonUtils.getActionCount(context, KEY_MODULE_NAME, object);

        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
        }
    }
}
