package com.baidu.haotian.refios;

/**
 * Shared constants. Small values such as 0, 1, 2 and 3 are reused by many unrelated names, so a
 * value alone does not identify a constant. The three-digit values are grouped by hundreds (200,
 * 303, 4xx, 5xx, 6xx, 7xx) and are all distinct, so a new one needs an unused number in its block.
 */
public class SharedConstants {

    public static final int actionId = 0;


    /**
     * One of the 5xx block (503 to 509), whose values are all different from each other.
     */
    public static final int resultKey = 504;


    /**
     * OID of the Android key attestation certificate extension.
     */
    public static final String dispatchOnScrollStateChanged = "1.3.6.1.4.1.11129.2.1.17";


    public static final int ensureMotionHistorySizeForId = 509;


    public static final int getFirst = 0;
    public static final int getOutline = 0;
    public static final int delete = 6;
    public static final int getCurrentItem = 4;
    /**
     * PEM-encoded attestation root certificate.
     */
    public static final String getActionCount = "-----BEGIN CERTIFICATE-----\nMIIFYDCCA0igAwIBAgIJAOj6GWMU0voYMA0GCSqGSIb3DQEBCwUAMBsxGTAXBgNVBAUTEGY5MjAwOWU4NTNiNmIwNDUwHhcNMTYwNTI2MTYyODUyWhcNMjYwNTI0MTYyODUyWjAbMRkwFwYDVQQFExBmOTIwMDllODUzYjZiMDQ1MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAr7bHgiuxpwHsK7Qui8xUFmOr75gvMsd/dTEDDJdSSxtf6An7xyqpRR90PL2abxM1dEqlXnf2tqw1Ne4Xwl5jlRfdnJLmN0pTy/4lj4/7tv0Sk3iiKkypnEUtR6WfMgH0QZfKHM1+di+y9TFRtv6y//0rb+T+W8a9nsNL/ggjnar86461qO0rOs2cXjp3kOG1FEJ5MVmFmBGtnrKpa73XpXyTqRxB/M0n1n/W9nGqC4FSYa04T6N5RIZGBN2z2MT5IKGbFlbC8UrW0DxW7AYImQQcHtGl/m00QLVWutHQoVJYnFPlXTcHYvASLu+RhhsbDmxMgJJ0mcDpvsC4PjvB+TxywElgS70vE0XmLD+OJtvsBslHZvPBKCOdT0MS+tgSOIfga+z1Z1g7+DVagf7quvmag8jfPioyKvxnK/EgsTUVi2ghzq8wm27ud/mIM7AY2qEORR8Go3TVB4HzWQgpZrt3i5MIlCaY504LzSRiigHCzAPlHws+W0rB5N+er5/2pJKnfBSDiCiFAVtCLOZ7gLiMm0jhO2B6tUXHI/+MRPjy02i59lINMRRev56GKtcd9qO/0kUJWdZTdA2XoS82ixPvZtXQpUpuL12ab+9EaDK8Z4RHJYYfCT3Q5vNAXaiWQ+8PTWm2QgBR/bkwSWc+NpUFgNPN9PvQi8WEg5UmAGMCAwEAAaOBpjCBozAdBgNVHQ4EFgQUNmHhAHyIBQlRi0RsR/8aTMnqTxIwHwYDVR0jBBgwFoAUNmHhAHyIBQlRi0RsR/8aTMnqTxIwDwYDVR0TAQH/BAUwAwEB/zAOBgNVHQ8BAf8EBAMCAYYwQAYDVR0fBDkwNzA1oDOgMYYvaHR0cHM6Ly9hbmRyb2lkLmdvb2dsZWFwaXMuY29tL2F0dGVzdGF0aW9uL2NybC8wDQYJKoZIhvcNAQELBQADggIBACDIw41L3KlXG0aMiS//cqrG+EShHUGo8HNsw30W1kJtjn6UBwRM6jnmiwfBPb8VA91chb2vssAtX2zbTvqBJ9+LBPGCdw/E53Rbf86qhxKaiAHOjpvAy5Y3m00mqC0w/Zwvju1twb4vhLaJ5NkUJYsUS7rmJKHHBnETLi8GFqiEsqTWpG/6ibYCv7rYDBJDcR9W62BW9jfIoBQcxUCUJouMPH25lLNcDc1ssqvC2v7iUgI9LeoM1sNovqPmQUiG9rHli1vXxzCyaMTjwftkJLkf6724DFhuKug2jITV0QkXvaJWF4nUaHOTNA4uJU9WDvZLI1j83A+/xnAJUucIv/zGJ1AMH2boHqF8CY16LpsYgBt6tKxxWH00XcyDCdW2KlBCeqbQPcsFmWyWugxdcekhYsAWyoSf818NUsZdBWBaR/OukXrNLfkQ79IyZohZbvabO/X+MVT3rriAoKc8oE2Uws6DF+60PV7/WIPjNvXySdqspImSN78mflxDqwLqRBYkA3I75qppLGG9rp7UCdRjxMl8ZDBld+7yvHVgt1cVzJx9xnyGCC23UaicMDSXYrB4I4WHXPGjxhZuCuPBLTdOLU8YRvMYdEvYebWHMpvwGCF6bAx3JBpIeOQ1wDB5y0USicV3YgYGmi+NZfhA4URSh77Yd6uuJOJENRaNVTzk\n-----END CERTIFICATE-----";
    /**
     * Equals 2^32 - 1, the largest unsigned 32-bit value. It is declared long because it exceeds
     * Integer.MAX_VALUE (2147483647).
     */
    public static final long getWhenIfShowing = 4294967295L;
    public static final int getInProgressLabel = 5;


