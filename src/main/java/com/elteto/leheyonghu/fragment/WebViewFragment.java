/*
 * Hosts the app's web front end in a WebView inside MainActivity and bridges it to native
 * features. onActivityCreated stores the host and calls initWebView, which loads the web base URL
 * with the cached user's id and token and exposes JsBridge to page script as "went". Through the
 * bridge the page can close the host, run a payment on a worker thread whose outcome is reported
 * back by calling paySuccess() or payFail() in the page, and open a share popup. The handler dims
 * the window while the popup is up and restores it on dismiss, working on the window attributes
 * initWebView stores.
 */
package com.elteto.leheyonghu.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.elteto.leheyonghu.MainActivity;
import com.elteto.leheyonghu.MyApplication;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.databinding.FragmentWebviewBinding;
import com.elteto.leheyonghu.interfaces.OnStringResultListener;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.Logger;
import com.elteto.leheyonghu.utils.PayResult;

import java.util.Map;

public class WebViewFragment extends Fragment {

    public FragmentWebviewBinding binding;
    public MainActivity activity;

    /**
     * Captured in initWebView; the handler changes its alpha and reapplies it, so it must be set
     * before any bridge call reaches the handler.
     */
    public WindowManager.LayoutParams windowParams;
    /**
     * Created on the first onShare and reused for later shares.
     */
    public PopupWindow popupWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (MainActivity) getActivity();
        initWebView();
    }

    public final void initWebView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            String url = bundle.containsKey("url") ? bundle.getString("url") : "";
            String title = bundle.containsKey("title") ? bundle.getString("title") : "";
            String bannerType = bundle.containsKey("bannerType") ? bundle.getString("bannerType") : "";
            String content = bundle.containsKey("content") ? bundle.getString("content") : "";
            int titleState = bundle.containsKey("titleState") ? bundle.getInt("titleState") : 0;
        }
        windowParams = activity.getWindow().getAttributes();
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        // The page gets the session from the URL fragment query: base +
        // "#/?usio_pkid=<id>&token=<token>".
        binding.selfWebview.loadUrl(MyApplication.serverUrl("web_url", "http://203.0.113.10/") + "#/?usio_pkid=" + userInfo.getUsio_pkid() + "&token=" + userInfo.getToken());
        binding.selfWebview.setPageFinishedListener(new OnStringResultListener() {
            @Override
            public void onTextResult(String text) {

            }
        });
        // Page script reaches the bridge methods as window.went, e.g. went.backToAndroid().
        binding.selfWebview.addJsInterface(new JsBridge(activity), "went");
    }

    // 1 恢复窗口亮度，2 调暗窗口
    public Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (1 == what) {
                windowParams.alpha = 1.0f;
            } else if (2 == what) {
                windowParams.alpha = 0.5f;
            }
            // Every message, including an unknown code, sets the dim flag and reapplies the
            // attributes; only the alpha differs between codes 1 and 2.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(windowParams);
        }
    };

    // 供网页调用的 JS 接口
    public class JsBridge {

        /**
         * Holds the host activity passed from initWebView; backToAndroid relies on it being an
         * Activity.
         */
        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void backToAndroid() {
            if (context != null) {
                Activity a = (Activity) context;
                // Finishes MainActivity itself, not just this fragment.
                a.finish();
            }
        }

        @JavascriptInterface
        public void androidAlipay(String orderInfo) {
            Logger.logVerbose("webview", orderInfo);
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the payment flow ends, so the whole exchange runs on the
                    // thread started below instead of the UI thread.
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Logger.logInfo("msp", result.toString());

                    PayResult payResult = new PayResult(result);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.selfWebview.loadUrl("javascript:paySuccess()");
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // WebView calls must happen on the UI thread, hence runOnUiThread
                                // in both branches.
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
        public void onShare() {
            // Pending dim messages are dropped first so repeated taps leave only one queued.
            if (handler.hasMessages(2)) {
                handler.removeMessages(2);
            }
            handler.sendEmptyMessage(2);
            // The bridge runs off the UI thread: the popup is made there when first used, and shown.
            activity.runOnUiThread(() -> {
                if (popupWindow == null) {
                    // The popup is focusable, so Back or a tap outside dismisses it.
                    popupWindow = new PopupWindow(activity.getLayoutInflater().inflate(R.layout.dialog_share, null), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                    // Dismissal sends code 1, restoring full window alpha.
                    popupWindow.setOnDismissListener(() -> handler.sendEmptyMessage(1));
                }
            popupWindow.showAtLocation(binding.selfWebview, Gravity.BOTTOM, 0, 0);
            });
        }

    }

}
