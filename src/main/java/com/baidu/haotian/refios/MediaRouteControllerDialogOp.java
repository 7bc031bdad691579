package com.baidu.haotian.refios;

public class MediaRouteControllerDialogOp {
    public static String getActionCount(Throwable p0) { return ""; }
}
