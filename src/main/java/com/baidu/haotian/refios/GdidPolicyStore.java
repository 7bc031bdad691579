package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;

/** The gdid policy that x6.EngineImpl.setGdidPolicy stores: one preference per setter. */
public class GdidPolicyStore {
    private final SharedPreferences prefs;

    public GdidPolicyStore(Context context) {
        prefs = context.getSharedPreferences("haotian_gdid", Context.MODE_PRIVATE);
    }

    public String getVersionState() {
        return prefs.getString("VersionState", "");
    }

    public void setAlgoBytes(String v) { prefs.edit().putString("AlgoBytes", v).apply(); }
    public void setAlgoVersion(String v) { prefs.edit().putString("AlgoVersion", v).apply(); }
    public void setAutoPost(boolean v) { prefs.edit().putBoolean("AutoPost", v).apply(); }
    public void setBackground(boolean v) { prefs.edit().putBoolean("Background", v).apply(); }
    public void setCard1GdidKey(String v) { prefs.edit().putString("Card1GdidKey", v).apply(); }
    public void setCard2GdidKey(String v) { prefs.edit().putString("Card2GdidKey", v).apply(); }
    public void setDefaultClientEnv(boolean v) { prefs.edit().putBoolean("DefaultClientEnv", v).apply(); }
    public void setDefaultClientItem(int v) { prefs.edit().putInt("DefaultClientItem", v).apply(); }
    public void setEnabled(int v) { prefs.edit().putInt("Enabled", v).apply(); }
    public void setExposed(boolean v) { prefs.edit().putBoolean("Exposed", v).apply(); }
    public void setFanSheCombine(boolean v) { prefs.edit().putBoolean("FanSheCombine", v).apply(); }
    public void setFanSheCombineItem(int v) { prefs.edit().putInt("FanSheCombineItem", v).apply(); }
    public void setFanSheFromGuard(boolean v) { prefs.edit().putBoolean("FanSheFromGuard", v).apply(); }
    public void setFanSheNew(boolean v) { prefs.edit().putBoolean("FanSheNew", v).apply(); }
    public void setFanSheNewDelay(long v) { prefs.edit().putLong("FanSheNewDelay", v).apply(); }
    public void setFanSheNewItem(int v) { prefs.edit().putInt("FanSheNewItem", v).apply(); }
    public void setFanSheThread(boolean v) { prefs.edit().putBoolean("FanSheThread", v).apply(); }
    public void setFanSheThreadDelay(long v) { prefs.edit().putLong("FanSheThreadDelay", v).apply(); }
    public void setForceRefresh(boolean v) { prefs.edit().putBoolean("ForceRefresh", v).apply(); }
    public void setForceRefreshItem(int v) { prefs.edit().putInt("ForceRefreshItem", v).apply(); }
    public void setGdidKey(String v) { prefs.edit().putString("GdidKey", v).apply(); }
    public void setKillGuard(boolean v) { prefs.edit().putBoolean("KillGuard", v).apply(); }
    public void setLiveTime(long v) { prefs.edit().putLong("LiveTime", v).apply(); }
    public void setRoundGdid(boolean v) { prefs.edit().putBoolean("RoundGdid", v).apply(); }
    public void setRunGdid(boolean v) { prefs.edit().putBoolean("RunGdid", v).apply(); }
    public void setRunGdidDelay(long v) { prefs.edit().putLong("RunGdidDelay", v).apply(); }
    public void setRunGdidItem(int v) { prefs.edit().putInt("RunGdidItem", v).apply(); }
    public void setUpdateTime(long v) { prefs.edit().putLong("UpdateTime", v).apply(); }
    public void setVersionState(String v) { prefs.edit().putString("VersionState", v).apply(); }
}
