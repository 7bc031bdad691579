/*
 * Wraps a WebView in a FrameLayout together with an inflated layout that holds a thin progress bar
 * above the page body. Inner client classes handle page loading, URL routing, JavaScript alerts,
 * geolocation prompts and a bridge that lets a page close its Activity. Constructors read
 * styleable attributes, then initLayout inflates the views and calls initWebView, so webView and
 * progressContainer exist before any public method runs. While a page loads, CustomWebChromeClient
 * runs a Timer task that moves a displayed progress value toward the real one and posts to
 * handler2 for view changes; resetProgress ends each cycle. The host context must be an Activity,
 * because inflation, window progress and the bridge all cast it.
 */
package com.elteto.leheyonghu.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.interfaces.OnStringResultListener;
import com.elteto.leheyonghu.interfaces.OnTextReceivedListener;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CustomWebView extends FrameLayout {

    /**
     * Static, so every instance shares these values. progress holds the mapped 75..100 value and
     * fakeProgress the value the bar currently shows; fakeProgress only changes inside
     * synchronized (lock).
     */
    public static int progress, fakeProgress;
    /**
     * How far fakeProgress moves per timer tick; at 350 ms per tick, covering 50 points takes 10
     * ticks, or 3.5 s.
     */
    public static int progressStep = 5;

    public WebView webView;
    public RelativeLayout progressContainer;
    public LoadingProcessView loadingView;
    public LayoutInflater inflater;
    public TypedArray attributes;
    /**
     * Bar height in dp, converted with density; at density 2.0 the bar is 6 px tall.
     */
    public int progressHeightDp = 3;
    public float density;
    public Context context;
    public OnTextReceivedListener titleListener;
    public OnStringResultListener pageFinishedListener;
    public RelativeLayout webBody;
    public TimerTask progressTask = null;
    /**
     * True while a timer cycle is scheduled, so onProgressChanged schedules the task only once per
     * cycle.
     */
    public boolean progressStarted = false;
    public boolean progressHidden = false;
    public Timer timer = new Timer();
    public Object lock = new Object();
    /**
     * resourceLoaded is cleared at page start and set by any loaded resource. showWebOnFinish is
     * set by a loaded resource and cleared after each onPageFinished. Together they decide whether
     * the WebView is visible at finish and after errors.
     */
    public boolean resourceLoaded, showWebOnFinish;
    public boolean progressBarVisible = true;
    /**
     * Time of the last ACTION_DOWN, read by the touch filter in initWebView.
     */
    public long lastTouchTime = 0;

    {
        // unused handler instance
        new Handler() {
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Bound to the thread that constructs the view, normally the UI thread, so the timer task and
     * the chrome client post view changes here. what 0 ends a load by hiding the bar and showing
     * the page body; what 1 redraws the bar and keeps the body hidden while loading continues.
     */
    public Handler handler2 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    if (progressContainer != null) {
                        progressContainer.setVisibility(View.GONE);
                        webBody.setVisibility(View.VISIBLE);
                    }
                    progressHidden = false;
                    break;
                case 1:
                    if (loadingView != null) {
                        loadingView.invalidate();
                        webBody.setVisibility(View.GONE);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Reads styleable index 1 into progressBarVisible before initLayout runs, because initLayout
     * sizes the bar from that flag.
     */
    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomWebView);
        progressBarVisible = attributes.getBoolean(1, true);
        attributes.getBoolean(0, true);
        initLayout();
    }

    /**
     * Same setup as the three-argument constructor; this is the form used when the view is
     * inflated from XML.
     */
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomWebView);
        progressBarVisible = attributes.getBoolean(1, true);
        attributes.getBoolean(0, true);
        initLayout();
    }

    /**
     * Without attributes, progressBarVisible keeps its default of true.
     */
    public CustomWebView(Context context) {
        super(context);
        this.context = context;
        initLayout();
    }

    public void loadHtml(String content) {
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void reload() {
        webView.reload();
    }

    /**
     * Must run after initLayout has found webView, and it installs the clients before the
     * settings. It also registers JsInterface under the name msy, so page scripts can call
     * msy.backToAndroid().
     */
    @SuppressLint("JavascriptInterface")
    public final void initWebView() {
        webView.setWebChromeClient(new CustomWebChromeClient());
        webView.setWebViewClient(new CustomWebViewClient());
        WebSettings webSetting = webView.getSettings();
        // Before KitKat, images stay off during the load and are switched on in onPageFinished;
        // from KitKat they load right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(context), "msy");
        webSetting.setAllowFileAccess(true);
        webSetting.setSaveFormData(true);
        webSetting.setGeolocationEnabled(true);
        // Geolocation data is stored in the app-private database directory.
        webSetting.setGeolocationDatabasePath(context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSetting.setDomStorageEnabled(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setBlockNetworkImage(false);
        webSetting.setBlockNetworkLoads(false);
        // A wide viewport plus overview mode lays pages out at their declared width and zooms out
        // to fit the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webView.setInitialScale(25);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.requestFocusFromTouch();
        webView.requestFocus();

        // swallow a second touch-down that follows within 300 ms
        webView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the WebView never sees that touch-down.
                // lastTouchTime is updated even on a swallowed touch: taps at 0, 250 and 500 ms
                // swallow both later ones, while taps at 0 and 350 ms both pass.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    long clickTime = System.currentTimeMillis();
                    if (clickTime - lastTouchTime < 300) {
                        lastTouchTime = clickTime;
                        return true;
                    }
                    lastTouchTime = clickTime;
                }
                return false;
            }
        });

    }

    public void stopLoading() {
        webView.stopLoading();
    }

    public void setOnBackBunttomClickListener(OnClickListener backListener) {

    }

    /**
     * Clears every stored cookie, session and persistent alike, then sets only
     * appdownloadpageskip=1 for url and syncs. Any exception is silently dropped, leaving cookies
     * as far as the steps had got.
     */
    public final void syncCookies(Context context, String url) {
        try {
            // createInstance must come before CookieSyncManager.getInstance().sync() below,
            // otherwise that call throws.
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            cookieManager.getCookie(url);
            StringBuilder cookieString = new StringBuilder();
            cookieString.append(String.format("appdownloadpageskip=%s", "1"));
            cookieManager.setCookie(url, cookieString.toString());
            CookieSyncManager.getInstance().sync();
            cookieManager.getCookie(url);
        } catch (Exception e) {
        }
    }

    public WebView getWebview() {
        return this.webView;
    }

    public void setCookie(String url) {
        syncCookies(context, url);
    }

    /**
     * Needs initLayout to have run. Hiding sets the height to 0 instead of using GONE, so the
     * container keeps its place in the RelativeLayout at zero size.
     */
    public void setProgressBarVisibility(boolean visibility) {
        progressBarVisible = visibility;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressContainer.getLayoutParams();
        if (progressBarVisible) {
            progressContainer.setVisibility(VISIBLE);
            params.height = (int) (progressHeightDp * density);
        } else {
            params.height = 0;
        }
        progressContainer.setLayoutParams(params);
    }

    public void setMenuVisibility(boolean visibility) {

    }

    public void setWebViewFocusable(boolean focusable) {
        webView.setFocusableInTouchMode(focusable);
    }

    public void setWebViewFocusableInTouchMode(boolean focusableInTouchMode) {
        webView.setFocusableInTouchMode(focusableInTouchMode);
    }

    public void setPageFinishedListener(OnStringResultListener listener) {
        pageFinishedListener = listener;
    }

    public void setTitleListener(OnTextReceivedListener listener) {
        titleListener = listener;
    }

    @SuppressLint("JavascriptInterface")
    public void addJsInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    /**
     * Hides the WebView when a page finishes or fails before any resource has loaded, and keeps
     * non-web URLs out of it.
     */
    public class CustomWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            resourceLoaded = true;
            showWebOnFinish = true;
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Cleared at each start so a later error or finish can tell whether this load produced
            // any resource. The body stays hidden until handler2 receives what 0.
            resourceLoaded = false;
            webBody.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The WebView is shown if a resource loaded since the last finish or since this start.
            // Otherwise it is hidden and loading stops; for example, a start with no
            // onLoadResource before finish leaves both flags false.
            if (!showWebOnFinish) {
                if (!resourceLoaded) {
                    webView.setVisibility(View.GONE);
                    view.stopLoading();
                } else {
                    webView.setVisibility(VISIBLE);
                }
            } else {
                webView.setVisibility(VISIBLE);
            }
            // Reset so the next finish counts through this flag only after a fresh resource load.
            showWebOnFinish = false;
            if (pageFinishedListener != null) {
                pageFinishedListener.onTextResult(url);
            }
            // On pre-KitKat devices, turns image loading on after the first finish, since
            // initWebView left it off there.
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only a failure before any resource has loaded hides the page; later errors leave it
            // visible.
            if (!resourceLoaded) {
                webView.setVisibility(View.GONE);
                view.stopLoading();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means the URL was handled here or dropped. Links ending in .apk and
            // URLs starting with tel go to an ACTION_VIEW Intent. URLs starting with http, which
            // covers https, load in the WebView, and every other scheme is ignored. startActivity
            // throws if no app handles the Intent.
            if (url.endsWith(".apk")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                return true;
            } else if (url.startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            } else if (url.startsWith("http") || url.startsWith("https")) {
                return false;
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Same rule as the older overload, for the request-based error callback.
            if (!resourceLoaded) {
                webView.setVisibility(View.GONE);
                view.stopLoading();
            }
        }
    }

    /**
     * Drives the progress bar, forwards page titles, turns JavaScript alerts into toasts and asks
     * the user about geolocation.
     */
    public class CustomWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Once real progress passes 30, each callback also posts what 1, keeping the body
            // hidden and redrawing the bar.
            if (newProgress > 30) {
                handler2.sendMessage(handler2.obtainMessage(1, "" + newProgress));
            }

            // One task is built per load cycle. resetProgress nulls it so the next cycle builds a
            // fresh one, since a cancelled TimerTask cannot be scheduled again.
            if (progressTask == null) {
                // advances the shown progress step by step, never past the real progress
                progressTask = new TimerTask() {

                    @Override
                    public void run() {
                        synchronized (lock) {
                            // Steps forward, then undoes the step if it would pass progress: with
                            // progress 77 and fakeProgress 75, the step to 80 is undone and the
                            // value stays 75. Drawing goes through handler2 because run executes
                            // on the Timer thread.
                            fakeProgress += progressStep;
                            if (fakeProgress <= progress && loadingView != null) {
                                loadingView.setProgress(fakeProgress, true);
                                handler2.sendMessage(handler2.obtainMessage(1, null));
                            } else {
                                fakeProgress -= progressStep;
                            }
                        }
                    }
                };
            }
            if (!progressStarted) {
                progressStarted = true;
                if (progressContainer != null && !progressHidden) {
                    progressContainer.setVisibility(View.VISIBLE);
                }
                // Starts 20 ms after the first callback of a cycle and ticks every 350 ms.
                timer.schedule(progressTask, 20, 350);
            }
            // Shift binds looser than addition, so this is (newProgress + 300) >> 2: 0 gives 75,
            // 60 gives 90, 99 gives 99, and only 100 gives 100.
            progress = newProgress + (300) >> 2;
            // A cycle ends when the displayed value reaches 95 or the real one reaches 100. Only a
            // real 100 fills the bar and posts what 0 to show the body, so a cycle that ends at 95
            // leaves the body hidden until a later callback.
            if (fakeProgress >= 95 || progress == 100) {
                resetProgress();
                if (newProgress == 100) {
                    if (loadingView != null) {
                        loadingView.setProgress(newProgress, false);
                    }
                    handler2.sendMessage(handler2.obtainMessage(0, null));
                }
                webView.requestFocus();
            }
            ((Activity) context).getWindow().setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            ToastUtils.showToast(context, message, Toast.LENGTH_SHORT);
            result.confirm();
            return true;

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titleListener != null) {
                titleListener.onTextReceived(title);
            }
        }

        /**
         * OK grants the origin for this request only, with retain set to false. Cancel and
         * dismissing the dialog both deny, so every way out of the dialog answers the callback.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            new AlertDialog.Builder(context)
                    .setMessage(origin)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }
    }

    /**
     * Cancels the timer task, fills the bar, zeroes the displayed value and clears the cycle state
     * under lock, so a tick already running finishes before the reset. It does not redraw; the
     * next handler2 message does.
     */
    public void resetProgress() {
        synchronized (lock) {
            if (progressTask != null) {
                progressTask.cancel();
            }
            if (loadingView != null) {
                loadingView.setProgress(100, false);
            }
            fakeProgress = 0;
            progressStarted = false;
            progressTask = null;
        }
    }

    public void goBack() {
        webView.goBack();
    }

    /**
     * Steps run in a fixed order. Density comes first because the bar height uses it, then
     * inflation and view lookups. The bar view goes in at index 0 so it sits beneath the
     * container's other children, and initWebView runs last because it needs webView.
     */
    public final void initLayout() {
        density = DensityUtils.getDensity(context);
        // The cast requires an Activity context.
        inflater = ((Activity) context).getLayoutInflater();
        RelativeLayout rootLayout = (RelativeLayout) inflater.inflate(R.layout.custom_webview, (ViewGroup) null);
        webView = (WebView) rootLayout.findViewById(R.id.webview);
        webBody = (RelativeLayout) rootLayout.findViewById(R.id.web_body);
        progressContainer = (RelativeLayout) rootLayout.findViewById(R.id.widget_process);
        loadingView = new LoadingProcessView(context);
        progressContainer.addView(loadingView, 0, new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressContainer.getLayoutParams();
        if (progressBarVisible) {
            progressContainer.setVisibility(VISIBLE);
            params.height = (int) (progressHeightDp * density);
        } else {
            params.height = 0;
        }
        progressContainer.setLayoutParams(params);
        addView(rootLayout);
        initWebView();
    }

    /**
     * Bridge object registered as msy; backToAndroid lets a page close the hosting Activity.
     */
    public class JsInterface {

        public Context context;

        public JsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void backToAndroid() {
            // Called from page JavaScript on a WebView background thread, not on the UI thread.
            if (context != null) {
                ((Activity) context).finish();
            }
        }
    }

}
