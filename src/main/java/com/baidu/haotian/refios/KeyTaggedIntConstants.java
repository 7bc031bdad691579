package com.baidu.haotian.refios;

/**
 * Holds only public static final int fields, each tagged with a MediaMetadataCompatApi21 string.
 * Because every field is a constant with a literal initializer, any class that reads one takes in
 * the number itself rather than a reference to the field. Changing a value here does not reach
 * those readers until they are rebuilt too. The same rule lets these fields serve as switch case
 * labels. The class declares no methods and no state, so it is only useful through its static
 * fields. Fields are not sorted by annotation string or by value, so a new entry can go anywhere.
 */
public class KeyTaggedIntConstants {
    /**
     * The annotation string and the int on the next line are separate values. The string is text,
     * not a number: "3" here is not the int 3. The int 6219 is not derived from "3" by anything in
     * this class.
     */
    @MediaMetadataCompatApi21("3")
    public static final int mLocale = 6219;
    @MediaMetadataCompatApi21("5")
    public static final int setAccessibilityFocused = 14001;
    @MediaMetadataCompatApi21("6")
    public static final int computeScrollDelta = 1567;
    @MediaMetadataCompatApi21("7")
    public static final int adjustVolume = 6769;
    @MediaMetadataCompatApi21("8")
    public static final int setLargeIcon = 9740;
    @MediaMetadataCompatApi21("9")
    public static final int setRoleDescription = 15154;
    /**
     * Short keys such as "3" to "14" sit around this entry, but "15008" is five digits. The keys
     * are not one numbering scheme with a fixed width, so code handling them should not assume a
     * length.
     */
    @MediaMetadataCompatApi21("15008")
    public static final int setType = 5326;
    @MediaMetadataCompatApi21("11")
    public static final int convertToString = 5087;
    @MediaMetadataCompatApi21("12")
    public static final int getCurrent = 12255;
    @MediaMetadataCompatApi21("10")
    public static final int setCustomContentView = 14162;
    @MediaMetadataCompatApi21("14")
    public static final int getTransitionName = 8092;
    @MediaMetadataCompatApi21("13")
    public static final int setStrokeWidth = 10770;
    /**
     * The leading zero is part of the string. Compared as text, "02008" and "2008" are different
     * keys; only a numeric parse would make them equal. Keep the zeros exactly as written when
     * copying or editing an entry.
     */
    @MediaMetadataCompatApi21("02008")
    public static final int id = 503;
    @MediaMetadataCompatApi21("16001")
    public static final int updateChildrenImportantForAccessibility = 2340;
    /**
     * "1" is a one-character key, distinct from the five-character "01xxx" keys such as "01003"
     * further down. A prefix match on "1" would also catch "15008" and the "1xxxx" family.
     */
    @MediaMetadataCompatApi21("1")
    public static final int setValueAt = 1681;
    @MediaMetadataCompatApi21("02002")
    public static final int newAccessibilityNodeProviderBridge = 9690;
    /**
     * The trailing underscore is part of the field name; without it the name would be the reserved
     * word public and would not compile.
     */
    @MediaMetadataCompatApi21("04001")
    public static final int public_ = 15034;
    @MediaMetadataCompatApi21("04003")
    public static final int getValueAt = 729;
    @MediaMetadataCompatApi21("04002")
    public static final int pausePlaying = 8603;
    @MediaMetadataCompatApi21("02003")
    public static final int mStrokeInset = 930;
    @MediaMetadataCompatApi21("02009")
    public static final int mTriggerPercentage = 11666;
    @MediaMetadataCompatApi21("02010")
    public static final int stopLoading = 10537;
    /**
     * "0" is a non-empty one-character string. It is an ordinary key like the others, not an
     * absent or default one.
     */
    @MediaMetadataCompatApi21("0")
    public static final int setCornerRadius = 10266;
    @MediaMetadataCompatApi21("19000")
    public static final int setDrawerElevation = 379;
    @MediaMetadataCompatApi21("18002")
    public static final int executePendingTransactions = 5433;
    @MediaMetadataCompatApi21("18001")
    public static final int isCollectionItemHeading = 694;
    @MediaMetadataCompatApi21("11002")
    public static final int restoreLoaderNonConfig = 12219;
    @MediaMetadataCompatApi21("03040")
    public static final int queueItem = 5374;
    @MediaMetadataCompatApi21("03018")
    public static final int setAntiAlias = 8849;
    @MediaMetadataCompatApi21("12003")
    public static final int getUserDisplayName = 7137;
    @MediaMetadataCompatApi21("11004")
    public static final int permissionToOp = 4140;
    @MediaMetadataCompatApi21("02043")
    public static final int resetOriginals = 11078;
    @MediaMetadataCompatApi21("02025")
    public static final int doTabChanged = 8973;
    @MediaMetadataCompatApi21("16002")
    public static final int clear = 4605;
    @MediaMetadataCompatApi21("15017")
    public static final int setPosition = 500;
    @MediaMetadataCompatApi21("16024")
    public static final int canScrollVertically = 11889;
    @MediaMetadataCompatApi21("02018")
    public static final int mBuilder = 11503;
    @MediaMetadataCompatApi21("16019")
    public static final int getAbsoluteGravity = 11548;
    @MediaMetadataCompatApi21("05003")
    public static final int rtlContext = 13124;
    @MediaMetadataCompatApi21("01010")
    public static final int hasStableIds = 10610;
    @MediaMetadataCompatApi21("15043")
    public static final int getCallbacks = 1271;
    @MediaMetadataCompatApi21("02033")
    public static final int isFocused = 6980;
    @MediaMetadataCompatApi21("16014")
    public static final int isSelected = 6875;
    @MediaMetadataCompatApi21("03055")
    public static final int setHintLaunchesActivity = 151;
    @MediaMetadataCompatApi21("15016")
    public static final int takeContentChanged = 3592;
    @MediaMetadataCompatApi21("15005")
    public static final int getStartDelay = 2048;
    @MediaMetadataCompatApi21("15099")
    public static final int finishUpdate = 871;
    @MediaMetadataCompatApi21("05019")
    public static final int onGenericMotionEvent = 539;
    @MediaMetadataCompatApi21("05007")
    public static final int getRotationX = 1349;
    @MediaMetadataCompatApi21("12002")
    public static final int getMovementGranularities = 5523;
    @MediaMetadataCompatApi21("19031")
    public static final int setY = 5913;
    @MediaMetadataCompatApi21("05023")
    public static final int mRemoteInputs = 440;
    /**
     * Not every annotation string is numeric. "p" here, and later "s", "npf", "itf" and
     * "module_section", are letters. Any parse of these strings as integers would throw for them,
     * so treat all keys as text.
     */
    @MediaMetadataCompatApi21("p")
    public static final int connectionCallback = 10051;
    @MediaMetadataCompatApi21("02023")
    public static final int isRefreshing = 7682;
    @MediaMetadataCompatApi21("01003")
    public static final int dispatchOnScrollStateChanged = 10366;
    @MediaMetadataCompatApi21("15085")
    public static final int mAllowFreeFormInput = 8479;
    @MediaMetadataCompatApi21("02022")
    public static final int loadBitmap = 4253;
    @MediaMetadataCompatApi21("19040")
    public static final int doLoaderDestroy = 8109;
    @MediaMetadataCompatApi21("02054")
    public static final int updateTint = 3962;
    @MediaMetadataCompatApi21("02004")
    public static final int mRotation = 5369;
    @MediaMetadataCompatApi21("02052")
    public static final int looper = 2982;
    @MediaMetadataCompatApi21("15096")
    public static final int applyDisplay = 6092;
    @MediaMetadataCompatApi21("15045")
    public static final int allocateRequestIndex = 11234;
    @MediaMetadataCompatApi21("03051")
    public static final int mDisallowInterceptRequested = 13201;
    @MediaMetadataCompatApi21("15121")
    public static final int getLatestTimestamp = 341;
    @MediaMetadataCompatApi21("11012")
    public static final int mEdgeDragsInProgress = 10720;
    @MediaMetadataCompatApi21("11013")
    public static final int getOpacity = 3084;
    @MediaMetadataCompatApi21("15029")
    public static final int setAutoCancel = 13461;
    @MediaMetadataCompatApi21("03054")
    public static final int dispatchStartTemporaryDetach = 8308;
    @MediaMetadataCompatApi21("19011")
    public static final int dismissAllowingStateLoss = 5200;
    @MediaMetadataCompatApi21("15022")
    public static final int setUpdateListener = 5015;
    @MediaMetadataCompatApi21("15095")
    public static final int getMinLines = 6857;
    @MediaMetadataCompatApi21("02026")
    public static final int setParent = 6647;
    @MediaMetadataCompatApi21("15068")
    public static final int executePendingBroadcasts = 10981;
    @MediaMetadataCompatApi21("15011")
    public static final int setWhen = 13567;
    @MediaMetadataCompatApi21("19013")
    public static final int mCurTransaction = 6208;
    @MediaMetadataCompatApi21("11022")
    public static final int findColumns = 2359;
    @MediaMetadataCompatApi21("19021")
    public static final int getOutline = 14796;
    /**
     * A three-digit key, unlike the five-digit majority. "988", "970" and "00971" appear
     * elsewhere. "00971" keeps two leading zeros and does not equal "971" as a string.
     */
    @MediaMetadataCompatApi21("985")
    public static final int getSharedElementEnterTransition = 10050;
    /**
     * Keys in the "d000x" form mix a letter with digits. They run from "d0000" to "d0009" in no
     * particular order across the file.
     */
    @MediaMetadataCompatApi21("d0000")
    public static final int getChoices = 15439;
    @MediaMetadataCompatApi21("15002")
    public static final int findFragmentByTag = 8806;
    @MediaMetadataCompatApi21("988")
    public static final int dragTo = 13522;
    @MediaMetadataCompatApi21("19037")
    public static final int evaluateColorChange = 14983;
    @MediaMetadataCompatApi21("01008")
    public static final int requestUsageTimeReport = 11648;
    /**
     * A lowercase letter key, the same kind of entry as "p" and "s". It carries an ordinary int
     * value like the numeric keys.
     */
    @MediaMetadataCompatApi21("npf")
    public static final int setRampDownDuration = 2883;
    @MediaMetadataCompatApi21("13001")
    public static final int setMovementGranularities = 7658;
    @MediaMetadataCompatApi21("07001")
    public static final int fm = 12717;
    @MediaMetadataCompatApi21("01011")
    public static final int onActionViewCollapsed = 10385;
    @MediaMetadataCompatApi21("19027")
    public static final int publicly = 11535;
    @MediaMetadataCompatApi21("11001")
    public static final int dispatchNestedPreScroll = 15835;
    @MediaMetadataCompatApi21("19038")
    public static final int mSize = 5661;
    @MediaMetadataCompatApi21("19043")
    public static final int onSharedElementsArrived = 12302;
    @MediaMetadataCompatApi21("15066")
    public static final int append = 10157;
    @MediaMetadataCompatApi21("19007")
    public static final int mFile = 5114;
    @MediaMetadataCompatApi21("16010")
    public static final int delete = 5731;
    @MediaMetadataCompatApi21("15006")
    public static final int setShadowResourceRight = 12721;
    @MediaMetadataCompatApi21("19049")
    public static final int make = 5426;
    @MediaMetadataCompatApi21("02021")
    public static final int checkStateLoss = 1283;
    @MediaMetadataCompatApi21("15084")
    public static final int setBackgroundTintList = 8646;
    @MediaMetadataCompatApi21("11011")
    public static final int getDataMimeType = 787;
    @MediaMetadataCompatApi21("00971")
    public static final int ensureContent = 15277;
    @MediaMetadataCompatApi21("15098")
    public static final int addOnPageChangeListener = 2327;
    @MediaMetadataCompatApi21("11007")
    public static final int mHasCustomUpIndicator = 13720;
    @MediaMetadataCompatApi21("16008")
    public static final int onLowMemory = 8275;
    @MediaMetadataCompatApi21("15004")
    public static final int setShadowResourceLeft = 11144;
    @MediaMetadataCompatApi21("16013")
    public static final int bindView = 11809;
    @MediaMetadataCompatApi21("16006")
    public static final int setPackageName = 8417;
    @MediaMetadataCompatApi21("16023")
    public static final int dispatchPopulateAccessibilityEvent = 12890;
    @MediaMetadataCompatApi21("16022")
    public static final int getInstalledAccessibilityServiceList = 5046;
    @MediaMetadataCompatApi21("16015")
    public static final int setHandler = 2520;
    @MediaMetadataCompatApi21("03052")
    public static final int getMediaSession = 8790;
    @MediaMetadataCompatApi21("15122")
    public static final int onMediaButtonEvent = 1123;
    @MediaMetadataCompatApi21("19009")
    public static final int performActionForHost = 8367;
    @MediaMetadataCompatApi21("16021")
    public static final int data = 6095;
    @MediaMetadataCompatApi21("16018")
    public static final int getLong = 10415;
    /**
     * A single-letter key. It is distinct from "s" used anywhere as a prefix, because these keys
     * are compared whole as strings.
     */
    @MediaMetadataCompatApi21("s")
    public static final int getLoaderManager = 10285;
    @MediaMetadataCompatApi21("11021")
    public static final int getFitsSystemWindows = 14170;
    @MediaMetadataCompatApi21("02037")
    public static final int hiddenFragmentViews = 5376;
    @MediaMetadataCompatApi21("19034")
    public static final int mStringConversionColumn = 12444;
    @MediaMetadataCompatApi21("19025")
    public static final int mItem = 13042;
    @MediaMetadataCompatApi21("15020")
    public static final int getCipher = 10972;
    @MediaMetadataCompatApi21("15094")
    public static final int these = 12696;
    @MediaMetadataCompatApi21("15100")
    public static final int getFragments = 7480;
    @MediaMetadataCompatApi21("15091")
    public static final int initialize = 15424;
    @MediaMetadataCompatApi21("15093")
    public static final int addResultsToIntent = 14196;
    @MediaMetadataCompatApi21("05026")
    public static final int inflate = 9672;
    @MediaMetadataCompatApi21("05018")
    public static final int removeOnPageChangeListener = 6235;
    @MediaMetadataCompatApi21("15018")
    public static final int setNonPrimaryAlpha = 8410;
    @MediaMetadataCompatApi21("17001")
    public static final int setContentTitle = 7723;
    @MediaMetadataCompatApi21("15015")
    public static final int mDrawerElevation = 3043;
    @MediaMetadataCompatApi21("15083")
    public static final int onPopulateAccessibilityEvent = 480;
    @MediaMetadataCompatApi21("16007")
    public static final int onAuthenticationHelp = 10445;
    @MediaMetadataCompatApi21("03016")
    public static final int onAuthenticationSucceeded = 7264;
    @MediaMetadataCompatApi21("12006")
    public static final int onStateNotSaved = 14736;
    @MediaMetadataCompatApi21("03033")
    public static final int createTabContent = 13332;
    @MediaMetadataCompatApi21("15097")
    public static final int resultReceiver = 8288;
    @MediaMetadataCompatApi21("15049")
    public static final int setProgressBackgroundColorSchemeResource = 8839;
    @MediaMetadataCompatApi21("11008")
    public static final int tryCaptureView = 14976;
    @MediaMetadataCompatApi21("d0006")
    public static final int getMovementGranularity = 3165;
    @MediaMetadataCompatApi21("15052")
    public static final int retainNestedNonConfig = 8331;
    @MediaMetadataCompatApi21("03028")
    public static final int addTouchables = 4596;
    @MediaMetadataCompatApi21("02015")
    public static final int getTimestamp = 15942;
    @MediaMetadataCompatApi21("15013")
    public static final int onAnimationEnd = 1786;
    @MediaMetadataCompatApi21("15086")
    public static final int getTitle = 5792;
    @MediaMetadataCompatApi21("05025")
    public static final int removeNonDecorViews = 9463;
    @MediaMetadataCompatApi21("19022")
    public static final int getPageMargin = 8437;
    @MediaMetadataCompatApi21("06009")
    public static final int setSingleLineAllCaps = 4286;
    @MediaMetadataCompatApi21("02059")
    public static final int mDragger = 11646;
    @MediaMetadataCompatApi21("03007")
    public static final int removeAction = 4867;
    @MediaMetadataCompatApi21("02031")
    public static final int reportNewEdgeDrags = 828;
    @MediaMetadataCompatApi21("12001")
    public static final int mScrimColor = 130;
    @MediaMetadataCompatApi21("05005")
    public static final int supportFinishAfterTransition = 483;
    @MediaMetadataCompatApi21("15001")
    public static final int getKeySet = 13019;
    @MediaMetadataCompatApi21("11019")
    public static final int setContentInfo = 1673;
    @MediaMetadataCompatApi21("02053")
    public static final int clearColorFilter = 356;
    @MediaMetadataCompatApi21("19032")
    public static final int actionId = 8250;
    /**
     * An int field named equals does not clash with the inherited method equals(Object). Java
     * keeps field names and method names in separate namespaces.
     * KeyTaggedIntConstants.equals reads this constant, while a call with an argument still
     * reaches Object.equals.
     */
    @MediaMetadataCompatApi21("19036")
    public static final int equals = 9093;
    @MediaMetadataCompatApi21("19041")
    public static final int getInputType = 7513;
    @MediaMetadataCompatApi21("02027")
    public static final int getTransformation = 12844;
    @MediaMetadataCompatApi21("06005")
    public static final int getFocusedVirtualView = 4495;
    @MediaMetadataCompatApi21("11016")
    public static final int resultKey = 8710;
    @MediaMetadataCompatApi21("15123")
    public static final int setDragger = 12349;
    @MediaMetadataCompatApi21("15014")
    public static final int mInflater = 12580;
    @MediaMetadataCompatApi21("03003")
    public static final int getSmallestScreenWidthDp = 9578;
    @MediaMetadataCompatApi21("15120")
    public static final int toArray = 14071;
    @MediaMetadataCompatApi21("19039")
    public static final int mFraction = 3007;
    @MediaMetadataCompatApi21("03027")
    public static final int mColor1 = 5603;
    @MediaMetadataCompatApi21("19035")
    public static final int authority = 13543;
    @MediaMetadataCompatApi21("19005")
    public static final int canOpenPopup = 4316;
    @MediaMetadataCompatApi21("15063")
    public static final int canWrite = 14743;
    @MediaMetadataCompatApi21("15023")
    public static final int commitContentChanged = 14880;
    @MediaMetadataCompatApi21("02048")
    public static final int computeHorizontalScrollOffset = 7219;
    @MediaMetadataCompatApi21("11020")
    public static final int createNodeForChild = 14166;
    @MediaMetadataCompatApi21("4")
    public static final int dispatchCreate = 9848;
    @MediaMetadataCompatApi21("15055")
    public static final int dispatchDestroyView = 2669;
    @MediaMetadataCompatApi21("02049")
    public static final int dispatchResume = 2021;
    @MediaMetadataCompatApi21("970")
    public static final int endFakeDrag = 6282;
    @MediaMetadataCompatApi21("19044")
    public static final int enqueue = 916;
    @MediaMetadataCompatApi21("16003")
    public static final int ensureMotionHistorySizeForId = 14340;
    @MediaMetadataCompatApi21("02011")
    public static final int excludeHiddenFragmentsAfterEnter = 6137;
    /**
     * The longest key here, made of letters and an underscore. Code that stores or compares these
     * strings cannot assume a short or fixed-width key.
     */
    @MediaMetadataCompatApi21("module_section")
    public static final int focusSearch = 13879;
    @MediaMetadataCompatApi21("15027")
    public static final int forceSettleCapturedViewAt = 5275;
    @MediaMetadataCompatApi21("15092")
    public static final int getActionCount = 6495;
    @MediaMetadataCompatApi21("2")
    public static final int getActiveFragments = 15768;
    @MediaMetadataCompatApi21("02012")
    public static final int getCancelLabel = 11835;
    @MediaMetadataCompatApi21("d0009")
    public static final int getCollectionInfoRowCount = 13417;
    @MediaMetadataCompatApi21("05002")
    public static final int getCollectionItemColumnSpan = 6069;
    @MediaMetadataCompatApi21("02029")
    public static final int getColumnCount = 6830;
    @MediaMetadataCompatApi21("d0008")
    public static final int getCurrentItem = 14766;
    @MediaMetadataCompatApi21("19012")
    public static final int getDirtyBounds = 6906;
    @MediaMetadataCompatApi21("16009")
    public static final int getDismissalId = 6635;
    @MediaMetadataCompatApi21("11017")
    public static final int getDrawerElevation = 10332;
    @MediaMetadataCompatApi21("11003")
    public static final int getFirst = 1065;
    @MediaMetadataCompatApi21("15057")
    public static final int getInProgressLabel = 14711;
    @MediaMetadataCompatApi21("19017")
    public static final int getItemId = 1693;
    /**
     * Another letter-only key, like "npf" and "p"; its int value is an ordinary constant with no
     * tie to the text.
     */
    @MediaMetadataCompatApi21("itf")
    public static final int getMessages = 7439;
    @MediaMetadataCompatApi21("01009")
    public static final int getResultsFromIntent = 12846;
    @MediaMetadataCompatApi21("15056")
    public static final int getStableInsetRight = 15461;
    @MediaMetadataCompatApi21("15065")
    public static final int getStableInsetTop = 7636;
    @MediaMetadataCompatApi21("02005")
    public static final int getStream = 13747;
    @MediaMetadataCompatApi21("03020")
    public static final int getSupportLoaderManager = 12726;
    @MediaMetadataCompatApi21("02028")
    public static final int getThreadStatsTag = 843;
    @MediaMetadataCompatApi21("03011")
    public static final int getTranslationZ = 4590;
    @MediaMetadataCompatApi21("02056")
    public static final int getTransparentRegion = 1059;
    @MediaMetadataCompatApi21("19019")
    public static final int getVerticalScrollFactorCompat = 4885;
    @MediaMetadataCompatApi21("11005")
    public static final int getViewIdResourceName = 4224;
    @MediaMetadataCompatApi21("15082")
    public static final int getWhenIfShowing = 15836;
    @MediaMetadataCompatApi21("19048")
    public static final int goToNextColor = 5780;
    @MediaMetadataCompatApi21("15028")
    public static final int handler = 5359;
    @MediaMetadataCompatApi21("15062")
    public static final int htmlEncode = 1491;
    /**
     * The trailing underscore keeps this name clear of the reserved word in, the same reason
     * public_ is spelled that way.
     */
    @MediaMetadataCompatApi21("15088")
    public static final int in_ = 1270;
    @MediaMetadataCompatApi21("19033")
    public static final int isCircular = 5367;
    @MediaMetadataCompatApi21("19042")
    public static final int isCtrlPressed = 16071;
    @MediaMetadataCompatApi21("12004")
    public static final int isFillViewport = 3759;
    @MediaMetadataCompatApi21("05022")
    public static final int isFinished = 1421;
    @MediaMetadataCompatApi21("02055")
    public static final int isHardwareDetected = 4772;
    @MediaMetadataCompatApi21("19046")
    public static final int isInPool = 14100;
    /**
     * One of the few keys starting with "20"; "20081" and "20082" are the others. Values stay in
     * the same low range as the rest, so the key's size says nothing about its int.
     */
    @MediaMetadataCompatApi21("20230")
    public static final int isLongClickable = 2259;
    @MediaMetadataCompatApi21("05021")
    public static final int isPlaying = 14590;
    @MediaMetadataCompatApi21("05006")
    public static final int isReset = 15639;
    @MediaMetadataCompatApi21("03041")
    public static final int mActivationDelay = 4576;
    @MediaMetadataCompatApi21("06012")
    public static final int mAdapterChangeListeners = 8019;
    @MediaMetadataCompatApi21("16017")
    public static final int mCancellationSignalObj = 7400;
    @MediaMetadataCompatApi21("19018")
    public static final int mColor3 = 7759;
    @MediaMetadataCompatApi21("15009")
    public static final int mContentActionIndex = 15269;
    @MediaMetadataCompatApi21("d0005")
    public static final int mCryptoObject = 13253;
    @MediaMetadataCompatApi21("02020")
    public static final int mFillViewport = 12412;
    @MediaMetadataCompatApi21("02032")
    public static final int mGutterSize = 444;
    @MediaMetadataCompatApi21("02036")
    public static final int mIndicatorColor = 3523;
    /**
     * The text "14001" also appears as the int value of setAccessibilityFocused. Annotation
     * strings and int values are separate sets, and nothing in this class links the two.
     */
    @MediaMetadataCompatApi21("14001")
    public static final int mInitialEdgesTouched = 2318;
    @MediaMetadataCompatApi21("10001")
    public static final int mInitialMotionX = 2551;
    @MediaMetadataCompatApi21("19045")
    public static final int mIsBeingDragged = 16117;
    @MediaMetadataCompatApi21("16012")
    public static final int mKeyboardFocusedVirtualViewId = 2519;
    @MediaMetadataCompatApi21("03005")
    public static final int mLastOffset = 3385;
    @MediaMetadataCompatApi21("02024")
    public static final int mNonPrimaryAlpha = 7249;
    @MediaMetadataCompatApi21("15007")
    public static final int mPanelSlideListener = 6068;
    @MediaMetadataCompatApi21("06006")
    public static final int mResultReceiver = 1586;
    @MediaMetadataCompatApi21("15090")
    public static final int mShadowRightResolved = 11577;
    @MediaMetadataCompatApi21("03014")
    public static final int mStartingRotation = 2428;
    @MediaMetadataCompatApi21("d0003")
    public static final int mStopValue = 10113;
    @MediaMetadataCompatApi21("15061")
    public static final int mTrackingEdges = 7822;
    @MediaMetadataCompatApi21("01020")
    public static final int mUnreadConversation = 2744;
    @MediaMetadataCompatApi21("15067")
    public static final int mUpdatingText = 13481;
    @MediaMetadataCompatApi21("15059")
    public static final int mViewBinder = 10391;
    @MediaMetadataCompatApi21("19002")
    public static final int maxSize = 11773;
    @MediaMetadataCompatApi21("11009")
    public static final int mutate = 11590;
    @MediaMetadataCompatApi21("19047")
    public static final int newAccessibilityStateChangeListener = 430;
    @MediaMetadataCompatApi21("15051")
    public static final int obtainCollectionItemInfo = 9847;
    @MediaMetadataCompatApi21("11010")
    public static final int onContentChanged = 1730;
    @MediaMetadataCompatApi21("16011")
    public static final int onCreateContextMenu = 13872;
    @MediaMetadataCompatApi21("11014")
    public static final int onDetachedFromWindow = 8375;
    @MediaMetadataCompatApi21("19030")
    public static final int onHasWindowAnimations = 5686;
    @MediaMetadataCompatApi21("16005")
    public static final int onInflate = 4176;
    @MediaMetadataCompatApi21("15030")
    public static final int onNestedPreFling = 5124;
    @MediaMetadataCompatApi21("20081")
    public static final int onNestedScrollAccepted = 15168;
    @MediaMetadataCompatApi21("19006")
    public static final int onPageSelected = 15185;
    @MediaMetadataCompatApi21("19028")
    public static final int onPerformDefaultAction = 1422;
    @MediaMetadataCompatApi21("16020")
    public static final int onPreparePanel = 1780;
    @MediaMetadataCompatApi21("15089")
    public static final int onQueryTextSubmit = 13305;
    @MediaMetadataCompatApi21("19001")
    public static final int onRejectSharedElements = 6345;
    @MediaMetadataCompatApi21("15003")
    public static final int onVolumeChanged = 4628;
    @MediaMetadataCompatApi21("02044")
    public static final int onVolumeInfoChanged = 11120;
    @MediaMetadataCompatApi21("01022")
    public static final int openRead = 15493;
    @MediaMetadataCompatApi21("16004")
    public static final int openTransaction = 4521;
    @MediaMetadataCompatApi21("19020")
    public static final int play = 15256;
    @MediaMetadataCompatApi21("19015")
    public static final int postOnAnimation = 4654;
    @MediaMetadataCompatApi21("12007")
    public static final int prepareFromMediaId = 12769;
    @MediaMetadataCompatApi21("d0004")
    public static final int putAll = 958;
    @MediaMetadataCompatApi21("19050")
    public static final int queueTask = 939;
    @MediaMetadataCompatApi21("19016")
    public static final int recomputeScrollPosition = 10883;
    @MediaMetadataCompatApi21("20082")
    public static final int remove = 158;
    @MediaMetadataCompatApi21("11006")
    public static final int removeDrawerListener = 5623;
    @MediaMetadataCompatApi21("02034")
    public static final int sendAccessibilityEvent = 360;
    @MediaMetadataCompatApi21("19003")
    public static final int sendAccessibilityEventUnchecked = 8270;
    @MediaMetadataCompatApi21("19008")
    public static final int setAvailableOffline = 12647;
    @MediaMetadataCompatApi21("15069")
    public static final int setBeforeText = 2571;
    @MediaMetadataCompatApi21("02016")
    public static final int setCategory = 7673;
    @MediaMetadataCompatApi21("19026")
    public static final int setColorViewAlpha = 10671;
    @MediaMetadataCompatApi21("03026")
    public static final int setElevation = 8045;
    @MediaMetadataCompatApi21("19014")
    public static final int setEndTrim = 13462;
    @MediaMetadataCompatApi21("19029")
    public static final int setFactory = 15426;
    @MediaMetadataCompatApi21("19010")
    public static final int setHasMipMap = 2355;
    @MediaMetadataCompatApi21("02006")
    public static final int setHintAvoidBackgroundClipping = 7573;
    @MediaMetadataCompatApi21("01001")
    public static final int setMaxWidth = 1869;
    @MediaMetadataCompatApi21("11023")
    public static final int setMetadata = 15909;
    @MediaMetadataCompatApi21("02046")
    public static final int setOnCancelListener = 6368;
    @MediaMetadataCompatApi21("15048")
    public static final int setPassword = 12280;
    @MediaMetadataCompatApi21("06011")
    public static final int setProgressBackgroundColorSchemeColor = 14454;
    @MediaMetadataCompatApi21("16016")
    public static final int setProgressRotation = 7095;
    @MediaMetadataCompatApi21("15200")
    public static final int setQuery = 13753;
    @MediaMetadataCompatApi21("12005")
    public static final int setRemoteInputHistory = 280;
    @MediaMetadataCompatApi21("15087")
    public static final int setReplyAction = 2940;
    @MediaMetadataCompatApi21("07003")
    public static final int setSaveFromParentEnabled = 10937;
    @MediaMetadataCompatApi21("01021")
    public static final int setScrollable = 8031;
    @MediaMetadataCompatApi21("02019")
    public static final int setStatusBarBackground = 13900;
    @MediaMetadataCompatApi21("15021")
    public static final int setSubmitButtonEnabled = 14910;
    @MediaMetadataCompatApi21("15058")
    public static final int setSubtitle = 7537;
    @MediaMetadataCompatApi21("15064")
    public static final int setText = 4774;
    @MediaMetadataCompatApi21("03053")
    public static final int setup = 2107;
    @MediaMetadataCompatApi21("02007")
    public static final int shouldInterceptTouchEvent = 15024;
    /**
     * Int values in this class run from 130 to 16117. Each value fits easily in an int, and none
     * is negative or zero.
     */
    @MediaMetadataCompatApi21("19024")
    public static final int startScaleDownReturnToStartAnimation = 1750;
    @MediaMetadataCompatApi21("05017")
    public static final int startScaleUpAnimation = 15844;
    @MediaMetadataCompatApi21("11018")
    public static final int statsTag = 4943;
    @MediaMetadataCompatApi21("19004")
    public static final int subscribe = 10867;
    @MediaMetadataCompatApi21("19023")
    public static final int supportPostponeEnterTransition = 9840;
    @MediaMetadataCompatApi21("05020")
    public static final int syncState = 1974;
    @MediaMetadataCompatApi21("15050")
    public static final int tagDatagramSocket = 2258;
    @MediaMetadataCompatApi21("01019")
    public static final int taskQueue = 3437;
    @MediaMetadataCompatApi21("14003")
    public static final int throwException = 2500;
    /**
     * Last entry. A new field needs both the annotation string and a constant int initializer to
     * match the shape of the others. Without a literal initializer it would no longer be a
     * constant that can serve as a case label.
     */
    @MediaMetadataCompatApi21("d0007")
    public static final int waitForCancelFinishedLocked = 10881;
}
