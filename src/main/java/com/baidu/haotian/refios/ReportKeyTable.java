package com.baidu.haotian.refios;

/**
 * Holds a fixed table of key-to-id strings and a static lookup over it. Every member is static, so
 * no instance state is involved. A given key always maps to the same constant.
 */
public class ReportKeyTable {
    /**
     * Each value is built with String.valueOf at class initialisation rather than written as a
     * literal. So it is not a compile-time constant, and other classes read it from this class at
     * run time instead of copying it in.
     */
    @KeyValueType("STRING")
    public static final String getActionCount = String.valueOf(13593);
    @KeyValueType("STRING")
    public static final String dispatchOnScrollStateChanged = String.valueOf(7000);
    @KeyValueType("STRING")
    public static final String openRead = String.valueOf(5435);
    @KeyValueType("STRING")
    public static final String onNestedScrollAccepted = String.valueOf(11737);
    @KeyValueType("STRING")
    public static final String getViewIdResourceName = String.valueOf(13937);
    @KeyValueType("STRING")
    public static final String setRampDownDuration = String.valueOf(12303);
    @KeyValueType("STRING")
    public static final String getCurrentItem = String.valueOf(1970);
    @KeyValueType("STRING")
    public static final String getInProgressLabel = String.valueOf(15869);
    @KeyValueType("STRING")
    public static final String throwException = String.valueOf(15491);
    @KeyValueType("STRING")
    public static final String openTransaction = String.valueOf(13400);
    @KeyValueType("STRING")
    public static final String getCollectionInfoRowCount = String.valueOf(7111);
    @KeyValueType("STRING")
    public static final String getThreadStatsTag = String.valueOf(7990);
    @KeyValueType("STRING")
    public static final String getMediaSession = String.valueOf(6939);
    @KeyValueType("STRING")
    public static final String getLatestTimestamp = String.valueOf(1246);
    @KeyValueType("STRING")
    public static final String delete = String.valueOf(8787);
    @KeyValueType("STRING")
    public static final String setHasMipMap = String.valueOf(4958);
    @KeyValueType("STRING")
    public static final String getTitle = String.valueOf(8836);
    @KeyValueType("STRING")
    public static final String mLastOffset = String.valueOf(1552);
    @KeyValueType("STRING")
    public static final String putAll = String.valueOf(15646);
    @KeyValueType("STRING")
    public static final String performActionForHost = String.valueOf(2969);
    @KeyValueType("STRING")
    public static final String setReplyAction = String.valueOf(9712);
    @KeyValueType("STRING")
    public static final String getResultsFromIntent = String.valueOf(9809);
    @KeyValueType("STRING")
    public static final String resultKey = String.valueOf(12817);
    @KeyValueType("STRING")
    public static final String onAuthenticationSucceeded = String.valueOf(2917);
    @KeyValueType("STRING")
    public static final String isLongClickable = String.valueOf(8992);
    @KeyValueType("STRING")
    public static final String stopLoading = String.valueOf(10759);
    @KeyValueType("STRING")
    public static final String onCreateContextMenu = String.valueOf(12975);
    @KeyValueType("STRING")
    public static final String ensureMotionHistorySizeForId = String.valueOf(3889);
    @KeyValueType("STRING")
    public static final String waitForCancelFinishedLocked = String.valueOf(12065);
    @KeyValueType("STRING")
    public static final String computeHorizontalScrollOffset = String.valueOf(8479);
    @KeyValueType("STRING")
    public static final String inflate = String.valueOf(8014);
    @KeyValueType("STRING")
    public static final String mStringConversionColumn = String.valueOf(10129);
    @KeyValueType("STRING")
    public static final String getAbsoluteGravity = String.valueOf(14762);
    @KeyValueType("STRING")
    public static final String endFakeDrag = String.valueOf(9319);
    /**
     * This field is declared String like the others. Only the annotation value differs, and the
     * lookup returns it as the same decimal text.
     */
    @KeyValueType("INT")
    public static final String mContentActionIndex = String.valueOf(10223);
    @KeyValueType("STRING")
    public static final String getTransparentRegion = String.valueOf(6993);
    @KeyValueType("STRING")
    public static final String updateChildrenImportantForAccessibility = String.valueOf(8062);
    @KeyValueType("INT")
    public static final String onInflate = String.valueOf(11067);
    @KeyValueType("STRING")
    public static final String getValueAt = String.valueOf(9454);
    @KeyValueType("STRING")
    public static final String doLoaderDestroy = String.valueOf(3715);
    @KeyValueType("STRING")
    public static final String setStatusBarBackground = String.valueOf(11246);
    /**
     * Like its neighbours, this holds plain decimal text. Its annotation value does not change
     * what the lookup returns.
     */
    @KeyValueType("JSON_ARRAY")
    public static final String removeOnPageChangeListener = String.valueOf(14938);
    @KeyValueType("STRING")
    public static final String mInflater = String.valueOf(11995);
    @KeyValueType("LONG")
    public static final String mCurTransaction = String.valueOf(13169);
    @KeyValueType("STRING")
    public static final String findFragmentByTag = String.valueOf(5317);
    @KeyValueType("STRING")
    public static final String mResultReceiver = String.valueOf(5641);
    @KeyValueType("STRING")
    public static final String dispatchDestroyView = String.valueOf(4960);
    @KeyValueType("STRING")
    public static final String getOutline = String.valueOf(10404);
    @KeyValueType("STRING")
    public static final String startScaleUpAnimation = String.valueOf(9100);
    @KeyValueType("STRING")
    public static final String setType = String.valueOf(1076);
    @KeyValueType("STRING")
    public static final String setEndTrim = String.valueOf(7308);
    @KeyValueType("STRING")
    public static final String getLoaderManager = String.valueOf(7108);
    @KeyValueType("STRING")
    public static final String prepareFromMediaId = String.valueOf(9933);
    @KeyValueType("STRING")
    public static final String getFirst = String.valueOf(5047);
    @KeyValueType("STRING")
    public static final String setSubmitButtonEnabled = String.valueOf(4423);
    @KeyValueType("STRING")
    public static final String removeAction = String.valueOf(14344);

