package com.baidu.haotian.refios;

import android.text.TextUtils;

import java.io.File;

public class ApkChannelBlockReader {

    public static String readFile(String filePath) {
        try {
            if (TextUtils.isEmpty(filePath)) {
                return "";
            }

            String ss = ApkSigningBlockEntryReader.dispatchOnScrollStateChanged(new File(filePath),
                    1903654775);
            if (ss == null) {
                return "";
            }
            return ss;
        } catch (Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

}
