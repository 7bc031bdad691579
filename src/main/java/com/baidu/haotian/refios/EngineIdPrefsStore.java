package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The engines' preferences store, in SharedPrefStore's style: each getter reads the value that its
 * setter wrote.
 */
public class EngineIdPrefsStore {
    private static final String NAME = "haotian_alloc";
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    public EngineIdPrefsStore(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    private void put(String key, String value) {
        editor.putString(key, value).commit();
    }

    private void put(String key, int value) {
        editor.putInt(key, value).commit();
    }

    private String get(String key) {
        return prefs.getString(key, "");
    }

    // Ids of the newer store (getOutline) and the older one (getInProgressLabel).
    public String getOutline() { return get("id_new"); }
    public void computeHorizontalScrollOffset(String id) { put("id_new", id); }
    public String getInProgressLabel() { return get("id_old"); }
    public void setHasMipMap(String id) { put("id_old", id); }
    public void setHasMipMap(int count) { put("id_count", count); }
    public String startScaleUpAnimation() { return get("uid_new"); }
    public void waitForCancelFinishedLocked(String uid) { put("uid_new", uid); }
    public String putAll() { return get("uid_old"); }
    public void getMediaSession(String uid) { put("uid_old", uid); }
    public String isFinished() { return get("uuid"); }
    public void mInflater(String uuid) { put("uuid", uuid); }
    public String newAccessibilityNodeProviderBridge() { return get("cuid"); }
    public void mCurTransaction(String cuid) { put("cuid", cuid); }
    public void resultKey(String gid) { put("gid", gid); }
    public boolean setBackgroundTintList() { return prefs.getBoolean("reset", false); }
    public void throwException(boolean reset) { editor.putBoolean("reset", reset).commit(); }
    public boolean getKeySet() { return prefs.contains("uuid"); }

    // Digests of the last app and plugin lists, and the config-changed flag.
    public String mResultReceiver() { return get("md5_app"); }
    public void onCreateContextMenu(String md5) { put("md5_app", md5); }
    public String findFragmentByTag() { return get("md5_plugins"); }
    public void stopLoading(String md5) { put("md5_plugins", md5); }
    public void getCurrentItem(boolean changed) { editor.putBoolean("changed", changed).commit(); }
    public boolean onCreateContextMenu() { return prefs.getBoolean("changed", false); }

    // Last check: its version and time.
    public void getAbsoluteGravity(Object version) { put("check_ver", String.valueOf(version)); }
    public void setRampDownDuration(long time) { editor.putLong("check_time", time).commit(); }
    public long setSubmitButtonEnabled() { return prefs.getLong("check_time", 0L); }

    // Network request state.
    public int endFakeDrag() { return prefs.getInt("net_state", 0); }
    public void openTransaction(int state) { put("net_state", state); }
    public void setReplyAction(int ok) { put("net_ok", ok); }
    public void getActionCount(int state) { put("net_state", state); }
    public void mLastOffset(String value) { put("net_a", value); }
    public void getTitle(String value) { put("net_b", value); }
    public void getValueAt(String value) { put("net_c", value); }
    public void doLoaderDestroy(String value) { put("net_d", value); }

    /** Clears the store. */
    public void setFactory() { editor.clear().commit(); }
}
