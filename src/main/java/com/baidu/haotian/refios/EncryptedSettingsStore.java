package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedSettingsStore {

    public static final String actionId = "";
    public static final String computeHorizontalScrollOffset = "";
    public static final String delete = "";
    public static final String dispatchDestroyView = "";
    public static final String dispatchOnScrollStateChanged = "";
    public static final String doLoaderDestroy = "";
    public static final String endFakeDrag = "";
    public static final String ensureMotionHistorySizeForId = "";
    public static final String findFragmentByTag = "";
    public static final String getAbsoluteGravity = "";
    public static final String getActionCount = "";
    public static final String getCollectionInfoRowCount = "";
    public static final String getCurrentItem = "";
    public static final String getFirst = "";
    public static final String getInProgressLabel = "";
    public static final String getInputType = "";
    public static final String getLatestTimestamp = "";
    public static final String getLoaderManager = "";
    public static final String getMediaSession = "";
    public static final String getOutline = "";
    public static final String getResultsFromIntent = "";
    public static final String getThreadStatsTag = "";
    public static final String getTitle = "";
    public static final String getTransparentRegion = "";
    public static final String getValueAt = "";
    public static final int getViewIdResourceName = 3;
    public static final String inflate = "";
    public static final String isLongClickable = "";
    public static final String mContentActionIndex = "";
    public static final String mCurTransaction = "";
    public static final String mInflater = "";
    public static final String mLastOffset = "";
    public static final String mResultReceiver = "";
    public static final String mStringConversionColumn = "";
    public static final String mUnreadConversation = "";
    public static final String onAuthenticationSucceeded = "";
    public static final String onCreateContextMenu = "";
    public static final String onInflate = "";
    public static final String onLowMemory = "";
    public static final int onNestedScrollAccepted = 2;
    public static final int openRead = 1;
    public static final String openTransaction = "";
    public static final String performActionForHost = "";
    public static final String prepareFromMediaId = "";
    public static final String putAll = "";
    public static final String removeAction = "";
    public static final String removeOnPageChangeListener = "";
    public static final String resultKey = "";
    public static final String setEndTrim = "";
    public static final String setHasMipMap = "";
    public static volatile EncryptedSettingsStore setRampDownDuration;
    public static final String setReplyAction = "";
    public static final String setStatusBarBackground = "";
    public static final String setSubmitButtonEnabled = "";
    public static final String setType = "";
    public static final String shouldInterceptTouchEvent = "";
    public static final String startScaleUpAnimation = "";
    public static final String stopLoading = "";
    public static final String throwException = "";
    public static final String updateChildrenImportantForAccessibility = "";
    public static final String waitForCancelFinishedLocked = "";
    public JSONObject addResultsToIntent;
    public SharedPreferences getKeySet;
    public SharedPreferences.Editor getWhenIfShowing;

    public EncryptedSettingsStore(Context context) {
        try {
            String name = SharedCipher.getActionCount(actionId, 4);
            getKeySet = context.getSharedPreferences(name, 4);
            getWhenIfShowing = getKeySet.edit();
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    public boolean computeHorizontalScrollOffset() {
        int handleType = getResultsFromIntent();
        return handleType == getViewIdResourceName;
    }

    public long delete() {
        return readLong(delete, 0L);
    }

    public void delete(String values) {
        writeString(delete, values);
    }

    public long dispatchOnScrollStateChanged() {
        return readLong(dispatchOnScrollStateChanged, 3600000L);
    }

    public void dispatchOnScrollStateChanged(int values) {
        writeInt(dispatchOnScrollStateChanged, values);
    }

    public void dispatchOnScrollStateChanged(long values) {
        writeLong(dispatchOnScrollStateChanged, values);
    }

    public void dispatchOnScrollStateChanged(SharedPreferences.OnSharedPreferenceChangeListener values) {
        if (getKeySet != null) {
            getKeySet.unregisterOnSharedPreferenceChangeListener(values);
        }
    }

    public void dispatchOnScrollStateChanged(boolean values) {
        writeBoolean(dispatchOnScrollStateChanged, values);
    }

    public long ensureMotionHistorySizeForId() {
        return readLong(ensureMotionHistorySizeForId, 0L);
    }

    public boolean getAbsoluteGravity() {
        return readBoolean(getAbsoluteGravity, false);
    }

    public String getActionCount(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        if (addResultsToIntent == null) {
            String value = loadDecoded();
            if (TextUtils.isEmpty(value)) {
                addResultsToIntent = new JSONObject();
            } else {
                try {
                    addResultsToIntent = new JSONObject(value);
                } catch (JSONException e) {
                    addResultsToIntent = new JSONObject();
                }
            }
        }
        return addResultsToIntent.optString(key, getCollectionInfoRowCount);
    }

    public void getActionCount() {
        writeBoolean(getAbsoluteGravity, !getAbsoluteGravity());
    }

    public void getActionCount(int values) {
        writeInt(getActionCount, values);
    }

    public void getActionCount(long values) {
        if (values <= 0) return;
        writeLong(getActionCount, values);
    }

    public void getActionCount(SharedPreferences.OnSharedPreferenceChangeListener values) {
        if (getKeySet != null) {
            getKeySet.registerOnSharedPreferenceChangeListener(values);
        }
    }

    public void getActionCount(JSONObject values) {
        String value = getCollectionInfoRowCount;
        if (values != null) {
            value = values.toString();
        }
        writeString(getActionCount, value);
    }

    public void getActionCount(boolean values) {
        writeBoolean(getActionCount, values);
    }

    public String getCollectionInfoRowCount() {
        return readString(getCollectionInfoRowCount, getCollectionInfoRowCount);
    }

    public void getCollectionInfoRowCount(String values) {
        writeString(getCollectionInfoRowCount, values);
    }

    public void getCollectionInfoRowCount(boolean values) {
        writeBoolean(getCollectionInfoRowCount, values);
    }

    public String getCurrentItem() {
        return readString(getCurrentItem, getCollectionInfoRowCount);
    }

    public void getCurrentItem(int values) {
        if (values < 0) return;
        writeBoolean(getCurrentItem, values != 0);
    }

    public void getCurrentItem(long values) {
        if (values <= 0) return;
        writeLong(getCurrentItem, values);
    }

    public void getCurrentItem(String values) {
        writeString(getCurrentItem, values);
    }

    public void getCurrentItem(boolean values) {
        writeBoolean(getCurrentItem, values);
    }

    public String getInProgressLabel() {
        return readString(getInProgressLabel, getCollectionInfoRowCount);
    }

    public void getInProgressLabel(long values) {
        if (values <= 0) return;
        writeLong(getInProgressLabel, values);
    }

    public void getInProgressLabel(String values) {
        writeString(getInProgressLabel, values);
    }

    public void getInProgressLabel(boolean values) {
        writeBoolean(getInProgressLabel, values);
    }

    public String getLatestTimestamp() {
        return readString(getLatestTimestamp, getCollectionInfoRowCount);
    }

    public void getLatestTimestamp(String values) {
        writeString(getLatestTimestamp, values);
    }

    public String getMediaSession() {
        return readString(getMediaSession, getCollectionInfoRowCount);
    }

    public void getMediaSession(String values) {
        writeString(getMediaSession, values);
    }

    public void getMediaSession(boolean values) {
        writeBoolean(getMediaSession, values);
    }

    public int getResultsFromIntent() {
        return readInt(getResultsFromIntent, openRead);
    }

    public String getThreadStatsTag() {
        return readString(getThreadStatsTag, getCollectionInfoRowCount);
    }

    public void getThreadStatsTag(String values) {
        writeString(getThreadStatsTag, values);
    }

    public void getThreadStatsTag(boolean values) {
        writeBoolean(getThreadStatsTag, values);
    }

    public String getTitle() {
        return readString(getTitle, getCollectionInfoRowCount);
    }

    public int getViewIdResourceName() {
        return readInt("", 0);
    }

    public void getViewIdResourceName(int values) {
        if (values <= 0) return;
        writeInt("", values);
    }

    public void getViewIdResourceName(long values) {
        writeLong("", values);
    }

    public void getViewIdResourceName(String values) {
        writeString("", values);
    }

    public void getViewIdResourceName(boolean values) {
        writeBoolean("", values);
    }

    public boolean inflate() {
        int handleType = getResultsFromIntent();
        return handleType == onNestedScrollAccepted;
    }

    public String isLongClickable() {
        return readString(isLongClickable, getCollectionInfoRowCount);
    }

    public String mLastOffset() {
        return readString(mLastOffset, getCollectionInfoRowCount);
    }

    public boolean mStringConversionColumn() {
        int handleType = getResultsFromIntent();
        return handleType == openRead;
    }

    public long onAuthenticationSucceeded() {
        return readLong(onAuthenticationSucceeded, 28800000L);
    }

    public long onCreateContextMenu() {
        return readLong(onCreateContextMenu, 86400000L);
    }

    public void onNestedScrollAccepted(int values) {
        if (values < 0) return;
        writeBoolean("", values != 0);
    }

    public void onNestedScrollAccepted(long values) {
        writeLong("", values);
    }

    public void onNestedScrollAccepted(String values) {
        writeString("", values);
    }

    public void onNestedScrollAccepted(boolean values) {
        writeBoolean("", values);
    }

    public long openRead() {
        return readLong("", 0L);
    }

    public void openRead(int values) {
        if (values <= 0) return;
        writeInt("", values);
    }

    public void openRead(long values) {
        writeLong("", values);
    }

    public void openRead(String values) {
        writeString("", values);
    }

    public void openRead(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (addResultsToIntent == null) {
            String oldJson = loadDecoded();
            if (TextUtils.isEmpty(oldJson)) {
                addResultsToIntent = new JSONObject();
            } else {
                try {
                    addResultsToIntent = new JSONObject(oldJson);
                } catch (JSONException e) {
                    addResultsToIntent = new JSONObject();
                }
            }
        }

        String oldValue = addResultsToIntent.optString(key, getCollectionInfoRowCount);
        if (oldValue.equals(value)) {
            return;
        }

        try {
            addResultsToIntent.put(key, value);
        } catch (JSONException e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        saveEncoded(addResultsToIntent.toString());
    }

    public void openRead(boolean values) {
        writeBoolean("", values);
    }

    public String openTransaction() {
        return readString(openTransaction, getCollectionInfoRowCount);
    }

    public void openTransaction(String values) {
        writeString(openTransaction, values);
    }

    public void openTransaction(boolean values) {
        writeBoolean(openTransaction, values);
    }

    public int performActionForHost() {
        return readInt(performActionForHost, 50);
    }

    public long putAll() {
        return readLong(putAll, 0);
    }

    public String resultKey() {
        String response = readString(resultKey, getCollectionInfoRowCount);
        if (!TextUtils.isEmpty(response)) {
            return new String(Base64.decode(response, Base64.NO_PADDING));
        }
        JSONObject config = new JSONObject();
        try {
            config.put("", 1);
            config.put("", 1);
            config.put(getTitle, getCollectionInfoRowCount);
            config.put(setReplyAction, 1);
            config.put(getInProgressLabel, 0);
            config.put(onLowMemory, 1);
            config.put(setSubmitButtonEnabled, 1);
            config.put(getMediaSession, 0);
            config.put(resultKey, 20);
            config.put(getActionCount, 20);
            config.put(removeAction, 0);
            config.put(getCollectionInfoRowCount, 0);
            config.put(putAll, 20);
            config.put(setHasMipMap, 0);
            config.put(setEndTrim, 0);
            config.put("", 0);
            config.put(getCurrentItem, getCollectionInfoRowCount);
            config.put(getLatestTimestamp, getCollectionInfoRowCount);
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return config.toString();
    }

    public long setHasMipMap() {
        return readLong(setHasMipMap, 0L);
    }

    public void setHasMipMap(String values) {
        writeString(waitForCancelFinishedLocked, values);
    }

    public String setRampDownDuration() {
        return readString("", getCollectionInfoRowCount);
    }

    public void setRampDownDuration(int values) {
        if (values < 0) return;
        writeInt("", values);
    }

    public void setRampDownDuration(long values) {
        if (values <= 0) return;
        writeLong("", values);
    }

    public void setRampDownDuration(String values) {
        writeString("", values);
    }

    public void setRampDownDuration(boolean values) {
        writeBoolean("", values);
    }

    public long setReplyAction() {
        return readLong(setReplyAction, 43200000L);
    }

    public String stopLoading() {
        return readString(stopLoading, getCollectionInfoRowCount);
    }

    public String throwException() {
        return readString(throwException, getCollectionInfoRowCount);
    }

    public void throwException(long values) {
        writeLong(throwException, values);
    }

    public void throwException(String values) {
        writeString(throwException, values);
    }

    public void throwException(boolean values) {
        writeBoolean(throwException, values);
    }

    public String waitForCancelFinishedLocked() {
        return readString(waitForCancelFinishedLocked, getCollectionInfoRowCount);
    }
    private void writeInt(String name, int value) {
        getWhenIfShowing.putInt(name, value);
        getWhenIfShowing.commit();
    }

    private void writeLong(String name, long value) {
        getWhenIfShowing.putLong(name, value);
        getWhenIfShowing.commit();
    }

    private void writeString(String name, String value) {
        getWhenIfShowing.putString(name, value);
        getWhenIfShowing.commit();
    }

    private void writeBoolean(String name, boolean value) {
        getWhenIfShowing.putBoolean(name, value);
        getWhenIfShowing.commit();
    }

    private int readInt(String name, int value) {
        return getKeySet.getInt(name, value);
    }

    private long readLong(String name, long value) {
        return getKeySet.getLong(name, value);
    }
    private String readString(String name, String value) {
        return getKeySet.getString(name, value);
    }

    private boolean readBoolean(String name, boolean value) {
        return getKeySet.getBoolean(name, value);
    }

    private String loadDecoded() {
        String oldJson = readString(getCollectionInfoRowCount, getCollectionInfoRowCount);
        if (!TextUtils.isEmpty(oldJson)) {
            try {
                byte[] data = Base64.decode(oldJson.getBytes(), Base64.DEFAULT);
                byte[] secretKey = SdkIdentityProvider.getActionCount;
                byte[] value = CryptoUtils.decryptPkcs5(secretKey, secretKey, data);
                return new String(value);
            } catch (Throwable e) {
                saveEncoded(getCollectionInfoRowCount);
            }
        }
        return null;
    }

    private void saveEncoded(String values) {
        if (TextUtils.isEmpty(values)) {
            writeString(getCollectionInfoRowCount, getCollectionInfoRowCount);
        } else {
            try {
                byte[] secretKey = SdkIdentityProvider.getActionCount;
                byte[] value = AesCipherUtils.dispatchOnScrollStateChanged(secretKey, secretKey, values.getBytes());
                String encoded = new String(Base64.encode(value, Base64.DEFAULT));
                writeString(getCollectionInfoRowCount, encoded);
            } catch (Throwable e) {
                EngineCommonUtils.dispatchOnScrollStateChanged(e);
            }
        }
    }
}
