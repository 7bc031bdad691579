/*
 * Holds int constants and has no behaviour of its own. The values run from 1 to 25, and 1, 2 and 3
 * are each given to two names, so code that compares against these constants cannot tell the two
 * names of such a pair apart.
 */
package com.baidu.haotian.refios;

public class ConnectivityManagerCompatJellyBean {
    public static final int getViewIdResourceName = 5;

    /**
     * getActionCount and onAuthenticationSucceeded are both 1, and the next two pairs share 2 and
     * 3. A switch cannot list both names of a pair as separate cases, because Java rejects
     * duplicate case labels.
     */
    public static final int getActionCount = 1;
    public static final int onAuthenticationSucceeded = 1;
    public static final int dispatchOnScrollStateChanged = 2;
    public static final int isLongClickable = 2;

    public static final int openRead = 3;
    public static final int stopLoading = 3;

    public static final int onNestedScrollAccepted = 4;

    public static final int setRampDownDuration = 6;
    public static final int getCurrentItem = 7;
    public static final int getInProgressLabel = 8;
    public static final int throwException = 9;
    public static final int openTransaction = 10;
    public static final int getCollectionInfoRowCount = 11;
    public static final int getThreadStatsTag = 12;
    public static final int getMediaSession = 13;
    public static final int getLatestTimestamp = 14;
    public static final int delete = 15;
    public static final int setHasMipMap = 16;
    public static final int getTitle = 17;
    public static final int mLastOffset = 18;
    public static final int putAll = 19;
    public static final int performActionForHost = 20;
    public static final int setReplyAction = 21;
    public static final int getResultsFromIntent = 22;
    public static final int resultKey = 23;
    public static final int onCreateContextMenu = 24;
    public static final int ensureMotionHistorySizeForId = 25;
}
