package com.baidu.haotian.refios;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class LevelDebugLog {
    // 日志级别：-1 未设置，0、1、2、3 为各级别
    public static final int setRampDownDuration = -1;
    public static final int getActionCount = 2000;
    public static final int getViewIdResourceName = 3;
    public static final int onNestedScrollAccepted = 2;
    public static final int openRead = 1;
    public static final int dispatchOnScrollStateChanged = 0;

    // 当前日志级别
    public static int getCurrentItem = -1;
    public static int getInProgressLabel;
    public static ThreadLocal<StringBuilder> openTransaction = new ThreadLocal<>();

    public static boolean throwException;

    public static void onNestedScrollAccepted(String message) {
        try {
            if (getCurrentItem == setRampDownDuration || getCurrentItem == dispatchOnScrollStateChanged) {
                getActionCount(dispatchOnScrollStateChanged, message);
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    public static void openRead(String message) {
        try {
            if (getCurrentItem == setRampDownDuration || getCurrentItem == dispatchOnScrollStateChanged || getCurrentItem == openRead || getCurrentItem == onNestedScrollAccepted) {
                getActionCount(onNestedScrollAccepted, message);
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    public static void getActionCount(String message) {
        try {
            if (getCurrentItem == setRampDownDuration || getCurrentItem == dispatchOnScrollStateChanged || getCurrentItem == openRead) {
                getActionCount(openRead, message);
            }
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }

    public static void openRead(String message, Throwable e) {
        try {
            if (getCurrentItem == setRampDownDuration || getCurrentItem == dispatchOnScrollStateChanged) {
                getActionCount(dispatchOnScrollStateChanged, message + "\n" + getActionCount(e));
            }
        } catch (Throwable e1) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e1);
        }
    }

    public static void dispatchOnScrollStateChanged(String message, Throwable e) {
        try {
            if (getCurrentItem == setRampDownDuration || getCurrentItem == dispatchOnScrollStateChanged || getCurrentItem == openRead || getCurrentItem == onNestedScrollAccepted) {
                getActionCount(onNestedScrollAccepted, message + "\n" + getActionCount(e));
            }
        } catch (Throwable e1) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e1);
        }
    }

    public static void getActionCount(String message, Throwable e) {
        try {
            if (getCurrentItem == setRampDownDuration || getCurrentItem == dispatchOnScrollStateChanged || getCurrentItem == openRead) {
                getActionCount(openRead, message + "\n" + getActionCount(e));
            }
        } catch (Throwable e1) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e1);
        }
    }

    public static void getActionCount(int level, String message) {
    }

    /**
     * 将异常的堆栈跟踪转为字符串形式
     *
     * @param e 异常对象
     * @return 堆栈跟踪字符串
     */
    public static String getActionCount(Throwable e) {
        if (e == null) {
            return "";
        }
        // 异常链中含有UnknownHostException时不转换堆栈跟踪，直接返回空字符串
        try {
            Throwable cause = e;
            while (cause != null) {
                if (cause instanceof UnknownHostException) {
                    return "";
                }
                cause = cause.getCause();
            }
            StringWriter errors = new StringWriter();
            PrintWriter printWriter = new PrintWriter(errors);
            e.printStackTrace(printWriter);
            return errors.toString();
        } catch (Throwable thr) {
            EngineCommonUtils.dispatchOnScrollStateChanged(thr);
        }
        return "";
    }

    public static void dispatchOnScrollStateChanged(String message) {
    }

    public static void dispatchOnScrollStateChanged(Throwable thr) {
    }
}
