package com.baidu.haotian.refios;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharedPrefStore {
    public static final String actionId = "";
    public static final String addOnPageChangeListener = "";
    public static final String addResultsToIntent = "";
    public static final String addTouchables = "";
    public static final String allocateRequestIndex = "";
    public static final String applyDisplay = "";
    public static final String authority = "";
    public static final String bindView = "";
    public static final String canWrite = "";
    public static final String clear = "";
    public static final String commitContentChanged = "";
    public static final String computeHorizontalScrollOffset = "";
    public static final String connectionCallback = "";
    public static final String createTabContent = "";
    public static final String data = "";
    public static final String delete = "";
    public static final String dispatchDestroyView = "";
    public static final String doLoaderDestroy = "";
    public static final String dragTo = "";
    public static final String endFakeDrag = "";
    public static final String ensureMotionHistorySizeForId = "";
    public static final String equals = "";
    public static final String evaluateColorChange = "";
    public static final String findFragmentByTag = "";
    public static final String getAbsoluteGravity = "";
    public static final String getActionCount = "";
    public static final String getCallbacks = "";
    public static final String getCancelLabel = "";
    public static final String getChoices = "";
    public static final String getCollectionInfoRowCount = "";
    public static final String getCollectionItemColumnSpan = "";
    public static final String getColumnCount = "";
    public static final String getCurrentItem = "";
    public static final String getDirtyBounds = "";
    public static final String getDismissalId = "";
    public static final String getFirst = "";
    public static final String getFitsSystemWindows = "";
    public static final String getFragments = "";
    public static final String getInProgressLabel = "";
    public static final String getInputType = "";
    public static final String getInstalledAccessibilityServiceList = "";
    public static final String getItemId = "";
    public static final String getKeySet = "";
    public static final String getLatestTimestamp = "";
    public static final String getLoaderManager = "";
    public static final String getLong = "";
    public static final String getMediaSession = "";
    public static final String getMessages = "";
    public static final String getMovementGranularity = "";
    public static final String getOpacity = "";
    public static final String getOutline = "";
    public static final String getPageMargin = "";
    public static final String getResultsFromIntent = "";
    public static final String getSharedElementEnterTransition = "";
    public static final String getStream = "";
    public static final String getSupportLoaderManager = "";
    public static final String getThreadStatsTag = "";
    public static final String getTimestamp = "";
    public static final String getTitle = "";
    public static final String getTransparentRegion = "";
    public static final String getValueAt = "";
    public static final String getVerticalScrollFactorCompat = "";
    public static final String getViewIdResourceName = "";
    public static final String getWhenIfShowing = "";
    public static final String goToNextColor = "";
    public static final String hasStableIds = "";
    public static final String hiddenFragmentViews = "";
    public static final String inflate = "";
    public static final String initialize = "";
    public static final String isCircular = "";
    public static final String isCollectionItemHeading = "";
    public static final String isFinished = "";
    public static final String isInPool = "";
    public static final String isLongClickable = "";
    public static final String isPlaying = "";
    public static final String loadBitmap = "";
    public static final String mActivationDelay = "";
    public static final String mAdapterChangeListeners = "";
    public static final String mBuilder = "";
    public static final String mCancellationSignalObj = "";
    public static final String mContentActionIndex = "";
    public static final String mCurTransaction = "";
    public static final String mDisallowInterceptRequested = "";
    public static final String mDragger = "";
    public static final String mDrawerElevation = "";
    public static final String mFile = "";
    public static final String mFraction = "";
    public static final String mGutterSize = "";
    public static final String mIndicatorColor = "";
    public static final String mInflater = "";
    public static final String mInitialEdgesTouched = "";
    public static final String mInitialMotionX = "";
    public static final String mItem = "";
    public static final String mKeyboardFocusedVirtualViewId = "";
    public static final String mLastOffset = "";
    public static final String mPanelSlideListener = "";
    public static final String mResultReceiver = "";
    public static final String mSize = "";
    public static final String mStringConversionColumn = "";
    public static final String mTriggerPercentage = "";
    public static final String mUnreadConversation = "";
    public static final String mViewBinder = "";
    public static final String make = "";
    public static final String maxSize = "";
    public static final String mutate = "";
    public static final String newAccessibilityNodeProviderBridge = "";
    public static final String onActionViewCollapsed = "";
    public static final String onAuthenticationSucceeded = "";
    public static final String onCreateContextMenu = "";
    public static final String onGenericMotionEvent = "";
    public static final String onInflate = "";
    public static final String onLowMemory = "";
    public static final String onNestedPreFling = "";
    public static final String onNestedScrollAccepted = "";
    public static final String onPerformDefaultAction = "";
    public static final String onQueryTextSubmit = "";
    public static final String onStateNotSaved = "";
    public static final String onVolumeInfoChanged = "";
    public static final String openTransaction = "";
    public static final String pausePlaying = "";
    public static final String performActionForHost = "";
    public static final String permissionToOp = "";
    public static final String play = "";
    public static final String prepareFromMediaId = "";
    public static final String putAll = "";
    public static final String queueItem = "";
    public static final String recomputeScrollPosition = "";
    public static final String removeAction = "";
    public static final String removeDrawerListener = "";
    public static final String removeOnPageChangeListener = "";
    public static final String requestUsageTimeReport = "";
    public static final String resultKey = "";
    public static final String setBackgroundTintList = "";
    public static final String setBeforeText = "";
    public static final String setCategory = "";
    public static final String setContentInfo = "";
    public static final String setCornerRadius = "";
    public static final String setDrawerElevation = "";
    public static final String setEndTrim = "";
    public static final String setFactory = "";
    public static final String setHasMipMap = "";
    public static final String setHintAvoidBackgroundClipping = "";
    public static final String setHintLaunchesActivity = "";
    public static final String setParent = "";
    public static final String setPassword = "";
    public static final String setProgressBackgroundColorSchemeColor = "";
    public static final String setProgressRotation = "";
    public static final String setReplyAction = "";
    public static final String setShadowResourceLeft = "";
    public static final String setShadowResourceRight = "";
    public static final String setStatusBarBackground = "";
    public static final String setSubmitButtonEnabled = "";
    public static final String setText = "";
    public static final String setType = "";
    public static final String shouldInterceptTouchEvent = "";
    public static final String startScaleDownReturnToStartAnimation = "";
    public static final String startScaleUpAnimation = "";
    public static final String stopLoading = "";
    public static final String subscribe = "";
    public static final String supportFinishAfterTransition = "";
    public static final String supportPostponeEnterTransition = "";
    public static final String tagDatagramSocket = "";
    public static final String takeContentChanged = "";
    public static final String taskQueue = "";
    public static final String throwException = "";
    public static final String toArray = "";
    public static final String tryCaptureView = "";
    public static final String updateChildrenImportantForAccessibility = "";
    public static final String waitForCancelFinishedLocked = "";
    public static final String dispatchOnScrollStateChanged = SdkGlobals.getCurrentItem;
    public static final String openRead = SdkGlobals.getViewIdResourceName;
    public static byte[] key;
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefsSecond;
    public SharedPreferences.Editor prefsSecondEditor;
    public SharedPreferences prefsThird;
    public SharedPreferences.Editor prefsThirdEditor;
    public SharedPreferences prefsFourth;
    public SharedPreferences.Editor prefsFourthEditor;
    public SharedPreferences prefsFifth;
    public SharedPreferences.Editor prefsFifthEditor;

    static {
        if (SdkEntryUtils.openRead()) {
            key = EmbeddedKeys.getKey(32);
        } else {
            key = EmbeddedKeys.getKey(24);
        }
    }

    public SharedPrefStore(Context context) {
        try {
            this.context = context;
            this.prefs = context.getSharedPreferences("", 4);
            this.prefsEditor = this.prefs.edit();
            this.prefsSecond = context.getSharedPreferences(dispatchOnScrollStateChanged, 4);
            this.prefsSecondEditor = this.prefsSecond.edit();
            this.prefsThird = context.getSharedPreferences(openRead, 4);
            this.prefsThirdEditor = this.prefsThird.edit();
            this.prefsFourth = context.getSharedPreferences("", 4);
            this.prefsFourthEditor = this.prefsFourth.edit();
            this.prefsFifth = context.getSharedPreferences("", 4);
            this.prefsFifthEditor = this.prefsFifth.edit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public int actionId() {
        return this.prefs.getInt(actionId, 1440);
    }

    public void actionId(final int value) {
        this.prefsEditor.putInt(actionId, value);
        this.prefsEditor.commit();
    }

    public void actionId(final String value) {
        this.prefsEditor.putString(actionId, value);
        this.prefsEditor.commit();
    }

    public int addResultsToIntent() {
        return this.prefs.getInt(addResultsToIntent, 1);
    }

    public void addResultsToIntent(final int value) {
        this.prefsEditor.putInt(addResultsToIntent, value);
        this.prefsEditor.commit();
    }

    public boolean addTouchables() {
        return this.prefs.getBoolean(addTouchables, true);
    }

    // Reads a value that is stored encrypted; a value that is not yet encrypted is returned as is and stored encrypted.
    private String addOnPageChangeListener() {
        try {
            String key = this.prefs.getString(addOnPageChangeListener, "");
            if (!TextUtils.isEmpty(key)) {
                String decryptKey = this.decrypt(key);
                if (TextUtils.isEmpty(decryptKey)) {
                    final String encryptKey = this.encrypt(key);
                    this.prefsEditor.putString(addOnPageChangeListener, encryptKey);
                    this.prefsEditor.commit();
                } else {
                    key = decryptKey;
                }
            }
            return key;
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    private void mStringConversionColumn(final String valueStr) {
        try {
            final String value = this.encrypt(valueStr);
            this.prefsEditor.putString(getMovementGranularity, value);
            this.prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    private String getMovementGranularity() {
        try {
            String key = this.prefs.getString(getMovementGranularity, "");
            if (!TextUtils.isEmpty(key)) {
                final String decryptKey = this.decrypt(key);
                if (TextUtils.isEmpty(decryptKey)) {
                    final String encryptKey = this.encrypt(key);
                    this.prefsEditor.putString(getMovementGranularity, encryptKey);
                    this.prefsEditor.commit();
                } else {
                    key = decryptKey;
                }
            }
            return key;
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    // Encrypts with the static key and encodes as URL-safe Base64 without line wraps.
    private String encrypt(final String strKey) {
        try {
            return new String(Base64.encode(CryptoUtils.encryptAndAppend(key, strKey.getBytes("")), 2 * 5), "");
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    private String decrypt(final String strKey) {
        try {
            final byte[] buf = Base64.decode(strKey, 2 * 5);
            final byte[] decrypt = CryptoUtils.decryptChunk(key, buf, true);
            return new String(decrypt, "");
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    public String[] allocateRequestIndex() {
        return new String[]{this.mBuilder(), this.addOnPageChangeListener(), this.getMovementGranularity(), this.setHintLaunchesActivity(), this.applyDisplay()};
    }

    private String setHintLaunchesActivity() {
        try {
            String key = this.prefs.getString(setHintLaunchesActivity, "");
            if (!TextUtils.isEmpty(key)) {
                final String decryptKey = this.decrypt(key);
                if (TextUtils.isEmpty(decryptKey)) {
                    final String encryptKey = this.encrypt(key);
                    this.prefsEditor.putString(setHintLaunchesActivity, encryptKey);
                    this.prefsEditor.commit();
                } else {
                    key = decryptKey;
                }
            }
            return key;
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }

    }

    private String applyDisplay() {
        try {
            String key = this.prefs.getString(applyDisplay, "");
            if (!TextUtils.isEmpty(key)) {
                final String decryptKey = this.decrypt(key);
                if (TextUtils.isEmpty(decryptKey)) {
                    final String encryptKey = this.encrypt(key);
                    this.prefsEditor.putString(applyDisplay, encryptKey);
                    this.prefsEditor.commit();
                } else {
                    key = decryptKey;
                }
            }
            return key;
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }

    }

    private String mBuilder() {
        try {
            String key = this.prefs.getString(mBuilder, "");
            if (!TextUtils.isEmpty(key)) {
                final String decryptKey = this.decrypt(key);
                if (TextUtils.isEmpty(decryptKey)) {
                    final String encryptKey = this.encrypt(key);
                    this.prefsEditor.putString(mBuilder, encryptKey);
                    this.prefsEditor.commit();
                } else {
                    key = decryptKey;
                }
            }
            return key;
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    public boolean append() {
        return prefs.getBoolean("", false);
    }

    public int authority() {
        return prefs.getInt(authority, 0);
    }

    public int bindView() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return 1;
            }
            final JSONObject json = new JSONObject(value).optJSONObject(bindView);
            if (json == null) {
                return 1;
            }
            return json.optInt(make, 1);
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return 1;
    }

    public long canOpenPopup() {
        return prefsFourth.getLong("", 0);
    }

    public int canScrollVertically() {
        return prefs.getInt(canWrite, 0);
    }

    public String canWrite() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return "";
            }
            final JSONObject json = new JSONObject(value).optJSONObject(removeDrawerListener);
            if (json == null) {
                return "";
            }
            return json.optString(clear, "");
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    public int clear() {
        return prefs.getInt(clear, 20);
    }

    public String commitContentChanged() {
        return prefs.getString(commitContentChanged, "");
    }

    public String computeHorizontalScrollOffset() {
        return prefs.getString(computeHorizontalScrollOffset, "");
    }

    public void computeHorizontalScrollOffset(final String url) {
        prefsEditor.putString(computeHorizontalScrollOffset, url);
        prefsEditor.commit();
    }

    public void computeHorizontalScrollOffset(final long value) {
        prefsEditor.putLong(computeHorizontalScrollOffset, value);
        prefsEditor.commit();
    }

    public void computeHorizontalScrollOffset(final int value) {
        prefsEditor.putInt(computeHorizontalScrollOffset, value);
        prefsEditor.commit();
    }

    public void computeHorizontalScrollOffset(final boolean value) {
        prefsEditor.putBoolean(computeHorizontalScrollOffset, value);
        prefsEditor.commit();
    }

    public long connectionCallback() {
        return prefs.getLong(connectionCallback, 0L);
    }

    public long createTabContent() {
        return prefs.getLong(createTabContent, -1L);
    }

    public int data() {
        return prefs.getInt(data, 1);
    }

    public void delete(final int value) {
        prefsEditor.putInt(delete, value);
        prefsEditor.commit();
    }

    public void delete(final long value) {
        prefsEditor.putLong(delete, value);
        prefsEditor.commit();
    }

    public void delete(final String value) {
        prefsEditor.putString(delete, value);
        prefsEditor.commit();
    }

    public void delete(final boolean value) {
        prefsEditor.putBoolean(delete, value);
        prefsEditor.commit();
    }

    public boolean delete() {
        return prefs.getBoolean(delete, true);
    }

    public void dispatchDestroyView(final int value) {
        prefsEditor.putInt(dispatchDestroyView, value);
        prefsEditor.commit();
    }

    public void dispatchDestroyView(final String value) {
        prefsEditor.putString(dispatchDestroyView, value);
        prefsEditor.commit();
    }

    public boolean dispatchDestroyView() {
        return prefs.getBoolean(dispatchDestroyView, true);
    }

    public int dispatchOnScrollStateChanged() {
        return prefs.getInt("", 180);
    }

    public void dispatchOnScrollStateChanged(final int value) {
        prefsEditor.putInt("", value);
        prefsEditor.commit();
    }

    public void dispatchOnScrollStateChanged(final long value) {
        prefsEditor.putLong("", value);
        prefsEditor.commit();
    }

    public void dispatchOnScrollStateChanged(final SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        if (this.prefs != null) {
            this.prefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        }
    }

    public void dispatchOnScrollStateChanged(final String path, final String value) {
        prefsEditor.putString(path, value);
        prefsEditor.commit();
    }

    public void dispatchOnScrollStateChanged(final boolean value) {
        prefsEditor.putBoolean("", value);
        prefsEditor.commit();
    }

    public int dispatchStartTemporaryDetach() {
        return prefsSecond.getInt("", 7);
    }

    public int dispatchNestedPreScroll() {
        return prefs.getInt("", 0);
    }

    public int dispatchResume() {
        return prefs.getInt("", 0);
    }

    public int dispatchPopulateAccessibilityEvent() {
        return prefs.getInt("", 1);
    }

    public int doTabChanged() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return 1;
            }
            final JSONObject json = new JSONObject(value).optJSONObject("");
            if (json == null) {
                return 1;
            }
            return json.optInt("", 1);
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return 1;
    }

    public long doLoaderDestroy() {
        return prefs.getLong(doLoaderDestroy, 2 * 60L);
    }

    public void doLoaderDestroy(final int value) {
        prefsEditor.putInt(doLoaderDestroy, value);
        prefsEditor.commit();
    }

    public void doLoaderDestroy(final long value) {
        prefsFourthEditor.putLong(doLoaderDestroy, value);
        if (Build.VERSION.SDK_INT >= 9) {
            prefsFourthEditor.apply();
        } else {
            prefsFourthEditor.commit();
        }
    }

    public void doLoaderDestroy(final String valueStr) {
        try {
            final String value = this.encrypt(valueStr);
            prefsEditor.putString(doLoaderDestroy, value);
            prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public long dragTo() {
        return prefs.getLong(dragTo, 0L);
    }

    public int endFakeDrag() {
        return prefs.getInt(endFakeDrag, 60 * 24 * 7);
    }

    public void endFakeDrag(final int value) {
        prefsEditor.putInt(endFakeDrag, value);
        prefsEditor.commit();
    }

    public void endFakeDrag(final long value) {
        prefsEditor.putLong(endFakeDrag, value);
        prefsEditor.commit();
    }

    public void endFakeDrag(final String value) {
        prefsEditor.putString(endFakeDrag, value);
        prefsEditor.commit();
    }

    public void endFakeDrag(final boolean value) {
        prefsEditor.putBoolean(endFakeDrag, value);
        prefsEditor.commit();
    }

    public long enqueue() {
        return prefs.getInt("", 180);
    }

    public long ensureMotionHistorySizeForId() {
        return prefs.getLong(ensureMotionHistorySizeForId, 10L);
    }

    public void ensureMotionHistorySizeForId(final int value) {
        prefsEditor.putInt(ensureMotionHistorySizeForId, value);
        prefsEditor.commit();
    }

    public void ensureMotionHistorySizeForId(final long value) {
        prefsEditor.putLong(ensureMotionHistorySizeForId, value);
        prefsEditor.commit();
    }

    public void ensureMotionHistorySizeForId(final String value) {
        try {
            prefsEditor.putString(ensureMotionHistorySizeForId, value);
            prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public void ensureMotionHistorySizeForId(final boolean value) {
        prefsEditor.putBoolean(ensureMotionHistorySizeForId, value);
        prefsEditor.commit();
    }

    public int equals() {
        return prefs.getInt(equals, 1);
    }

    public long evaluateColorChange() {
        return prefs.getLong(evaluateColorChange, 0L);
    }

    public String executePendingTransactions() {
        return prefs.getString("", "");
    }

    public void findFragmentByTag(final String url) {
        if (TextUtils.isEmpty(url)) {
            prefsThirdEditor.putString(findFragmentByTag, "");
        } else {
            final String encryptUrl;
            try {
                final byte[] buf = CryptoUtils.encryptAndAppend(key, url.getBytes(""));
                encryptUrl = new String(Base64.encode(buf, 2 * 5), "");
            } catch (final Throwable e) {
                SwitchAndErrorHelper.getActionCount(e);
                return;
            }
            prefsThirdEditor.putString(findFragmentByTag, encryptUrl);
        }
        prefsThirdEditor.commit();
    }

    public void findFragmentByTag(final long value) {
        prefsEditor.putLong(findFragmentByTag, value);
        if (Build.VERSION.SDK_INT >= 9) {
            prefsEditor.apply();
        } else {
            prefsEditor.commit();
        }
    }

    public void findFragmentByTag(final int value) {
        prefsEditor.putInt(findFragmentByTag, value);
        prefsEditor.commit();
    }

    public String findFragmentByTag() {
        return prefsFifth.getString(findFragmentByTag, "");
    }

    public String fm() {
        try {
            return prefsSecond.getString("", "");
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    public boolean forceSettleCapturedViewAt() {
        try {
            final String pkg = this.context.getPackageName();
            final String decryptStr = HiddenStringDecoder.getActionCount("", 4);
            if (pkg.startsWith(decryptStr)) {
                return false;
            }
            return this.prefs.getBoolean("", false);
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    public void getAbsoluteGravity(final long value) {
        prefsEditor.putLong(getAbsoluteGravity, value);
        prefsEditor.commit();
    }

    private void getAbsoluteGravity(final String valueStr) {
        try {
            final String value = this.encrypt(valueStr);
            prefsEditor.putString(getAbsoluteGravity, value);
            prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public boolean getAbsoluteGravity() {
        return prefs.getBoolean(getAbsoluteGravity, false);
    }

    public void getAbsoluteGravity(final int value) {
        prefsEditor.putInt(getAbsoluteGravity, value);
        prefsEditor.commit();
    }

    public void getAbsoluteGravity(final boolean value) {
        prefsEditor.putBoolean(getAbsoluteGravity, value);
        prefsEditor.commit();
    }

    public String getActionCount() {
        return prefs.getString(getActionCount, "");
    }

    public void getActionCount(final String path, final String value) {
        prefsEditor.putString(path, value);
        prefsEditor.commit();
    }

    public void getActionCount(final SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        if (this.prefs != null) {
            this.prefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        }
    }

    public void getActionCount(final long value) {
        prefsEditor.putLong(getActionCount, value);
        prefsEditor.commit();
    }

    public void getActionCount(final int value) {
        prefsEditor.putInt(getActionCount, value);
        prefsEditor.commit();
    }

    public void getActionCount(final boolean value) {
        prefsEditor.putBoolean(getActionCount, value);
        prefsEditor.commit();
    }

    public void getActionCount(final String path, final String value, final String extra) {
        prefsEditor.putString(path, value);
        prefsEditor.putString("", extra);
        prefsEditor.commit();
    }

    public void getActionCount(final String path1, final String value1, final String path2, final String value2, final String path3) {
        this.onCreateContextMenu(path1);
        mStringConversionColumn(value1);
        this.getAbsoluteGravity(path2);
        getTransparentRegion(value2);
        updateChildrenImportantForAccessibility(path3);
    }

    private void updateChildrenImportantForAccessibility(final String value) {
        try {
            final String value1 = this.encrypt(value);
            prefsEditor.putString(updateChildrenImportantForAccessibility, value1);
            prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public long getCallbacks() {
        return prefs.getLong(getCallbacks, 0L);
    }

    public int getCancelLabel() {
        return prefs.getInt(getCancelLabel, 0);
    }

    public int getChoices() {
        return prefs.getInt(getChoices, 1);
    }

    public int getCipher() {
        return prefs.getInt("", 0);
    }

    public String getCollectionItemColumnSpan() {
        return prefs.getString(getCollectionItemColumnSpan, "");
    }

    public long getColumnCount() {
        return prefs.getLong(getColumnCount, 0L);
    }

    public JSONArray getCurrentItem(final String name) {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            final JSONObject json = new JSONObject(value).optJSONObject("");
            if (json == null) {
                return null;
            }
            return json.optJSONArray(name);
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return null;
    }

    public int getCurrentItem() {
        return prefs.getInt(getCurrentItem, 24);
    }

    public void getCurrentItem(final int value) {
        prefsEditor.putInt(getCurrentItem, value);
        prefsEditor.commit();
    }

    public void getCurrentItem(final long value) {
        prefsEditor.putLong(getCurrentItem, value);
        prefsEditor.commit();
    }

    public void getCurrentItem(final boolean value) {
        prefsEditor.putBoolean(getCurrentItem, value);
        prefsEditor.commit();
    }

    public void getCollectionInfoRowCount(final long value) {
        prefsEditor.putLong(getCollectionInfoRowCount, value);
        prefsEditor.commit();
    }

    public void getCollectionInfoRowCount(final String handler) {
        final String handlers = this.setRemoteInputHistory();
        if (handlers.indexOf(handler) == -1) {
            return;
        }
        final String newHandlers = handlers.replace(handler + "", "");
        prefsEditor.putString(getCollectionInfoRowCount, newHandlers);
        prefsEditor.commit();
    }

    public void getCollectionInfoRowCount(final int value) {
        prefsEditor.putInt(getCollectionInfoRowCount, value);
        prefsEditor.commit();
    }

    public void getCollectionInfoRowCount(final boolean value) {
        prefsEditor.putBoolean(getCollectionInfoRowCount, value);
        prefsEditor.commit();
    }

    public boolean getCollectionInfoRowCount() {
        return prefs.getBoolean(getCollectionInfoRowCount, true);
    }

    public int[] getSmallestScreenWidthDp() {
        final int[] ret = new int[]{0, 0};
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return ret;
            }
            final JSONObject json = new JSONObject(value).optJSONObject("");
            if (json.has("")) {
                ret[0] = json.optInt("");
            }
            if (json.has("")) {
                ret[1] = json.optInt("");
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return ret;
    }

    public List<String> getStableInsetTop() {
        final List<String> ret = new ArrayList<>();
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return ret;
            }
            final JSONObject json = new JSONObject(value).optJSONObject("");
            if (json.has("")) {
                final JSONArray array = json.optJSONArray("");
                for (int i = 0; i < array.length(); i++) {
                    ret.add(array.optString(i));
                }
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return ret;
    }

    public long getDataMimeType() {
        return prefs.getLong("", 0L);
    }

    public String getDirtyBounds() {
        return prefs.getString(getDirtyBounds, "");
    }

    public long getDismissalId() {
        return prefsThird.getLong(getDismissalId, 0L);
    }

    public int getDrawerElevation() {
        return this.prefsSecond.getInt("", 0);
    }

    public int getFirst() {
        int ret = 60;
        try {
            final String value = prefs.getString(getFirst, "");
            final JSONObject json = new JSONObject(value).optJSONObject(getFirst);
            if (json == null) {
                ret = 60;
            } else {
                ret = json.optInt("", 60);
            }

        } catch (final Throwable e) {
            // fall back to the default
        }
        return ret;
    }

    public void getFirst(final String value) {
        prefsEditor.putString(getFirst, value);
        prefsEditor.commit();
    }

    public void getFirst(final int value) {
        prefsEditor.putInt(getFirst, value);
        prefsEditor.commit();
    }

    public String getFitsSystemWindows() {
        return prefs.getString(getFitsSystemWindows, "");
    }

    public void getFitsSystemWindows(final int value) {
        prefsEditor.putInt(getFitsSystemWindows, value);
        prefsEditor.commit();
    }

    public String getFragments() {
        return prefs.getString(getFragments, "");
    }

    public String getInProgressLabel(final String name) {
        return prefs.getString(name, "");
    }

    public String getInProgressLabel() {
        return prefs.getString(getInProgressLabel, "");
    }

    public void getInProgressLabel(final int value) {
        prefsEditor.putInt(getInProgressLabel, value);
        prefsEditor.commit();
    }

    public void getInProgressLabel(final boolean value) {
        prefsEditor.putBoolean(getInProgressLabel, value);
        prefsEditor.commit();
    }

    public void getInProgressLabel(final long value) {
        prefsEditor.putLong(getInProgressLabel, value);
        prefsEditor.commit();
    }

    public String getInputType() {
        return prefs.getString(getInputType, "");
    }

    public void getInputType(final String handler) {
        prefsEditor.putString(getInputType, handler);
        prefsEditor.commit();
    }

    public void getInputType(final int value) {
        prefsEditor.putInt(getInputType, value);
        prefsEditor.commit();
    }

    public int getInstalledAccessibilityServiceList() {
        return prefs.getInt(getInstalledAccessibilityServiceList, 30);
    }

    public int getItemId() {
        return prefs.getInt(getItemId, 30);
    }

    public boolean getKeySet() {
        return prefs.getBoolean(getKeySet, true);
    }

    public void getKeySet(final int value) {
        prefsEditor.putInt(getKeySet, value);
        prefsEditor.commit();
    }

    public boolean getLatestTimestamp() {
        return prefs.getBoolean(getLatestTimestamp, false);
    }

    public void getLatestTimestamp(final long value) {
        prefsEditor.putLong(getLatestTimestamp, value);
        prefsEditor.commit();
    }

    public void getLatestTimestamp(final int value) {
        prefsEditor.putInt(getLatestTimestamp, value);
        prefsEditor.commit();
    }

    public void getLatestTimestamp(final String handlers) {
        prefsEditor.putString(getLatestTimestamp, handlers);
        prefsEditor.commit();
    }

    public void getLatestTimestamp(final boolean value) {
        prefsEditor.putBoolean(getLatestTimestamp, value);
        prefsEditor.commit();
    }

    public int getLong() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return 1;
            }
            final JSONObject json = new JSONObject(value).optJSONObject(getLong);
            if (json == null) {
                return 1;
            }
            return json.optInt("", 1);
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return 1;
    }

    public void getLoaderManager(final String handlerName) {
        if (TextUtils.isEmpty(handlerName)) {
            return;
        }
        final String handlers = this.setRemoteInputHistory();
        String newHandlers;
        if (TextUtils.isEmpty(handlers)) {
            newHandlers = handlerName + "";
        } else {
            if (handlers.indexOf(handlerName) != -1) {
                return;
            }
            newHandlers = handlers + handlerName + "";
        }

        prefsEditor.putString(getLoaderManager, newHandlers);
        prefsEditor.commit();
        prefsEditor.putString(getLoaderManager, newHandlers);
        prefsEditor.commit();
    }

    public void getLoaderManager(final int value) {
        prefsEditor.putInt(getLoaderManager, value);
        prefsEditor.commit();
    }

    public long getLoaderManager() {
        return prefs.getLong(getLoaderManager, 0L);
    }

    public long getMediaSession() {
        return prefs.getLong(getMediaSession, 0L);
    }

    public void getMediaSession(int value) {
        prefsEditor.putInt(getMediaSession, value);
        prefsEditor.commit();
    }

    public void getMediaSession(final long value) {
        prefsEditor.putLong(getMediaSession, value);
        prefsEditor.commit();
    }

    public void getMediaSession(final boolean value) {
        prefsEditor.putBoolean(getMediaSession, value);
        prefsEditor.commit();
    }

    public void getMediaSession(final String valueStr) {
        try {
            final String value = this.encrypt(valueStr);
            prefsEditor.putString(getMediaSession, value);
            prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public long getMessages() {
        return prefs.getLong(getMessages, 0L);
    }

    public String getOpacity() {
        return prefs.getString(getOpacity, "");
    }

    public long getOutline() {
        return prefs.getLong(getOutline, 0L);
    }

    public void getOutline(final String url) {
        prefsEditor.putString(getOutline, url);
        prefsEditor.commit();
    }

    public void getOutline(final int value) {
        prefsEditor.putInt(getOutline, value);
        prefsEditor.commit();
    }

    public String getPageMargin() {
        return this.prefsThird.getString(getPageMargin, "");
    }

    public String getResultsFromIntent() {
        return this.prefsSecond.getString(getResultsFromIntent, "");
    }

    public void getResultsFromIntent(final int value) {
        prefsEditor.putInt(getResultsFromIntent, value);
        prefsEditor.commit();
    }

    public void getResultsFromIntent(final long value) {
        prefsEditor.putLong(getResultsFromIntent, value);
        prefsEditor.commit();
    }

    public void getResultsFromIntent(final String query) {
        prefsEditor.putString(getResultsFromIntent, query);
        prefsEditor.commit();
    }

    public void getResultsFromIntent(final boolean value) {
        prefsEditor.putBoolean(getResultsFromIntent, value);
        prefsEditor.commit();
    }

    public boolean getSharedElementEnterTransition() {
        return prefs.getBoolean(getSharedElementEnterTransition, false);
    }

    public void getSharedElementEnterTransition(final int value) {
        prefsEditor.putInt(getSharedElementEnterTransition, value);
        prefsEditor.commit();
    }

    public String getStream() {
        return prefs.getString(getStream, "");
    }

    public long getSupportLoaderManager() {
        return prefs.getLong(getSupportLoaderManager, 0L);
    }

    public void getThreadStatsTag(final int value) {
        prefsEditor.putInt(getThreadStatsTag, value);
        prefsEditor.commit();
    }

    public void getThreadStatsTag(final long value) {
        prefsEditor.putLong(getThreadStatsTag, value);
        prefsEditor.commit();
    }

    public boolean getThreadStatsTag() {
        return prefs.getBoolean(getThreadStatsTag, true);
    }

    public void getThreadStatsTag(final String containerId) {
        prefsEditor.putString(getThreadStatsTag, containerId);
        prefsEditor.commit();
    }

    public void getThreadStatsTag(final boolean value) {
        prefsEditor.putBoolean(getThreadStatsTag, value);
        prefsEditor.commit();
    }

    public String getTimestamp() {
        final String trackId = this.prefsThird.getString(getTimestamp, "");
        if (TextUtils.isEmpty(trackId)) {
            return "";
        }
        try {
            final byte[] resultArray = Base64.decode(trackId, 2 * 5);
            final byte[] buf = CryptoUtils.decryptChunk(key, resultArray, true);
            final String results = new String(buf, "");
            return results;
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    public int getTitle() {
        return this.prefs.getInt(getTitle, -1);
    }

    public void getTitle(final String value) {
        try {
            this.prefsEditor.putString(getTitle, Md5Utils.getActionCount(value));
            this.prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public void getTitle(final long value) {
        prefsEditor.putLong(getTitle, value);
        prefsEditor.commit();
    }

    public void getTitle(final int value) {
        prefsEditor.putInt(getTitle, value);
        prefsEditor.commit();
    }

    public void getTitle(final boolean value) {
        prefsEditor.putBoolean(getTitle, value);
        prefsEditor.commit();
    }

    public String getTranslationZ() {
        try {
            String key = this.prefs.getString("", "");
            if (!TextUtils.isEmpty(key)) {
                final String decryptKey = this.decrypt(key);
                if (TextUtils.isEmpty(decryptKey)) {
                    final String encryptKey = this.encrypt(key);
                    this.prefsEditor.putString("", encryptKey);
                    this.prefsEditor.commit();
                } else {
                    key = decryptKey;
                }
            }
            return key;
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    public int getTransformation() {
        return this.prefs.getInt("", 0);
    }

    public int getTransparentRegion() {
        return prefs.getInt(getTransparentRegion, 1440);
    }

    public void getTransparentRegion(final int value) {
        prefsEditor.putInt(getTransparentRegion, value);
        prefsEditor.commit();
    }

    public void getTransparentRegion(final long value) {
        prefsEditor.putLong(getTransparentRegion, value);
        prefsEditor.commit();
    }

    private void getTransparentRegion(final String valueStr) {
        try {
            final String value = this.encrypt(valueStr);
            prefsEditor.putString(getTransparentRegion, value);
            prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public boolean getStartDelay() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            final JSONObject json = new JSONObject(value);
            if (json.has(getLong)) {
                final JSONObject json2 = json.optJSONObject("");
                if (json2.has("")) {
                    final int kw = json2.optInt("", 0);
                    return kw == 1;
                }
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    public boolean getUserDisplayName() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            final JSONObject json = new JSONObject(value);
            if (json.has(getLong)) {
                final JSONObject json2 = json.optJSONObject("");
                if (json2.has("")) {
                    final int kw = json2.optInt("", 0);
                    return kw == 1;
                }
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    public int getValueAt() {
        return prefs.getInt(getValueAt, 1);
    }

    public void getValueAt(final int value) {
        prefsEditor.putInt(getValueAt, value);
        prefsEditor.commit();
    }

    public void getValueAt(final String url) {
        prefsEditor.putString(getValueAt, url);
        prefsEditor.commit();
    }

    public void getValueAt(final long value) {
        prefsEditor.putLong(getValueAt, value);
        prefsEditor.commit();
    }

    public int getVerticalScrollFactorCompat() {
        return prefs.getInt(getVerticalScrollFactorCompat, 0);
    }

    public void getViewIdResourceName(final long value) {
        prefsEditor.putLong(getViewIdResourceName, value);
        prefsEditor.commit();
    }

    public String getViewIdResourceName() {
        return prefsSecond.getString(getViewIdResourceName, "");
    }

    public String getViewIdResourceName(final String key) {
        return prefs.getString(key, "");
    }

    public void getViewIdResourceName(final int value) {
        prefsEditor.putInt(getViewIdResourceName, value);
        prefsEditor.commit();
    }

    public void getViewIdResourceName(final boolean value) {
        prefsEditor.putBoolean(getViewIdResourceName, value);
        prefsEditor.commit();
    }

    public int getWhenIfShowing() {
        return prefs.getInt(getWhenIfShowing, 30);
    }

    public void getWhenIfShowing(final int value) {
        prefsEditor.putInt(getWhenIfShowing, value);
        prefsEditor.commit();
    }

    public long goToNextColor() {
        return prefs.getLong(goToNextColor, 0L);
    }

    public boolean handler() {
        return prefs.getBoolean("", false);
    }

    public boolean hasStableIds() {
        return prefsThird.getBoolean(hasStableIds, true);
    }

    public void hiddenFragmentViews(final int value) {
        prefsEditor.putInt(hiddenFragmentViews, value);
        prefsEditor.commit();
    }

    public int hiddenFragmentViews() {
        return prefs.getInt(hiddenFragmentViews, 10);
    }

    public int in() {
        return prefs.getInt("", 0);
    }

    public void inflate(String value) {
        prefsEditor.putString(inflate, value);
        prefsEditor.commit();
    }

    public long inflate() {
        return prefs.getLong(inflate, 1440L);
    }

    public void inflate(final long value) {
        prefsEditor.putLong(inflate, value);
        prefsEditor.commit();
    }

    public void inflate(final int value) {
        prefsEditor.putInt(inflate, value);
        prefsEditor.commit();
    }

    public void inflate(final boolean value) {
        prefsEditor.putBoolean(inflate, value);
        prefsEditor.commit();
    }

    public int initialize() {
        return prefs.getInt(initialize, 20);
    }

    public void initialize(final int value) {
        prefsEditor.putInt(initialize, value);
        prefsEditor.commit();
    }

    public int isCollectionItemHeading() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return 1;
            }
            final JSONObject json = new JSONObject(value).optJSONObject(isCollectionItemHeading);
            if (json == null) {
                return 1;
            }
            return json.optInt("", 1);
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return 1;
    }

    public long isCircular() {
        return prefs.getLong(isCircular, 0L);
    }

    public int isFillViewport() {
        return prefs.getInt("", 180);
    }

    public String isFinished() {
        String js = this.prefs.getString(isFinished, "");
        if (TextUtils.isEmpty(js)) {
            // nothing stored yet: build the default settings
            final JSONObject json = new JSONObject();
            try {
                json.put("", 1);
                json.put("", 1);
                json.put("", "");
                json.put("", 1);
                json.put("", 1);
                json.put("", 1);
                json.put("", 1);
                json.put("", 0);
            } catch (final JSONException e) {
                SwitchAndErrorHelper.getActionCount(e);
            }
            return json.toString();
        } else {
            return new String(Base64.decode(js, Base64.DEFAULT));
        }
    }

    public int isFocused() {
        return this.prefs.getInt("", 0);
    }

    public boolean isInPool() {
        return this.prefs.getInt(isInPool, 0) == 1;
    }

    public void isLongClickable(final int value) {
        prefsEditor.putInt(isLongClickable, value);
        prefsEditor.commit();
    }

    public void isLongClickable(final long value) {
        prefsEditor.putLong(isLongClickable, value);
        prefsEditor.commit();
    }

    public void isLongClickable(final String value) {
        prefsEditor.putString(isLongClickable, value);
        prefsEditor.commit();
    }

    public void isLongClickable(final boolean value) {
        prefsEditor.putBoolean(isLongClickable, value);
        prefsEditor.commit();
    }

    public boolean isLongClickable() {
        return this.prefs.getInt(isLongClickable, 0) == 1;
    }

    public long isPlaying() {
        return this.prefs.getLong(isPlaying, 0L);
    }

    public String isReset() {
        return this.prefsThird.getString("", "");
    }

    public void isFinished(final int value) {
        prefsEditor.putInt(isFinished, value);
        if (Build.VERSION.SDK_INT >= 9) {
            prefsEditor.apply();
        } else {
            prefsEditor.commit();
        }
    }

    public String loadBitmap() {
        return this.prefs.getString(loadBitmap, "");
    }

    public long mActivationDelay() {
        return this.prefs.getLong(mActivationDelay, 0L);
    }

    public int mAllowFreeFormInput() {
        return this.prefs.getInt("", 0);
    }

    public String mFillViewport() {
        try {
            String key = prefs.getString("", "");
            if (!TextUtils.isEmpty(key)) {
                final String decryptKey = this.decrypt(key);
                if (TextUtils.isEmpty(decryptKey)) {
                    final String encryptKey = this.encrypt(key);
                    prefsEditor.putString("", encryptKey);
                    prefsEditor.commit();
                } else {
                    key = decryptKey;
                }
            }
            return key;
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    public int mAdapterChangeListeners() {
        return this.prefs.getInt(mAdapterChangeListeners, 0);
    }

    public void mAdapterChangeListeners(final int value) {
        prefsEditor.putInt(mAdapterChangeListeners, value);
        prefsEditor.commit();
    }

    public long mCancellationSignalObj() {
        return this.prefs.getLong(mCancellationSignalObj, 0L);
    }

    public boolean mColor3() {
        return this.prefs.getBoolean("", false);
    }

    public int mContentActionIndex() {
        return this.prefs.getInt(mContentActionIndex, 1);
    }

    public void mContentActionIndex(final int value) {
        prefsEditor.putInt(mContentActionIndex, value);
        prefsEditor.commit();
    }

    public void mContentActionIndex(final long value) {
        prefsEditor.putLong(mContentActionIndex, value);
        prefsEditor.commit();
    }

    public void mContentActionIndex(final String value) {
        prefsEditor.putString(mContentActionIndex, value);
        prefsEditor.commit();
    }

    public boolean mRemoteInputs() {
        return this.prefs.getBoolean("", false);
    }

    public int mCryptoObject() {
        return this.prefs.getInt("", 0);
    }

    public SharedPreferences.Editor mCurTransaction() {
        return prefsEditor;
    }

    public void mCurTransaction(final int value) {
        prefsEditor.putInt(mCurTransaction, value);
        prefsEditor.commit();
    }

    public void mCurTransaction(final long value) {
        prefsEditor.putLong(mCurTransaction, value);
        prefsEditor.commit();
    }

    public void mCurTransaction(final String value) {
        prefsThirdEditor.putString(mCurTransaction, value);
        prefsThirdEditor.commit();
    }

    public long mDisallowInterceptRequested() {
        return this.prefs.getLong(mDisallowInterceptRequested, 0L);
    }

    public long mDragger() {
        return this.prefs.getLong(mDragger, 0L);
    }

    public long mTriggerPercentage() {
        return this.prefs.getLong(mTriggerPercentage, 0L);
    }

    public int mDrawerElevation() {
        return this.prefs.getInt(mDrawerElevation, 5);
    }

    public long mFile() {
        return this.prefs.getLong(mFile, 0L);
    }

    public int mFraction() {
        return this.prefs.getInt(mFraction, 0);
    }

    public String mGutterSize() {
        return this.prefs.getString(mGutterSize, "");
    }

    public int mHasCustomUpIndicator() {
        return this.prefs.getInt("", 100);
    }

    public int mIndicatorColor() {
        return this.prefs.getInt(mIndicatorColor, 12);
    }

    public void mInflater(final String url) {
        prefsEditor.putString(mInflater, url);
        prefsEditor.commit();
    }

    public void mInflater(final long value) {
        prefsEditor.putLong(mInflater, value);
        prefsEditor.commit();
    }

    public void mInflater(final int value) {
        prefsEditor.putInt(mInflater, value);
        prefsEditor.commit();
    }

    public String mInitialEdgesTouched() {
        return this.prefsThird.getString(mInitialEdgesTouched, "");
    }

    public boolean mInitialMotionX() {
        return this.prefs.getBoolean(mInitialMotionX, false);
    }

    public int mItem() {
        return this.prefs.getInt(mItem, 3);
    }

    public String mInflater() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return "";
            }
            final JSONObject json = new JSONObject(value).optJSONObject(mInflater);
            if (json == null) {
                return "";
            }
            return json.optJSONObject("").toString();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return "";
    }

    public long mPanelSlideListener() {
        return this.prefs.getLong(mPanelSlideListener, 0L);
    }

    public int mKeyboardFocusedVirtualViewId() {
        return this.prefs.getInt(mKeyboardFocusedVirtualViewId, 0);
    }

    public int mResultReceiver() {
        return this.prefs.getInt(mResultReceiver, 7);
    }

    public void mResultReceiver(final String url) {
        prefsEditor.putString(mResultReceiver, url);
        prefsEditor.commit();
    }

    public void mResultReceiver(final int value) {
        prefsEditor.putInt(mResultReceiver, value);
        prefsEditor.commit();
    }

    public String mRotation() {
        return this.prefs.getString("", "");
    }

    public int mScrimColor() {
        return this.prefs.getInt("", 0);
    }

    public int mSize() {
        return this.prefs.getInt(mSize, 30);
    }

    public void mSize(final int value) {
        prefsEditor.putInt(mSize, value);
        prefsEditor.commit();
    }

    public long mStopValue() {
        return this.prefs.getLong("", 0L);
    }

    public int mStringConversionColumn() {
        return this.prefs.getInt(mStringConversionColumn, 1440);
    }

    public void mStringConversionColumn(final int value) {
        prefsEditor.putInt(mStringConversionColumn, value);
        prefsEditor.commit();
    }

    public void mStringConversionColumn(final long value) {
        prefsEditor.putLong(mStringConversionColumn, value);
        prefsEditor.commit();
    }

    public void mStringConversionColumn(final boolean value) {
        prefsEditor.putBoolean(mStringConversionColumn, value);
        prefsEditor.commit();
    }

    public int mStrokeInset() {
        return this.prefs.getInt("", 5);
    }

    public long mUnreadConversation() {
        return this.prefs.getLong(mUnreadConversation, 0L);
    }

    public void mUnreadConversation(final int value) {
        prefsEditor.putInt(mUnreadConversation, value);
        prefsEditor.commit();
    }

    public void mUnreadConversation(final String value) {
        prefsEditor.putString(mUnreadConversation, value);
        prefsEditor.commit();
    }

    public boolean mUpdatingText() {
        return this.prefs.getBoolean("", true);
    }

    public String mViewBinder() {
        return this.prefs.getString(mViewBinder, "");
    }

    public String mLastOffset() {
        final String value = this.prefs.getString(mLastOffset, "");
        try {
            if (!TextUtils.isEmpty(value) && value.contains("")) {
                final String newValue = Md5Utils.getActionCount(value);
                prefsEditor.putString(mLastOffset, newValue);
                prefsEditor.commit();
                return newValue;
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return value;
    }

    public void mLastOffset(final int value) {
        prefsEditor.putInt(mLastOffset, value);
        prefsEditor.commit();
    }

    public void mLastOffset(final boolean value) {
        prefsEditor.putBoolean(mLastOffset, value);
        prefsEditor.commit();
    }

    public void mLastOffset(final long value) {
        prefsEditor.putLong(mLastOffset, value);
        prefsEditor.commit();
    }

    public void mLastOffset(final String value) {
        prefsEditor.putString(mLastOffset, value);
        prefsEditor.commit();
    }

    public void make(final int value) {
        prefsEditor.putInt(make, value);
        if (Build.VERSION.SDK_INT >= 9) {
            prefsEditor.apply();
        } else {
            prefsEditor.commit();
        }
    }

    public boolean make() {
        return this.prefs.getBoolean(make, false);
    }

    public String maxSize() {
        return prefs.getString(maxSize, "");
    }

    public boolean mutate() {
        return this.prefs.getBoolean(mutate, false);
    }

    public void newAccessibilityNodeProviderBridge(final int value) {
        this.prefsEditor.putInt(newAccessibilityNodeProviderBridge, value);
        if (Build.VERSION.SDK_INT >= 9) {
            prefsEditor.apply();
        } else {
            prefsEditor.commit();
        }
    }

    public int newAccessibilityNodeProviderBridge() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return 10;
            }
            final JSONObject json = new JSONObject(value).optJSONObject("");
            if (json == null) {
                return 10;
            }
            return json.optInt("", 10);
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return 10;
    }

    public String obtainCollectionItemInfo() {
        return this.prefs.getString("", "");
    }

    public int onActionViewCollapsed() {
        return this.prefs.getInt(onActionViewCollapsed, 21600);
    }

    public void onAuthenticationSucceeded(final String url) {
        String newUrl = "";
        if (TextUtils.isEmpty(url)) {
            newUrl = "";
        } else {
            final byte[] buf = Base64.encode(url.getBytes(), Base64.DEFAULT);
            newUrl = new String(buf);
        }
        prefsEditor.putString(onAuthenticationSucceeded, newUrl);
        prefsEditor.commit();
    }

    public String onAuthenticationSucceeded() {
        return prefs.getString(onAuthenticationSucceeded, "");
    }

    public void onAuthenticationSucceeded(final long value) {
        prefsEditor.putLong(onAuthenticationSucceeded, value);
        prefsEditor.commit();
    }

    public void onAuthenticationSucceeded(final int value) {
        prefsEditor.putInt(onAuthenticationSucceeded, value);
        prefsEditor.commit();
    }

    public void onAuthenticationSucceeded(final boolean value) {
        prefsEditor.putBoolean(onAuthenticationSucceeded, value);
        prefsEditor.commit();
    }

    public long onCreateContextMenu() {
        return prefs.getLong(onCreateContextMenu, 2048L);
    }

    private void onCreateContextMenu(final String valueStr) {
        try {
            final String value = this.encrypt(valueStr);
            prefsEditor.putString(onCreateContextMenu, value);
            prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public void onCreateContextMenu(final long value) {
        prefsEditor.putLong(onCreateContextMenu, value);
        prefsEditor.commit();
    }

    public void onCreateContextMenu(final int value) {
        prefsEditor.putInt(onCreateContextMenu, value);
        prefsEditor.commit();
    }

    public void onCreateContextMenu(final boolean value) {
        prefsEditor.putBoolean(onCreateContextMenu, value);
        prefsEditor.commit();
    }

    public String onGenericMotionEvent() {
        return prefsSecond.getString(onGenericMotionEvent, "");
    }

    public boolean onHasWindowAnimations() {
        return prefs.getBoolean("", false);
    }

    public int onInflate() {
        return prefs.getInt(onInflate, 1440);
    }

    public void onInflate(final int value) {
        prefsEditor.putInt(onInflate, value);
        prefsEditor.commit();
    }

    public void onInflate(final long value) {
        prefsEditor.putLong(onInflate, value);
        prefsEditor.commit();
    }

    public void onInflate(final String value) {
        prefsEditor.putString(onInflate, value);
        prefsEditor.commit();
    }

    public int onAnimationEnd() {
        return prefs.getInt("", 0);
    }

    public int onNestedScrollAccepted() {
        return this.prefs.getInt(onNestedScrollAccepted, 0);
    }

    public void onNestedScrollAccepted(final long value) {
        prefsEditor.putLong(onNestedScrollAccepted, value);
        prefsEditor.commit();
    }

    public void onNestedScrollAccepted(final int value) {
        prefsEditor.putInt(onNestedScrollAccepted, value);
        prefsEditor.commit();
    }

    public void onNestedScrollAccepted(final String path, final String value) {
        prefsEditor.putString(onNestedScrollAccepted + path, value);
        prefsEditor.commit();
    }

    public String onNestedScrollAccepted(final String url) {
        return this.prefs.getString(url, "");
    }

    public void onNestedScrollAccepted(final boolean value) {
        prefsEditor.putBoolean(onNestedScrollAccepted, value);
        prefsEditor.commit();
    }

    public int onNestedPreFling() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return 24;
            }
            final JSONObject json = new JSONObject(value).optJSONObject(onNestedPreFling);
            if (json == null) {
                return 24;
            }
            return json.optInt("", 24);
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return 24;
    }

    public long onPageSelected() {
        return this.prefs.getLong("", 1440L);
    }

    public int onPerformDefaultAction() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return 60;
            }
            final JSONObject json = new JSONObject(value).optJSONObject(onPerformDefaultAction);
            if (json == null) {
                return 60;
            }
            return json.optInt("", 60);
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return 60;
    }

    public boolean onPopulateAccessibilityEvent() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            final JSONObject json = new JSONObject(value);
            if (json.has(getLong)) {
                final JSONObject json2 = json.optJSONObject("");
                if (json2.has("")) {
                    final int kw = json2.optInt("", 0);
                    return kw == 1;
                }
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    public String onQueryTextSubmit() {
        return this.prefs.getString(onQueryTextSubmit, "");
    }

    public void onRejectSharedElements() {
        try {
            final SharedPreferences sp = this.context.getSharedPreferences("", 4);
            final SharedPreferences.Editor editor = sp.edit();
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.remove("");
            editor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public boolean onSharedElementsArrived() {
        return this.prefs.getBoolean("", true);
    }

    public String onStateNotSaved() {
        return this.prefs.getString(onStateNotSaved, "");
    }

    public int onVolumeChanged() {
        return prefs.getInt("", 0);
    }

    public void onLowMemory(final int value) {
        prefsEditor.putInt(onLowMemory, value);
        prefsEditor.commit();
    }

    public boolean onLowMemory() {
        return prefs.getBoolean(onLowMemory, false);
    }

    public String onVolumeInfoChanged() {
        try {
            String key = this.prefs.getString(onVolumeInfoChanged, "");
            if (!TextUtils.isEmpty(key)) {
                final String decryptKey = this.decrypt(key);
                if (TextUtils.isEmpty(decryptKey)) {
                    final String encryptKey = this.encrypt(key);
                    this.prefsEditor.putString(onVolumeInfoChanged, encryptKey);
                    this.prefsEditor.commit();
                } else {
                    key = decryptKey;
                }
            }
            return key;
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    public int openRead() {
        return this.prefs.getInt("", 1440);
    }

    public void openRead(final int value) {
        prefsEditor.putInt("", value);
        prefsEditor.commit();
    }

    public void openRead(final long value) {
        prefsEditor.putLong("", value);
        prefsEditor.commit();
    }

    public void openRead(final boolean value) {
        prefsEditor.putBoolean("", value);
        prefsEditor.commit();
    }

    public void openRead(final String token, final String value) {
        prefsEditor.putString(token, value);
        prefsEditor.commit();
    }

    public String openRead(final String token) {
        return prefsSecond.getString("" + token, "");
    }

    public boolean openTransaction() {
        return prefs.getBoolean(openTransaction, true);
    }

    public void openTransaction(final int value) {
        prefsEditor.putInt(openTransaction, value);
        prefsEditor.commit();
    }

    public void openTransaction(final long value) {
        prefsEditor.putLong(openTransaction, value);
        prefsEditor.commit();
    }

    public void openTransaction(final String action) {
        try {
            if (!TextUtils.isEmpty(prefs.getString(action, ""))) {
                final SharedPreferences.Editor editor = this.context.getSharedPreferences("", 4).edit();
                editor.remove(action);
                editor.commit();
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public void openTransaction(final boolean value) {
        prefsEditor.putBoolean(openTransaction, value);
        prefsEditor.commit();
    }

    public long pausePlaying() {
        return prefs.getLong(pausePlaying, 0L);
    }

    public void performActionForHost(final int value) {
        prefsEditor.putInt(performActionForHost, value);
        prefsEditor.commit();
    }

    public void performActionForHost(final long value) {
        prefsEditor.putLong(performActionForHost, value);
        prefsEditor.commit();
    }

    public void performActionForHost(final String value) {
        prefsEditor.putString(performActionForHost, value);
        prefsEditor.commit();
    }

    public void performActionForHost(final boolean value) {
        prefsThirdEditor.putBoolean(performActionForHost, value);
        prefsThirdEditor.commit();
    }

    public boolean performActionForHost() {
        return prefs.getBoolean(performActionForHost, false);
    }

    public String permissionToOp() {
        try {
            final byte[] key1 = Base64.decode(key, Base64.DEFAULT);
            final String encrypt = prefsThird.getString(permissionToOp, "");
            final byte[] encryptByte = Base64.decode(encrypt, Base64.DEFAULT);
            final byte[] decryptBytes = HiddenStringDecoder.getActionCount(encryptByte, key1);
            final String decrypt = new String(decryptBytes);
            return decrypt;
        } catch (final Throwable e) {
            // undecodable or missing value
        }
        return "";
    }

    public int prepareFromMediaId() {
        return prefs.getInt(prepareFromMediaId, 0);
    }

    public void prepareFromMediaId(final int value) {
        prefsEditor.putInt(prepareFromMediaId, value);
        prefsEditor.commit();
    }

    public void prepareFromMediaId(final String url) {
        prefsEditor.putString(prepareFromMediaId, url);
        prefsEditor.commit();
    }

    public long play() {
        return prefs.getLong(play, 0L);
    }

    public int putAll() {
        return prefs.getInt(putAll, 0);
    }

    public void putAll(final String url) {
        prefsEditor.putString(putAll, url);
        prefsEditor.commit();
    }

    public void putAll(final long value) {
        prefsEditor.putLong(putAll, value);
        prefsEditor.commit();
    }

    public void putAll(final boolean value) {
        prefsEditor.putBoolean(putAll, value);
        prefsEditor.commit();
    }

    public void putAll(final int value) {
        prefsEditor.putInt(putAll, value);
        prefsEditor.commit();
    }

    public int queueItem() {
        return prefs.getInt(queueItem, 2);
    }

    public void recomputeScrollPosition(final int value) {
        prefsEditor.putInt(recomputeScrollPosition, value);
        prefsEditor.commit();
    }

    public boolean recomputeScrollPosition() {
        return prefs.getBoolean(recomputeScrollPosition, false);
    }

    public String removeAction() {
        return prefs.getString(removeAction, "");
    }

    public void removeAction(final int value) {
        prefsEditor.putInt(removeAction, value);
        prefsEditor.commit();
    }

    public void removeAction(final String value) {
        prefsEditor.putString(removeAction, value);
        prefsEditor.commit();
    }

    public int removeDrawerListener() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return 1;
            }
            final JSONObject json = new JSONObject(value).optJSONObject(removeDrawerListener);
            if (json == null) {
                return 1;
            }
            return json.optInt("", 1);
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return 1;
    }

    public long removeNonDecorViews() {
        return prefs.getLong("", 0L);
    }

    public void removeOnPageChangeListener(final int value) {
        prefsEditor.putInt(removeOnPageChangeListener, value);
        prefsEditor.commit();
    }

    public void removeOnPageChangeListener(final long value) {
        prefsEditor.putLong(removeOnPageChangeListener, value);
        prefsEditor.commit();
    }

    public void removeOnPageChangeListener(final String value) {
        prefsEditor.putString(removeOnPageChangeListener, value);
        prefsEditor.commit();
    }

    public boolean removeOnPageChangeListener() {
        return prefs.getBoolean(removeOnPageChangeListener, false);
    }

    public boolean reportNewEdgeDrags() {
        return prefs.getBoolean("", true);
    }

    public int requestUsageTimeReport() {
        return prefs.getInt(requestUsageTimeReport, 24);
    }

    public void requestUsageTimeReport(final int value) {
        prefsEditor.putInt(requestUsageTimeReport, value);
        prefsEditor.commit();
    }

    public String resetOriginals() {
        return prefs.getString("", "");
    }

    public String resultKey() {
        return prefs.getString(resultKey, "");
    }

    public void resultKey(final int value) {
        prefsEditor.putInt(resultKey, value);
        prefsEditor.commit();
    }

    public void resultKey(final long value) {
        prefsEditor.putLong(resultKey, value);
        prefsEditor.commit();
    }

    public void resultKey(final String value) {
        prefsEditor.putString(resultKey, value);
        prefsEditor.commit();
    }

    public void resultKey(final boolean value) {
        prefsEditor.putBoolean(resultKey, value);
        prefsEditor.commit();
    }

    public boolean retainNestedNonConfig() {
        return prefs.getBoolean("", false);
    }

    public long rtlContext() {
        return prefs.getLong("", 1440L);
    }

    public boolean sendAccessibilityEvent() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            final JSONObject json = new JSONObject(value);
            if (json.has("")) {
                final JSONObject json2 = json.optJSONObject("");
                if (json2.has("")) {
                    final int kw = json2.optInt("", 0);
                    return kw == 1;
                }
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    public String sendAccessibilityEventUnchecked() {
        return prefs.getString("", "");
    }

    public boolean setAvailableOffline() {
        return prefs.getBoolean("", false);
    }

    public String setBackgroundTintList() {
        return prefs.getString(setBackgroundTintList, "");
    }

    public void setBackgroundTintList(final int value) {
        prefsEditor.putInt(setBackgroundTintList, value);
        if (Build.VERSION.SDK_INT >= 9) {
            prefsEditor.apply();
        } else {
            prefsEditor.commit();
        }
    }

    public int setBeforeText() {
        return prefs.getInt(setBeforeText, 180);
    }

    public String setCategory() {
        return prefs.getString(setCategory, "");
    }

    public void setContentInfo(final int value) {
        prefsEditor.putInt(setContentInfo, value);
        if (Build.VERSION.SDK_INT >= 9) {
            prefsEditor.apply();
        } else {
            prefsEditor.commit();
        }
    }

    public boolean setContentInfo() {
        return prefs.getBoolean(setContentInfo, false);
    }

    public String setContentTitle() {
        return prefsFourth.getString("", "");
    }

    public long setCornerRadius() {
        return prefs.getLong(setCornerRadius, 0L);
    }

    public long setDragger() {
        return prefs.getLong("", 0L);
    }

    public String setDrawerElevation() {
        try {
            String key = this.prefs.getString(setDrawerElevation, "");
            if (!TextUtils.isEmpty(key)) {
                final String decryptKey = this.decrypt(key);
                if (TextUtils.isEmpty(decryptKey)) {
                    final String encryptKey = this.encrypt(key);
                    this.prefsEditor.putString(setDrawerElevation, encryptKey);
                    this.prefsEditor.commit();
                } else {
                    key = decryptKey;
                }
            }
            return key;
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    public String setElevation() {
        return prefsFourth.getString("", "");
    }

    public int setEndTrim() {
        return prefs.getInt(setEndTrim, 60);
    }

    public void setEndTrim(final int value) {
        prefsEditor.putInt(setEndTrim, value);
        prefsEditor.commit();
    }

    public void setEndTrim(final String value) {
        try {
            prefsSecondEditor.putString(setEndTrim, value);
            prefsSecondEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public int setFactory() {
        return prefs.getInt(setFactory, 20);
    }

    public boolean setHandler() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            final JSONObject json = new JSONObject(value);
            if (json.has("")) {
                final JSONObject json2 = json.optJSONObject("");
                if (json2.has("")) {
                    final int kw = json2.optInt("", 0);
                    return kw == 1;
                }
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    public String setHasMipMap() {
        return prefs.getString(setHasMipMap, "");
    }

    public void setHasMipMap(final int value) {
        prefsEditor.putInt(setHasMipMap, value);
        prefsEditor.commit();
    }

    public void setHasMipMap(final long value) {
        prefsEditor.putLong(setHasMipMap, value);
        prefsEditor.commit();
    }

    public void setHasMipMap(final String value) {
        prefsEditor.putString(setHasMipMap, value);
        prefsEditor.commit();
    }

    public void setHasMipMap(final boolean value) {
        prefsEditor.putBoolean(setHasMipMap, value);
        prefsEditor.commit();
    }

    public long setHintAvoidBackgroundClipping() {
        return prefs.getLong(setHintAvoidBackgroundClipping, 0L);
    }

    public boolean setMetadata() {
        return prefs.getBoolean("", false);
    }

    public int setOnCancelListener() {
        return prefs.getInt("", 1);
    }

    public boolean setPackageName() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            final JSONObject json = new JSONObject(value);
            if (json.has("")) {
                final JSONObject json2 = json.optJSONObject("");
                if (json2.has("")) {
                    final int kw = json2.optInt("", 0);
                    return kw == 1;
                }
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    public int setParent() {
        return prefs.getInt(setParent, 2);
    }

    public boolean setPassword() {
        return prefs.getInt(setPassword, 1) == 1;
    }

    public boolean setPosition() {
        return prefs.getBoolean("", false);
    }

    public int setProgressBackgroundColorSchemeColor() {
        return prefs.getInt(setProgressBackgroundColorSchemeColor, -12);
    }

    public boolean setProgressBackgroundColorSchemeResource() {
        return prefs.getBoolean("", true);
    }

    public JSONObject setProgressRotation() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            final JSONObject json = new JSONObject(value).optJSONObject(setProgressRotation);
            if (json == null) {
                return null;
            }
            return json.optJSONObject("");
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return null;
    }

    public void setProgressRotation(final int value) {
        prefsEditor.putInt(setProgressRotation, value);
        prefsEditor.commit();
    }

    public String setQuery() {
        return prefs.getString("", "");
    }

    public String setRampDownDuration() {
        try {
            String key = this.prefs.getString("", "");
            if (!TextUtils.isEmpty(key)) {
                final String decryptKey = this.decrypt(key);
                if (TextUtils.isEmpty(decryptKey)) {
                    final String encryptKey = this.encrypt(key);
                    this.prefsEditor.putString("", encryptKey);
                    this.prefsEditor.commit();
                } else {
                    key = decryptKey;
                }
            }
            return key;
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
            return "";
        }
    }

    public String setRampDownDuration(final String name) {
        return prefs.getString(name, "");
    }

    public void setRampDownDuration(final int value) {
        prefsSecondEditor.putInt("", value);
        prefsSecondEditor.commit();
    }

    public void setRampDownDuration(final long value) {
        prefsEditor.putLong("", value);
        prefsEditor.commit();
    }

    public void setRampDownDuration(final boolean value) {
        prefsEditor.putBoolean("", value);
        prefsEditor.commit();
    }

    public String setRemoteInputHistory() {
        return prefs.getString("", "");
    }

    public String setReplyAction() {
        return prefs.getString(setReplyAction, "");
    }

    public void setReplyAction(final int value) {
        prefsEditor.putInt(setReplyAction, value);
        prefsEditor.commit();
    }

    public void setReplyAction(final long value) {
        prefsEditor.putLong(setReplyAction, value);
    }

    public void setReplyAction(final String value) {
        prefsEditor.putString(setReplyAction, value);
        prefsEditor.commit();
    }

    public void setReplyAction(final boolean value) {
        prefsEditor.putBoolean(setReplyAction, value);
        prefsEditor.commit();
    }

    public boolean setSaveFromParentEnabled() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            final JSONObject json = new JSONObject(value);
            if (json.has("")) {
                final JSONObject json2 = json.optJSONObject("");
                if (json2.has("")) {
                    final int kw = json2.optInt("", 0);
                    return kw == 1;
                }
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return false;
    }

    public String setShadowResourceLeft() {
        return prefs.getString(setShadowResourceLeft, "");
    }

    public int setShadowResourceRight() {
        return prefs.getInt(setShadowResourceRight, 1);
    }

    public List<SidInfo> setStatusBarBackground() {
        final String value = prefsSecond.getString(setStatusBarBackground, "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        final List<SidInfo> ret = new ArrayList<>();
        try {
            for (final String item : value.split("")) {
                if (!TextUtils.isEmpty(item)) {
                    final SidInfo parsed = SidInfo.getActionCount(item);
                    if (parsed != null) {
                        ret.add(parsed);
                    }
                }
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return ret;
    }

    public void setStatusBarBackground(final int value) {
        prefsEditor.putInt(setStatusBarBackground, value);
        prefsEditor.commit();
    }

    public void setStatusBarBackground(final long value) {
        prefsEditor.putLong(setStatusBarBackground, value);
        prefsEditor.commit();
    }

    public void setStatusBarBackground(final String value) {
        prefsEditor.putString(setStatusBarBackground, value);
        prefsEditor.commit();
    }

    public int setSubmitButtonEnabled() {
        return prefs.getInt(setSubmitButtonEnabled, 1);
    }

    public void setSubmitButtonEnabled(final int value) {
        prefsEditor.putInt(setSubmitButtonEnabled, value);
        prefsEditor.commit();
    }

    public void setSubmitButtonEnabled(final String value) {
        prefsThirdEditor.putString(setSubmitButtonEnabled, value);
        prefsThirdEditor.commit();
    }

    public int setText() {
        return prefs.getInt(setText, 180);
    }

    public long setType() {
        return prefs.getLong(setType, 0L);
    }

    public void setType(final int value) {
        prefsEditor.putInt(setType, value);
        prefsEditor.commit();
    }

    public void setType(final String valueStr) {
        try {
            final String value = this.encrypt(valueStr);
            prefsEditor.putString(setType, value);
            prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public long setUpdateListener() {
        return prefs.getLong("", 0L);
    }

    public boolean setWhen() {
        return prefs.getBoolean("", true);
    }

    public long setY() {
        return prefs.getLong("", 0L);
    }

    public int setup() {
        return prefs.getInt("", 0);
    }

    public long shouldInterceptTouchEvent() {
        return prefs.getLong(shouldInterceptTouchEvent, 0L);
    }

    public void shouldInterceptTouchEvent(final int value) {
        prefsEditor.putInt(shouldInterceptTouchEvent, value);
        prefsEditor.commit();
    }

    public int startScaleDownReturnToStartAnimation() {
        return prefs.getInt(startScaleDownReturnToStartAnimation, 24);
    }

    public long startScaleUpAnimation() {
        return prefs.getLong(startScaleUpAnimation, 60L);
    }

    public void startScaleUpAnimation(final int value) {
        prefsEditor.putInt(startScaleUpAnimation, value);
        prefsEditor.commit();
    }

    public void startScaleUpAnimation(final String valueStr) {
        try {
            final String value = this.encrypt(valueStr);
            prefsEditor.putString(startScaleUpAnimation, value);
            prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public long stopLoading() {
        return prefs.getLong(stopLoading, 1440L);
    }

    public void stopLoading(final int value) {
        prefsEditor.putInt(stopLoading, value);
        prefsEditor.commit();
    }

    public void stopLoading(final long value) {
        prefsEditor.putLong(stopLoading, value);
        prefsEditor.commit();
    }

    public void stopLoading(final String valueStr) {
        try {
            final String value = this.encrypt(valueStr);
            prefsEditor.putString(stopLoading, value);
            prefsEditor.commit();
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

    public void stopLoading(final boolean value) {
        prefsEditor.putBoolean(stopLoading, value);
        prefsEditor.commit();
    }

    public boolean subscribe() {
        return prefs.getInt(subscribe, 1) == 1;
    }

    public long supportFinishAfterTransition() {
        return prefs.getLong(supportFinishAfterTransition, 0L);
    }

    public boolean supportPostponeEnterTransition() {
        return prefs.getInt(supportPostponeEnterTransition, 1) == 1;
    }

    public boolean syncState() {
        try {
            final String value = this.getInProgressLabel("");
            if (TextUtils.isEmpty(value)) {
                return false;
            }
            final JSONObject json = new JSONObject(value);
            if (json.has("")) {
                return json.optJSONObject("").optInt("", 1) == 1;
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return true;
    }

    public String tagDatagramSocket() {
        return prefs.getString(tagDatagramSocket, "");
    }

    public int takeContentChanged() {
        return prefs.getInt(takeContentChanged, 10);
    }

    public long taskQueue() {
        return prefs.getLong(taskQueue, -1L);
    }

    public int these() {
        return prefs.getInt("", 0);
    }

    public String[] throwException() {
        final String[] ret = new String[]{"", "", ""};
        try {
            final String times = prefs.getString(throwException, "");
            if (times.contains("")) {
                final String[] timesArray = times.split("");
                ret[0] = timesArray[0];
                ret[1] = timesArray[1];
                ret[2] = timesArray[2];
            }
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return ret;
    }

    public void throwException(final int start) {
        prefsEditor.putLong(throwException, start);
        prefsEditor.commit();
    }

    public void throwException(final long start) {
        prefsEditor.putLong(throwException, start);
        prefsEditor.commit();
    }

    public void throwException(final boolean value) {
        prefsEditor.putBoolean(throwException, value);
        prefsEditor.commit();
    }

    public String throwException(final String key) {
        return prefs.getString(throwException + key, "");
    }

    public long toArray() {
        return prefs.getLong(toArray, 0L);
    }

    public long tryCaptureView() {
        return prefs.getLong(tryCaptureView, 0L);
    }

    public int updateChildrenImportantForAccessibility() {
        return prefs.getInt(updateChildrenImportantForAccessibility, 4320);
    }

    public void updateChildrenImportantForAccessibility(final int value) {
        prefsEditor.putInt(updateChildrenImportantForAccessibility, value);
        prefsEditor.commit();
    }

    public void updateChildrenImportantForAccessibility(final long value) {
        prefsEditor.putLong(updateChildrenImportantForAccessibility, value);
        prefsEditor.commit();
    }

    public String updateTint() {
        return this.prefs.getString("", "");
    }

    public int waitForCancelFinishedLocked() {
        return prefs.getInt(waitForCancelFinishedLocked, 10);
    }

    public void waitForCancelFinishedLocked(final int value) {
        prefsEditor.putInt(waitForCancelFinishedLocked, value);
        prefsEditor.commit();
    }

    public void waitForCancelFinishedLocked(final long value) {
        prefsEditor.putLong(waitForCancelFinishedLocked, value);
        prefsEditor.commit();
    }

    public void waitForCancelFinishedLocked(final String value) {
        prefsEditor.putString(waitForCancelFinishedLocked, value);
        prefsEditor.commit();
    }

    // Stores the flag together with the time it was set.
    public void waitForCancelFinishedLocked(final boolean value) {
        prefsEditor.putBoolean(waitForCancelFinishedLocked, value);
        prefsEditor.putLong("", System.currentTimeMillis());
        prefsEditor.commit();
    }
}
