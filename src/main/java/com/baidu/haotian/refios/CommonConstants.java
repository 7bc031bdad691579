package com.baidu.haotian.refios;

/**
 * 声明通用常量类
 */
public class CommonConstants {
    public static final String getActionCount = "0";
    public static final String openRead = "2";
    public static final String onNestedScrollAccepted = "3";
    public static final String getViewIdResourceName = "4";
    public static final String delete = "12";
    public static final int performActionForHost = 1;
    public static final int onAuthenticationSucceeded = 1;
    public static final String setHasMipMap = "0";
    public static final String getTitle = "1";
    public static final String openTransaction = "9";
    public static final String putAll = "13";
    public static final int isLongClickable = 2;
    public static final int setReplyAction = 2;
    public static final int getResultsFromIntent = 3;
    public static final String dispatchOnScrollStateChanged = "1";
    public static final String getThreadStatsTag = "1";
    public static final String getInProgressLabel = "7";
    public static final String getCollectionInfoRowCount = "0";
    public static final int resultKey = 0;
    public static final int stopLoading = 3;

    public static final String setRampDownDuration = "5";
    public static final int waitForCancelFinishedLocked = 6;
    public static final int onCreateContextMenu = 4;
    public static final String mLastOffset = "2";
    public static final int ensureMotionHistorySizeForId = 5;
    public static final String getCurrentItem = "6";
    public static final String getMediaSession = "10";
    public static final String getLatestTimestamp = "11";
    public static final String throwException = "8";
}
