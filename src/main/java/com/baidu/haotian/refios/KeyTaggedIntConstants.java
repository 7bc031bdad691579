/*
 * Pairs a string key with an int value for each of a long list of names. Every field is a public
 * static final int set by a literal and marked with one ConstantKey annotation, whose argument is
 * the key. Keys are free text: mostly digit strings of one to five characters, often with leading
 * zeros, plus a few that contain letters or an underscore. Nothing here links a key to its value,
 * derives one from the other, or checks either for repeats, so the pairing exists only as the two
 * are written side by side. Readers use the fields directly by name, with no calls to make and no
 * order to follow.
 */
package com.baidu.haotian.refios;

/**
 * Holds only public static final int fields, each tagged with a ConstantKey string.
 * Because every field is a constant with a literal initializer, any class that reads one takes in
 * the number itself rather than a reference to the field. Changing a value here does not reach
 * those readers until they are rebuilt too. The same rule lets these fields serve as switch case
 * labels. The class declares no methods and no state, so it is only useful through its static
 * fields. Fields are not sorted by annotation string or by value, so a new entry can go anywhere.
 */
public class KeyTaggedIntConstants {
    @ConstantKey("3")
    public static final int mLocale = 6219;
    @ConstantKey("5")
    public static final int setAccessibilityFocused = 14001;
    @ConstantKey("6")
    public static final int computeScrollDelta = 1567;
    /**
     * With no constructor declared, Java supplies a public no-argument one, so new
     * KeyTaggedIntConstants() compiles and yields an object with no instance fields. A read such
     * as obj.adjustVolume through that object still resolves to the static value 6769.
     */
    @ConstantKey("7")
    public static final int adjustVolume = 6769;
    @ConstantKey("8")
    public static final int setLargeIcon = 9740;
    @ConstantKey("9")
    public static final int setRoleDescription = 15154;
    /**
     * Keys order as text, not as numbers. "15008".compareTo("3") is negative because '1' comes
     * before '3', yet 15008 is the larger number. Code that sorts or range-checks keys has to
     * choose one reading and apply it to every key.
     */
    @ConstantKey("15008")
    public static final int setType = 5326;
    @ConstantKey("11")
    public static final int convertToString = 5087;
    @ConstantKey("12")
    public static final int getCurrent = 12255;
    @ConstantKey("10")
    public static final int setCustomContentView = 14162;
    @ConstantKey("14")
    public static final int getTransitionName = 8092;
    @ConstantKey("13")
    public static final int setStrokeWidth = 10770;
    /**
     * The leading zero in "02008" survives only because the key is a string. As an int literal,
     * 02008 would be read as octal and fail to compile, since 8 is not an octal digit, while 02007
     * would compile but mean 1031.
     */
    @ConstantKey("02008")
    public static final int id = 503;
    @ConstantKey("16001")
    public static final int updateChildrenImportantForAccessibility = 2340;
    /**
     * "1" shares its first character with "01001", "01003" and "01008" further down, but
     * String.equals matches whole text only, so these are four different keys. By the same rule,
     * "1" and "01" would also be separate keys.
     */
    @ConstantKey("1")
    public static final int setValueAt = 1681;
    @ConstantKey("02002")
    public static final int newAccessibilityNodeProviderBridge = 9690;
    @ConstantKey("04001")
    public static final int public_ = 15034;
    /**
     * "04003" is declared before "04002". No shown code depends on field declaration order, and
     * reflection does not promise to return fields in source order, so a lookup must search by key
     * rather than by position.
     */
    @ConstantKey("04003")
    public static final int getValueAt = 729;
    @ConstantKey("04002")
    public static final int pausePlaying = 8603;
    @ConstantKey("02003")
    public static final int mStrokeInset = 930;
    @ConstantKey("02009")
    public static final int mTriggerPercentage = 11666;
    @ConstantKey("02010")
    public static final int stopLoading = 10537;
    /**
     * Turning keys into numbers with Integer.parseInt drops leading zeros. parseInt("0") gives 0
     * and parseInt("00971") gives 971, so a key "971" would collapse into the same number. Keeping
     * keys as strings keeps such texts apart.
     */
    @ConstantKey("0")
    public static final int setCornerRadius = 10266;
    @ConstantKey("19000")
    public static final int setDrawerElevation = 379;
    @ConstantKey("18002")
    public static final int executePendingTransactions = 5433;
    @ConstantKey("18001")
    public static final int isCollectionItemHeading = 694;
    @ConstantKey("11002")
    public static final int restoreLoaderNonConfig = 12219;
    @ConstantKey("03040")
    public static final int queueItem = 5374;
    @ConstantKey("03018")
    public static final int setAntiAlias = 8849;
    @ConstantKey("12003")
    public static final int getUserDisplayName = 7137;
    @ConstantKey("11004")
    public static final int permissionToOp = 4140;
    @ConstantKey("02043")
    public static final int resetOriginals = 11078;
    @ConstantKey("02025")
    public static final int doTabChanged = 8973;
    @ConstantKey("16002")
    public static final int clear = 4605;
    @ConstantKey("15017")
    public static final int setPosition = 500;
    @ConstantKey("16024")
    public static final int canScrollVertically = 11889;
    @ConstantKey("02018")
    public static final int mBuilder = 11503;
    @ConstantKey("16019")
    public static final int getAbsoluteGravity = 11548;
    @ConstantKey("05003")
    public static final int rtlContext = 13124;
    @ConstantKey("01010")
    public static final int hasStableIds = 10610;
    @ConstantKey("15043")
    public static final int getCallbacks = 1271;
    @ConstantKey("02033")
    public static final int isFocused = 6980;
    /**
     * If two fields ever held the same value, a switch that used both as case labels would fail to
     * compile with a duplicate label. A new value should be checked against the existing ones
     * before it is used that way.
     */
    @ConstantKey("16014")
    public static final int isSelected = 6875;
    @ConstantKey("03055")
    public static final int setHintLaunchesActivity = 151;
    /**
     * Reading takeContentChanged from another class does not load or initialize
     * KeyTaggedIntConstants, because each use of a constant variable is replaced by its value. The
     * class has no static initializer whose effects could be skipped by this.
     */
    @ConstantKey("15016")
    public static final int takeContentChanged = 3592;
    @ConstantKey("15005")
    public static final int getStartDelay = 2048;
    @ConstantKey("15099")
    public static final int finishUpdate = 871;
    @ConstantKey("05019")
    public static final int onGenericMotionEvent = 539;
    @ConstantKey("05007")
    public static final int getRotationX = 1349;
    @ConstantKey("12002")
    public static final int getMovementGranularities = 5523;
    /**
     * An expression built only from these fields and literals is itself a constant expression and
     * is folded where it is written. For example, setY + 1 becomes 5914 in the reading class.
     */
    @ConstantKey("19031")
    public static final int setY = 5913;
    @ConstantKey("05023")
    public static final int mRemoteInputs = 440;
    /**
     * Key "p" has no digits, so Integer.parseInt("p") throws NumberFormatException. Code that
     * assumes numeric keys fails on this field and on the other lettered keys, such as "s", "npf",
     * "itf" and "module_section".
     */
    @ConstantKey("p")
    public static final int connectionCallback = 10051;
    @ConstantKey("02023")
    public static final int isRefreshing = 7682;
    @ConstantKey("01003")
    public static final int dispatchOnScrollStateChanged = 10366;
    @ConstantKey("15085")
    public static final int mAllowFreeFormInput = 8479;
    @ConstantKey("02022")
    public static final int loadBitmap = 4253;
    @ConstantKey("19040")
    public static final int doLoaderDestroy = 8109;
    @ConstantKey("02054")
    public static final int updateTint = 3962;
    @ConstantKey("02004")
    public static final int mRotation = 5369;
    @ConstantKey("02052")
    public static final int looper = 2982;
    @ConstantKey("15096")
    public static final int applyDisplay = 6092;
    @ConstantKey("15045")
    public static final int allocateRequestIndex = 11234;
    @ConstantKey("03051")
    public static final int mDisallowInterceptRequested = 13201;
    @ConstantKey("15121")
    public static final int getLatestTimestamp = 341;
    @ConstantKey("11012")
    public static final int mEdgeDragsInProgress = 10720;
    @ConstantKey("11013")
    public static final int getOpacity = 3084;
    @ConstantKey("15029")
    public static final int setAutoCancel = 13461;
    @ConstantKey("03054")
    public static final int dispatchStartTemporaryDetach = 8308;
    @ConstantKey("19011")
    public static final int dismissAllowingStateLoss = 5200;
    @ConstantKey("15022")
    public static final int setUpdateListener = 5015;
    @ConstantKey("15095")
    public static final int getMinLines = 6857;
    @ConstantKey("02026")
    public static final int setParent = 6647;
    @ConstantKey("15068")
    public static final int executePendingBroadcasts = 10981;
    @ConstantKey("15011")
    public static final int setWhen = 13567;
    @ConstantKey("19013")
    public static final int mCurTransaction = 6208;
    @ConstantKey("11022")
    public static final int findColumns = 2359;
    @ConstantKey("19021")
    public static final int getOutline = 14796;
    /**
     * "985" is three characters long, as are "970" and "988" further down. Key lengths run from
     * one character ("0") to fourteen ("module_section"), so no code should assume a fixed key
     * width.
     */
    @ConstantKey("985")
    public static final int getSharedElementEnterTransition = 10050;
    /**
     * "d0000" and the later "d0003" to "d0009" start with a letter. As text they sort after every
     * key that starts with a digit, because 'd' comes after '9'.
     */
    @ConstantKey("d0000")
    public static final int getChoices = 15439;
    @ConstantKey("15002")
    public static final int findFragmentByTag = 8806;
    @ConstantKey("988")
    public static final int dragTo = 13522;
    @ConstantKey("19037")
    public static final int evaluateColorChange = 14983;
    @ConstantKey("01008")
    public static final int requestUsageTimeReport = 11648;
    @ConstantKey("npf")
    public static final int setRampDownDuration = 2883;
    @ConstantKey("13001")
    public static final int setMovementGranularities = 7658;
    @ConstantKey("07001")
    public static final int fm = 12717;
    @ConstantKey("01011")
    public static final int onActionViewCollapsed = 10385;
    @ConstantKey("19027")
    public static final int publicly = 11535;
    @ConstantKey("11001")
    public static final int dispatchNestedPreScroll = 15835;
    @ConstantKey("19038")
    public static final int mSize = 5661;
    @ConstantKey("19043")
    public static final int onSharedElementsArrived = 12302;
    @ConstantKey("15066")
    public static final int append = 10157;
    @ConstantKey("19007")
    public static final int mFile = 5114;
    @ConstantKey("16010")
    public static final int delete = 5731;
    @ConstantKey("15006")
    public static final int setShadowResourceRight = 12721;
    @ConstantKey("19049")
    public static final int make = 5426;
    @ConstantKey("02021")
    public static final int checkStateLoss = 1283;
    @ConstantKey("15084")
    public static final int setBackgroundTintList = 8646;
    @ConstantKey("11011")
    public static final int getDataMimeType = 787;
    /**
     * "00971" differs from "970" at the first character, '0' against '9', so it sorts first as
     * text even though its parsed number, 971, is larger.
     */
    @ConstantKey("00971")
    public static final int ensureContent = 15277;
    @ConstantKey("15098")
    public static final int addOnPageChangeListener = 2327;
    @ConstantKey("11007")
    public static final int mHasCustomUpIndicator = 13720;
    @ConstantKey("16008")
    public static final int onLowMemory = 8275;
    @ConstantKey("15004")
    public static final int setShadowResourceLeft = 11144;
    @ConstantKey("16013")
    public static final int bindView = 11809;
    @ConstantKey("16006")
    public static final int setPackageName = 8417;
    @ConstantKey("16023")
    public static final int dispatchPopulateAccessibilityEvent = 12890;
    @ConstantKey("16022")
    public static final int getInstalledAccessibilityServiceList = 5046;
    @ConstantKey("16015")
    public static final int setHandler = 2520;
    @ConstantKey("03052")
    public static final int getMediaSession = 8790;
    @ConstantKey("15122")
    public static final int onMediaButtonEvent = 1123;
    @ConstantKey("19009")
    public static final int performActionForHost = 8367;
    @ConstantKey("16021")
    public static final int data = 6095;
    @ConstantKey("16018")
    public static final int getLong = 10415;
    @ConstantKey("s")
    public static final int getLoaderManager = 10285;
    @ConstantKey("11021")
    public static final int getFitsSystemWindows = 14170;
    @ConstantKey("02037")
    public static final int hiddenFragmentViews = 5376;
    @ConstantKey("19034")
    public static final int mStringConversionColumn = 12444;
    @ConstantKey("19025")
    public static final int mItem = 13042;
    @ConstantKey("15020")
    public static final int getCipher = 10972;
    @ConstantKey("15094")
    public static final int these = 12696;
    @ConstantKey("15100")
    public static final int getFragments = 7480;
    @ConstantKey("15091")
    public static final int initialize = 15424;
    @ConstantKey("15093")
    public static final int addResultsToIntent = 14196;
    @ConstantKey("05026")
    public static final int inflate = 9672;
    @ConstantKey("05018")
    public static final int removeOnPageChangeListener = 6235;
    @ConstantKey("15018")
    public static final int setNonPrimaryAlpha = 8410;
    @ConstantKey("17001")
    public static final int setContentTitle = 7723;
    @ConstantKey("15015")
    public static final int mDrawerElevation = 3043;
    @ConstantKey("15083")
    public static final int onPopulateAccessibilityEvent = 480;
    @ConstantKey("16007")
    public static final int onAuthenticationHelp = 10445;
    @ConstantKey("03016")
    public static final int onAuthenticationSucceeded = 7264;
    @ConstantKey("12006")
    public static final int onStateNotSaved = 14736;
    @ConstantKey("03033")
    public static final int createTabContent = 13332;
    @ConstantKey("15097")
    public static final int resultReceiver = 8288;
    @ConstantKey("15049")
    public static final int setProgressBackgroundColorSchemeResource = 8839;
    @ConstantKey("11008")
    public static final int tryCaptureView = 14976;
    @ConstantKey("d0006")
    public static final int getMovementGranularity = 3165;
    @ConstantKey("15052")
    public static final int retainNestedNonConfig = 8331;
    @ConstantKey("03028")
    public static final int addTouchables = 4596;
    @ConstantKey("02015")
    public static final int getTimestamp = 15942;
    @ConstantKey("15013")
    public static final int onAnimationEnd = 1786;
    @ConstantKey("15086")
    public static final int getTitle = 5792;
    @ConstantKey("05025")
    public static final int removeNonDecorViews = 9463;
    /**
     * A static import of this class brings every field name into scope. Names such as equals,
     * remove or data can then meet locals or members of the same name in the importing class, and
     * that nearer declaration hides the imported field.
     */
    @ConstantKey("19022")
    public static final int getPageMargin = 8437;
    @ConstantKey("06009")
    public static final int setSingleLineAllCaps = 4286;
    @ConstantKey("02059")
    public static final int mDragger = 11646;
    @ConstantKey("03007")
    public static final int removeAction = 4867;
    @ConstantKey("02031")
    public static final int reportNewEdgeDrags = 828;
    /**
     * Values pass no range or uniqueness check here. The compiler only requires each initializer
     * to be an int constant, so 130 is taken as written, and a negative or repeated literal would
     * be taken just the same.
     */
    @ConstantKey("12001")
    public static final int mScrimColor = 130;
    @ConstantKey("05005")
    public static final int supportFinishAfterTransition = 483;
    @ConstantKey("15001")
    public static final int getKeySet = 13019;
    @ConstantKey("11019")
    public static final int setContentInfo = 1673;
    @ConstantKey("02053")
    public static final int clearColorFilter = 356;
    /**
     * Each field is static final, so Field.setInt on it throws IllegalAccessException even after
     * setAccessible(true). A value can only change by editing this source and rebuilding the
     * classes that read it.
     */
    @ConstantKey("19032")
    public static final int actionId = 8250;
    /**
     * An int field named equals does not clash with the inherited method equals(Object). Java
     * keeps field names and method names in separate namespaces.
     * KeyTaggedIntConstants.equals reads this constant, while a call with an argument still
     * reaches Object.equals.
     */
    @ConstantKey("19036")
    public static final int equals = 9093;
    @ConstantKey("19041")
    public static final int getInputType = 7513;
    @ConstantKey("02027")
    public static final int getTransformation = 12844;
    @ConstantKey("06005")
    public static final int getFocusedVirtualView = 4495;
    @ConstantKey("11016")
    public static final int resultKey = 8710;
    @ConstantKey("15123")
    public static final int setDragger = 12349;
    @ConstantKey("15014")
    public static final int mInflater = 12580;
    @ConstantKey("03003")
    public static final int getSmallestScreenWidthDp = 9578;
    @ConstantKey("15120")
    public static final int toArray = 14071;
    @ConstantKey("19039")
    public static final int mFraction = 3007;
    @ConstantKey("03027")
    public static final int mColor1 = 5603;
    @ConstantKey("19035")
    public static final int authority = 13543;
    @ConstantKey("19005")
    public static final int canOpenPopup = 4316;
    @ConstantKey("15063")
    public static final int canWrite = 14743;
    @ConstantKey("15023")
    public static final int commitContentChanged = 14880;
    @ConstantKey("02048")
    public static final int computeHorizontalScrollOffset = 7219;
    @ConstantKey("11020")
    public static final int createNodeForChild = 14166;
    @ConstantKey("4")
    public static final int dispatchCreate = 9848;
    @ConstantKey("15055")
    public static final int dispatchDestroyView = 2669;
    @ConstantKey("02049")
    public static final int dispatchResume = 2021;
    @ConstantKey("970")
    public static final int endFakeDrag = 6282;
    @ConstantKey("19044")
    public static final int enqueue = 916;
    @ConstantKey("16003")
    public static final int ensureMotionHistorySizeForId = 14340;
    @ConstantKey("02011")
    public static final int excludeHiddenFragmentsAfterEnter = 6137;
    /**
     * Matching on keys is exact text comparison, so "module_section" does not equal
     * "Module_Section" or "module-section".
     */
    @ConstantKey("module_section")
    public static final int focusSearch = 13879;
    @ConstantKey("15027")
    public static final int forceSettleCapturedViewAt = 5275;
    @ConstantKey("15092")
    public static final int getActionCount = 6495;
    /**
     * The single-character keys "0" through "9" are all present but scattered: "2" sits here and
     * "4" a few lines above. Finding a key therefore takes a search, not a scan by position.
     */
    @ConstantKey("2")
    public static final int getActiveFragments = 15768;
    @ConstantKey("02012")
    public static final int getCancelLabel = 11835;
    @ConstantKey("d0009")
    public static final int getCollectionInfoRowCount = 13417;
    @ConstantKey("05002")
    public static final int getCollectionItemColumnSpan = 6069;
    @ConstantKey("02029")
    public static final int getColumnCount = 6830;
    @ConstantKey("d0008")
    public static final int getCurrentItem = 14766;
    @ConstantKey("19012")
    public static final int getDirtyBounds = 6906;
    @ConstantKey("16009")
    public static final int getDismissalId = 6635;
    @ConstantKey("11017")
    public static final int getDrawerElevation = 10332;
    @ConstantKey("11003")
    public static final int getFirst = 1065;
    @ConstantKey("15057")
    public static final int getInProgressLabel = 14711;
    @ConstantKey("19017")
    public static final int getItemId = 1693;
    @ConstantKey("itf")
    public static final int getMessages = 7439;
    @ConstantKey("01009")
    public static final int getResultsFromIntent = 12846;
    @ConstantKey("15056")
    public static final int getStableInsetRight = 15461;
    @ConstantKey("15065")
    public static final int getStableInsetTop = 7636;
    @ConstantKey("02005")
    public static final int getStream = 13747;
    @ConstantKey("03020")
    public static final int getSupportLoaderManager = 12726;
    @ConstantKey("02028")
    public static final int getThreadStatsTag = 843;
    @ConstantKey("03011")
    public static final int getTranslationZ = 4590;
    @ConstantKey("02056")
    public static final int getTransparentRegion = 1059;
    @ConstantKey("19019")
    public static final int getVerticalScrollFactorCompat = 4885;
    @ConstantKey("11005")
    public static final int getViewIdResourceName = 4224;
    @ConstantKey("15082")
    public static final int getWhenIfShowing = 15836;
    /**
     * A lookup table built from these pairs must be keyed by the exact strings. A HashMap<String,
     * Integer> holding "19048" returns null for get(19048), which passes an Integer, and also for
     * get("019048").
     */
    @ConstantKey("19048")
    public static final int goToNextColor = 5780;
    @ConstantKey("15028")
    public static final int handler = 5359;
    @ConstantKey("15062")
    public static final int htmlEncode = 1491;
    @ConstantKey("15088")
    public static final int in_ = 1270;
    @ConstantKey("19033")
    public static final int isCircular = 5367;
    @ConstantKey("19042")
    public static final int isCtrlPressed = 16071;
    @ConstantKey("12004")
    public static final int isFillViewport = 3759;
    @ConstantKey("05022")
    public static final int isFinished = 1421;
    @ConstantKey("02055")
    public static final int isHardwareDetected = 4772;
    @ConstantKey("19046")
    public static final int isInPool = 14100;
    /**
     * Keys starting with "2" ("20230", "20081", "20082") sort after every "19..." key both as text
     * and as numbers. For digit strings of equal length the two orders always agree, which stops
     * being true once lengths differ.
     */
    @ConstantKey("20230")
    public static final int isLongClickable = 2259;
    @ConstantKey("05021")
    public static final int isPlaying = 14590;
    @ConstantKey("05006")
    public static final int isReset = 15639;
    @ConstantKey("03041")
    public static final int mActivationDelay = 4576;
    @ConstantKey("06012")
    public static final int mAdapterChangeListeners = 8019;
    @ConstantKey("16017")
    public static final int mCancellationSignalObj = 7400;
    @ConstantKey("19018")
    public static final int mColor3 = 7759;
    @ConstantKey("15009")
    public static final int mContentActionIndex = 15269;
    @ConstantKey("d0005")
    public static final int mCryptoObject = 13253;
    @ConstantKey("02020")
    public static final int mFillViewport = 12412;
    @ConstantKey("02032")
    public static final int mGutterSize = 444;
    @ConstantKey("02036")
    public static final int mIndicatorColor = 3523;
    /**
     * The key text "14001" has the same digits as the value of setAccessibilityFocused, but a
     * String and an int never compare equal. "14001".equals(14001) boxes the int to an Integer and
     * returns false, so keys and values stay in separate spaces.
     */
    @ConstantKey("14001")
    public static final int mInitialEdgesTouched = 2318;
    @ConstantKey("10001")
    public static final int mInitialMotionX = 2551;
    @ConstantKey("19045")
    public static final int mIsBeingDragged = 16117;
    @ConstantKey("16012")
    public static final int mKeyboardFocusedVirtualViewId = 2519;
    @ConstantKey("03005")
    public static final int mLastOffset = 3385;
    @ConstantKey("02024")
    public static final int mNonPrimaryAlpha = 7249;
    @ConstantKey("15007")
    public static final int mPanelSlideListener = 6068;
    @ConstantKey("06006")
    public static final int mResultReceiver = 1586;
    @ConstantKey("15090")
    public static final int mShadowRightResolved = 11577;
    @ConstantKey("03014")
    public static final int mStartingRotation = 2428;
    @ConstantKey("d0003")
    public static final int mStopValue = 10113;
    @ConstantKey("15061")
    public static final int mTrackingEdges = 7822;
    @ConstantKey("01020")
    public static final int mUnreadConversation = 2744;
    @ConstantKey("15067")
    public static final int mUpdatingText = 13481;
    @ConstantKey("15059")
    public static final int mViewBinder = 10391;
    @ConstantKey("19002")
    public static final int maxSize = 11773;
    @ConstantKey("11009")
    public static final int mutate = 11590;
    @ConstantKey("19047")
    public static final int newAccessibilityStateChangeListener = 430;
    @ConstantKey("15051")
    public static final int obtainCollectionItemInfo = 9847;
    @ConstantKey("11010")
    public static final int onContentChanged = 1730;
    @ConstantKey("16011")
    public static final int onCreateContextMenu = 13872;
    @ConstantKey("11014")
    public static final int onDetachedFromWindow = 8375;
    @ConstantKey("19030")
    public static final int onHasWindowAnimations = 5686;
    @ConstantKey("16005")
    public static final int onInflate = 4176;
    @ConstantKey("15030")
    public static final int onNestedPreFling = 5124;
    @ConstantKey("20081")
    public static final int onNestedScrollAccepted = 15168;
    @ConstantKey("19006")
    public static final int onPageSelected = 15185;
    @ConstantKey("19028")
    public static final int onPerformDefaultAction = 1422;
    @ConstantKey("16020")
    public static final int onPreparePanel = 1780;
    @ConstantKey("15089")
    public static final int onQueryTextSubmit = 13305;
    @ConstantKey("19001")
    public static final int onRejectSharedElements = 6345;
    @ConstantKey("15003")
    public static final int onVolumeChanged = 4628;
    @ConstantKey("02044")
    public static final int onVolumeInfoChanged = 11120;
    @ConstantKey("01022")
    public static final int openRead = 15493;
    @ConstantKey("16004")
    public static final int openTransaction = 4521;
    /**
     * Being a constant variable, play can also serve as an annotation argument or in another
     * constant's initializer. For example, static final int next = play + 1 is fixed at 15257 at
     * compile time.
     */
    @ConstantKey("19020")
    public static final int play = 15256;
    @ConstantKey("19015")
    public static final int postOnAnimation = 4654;
    @ConstantKey("12007")
    public static final int prepareFromMediaId = 12769;
    @ConstantKey("d0004")
    public static final int putAll = 958;
    @ConstantKey("19050")
    public static final int queueTask = 939;
    @ConstantKey("19016")
    public static final int recomputeScrollPosition = 10883;
    /**
     * A field named remove, like clear, append or delete, holds only a number. Reading
     * KeyTaggedIntConstants.remove calls nothing and changes no state.
     */
    @ConstantKey("20082")
    public static final int remove = 158;
    @ConstantKey("11006")
    public static final int removeDrawerListener = 5623;
    @ConstantKey("02034")
    public static final int sendAccessibilityEvent = 360;
    @ConstantKey("19003")
    public static final int sendAccessibilityEventUnchecked = 8270;
    @ConstantKey("19008")
    public static final int setAvailableOffline = 12647;
    @ConstantKey("15069")
    public static final int setBeforeText = 2571;
    @ConstantKey("02016")
    public static final int setCategory = 7673;
    @ConstantKey("19026")
    public static final int setColorViewAlpha = 10671;
    @ConstantKey("03026")
    public static final int setElevation = 8045;
    @ConstantKey("19014")
    public static final int setEndTrim = 13462;
    @ConstantKey("19029")
    public static final int setFactory = 15426;
    @ConstantKey("19010")
    public static final int setHasMipMap = 2355;
    @ConstantKey("02006")
    public static final int setHintAvoidBackgroundClipping = 7573;
    @ConstantKey("01001")
    public static final int setMaxWidth = 1869;
    @ConstantKey("11023")
    public static final int setMetadata = 15909;
    @ConstantKey("02046")
    public static final int setOnCancelListener = 6368;
    @ConstantKey("15048")
    public static final int setPassword = 12280;
    @ConstantKey("06011")
    public static final int setProgressBackgroundColorSchemeColor = 14454;
    @ConstantKey("16016")
    public static final int setProgressRotation = 7095;
    @ConstantKey("15200")
    public static final int setQuery = 13753;
    @ConstantKey("12005")
    public static final int setRemoteInputHistory = 280;
    @ConstantKey("15087")
    public static final int setReplyAction = 2940;
    @ConstantKey("07003")
    public static final int setSaveFromParentEnabled = 10937;
    @ConstantKey("01021")
    public static final int setScrollable = 8031;
    @ConstantKey("02019")
    public static final int setStatusBarBackground = 13900;
    @ConstantKey("15021")
    public static final int setSubmitButtonEnabled = 14910;
    @ConstantKey("15058")
    public static final int setSubtitle = 7537;
    @ConstantKey("15064")
    public static final int setText = 4774;
    @ConstantKey("03053")
    public static final int setup = 2107;
    @ConstantKey("02007")
    public static final int shouldInterceptTouchEvent = 15024;
    @ConstantKey("19024")
    public static final int startScaleDownReturnToStartAnimation = 1750;
    @ConstantKey("05017")
    public static final int startScaleUpAnimation = 15844;
    @ConstantKey("11018")
    public static final int statsTag = 4943;
    @ConstantKey("19004")
    public static final int subscribe = 10867;
    @ConstantKey("19023")
    public static final int supportPostponeEnterTransition = 9840;
    @ConstantKey("05020")
    public static final int syncState = 1974;
    @ConstantKey("15050")
    public static final int tagDatagramSocket = 2258;
    @ConstantKey("01019")
    public static final int taskQueue = 3437;
    /**
     * Reading throwException yields 2500 and throws nothing, since a constant read has no behavior
     * beyond its value.
     */
    @ConstantKey("14003")
    public static final int throwException = 2500;
    /**
     * A new field must keep this shape, a string-literal key and an int literal, to stay a
     * constant variable. An initializer that calls a method would make it a plain static final
     * field: no longer folded into readers and no longer usable as a case label.
     */
    @ConstantKey("d0007")
    public static final int waitForCancelFinishedLocked = 10881;
}