    /**
     * The constructor has no state to set up. Everything the lookup needs is in static fields.
     */
    public ReportKeyTable() {
    }

    // Maps a known key to its numeric id string; returns the key itself when i is 0 and "" for unknown keys.
    public static String getActionCount(int i, String key) {
        // Any nonzero i, including negatives, takes the lookup path. Only exactly 0 skips it, and
        // in that case the key is returned unchanged without being checked against the table.
        if (i == 0) {
            return key;
        }


            // A null key gets past the i == 0 shortcut only when i is nonzero, and it fails here
            // with a NullPointerException. With i == 0, a null key is returned as null instead.
            key.hashCode();
            int i1 = -1;
            // Dispatch works in two stages. This switch turns the key into an ordinal from 0 to
            // 54, and the second switch turns that ordinal into a constant. Each hash case is the
            // String.hashCode of the literal it guards. For example, "1" hashes to 49, and "10"
            // hashes to 49*31 + 48 = 1567. Long keys overflow int, which is why "act_st" lands on
            // the negative -1422960338. If you add a key, its case label must be recomputed from
            // the exact literal, or the key will never match.
            switch(key.hashCode()) {
                case -1422960338:
                    // The equals check is required because different strings can share a hash
                    // code. If the hash matches but the text differs, i1 stays -1 and the key is
                    // treated as unknown. Matching is exact and case-sensitive, so "ACT_ST" or "
                    // act_st" are unknown keys.
                    if(key.equals("act_st")) {
                        i1 = 0;
                    }
                    break;
                case -1361263177:
                    if(key.equals("chn_st")) {
                        i1 = 1;
                    }
                    break;
                case -1103803832:
                    if(key.equals("token_rt")) {
                        i1 = 2;
                    }
                    break;
                case -1007979832:
                    if(key.equals("os_ver")) {
                        i1 = 3;
                    }
                    break;
                case -934964668:
                    if(key.equals("reason")) {
                        i1 = 4;
                    }
                    break;
                // The single-digit keys "1" to "9" hash to their char code, 49 to 57. They are
                // compared as text, so the int 1 has to be passed as "1".
                case 49:
                    if(key.equals("1")) {
                        i1 = 5;
                    }
                    break;
                case 50:
                    if(key.equals("2")) {
                        i1 = 6;
                    }
                    break;
                case 51:
                    if(key.equals("3")) {
                        i1 = 7;
                    }
                    break;
                case 52:
                    if(key.equals("4")) {
                        i1 = 8;
                    }
                    break;
                case 53:
                    if(key.equals("5")) {
                        i1 = 9;
                    }
                    break;
                case 54:
                    if(key.equals("6")) {
                        i1 = 10;
                    }
                    break;
                case 55:
                    if(key.equals("7")) {
                        i1 = 11;
                    }
                    break;
                case 56:
                    if(key.equals("8")) {
                        i1 = 12;
                    }
                    break;
                case 57:
                    if(key.equals("9")) {
                        i1 = 13;
                    }
                    break;
                // The two-digit keys hash as first*31 + second. For example, "14" is 49*31 + 52 =
                // 1571. They are matched as text, so "014" is not the same key as "14".
                case 1567:
                    if(key.equals("10")) {
                        i1 = 14;
                    }
                    break;
                case 1568:
                    if(key.equals("11")) {
                        i1 = 15;
                    }
                    break;
                case 1569:
                    if(key.equals("12")) {
                        i1 = 16;
                    }
                    break;
                case 1570:
                    if(key.equals("13")) {
                        i1 = 17;
                    }
                    break;
                case 1571:
                    if(key.equals("14")) {
                        i1 = 18;
                    }
                    break;
                case 3168:
                    if(key.equals("cc")) {
                        i1 = 19;
                    }
                    break;
                case 3199:
                    if(key.equals("dc")) {
                        i1 = 20;
                    }
                    break;
                case 3215:
                    if(key.equals("ds")) {
                        i1 = 21;
                    }
                    break;
                case 3501:
                    if(key.equals("mz")) {
                        i1 = 22;
                    }
                    break;
                case 3572:
                    if(key.equals("pd")) {
                        i1 = 23;
                    }
                    break;
                case 3645:
                    if(key.equals("t1")) {
                        i1 = 24;
                    }
                    break;
                case 3646:
                    if(key.equals("t2")) {
                        i1 = 25;
                    }
                    break;
                case 3647:
                    if(key.equals("t3")) {
                        i1 = 26;
                    }
                    break;
                case 3648:
                    if(key.equals("t4")) {
                        i1 = 27;
                    }
                    break;
                case 3649:
                    if(key.equals("t5")) {
                        i1 = 28;
                    }
                    break;
                case 3650:
                    if(key.equals("t6")) {
                        i1 = 29;
                    }
                    break;
                case 3651:
                    if(key.equals("t7")) {
                        i1 = 30;
                    }
                    break;
                case 3652:
                    if(key.equals("t8")) {
                        i1 = 31;
                    }
                    break;
                case 3653:
                    if(key.equals("t9")) {
                        i1 = 32;
                    }
                    break;
                case 3703:
                    if(key.equals("tk")) {
                        i1 = 33;
                    }
                    break;
                case 3708:
                    if(key.equals("tp")) {
                        i1 = 34;
                    }
                    break;
                case 3743:
                    if(key.equals("ut")) {
                        i1 = 35;
                    }
                    break;
                case 104488:
                    if(key.equals("ipo")) {
                        i1 = 36;
                    }
                    break;
                case 104571:
                    if(key.equals("ise")) {
                        i1 = 37;
                    }
                    break;
                case 104576:
                    if(key.equals("isj")) {
                        i1 = 38;
                    }
                    break;
                case 107421:
                    if(key.equals("lrc")) {
                        i1 = 39;
                    }
                    break;
                case 107423:
                    if(key.equals("lre")) {
                        i1 = 40;
                    }
                    break;
                case 113035:
                    if(key.equals("rmf")) {
                        i1 = 41;
                    }
                    break;
                case 113043:
                    // "t10" hashes to 113043, far from "t1" to "t9" at 3645 to 3653, because the
                    // third character multiplies the earlier ones by 31 again.
                    if(key.equals("t10")) {
                        i1 = 42;
                    }
                    break;
                case 120597:
                    if(key.equals("zid")) {
                        i1 = 43;
                    }
                    break;
                // Five-digit numeric keys are matched as strings, not parsed. Leading zeros or
                // surrounding spaces make them unknown.
                case 46879122:
                    if(key.equals("15006")) {
                        i1 = 44;
                    }
                    break;
                case 46879366:
                    if(key.equals("15082")) {
                        i1 = 45;
                    }
                    break;
                case 46879367:
                    if(key.equals("15083")) {
                        i1 = 46;
                    }
                    break;
                case 46879369:
                    if(key.equals("15085")) {
                        i1 = 47;
                    }
                    break;
                case 46879396:
                    if(key.equals("15091")) {
                        i1 = 48;
                    }
                    break;
                case 46879399:
                    if(key.equals("15094")) {
                        i1 = 49;
                    }
                    break;
                case 46880110:
                    if(key.equals("15112")) {
                        i1 = 50;
                    }
                    break;
                case 93829738:
                    if(key.equals("d0006")) {
                        i1 = 51;
                    }
                    break;
                case 103655853:
                    if(key.equals("magic")) {
                        i1 = 52;
                    }
                    break;
                case 110541305:
                    if(key.equals("token")) {
                        i1 = 53;
                    }
                    break;
                case 874749970:
                    if(key.equals("module_section")) {
                        i1 = 54;
                    }
                    break;
            }

            // The ordinals here must stay paired with the ones assigned in the hash switch.
            // Renumbering one side without the other silently returns the wrong constant rather
            // than failing. The i1 value -1 has no case, so it falls through to the empty-string
            // return.
            switch(i1) {
                case 0:
                    return getInProgressLabel;
                case 1:
                    return throwException;
                case 2:
                    return onNestedScrollAccepted;
                case 3:
                    return openTransaction;
                case 4:
                    return getCollectionInfoRowCount;
                case 5:
                    return getAbsoluteGravity;
                case 6:
                    return endFakeDrag;
                case 7:
                    return findFragmentByTag;
                case 8:
                    return getValueAt;
                case 9:
                    return mInflater;
                case 10:
                    return mCurTransaction;
                case 11:
                    return setStatusBarBackground;
                case 12:
                    return getTransparentRegion;
                case 13:
                    return doLoaderDestroy;
                case 14:
                    return mStringConversionColumn;
                case 15:
                    return updateChildrenImportantForAccessibility;
                case 16:
                    return mResultReceiver;
                case 17:
                    return mContentActionIndex;
                case 18:
                    return onInflate;
                case 19:
                    return setHasMipMap;
                case 20:
                    return getTitle;
                case 21:
                    return setRampDownDuration;
                case 22:
                    return getViewIdResourceName;
                case 23:
                    return getLatestTimestamp;
                case 24:
                    return dispatchDestroyView;
                case 25:
                    return getOutline;
                case 26:
                    return startScaleUpAnimation;
                case 27:
                    return setType;
                case 28:
                    return setEndTrim;
                case 29:
                    return getLoaderManager;
                case 30:
                    return prepareFromMediaId;
                case 31:
                    return getFirst;
                case 32:
                    return setSubmitButtonEnabled;
                case 33:
                    return getMediaSession;
                case 34:
                    return getThreadStatsTag;
                case 35:
                    return dispatchOnScrollStateChanged;
                case 36:
                    return putAll;
                case 37:
                    return computeHorizontalScrollOffset;
                case 38:
                    return waitForCancelFinishedLocked;
                case 39:
                    return delete;
                case 40:
                    return mLastOffset;
                case 41:
                    return performActionForHost;
                case 42:
                    return removeAction;
                case 43:
                    return getCurrentItem;
                case 44:
                    return stopLoading;
                case 45:
                    return resultKey;
                case 46:
                    return onAuthenticationSucceeded;
                case 47:
                    return ensureMotionHistorySizeForId;
                case 48:
                    return getResultsFromIntent;
                case 49:
                    return setReplyAction;
                case 50:
                    return isLongClickable;
                case 51:
                    return onCreateContextMenu;
                case 52:
                    return openRead;
                case 53:
                    // This returns the static field named getActionCount, not a recursive call to
                    // the method of the same name. Java keeps fields and methods in separate
                    // namespaces.
                    return getActionCount;
                case 54:
                    return removeOnPageChangeListener;
            }

        // Every mapped constant is the decimal text of a positive int, so it is never empty.
        // Callers can therefore tell a miss from a hit by testing for an empty result.
        return "";
    }

}
