package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.baidu.android.common.util.DeviceId;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.math.BigInteger;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 设备ID工具类
 */
public class DeviceIdUtils {
    public static final int delete = 3;

    public static final String dispatchOnScrollStateChanged = "";

    public static final String getActionCount = "";

    public static final String getCollectionInfoRowCount = "";

    public static final String getCurrentItem = "";

    public static final String getInProgressLabel = "";

    public static final int getLatestTimestamp = 2;

    public static final int getMediaSession = 1;

    public static final String getThreadStatsTag = "";

    public static final String getTitle = "";

    public static final String getViewIdResourceName = "";

    public static boolean mLastOffset;

    public static final String onNestedScrollAccepted = "";

    public static final String openRead = "";

    public static final String openTransaction = "";

    public static boolean putAll;

    public static final String setHasMipMap = "";

    public static final String setRampDownDuration = "";

    public static final String throwException = "";

    /**
     * 获取当前设备的id
     */
    public static String dispatchOnScrollStateChanged(Context context) {
        try {
            if (setRampDownDuration(context)) {
                return DeviceId.getCUID(context);
            } else {
                String id = null;
                String combinedId = CuidGenerator.readOrBuildId(context);
                if (TextUtils.isEmpty(combinedId)) {
                    id = CuidGenerator.generateId(context);
                } else {
                    id = combinedId;
                }
                return id;
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }

    public static String openTransaction(Context context) {
        try {
            String id = "";
            EngineIdPrefsStore allocationOp = null;
            if (ViewPropertyAnimatorCompatSet.onNestedScrollAccepted()) {
                allocationOp = new EngineIdPrefsStore(context);
                id = allocationOp.startScaleUpAnimation();
            } else {
                allocationOp = new EngineIdPrefsStore(context);
                id = allocationOp.putAll();
            }

            if (TextUtils.isEmpty(id)) {
                id = dispatchOnScrollStateChanged(context, ViewPropertyAnimatorCompatSet.onNestedScrollAccepted() ? "" : "");
            }

            if (TextUtils.isEmpty(id)) {
                id = getActionCount(context, ViewPropertyAnimatorCompatSet.onNestedScrollAccepted() ? "" : "");
            }

            return id;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }

    public static boolean setRampDownDuration(Context context) {
        try {
            if (mLastOffset) {
                return putAll;
            }
            // 通过包名判断
            if (context.getPackageName().toLowerCase().contains(SharedCipher.getActionCount("", 4))) {
                putAll = true;
            } else { // 通过查找类的方式进行判断
                try {
                    Class.forName(SharedCipher.getActionCount("", 4));
                    putAll = true;
                } catch (Throwable e) { // 异常说明不存在
                    putAll = false;
                }
            }
            mLastOffset = true;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return putAll;
    }

    public static int[] throwException(Context context) {
        try {
            StringBuilder sb = new StringBuilder();
            String xmlId = dispatchOnScrollStateChanged(context, ViewPropertyAnimatorCompatSet.onNestedScrollAccepted() ? "" : "");
            boolean fPermission = StoragePermissionCheck.getActionCount(context,
                    new String[] { "" });
            if (!fPermission || TextUtils.isEmpty(xmlId)) {
                sb.append("");
            } else {
                sb.append("");
            }

            EngineIdPrefsStore allocationOp = null;
            String outFileId = "";
            if (ViewPropertyAnimatorCompatSet.onNestedScrollAccepted()) {
                allocationOp = new EngineIdPrefsStore(context);
                outFileId = allocationOp.startScaleUpAnimation();
            } else {
                allocationOp = new EngineIdPrefsStore(context);
                outFileId = allocationOp.putAll();
            }

            if (TextUtils.isEmpty(outFileId)) {
                sb.append("");
            } else {
                sb.append("");
            }

            String inFileId = getActionCount(context, ViewPropertyAnimatorCompatSet.onNestedScrollAccepted() ? "" : "");
            boolean fFilePermission = StoragePermissionCheck.getActionCount(context,
                    new String[] { "" });
            if (!fFilePermission || TextUtils.isEmpty(inFileId)) {
                sb.append("");
            } else {
                sb.append("");
            }

            if (!allocationOp.getKeySet()) {
                sb.append("");
            } else {
                sb.append("");
            }

            // 以第一个非空的id为准，判断三处id是否不一致
            boolean isDifferent;
            if (!TextUtils.isEmpty(xmlId)) {
                isDifferent = !xmlId.equals(inFileId) || !xmlId.equals(outFileId);
            } else if (!TextUtils.isEmpty(outFileId)) {
                isDifferent = !outFileId.equals(inFileId) || !outFileId.equals(xmlId);
            } else {
                isDifferent = !TextUtils.isEmpty(inFileId) && (!inFileId.equals(outFileId) || !inFileId.equals(xmlId));
            }
            if (isDifferent) {
                sb.append("");
            } else {
                sb.append("");
            }

            if (ViewParentCompatLollipop.dispatchOnScrollStateChanged(context)) {
                sb.append("");
            } else {
                sb.append("");
            }

            String outString = "";
            if (outFileId == null) {
                outFileId = outString;
            }
            if (xmlId == null) {
                xmlId = outString;
            }
            if (inFileId == null) {
                inFileId = outString;
            }

            String xms;
            String xmi;
            String ims;
            if (outFileId.equals(xmlId)) {
                xms = "";
            } else {
                xms = "";
            }
            if (outFileId.equals(inFileId)) {
                xmi = "";
            } else {
                xmi = "";
            }
            if (xmlId.equals(inFileId)) {
                ims = outString;
            } else {
                ims = "";
            }

            sb.append(xms);
            sb.append(xmi);
            sb.append(ims);

            return new int[] { new BigInteger(sb.toString(), 2).intValue(), sb.length() };
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return new int[] { new BigInteger("00000", 2).intValue(), 5 };
    }

    public static int getViewIdResourceName(Context context) {
        try {
            StringBuilder sb = new StringBuilder();
            String xmlId = dispatchOnScrollStateChanged(context, ViewPropertyAnimatorCompatSet.onNestedScrollAccepted() ? "" : "");
            boolean fPermission = StoragePermissionCheck.getActionCount(context,
                    new String[] { "" });
            if (!fPermission || TextUtils.isEmpty(xmlId)) {
                sb.append("");
            } else {
                sb.append("");
            }

            String outFileId = "";
            EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
            if (ViewPropertyAnimatorCompatSet.onNestedScrollAccepted()) {
                outFileId = allocationOp.getOutline();
            } else {
                outFileId = allocationOp.getInProgressLabel();
            }

            if (TextUtils.isEmpty(outFileId)) {
                sb.append("");
            } else {
                sb.append("");
            }

            String inFileId = getActionCount(context, ViewPropertyAnimatorCompatSet.onNestedScrollAccepted() ? "" : "");
            boolean fFilePermission = StoragePermissionCheck.getActionCount(context,
                    new String[] { "" });
            if (!fFilePermission || TextUtils.isEmpty(inFileId)) {
                sb.append("");
            } else {
                sb.append("");
            }

            // 以第一个非空的id为准，判断三处id是否不一致
            boolean isDifferent;
            if (!TextUtils.isEmpty(xmlId)) {
                isDifferent = !xmlId.equals(inFileId) || !xmlId.equals(outFileId);
            } else if (!TextUtils.isEmpty(outFileId)) {
                isDifferent = !outFileId.equals(inFileId) || !outFileId.equals(xmlId);
            } else {
                isDifferent = !TextUtils.isEmpty(inFileId) && (!inFileId.equals(outFileId) || !inFileId.equals(xmlId));
            }
            if (isDifferent) {
                sb.append("");
            } else {
                sb.append("");
            }

            return new BigInteger(sb.toString(), 2).intValue();
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return new BigInteger("0000", 2).intValue();
    }

    public static void getViewIdResourceName(Context context, String id) {
        try {
            if (TextUtils.isEmpty(id)) {
                return;
            }
            EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
            allocationOp.mCurTransaction(id);
            dispatchOnScrollStateChanged(context, id, "");
            getActionCount(context, id, "");
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    public static void openRead(Context context, String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        try {
            if (ViewPropertyAnimatorCompatSet.onNestedScrollAccepted()) {
                EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
                allocationOp.waitForCancelFinishedLocked(uuid);
                dispatchOnScrollStateChanged(context, uuid, "");
                getActionCount(context, uuid, "");
            } else {
                EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
                allocationOp.getMediaSession(uuid);
                dispatchOnScrollStateChanged(context, uuid, "");
                getActionCount(context, uuid, "");
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    public static String getCurrentItem(Context context) {
        try {
            File file = null;
            String fileName = ViewPropertyAnimatorCompatSet.onNestedScrollAccepted() ? "" : "";

            boolean fpermission = StoragePermissionCheck.getActionCount(context,
                    new String[] { "" });
            if (fpermission) {
                file = ProcessSettingsUtils.getActionCount(context,
                        Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + fileName);
                if (file != null && file.exists()) {
                    return String.valueOf(file.lastModified());
                }
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }

    public static String openRead(Context context) {
        try {
            EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
            String uuid = allocationOp.isFinished();

            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                allocationOp.mInflater(uuid);
            }
            return uuid;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }

    public static String onNestedScrollAccepted(Context context) {
        try {
            String storeId = null;
            if (ViewPropertyAnimatorCompatSet.onNestedScrollAccepted()) {
                EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
                storeId = allocationOp.getOutline();
            } else {
                EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
                storeId = allocationOp.getInProgressLabel();
            }
            if (TextUtils.isEmpty(storeId)) {
                storeId = dispatchOnScrollStateChanged(context,
                        ViewPropertyAnimatorCompatSet.onNestedScrollAccepted() ? "" : "");
            }
            if (TextUtils.isEmpty(storeId)) {
                // 未获取到的，尝试从文件读取
                storeId = getActionCount(context,
                        ViewPropertyAnimatorCompatSet.onNestedScrollAccepted() ? "" : "");
            }
            return storeId;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }

    public static void onNestedScrollAccepted(Context context, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        try {
            if (ViewPropertyAnimatorCompatSet.onNestedScrollAccepted()) {
                EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
                allocationOp.computeHorizontalScrollOffset(id);
                dispatchOnScrollStateChanged(context, id, "");
                getActionCount(context, id, "");
            } else {
                EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
                allocationOp.setHasMipMap(id);
                dispatchOnScrollStateChanged(context, id, "");
                getActionCount(context, id, "");
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    // 判断字符串长度是否超过70
    public static boolean getActionCount(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            if (str.length() > 70) {
                return true;
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return false;
    }

    public static String getInProgressLabel(Context context) {
        try {
            String id = dispatchOnScrollStateChanged(context, "");
            if (TextUtils.isEmpty(id)) {
                id = getActionCount(context, "");
            }
            return id;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }

    public static String getCollectionInfoRowCount(Context context) {
        try {
            String id = new EngineIdPrefsStore(context).newAccessibilityNodeProviderBridge();
            if (TextUtils.isEmpty(id)) {
                id = dispatchOnScrollStateChanged(context, "");
            }
            if (TextUtils.isEmpty(id)) {
                id = getActionCount(context, "");
            }
            return id;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }

    public static void getLatestTimestamp(Context context) {
        try {
            EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
            // id非空且超长时重置各处存储
            String id = openTransaction(context);
            if (!TextUtils.isEmpty(id) && !allocationOp.setBackgroundTintList()) {
                if (!getActionCount(id)) {
                    return;
                }
                getActionCount(context, getMediaSession);
                getActionCount(context, getLatestTimestamp);
                getActionCount(context, delete);
            }
            allocationOp.throwException(true);
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    public static String dispatchOnScrollStateChanged(Context context, String name) {
        try {
            return ProcessSettingsUtils.dispatchOnScrollStateChanged(context, name, true);
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }

    public static void dispatchOnScrollStateChanged(Context context, String id, String filePath) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(id)) {
            return;
        }
        // 没有权限不再进行操作
        if (!StoragePermissionCheck.getActionCount(context, new String[] { "" })) {
            return;
        }
        try {
            ProcessSettingsUtils.getActionCount(context, filePath, id);
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    public static String getMediaSession(Context context) {
        try {
            SharedPreferences sharedPreferences = context
                    .getSharedPreferences("", Context.MODE_MULTI_PROCESS);
            String id = sharedPreferences.getString("", "");
            if (!TextUtils.isEmpty(id)) {
                id = new StoredIdDecryptor().getActionCount(context, id);
                if (!TextUtils.isEmpty(id)) {
                    JSONObject jsonObject = new JSONObject(id);
                    // 构造返回数据
                    return jsonObject.optString("uid", "");
                }
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }

    public static String getActionCount(Context context) {
        try {
            String mediaSessionId;
            String shardPreferencesId;
            String fileName;

            if (ViewPropertyAnimatorCompatSet.onNestedScrollAccepted()) {
                EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
                mediaSessionId = allocationOp.startScaleUpAnimation();
                shardPreferencesId = dispatchOnScrollStateChanged(context, "");
                fileName = "";
            } else {
                EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
                mediaSessionId = allocationOp.putAll();
                shardPreferencesId = dispatchOnScrollStateChanged(context, "");
                fileName = "";
            }
            String transactionId = getActionCount(context, fileName);

            boolean fpermission = StoragePermissionCheck.getActionCount(context,
                    new String[]{""});
            boolean fotherPermission = StoragePermissionCheck.getActionCount(context,
                    new String[]{""});

            // 都有权限情况下
            if (fpermission && fotherPermission) {
                if (TextUtils.isEmpty(mediaSessionId) && TextUtils.isEmpty(shardPreferencesId)
                        && TextUtils.isEmpty(transactionId)) { // 都没取到
                    return "";
                } else if (!TextUtils.isEmpty(mediaSessionId) && !TextUtils.isEmpty(shardPreferencesId)
                        && !TextUtils.isEmpty(transactionId)) { // 都取到了
                    return "";
                } else if (TextUtils.isEmpty(mediaSessionId) && !TextUtils.isEmpty(shardPreferencesId)
                        && !TextUtils.isEmpty(transactionId)) { // 只取到后两个
                    return "";
                } else {
                    return "";
                }
            } else if (fpermission && !fotherPermission) {
                if (TextUtils.isEmpty(mediaSessionId) && TextUtils.isEmpty(transactionId)) { // 都没取到
                    return "";
                } else if (!TextUtils.isEmpty(mediaSessionId) && !TextUtils.isEmpty(transactionId)) { // 都取到了
                    return "";
                } else if (TextUtils.isEmpty(mediaSessionId) && !TextUtils.isEmpty(transactionId)) {
                    return "";
                } else {
                    return "";
                }
            } else if (!fpermission && fotherPermission) {
                if (TextUtils.isEmpty(mediaSessionId) && TextUtils.isEmpty(shardPreferencesId)) { // 都没取到
                    return "";
                } else if (!TextUtils.isEmpty(mediaSessionId) && !TextUtils.isEmpty(shardPreferencesId)) { // 都取到了
                    return "";
                } else if (TextUtils.isEmpty(mediaSessionId) && !TextUtils.isEmpty(shardPreferencesId)) {
                    return "";
                } else {
                    return "";
                }
            } else {
                if (TextUtils.isEmpty(mediaSessionId)) {
                    return "";
                } else {
                    return "";
                }
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }

    public static void getActionCount(Context context, int offset) {
        String saasFileName;
        String cachFileName;
        try {
            EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
            if (offset == getMediaSession) {
                if (ViewPropertyAnimatorCompatSet.onNestedScrollAccepted()) {
                    allocationOp.computeHorizontalScrollOffset("");
                } else {
                    allocationOp.setHasMipMap("");
                }
                saasFileName = "";
                cachFileName = "";
            } else if (offset == getLatestTimestamp) {
                allocationOp.mCurTransaction("");
                saasFileName = "";
                cachFileName = "";
            } else if (offset == delete) {
                allocationOp.resultKey("");
                saasFileName = "";
                cachFileName = "";
            } else {
                saasFileName = "";
                cachFileName = "";
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
            return;
        }

        try {
            if (!TextUtils.isEmpty(saasFileName) && StoragePermissionCheck.getActionCount(context,
                    new String[]{""})) {
                ProcessSettingsUtils.getActionCount(context, saasFileName, "");
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

        try {
            if (!TextUtils.isEmpty(cachFileName) && StoragePermissionCheck.getActionCount(context,
                    new String[]{""})) {
                File file = ProcessSettingsUtils.getActionCount(context,
                        Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + cachFileName);
                if (file != null && file.exists()) {
                    file.delete();
                }
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    public static String getActionCount(Context context, String distFileName) {
        try {
            if (StoragePermissionCheck.getActionCount(context, new String[] { "" })) {
                File file = ProcessSettingsUtils.getActionCount(context,
                        Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + distFileName);
                if (file != null && file.exists()) {
                    FileReader fileReader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(fileReader);
                    StringBuilder builder = new StringBuilder();
                    String line = null;
                    while ((line = bufferedReader.readLine()) != null) {
                        builder.append(line);
                    }
                    bufferedReader.close();
                    String result = builder.toString();
                    return result.trim();
                }
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }

    public static void getActionCount(Context context, String id, String distFileName) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        try {
            // Android Q 及以上直接退出
            if (Build.VERSION.SDK_INT > 28) {
                return;
            }
            // 没有权限不再进行文件操作
            if (!StoragePermissionCheck.getActionCount(context, new String[] { "" })) {
                return;
            }
            LevelDebugLog.getActionCount("");
            File file = ProcessSettingsUtils.getActionCount(context,
                    Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + distFileName);
            if (file != null) {
                // 防止目录未创建
                File dir = new File(file.getParent());
                dir.mkdirs();
                // 创建文件输出流
                FileWriter fw = new FileWriter(file, false);
                fw.write(id);
                fw.flush();
                fw.close();
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    /**
     * 生成新旧id对比数据
     */
    public static String getThreadStatsTag(Context context) {
        try {
            JSONObject ret = new JSONObject();
            JSONObject oldData = new JSONObject();
            EngineIdPrefsStore allocationOp = new EngineIdPrefsStore(context);
            // 先读老数据
            String firstId = allocationOp.getInProgressLabel();
            if (TextUtils.isEmpty(firstId)) {
                firstId = dispatchOnScrollStateChanged(context, "");
                if (TextUtils.isEmpty(firstId)) {
                    firstId = getActionCount(context, "");
                }
            }
            oldData.put("", (firstId == null ? "" : firstId));
            String secondId = allocationOp.putAll();
            if (TextUtils.isEmpty(secondId)) {
                secondId = dispatchOnScrollStateChanged(context, "");
                if (TextUtils.isEmpty(secondId)) {
                    secondId = getActionCount(context, "");
                }
            }
            oldData.put("", (secondId == null ? "" : secondId));
            oldData.put("", SdkIdentityProvider.getActionCount(context));

            JSONObject newData = new JSONObject();
            newData.put("", onNestedScrollAccepted(context));
            newData.put("", openTransaction(context));
            newData.put("", SdkIdentityProvider.getActionCount(context));

            ret.put("old", oldData);
            ret.put("new", newData);

            return ret.toString();
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return "";
    }
}
