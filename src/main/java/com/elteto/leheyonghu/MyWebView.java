/*
 * Hosts a custom web view that shows either a URL or inline HTML, chosen by intent extras, and
 * gives page script a bridge to start an Alipay payment, close the screen or open a share popup.
 * initData must run after onCreate has set the binding, because it reads the views and captures
 * the window attributes that the handler later changes. Bridge calls arrive off the UI thread, so
 * each one passes its UI work to runOnUiThread or to the handler, and payment runs on a thread of
 * its own. The handler dims the window while the share popup is open and restores it when the
 * popup is dismissed.
 */
package com.elteto.leheyonghu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.elteto.leheyonghu.databinding.MyWebviewBinding;
import com.elteto.leheyonghu.interfaces.OnStringResultListener;
import com.elteto.leheyonghu.interfaces.OnTextReceivedListener;
import com.elteto.leheyonghu.utils.Logger;
import com.elteto.leheyonghu.utils.PayResult;
import com.elteto.leheyonghu.view.CustomWebView;

import java.util.Map;

public class MyWebView extends BaseActivity {

    /**
     * Set in onCreate; every other member reads its views, so none of them works before
     * setContentView has run.
     */
    public MyWebviewBinding binding;

    /**
     * Created by onShare on first use and reused after that; the back key dismisses it before
     * doing anything else.
     */
    public PopupWindow popupWindow;
    public String url;
    public String title;
    public String bannerType;
    public String content;
    /**
     * The window's attribute object, captured in initData and changed by the handler to set window
     * alpha; it is null until initData has run.
     */
    public WindowManager.LayoutParams layoutParams;
    public int titleState;//标题栏可见性，默认隐藏(8)
    public int dynamicTitle;//设置标题是否需要根据返回的内容动态改变(1-是)

    /**
     * Every field starts at its default and is overwritten only when the matching extra is
     * present, so a missing key keeps the default.
     */
    public final void initData() {
        url = "";
        title = "";
        bannerType = "0";
        content = "";
        titleState = 8;
        dynamicTitle = 1;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("url")) {
                url = extras.getString("url");
            }
            if (extras.containsKey("title")) {
                title = extras.getString("title");
            }
            if (extras.containsKey("bannerType")) {
                bannerType = extras.getString("bannerType");
            }
            if (extras.containsKey("content")) {
                content = extras.getString("content");
            }
            if (extras.containsKey("titleState")) {
                titleState = extras.getInt("titleState");
            }
            if (extras.containsKey("dynamicTitle")) {
                dynamicTitle = extras.getInt("dynamicTitle");
            }
        }
        // Title and visibility are applied before loading, so the bar shows the title from the
        // extras until the page reports its own.
        setTitle2(title);
        setTitleVisibility(titleState);
        layoutParams = getWindow().getAttributes();
        // A drawable alpha of 100 on the 0 to 255 scale makes the title bar background partly
        // transparent.
        binding.titleLayout.getBackground().setAlpha(100);
        // A bannerType of "1" renders the content extra as HTML; any other value loads url, and an
        // empty url loads nothing.
        if ("1".equals(bannerType)) {
            binding.selfWebview.loadHtml(content);
        } else {
            if (!TextUtils.isEmpty(url)) {
                binding.selfWebview.loadUrl(url);
            }
        }
        binding.selfWebview.setTitleListener(new OnTextReceivedListener() {
            @Override
            public void onTextReceived(String text) {
                // With dynamicTitle 1, the default, each title the page reports replaces the title
                // from the extras; any other value keeps the title from the extras.
                if (dynamicTitle == 1) {
                    setTitle2(text);
                }
            }
        });

        binding.selfWebview.setPageFinishedListener(new OnStringResultListener() {
            @Override
            public void onTextResult(String value) {
            }
        });
        // Page script reaches the bridge methods below under the name "went"; only methods marked
        // @JavascriptInterface can be called from script.
        binding.selfWebview.addJsInterface(new JsBridge(this), "went");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.my_webview);
        setBackVisibility(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        // initData runs last because it needs both the binding and the window.
        initData();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 reloads the page; any other result leaves
        // the page as it is.
        if (RESULT_OK == resultCode) {
            if (requestCode == 1) {
                if (binding.selfWebview != null)
                    binding.selfWebview.reload();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any load still in progress once the activity is gone.
        if (binding.selfWebview != null)
            binding.selfWebview.stopLoading();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in three steps: an open share popup is dismissed; otherwise the web view
        // steps back through its history; otherwise the activity finishes. Returning true consumes
        // the key in every case, so the default back handling never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                if (binding.selfWebview.getWebview().canGoBack()) {
                    binding.selfWebview.goBack();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Object exposed to page script; the WebView calls its methods on a background thread of its
     * own, not on the UI thread.
     */
    public class JsBridge {
        /**
         * Expected to be this activity, since backToAndroid casts it to Activity.
         */
        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void androidAlipay(final String orderInfo) {
            // payV2 blocks until the user completes or leaves the Alipay flow, so it runs on a
            // separate thread and only the script callback is posted back.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(MyWebView.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Logger.logDebug("msp", result.toString());
                    PayResult payResult = new PayResult(result);
                    payResult.parse();
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // loadUrl must run on the UI thread, so the javascript: call that reports
                        // the outcome is posted there; the page must define paySuccess and payFail
                        // for them to have any effect.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.selfWebview.loadUrl("javascript:paySuccess()");
                            }
                        });
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.selfWebview.loadUrl("javascript:payFail()");
                            }
                        });
                    }
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

        @JavascriptInterface
        public void backToAndroid() {
            // Closes the screen; a null context is ignored.
            if (context != null)
                ((Activity) context).finish();
        }

        @JavascriptInterface
        public void onShare() {
            // Any queued dim message is removed before a new one is sent, so at most one is
            // pending; the dim itself is applied by the handler on the UI thread.
            if (handler.hasMessages(2))
                handler.removeMessages(2);
            handler.sendEmptyMessage(2);
            // The bridge runs off the UI thread: the popup is made there when first used, and shown.
            runOnUiThread(() -> {
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(getLayoutInflater().inflate(R.layout.dialog_share, null), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                    // Whenever the popup is dismissed, message 1 restores full window alpha,
                    // undoing the message 2 sent above.
                    popupWindow.setOnDismissListener(() -> handler.sendEmptyMessage(1));
                }
            popupWindow.showAtLocation(binding.selfWebview, Gravity.BOTTOM, 0, 0);
            });
        }
    }


    /**
     * Created along with the activity on the UI thread, so messages sent from the bridge thread
     * are handled on the main thread. Message 1 sets alpha to 1 and message 2 sets it to 0.5; any
     * other code reapplies the current alpha. It depends on layoutParams set by initData.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (1 == msg.what) {
                layoutParams.alpha = 1f;
            } else if (2 == msg.what) {
                layoutParams.alpha = 0.5f;
            }
            // Changing layoutParams alone has no effect on screen; setAttributes is what applies
            // the new alpha.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(layoutParams);
        }
    };
}
