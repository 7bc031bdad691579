package com.baidu.liantian.settings;

import android.content.Context;

import com.baidu.liantian.prefs.PrefsManager;

/** The stored on/off switch: PrefsManager's flag, read through isEnabled(). */
public class SwitchStore extends PrefsManager {
    public SwitchStore(Context context) {
        super(context);
    }
}
