/*
 * Static wrapper returning the string that TelephonyInfoReader.getActionCount produces for a
 * context.
 */
package com.baidu.haotian.refios;

import android.content.Context;

public class MotionEventCompatHoneycombMr1 {

    public static String getNavigationLabel(final Context context) {
        return TelephonyInfoReader.getActionCount(context);
    }
}