    public static final int shouldInterceptTouchEvent = 1;
    public static final int setSubmitButtonEnabled = 1;
    public static final int getLatestTimestamp = 5;
    public static final int computeHorizontalScrollOffset = 601;
    public static final int prepareFromMediaId = 1;


    public static final int setType = 2;
    public static final int openRead = 0;

    public static final int getInputType = 1;


    /**
     * One of the 7xx block (701 to 719), whose values are all different. Keep any new entry off
     * the numbers already taken here.
     */
    public static final int getValueAt = 711;
    public static final int removeOnPageChangeListener = 714;
    public static final int setStatusBarBackground = 713;
    public static final int setRampDownDuration = 3;

    public static final int getMediaSession = 3;

    public static final int startScaleUpAnimation = 1;
    public static final int getThreadStatsTag = 2;


    public static final int onAuthenticationSucceeded = 505;

    public static final int isLongClickable = 506;
    /**
     * The 6xx block holds 600 and 601.
     */
    public static final int waitForCancelFinishedLocked = 600;


    /**
     * The 4xx block holds 400, 401 and 402.
     */
    public static final int putAll = 400;
    public static final int performActionForHost = 401;

    public static final int onLowMemory = 2;

    public static final int onNestedScrollAccepted = 1;
    public static final int removeAction = 0;
    public static final int endFakeDrag = 704;
    public static final int setEndTrim = 3;
    public static final int mContentActionIndex = 705;
    public static final int openTransaction = 7;
    public static final int getResultsFromIntent = 503;
    public static final int getAbsoluteGravity = 703;
    public static final int doLoaderDestroy = 712;
    public static final int getKeySet = 3;
    public static final int updateChildrenImportantForAccessibility = 709;
    public static final int mStringConversionColumn = 702;
    public static final int inflate = 701;
    public static final int throwException = 6;
    public static final int getLoaderManager = 0;
    public static final int mCurTransaction = 716;
    public static final int setReplyAction = 402;


    public static final int onInflate = 710;
    public static final int mInflater = 715;


    public static final int dispatchDestroyView = 719;

    public static final int mUnreadConversation = 2;


    public static final int setHasMipMap = 10;

    public static final int mResultReceiver = 718;
    public static final int findFragmentByTag = 717;

    public static final int getTitle = 200;

    public static final int stopLoading = 507;
    public static final int onCreateContextMenu = 508;


    public static final int getTransparentRegion = 706;
    public static final int getViewIdResourceName = 2;


    public static final int getCollectionInfoRowCount = 1;
    public static final int mLastOffset = 303;
}
