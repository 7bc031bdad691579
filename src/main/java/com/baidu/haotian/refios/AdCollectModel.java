package com.baidu.haotian.refios;

import android.app.Activity;
import android.view.View;

public class AdCollectModel {
    public String throwException;
    public static final String getActionCount = "0";
    public static final String dispatchOnScrollStateChanged = "1";
    public static final String openRead = "2";
    public static final String onNestedScrollAccepted = "3";
    public static final String getViewIdResourceName = "4";
    public static final String setRampDownDuration = "5";
    public static final String getCurrentItem = "6";
    public String getInProgressLabel;

    public String dispatchOnScrollStateChanged() {
        return throwException;
    }

    public String getActionCount() {
        return getInProgressLabel;
    }

    public void getActionCount(View view, Activity activity) {
    }
}
