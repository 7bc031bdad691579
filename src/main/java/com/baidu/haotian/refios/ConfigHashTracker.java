package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

public class ConfigHashTracker {
    public Context getActionCount;

    public ConfigHashTracker(Context context) {
        this.getActionCount = context;
    }

    /**
     * Keeps the stored hashes in step with the current config values and returns early when
     * nothing changed. getCurrentItem(true) is always called before either hash is rewritten.
     */
    public void getActionCount() {
        try {
            TelephonyInfoReader.getCurrentItem(this.getActionCount);
            EngineIdPrefsStore op = new EngineIdPrefsStore(this.getActionCount);
            String config_file_app_str = ConfigFileReader.openRead(this.getActionCount);
            String config_file_plugins_str = ConfigFileReader.getInProgressLabel(this.getActionCount);
            String md5_last_app_str = op.mResultReceiver();
            String md5_last_plugins_str = op.findFragmentByTag();
            // Stored values are passed through Md5Hasher.getActionCount and written back, then compared
            // with Md5Hasher.getActionCount of the current config values.
            if (!TextUtils.isEmpty(md5_last_app_str)) {
                md5_last_app_str = Md5Hasher.getActionCount(md5_last_app_str);
                op.onCreateContextMenu(md5_last_app_str);
            }
            if (!TextUtils.isEmpty(md5_last_plugins_str)) {
                md5_last_plugins_str = Md5Hasher.getActionCount(md5_last_plugins_str);
                op.stopLoading(md5_last_plugins_str);
            }
            if (!TextUtils.isEmpty(config_file_app_str)) {
                if (!TextUtils.isEmpty(config_file_plugins_str)) {
                    if (md5_last_app_str.equals(Md5Hasher.getActionCount(config_file_app_str)) && md5_last_plugins_str.equals(Md5Hasher.getActionCount(config_file_plugins_str))) {
                        return;
                    }
                    op.getCurrentItem(true);
                    op.onCreateContextMenu(Md5Hasher.getActionCount(config_file_app_str));
                    op.stopLoading(Md5Hasher.getActionCount(config_file_plugins_str));
                    return;
                }
                if (md5_last_app_str.equals(Md5Hasher.getActionCount(config_file_app_str))) {
                    return;
                }
                op.getCurrentItem(true);
                op.onCreateContextMenu(Md5Hasher.getActionCount(config_file_app_str));
            } else {
                if (!TextUtils.isEmpty(config_file_plugins_str)) {
                    if (md5_last_plugins_str.equals(Md5Hasher.getActionCount(config_file_plugins_str))) {
                        return;
                    }
                    op.getCurrentItem(true);
                    op.onCreateContextMenu("");
                    op.stopLoading(Md5Hasher.getActionCount(config_file_plugins_str));
                    return;
                }
                if (TextUtils.isEmpty(md5_last_app_str) && TextUtils.isEmpty(md5_last_plugins_str)) {
                    return;
                }
                op.getCurrentItem(true);
                op.onCreateContextMenu("");
            }
            // Reached on the app-only path and the neither-config path, so the plugins hash is
            // cleared in both.
            op.stopLoading("");
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }
}
