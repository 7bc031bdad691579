/*
 * Shows a splash ad before sending the user on to LoginActivity or MainActivity. On first use it
 * asks for privacy consent before starting the ad SDK. initSdk starts the SDK, builds the ad slot
 * and listeners, and arms a 5-second fallback timer. When the SDK's start callback succeeds, it
 * broadcasts the "ttad" action; the receiver registered in onCreate then requests the splash ad. A
 * rendered ad is placed in flContent, and its close callback navigates. If no ad renders, the
 * timer navigates instead. The splashLoaded flag keeps the two paths from both firing.
 */
package com.elteto.leheyonghu;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elteto.leheyonghu.databinding.ActivityMediationSplashBinding;
import com.elteto.leheyonghu.interfaces.DialogActionListener;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.Logger;

public class MediationSplashActivity extends BaseActivity {
    private static final String TAG = "MediationSplashActivity";
    private boolean splashLoaded;//广告是否已经加载成功
    /**
     * Fallback navigation posted by initSdk as message 1. It is built with the no-argument Handler
     * constructor, so it runs on the thread that created the activity. It chooses Login or Main
     * the same way onSplashAdClose does, then finishes this screen.
     */
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Once onSplashRenderSuccess has set this flag, navigation waits for the ad's close
            // callback. Without this check, the timer would leave the screen while the ad is still
            // showing.
            if (splashLoaded) {
                //广告已加载成功时不在此跳转
                return;
            }
            if( !MyApplication.getInstance().isLoggedIn() ){
                startActivity(new Intent(MediationSplashActivity.this,LoginActivity.class));
            }else{
                startActivity(new Intent(MediationSplashActivity.this,MainActivity.class));
            }

            finish();
        }
    };
    private ActivityMediationSplashBinding binding;
    private TTAdNative adNative;
    private TTADSDKReceiver ttadReceiver;
    private AdSlot adSlot;
    private TTAdNative.CSJSplashAdListener splashLoadListener;
    private CSJSplashAd.SplashAdListener splashAdListener;
    private CSJSplashAd splashAd;

    /**
     * Builds both ad listeners. initAds calls this, so the listeners exist before the receiver
     * passes splashLoadListener to loadSplashAd.
     */
    private void initListeners() {
        splashLoadListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Logger.logDebug(TAG,"splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // A load or render failure only logs and leaves splashLoaded false, so the
                // 5-second timer in initSdk still moves the user on.
                Logger.logDebug(TAG,"splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Logger.logDebug(TAG,"splash render success");
                // Setting the flag here, on render rather than on load, means an ad that loads but
                // fails to render still falls back to the timer.
                splashLoaded = true;
                splashAd = ad;
                // Attaching splashAdListener here lets onSplashAdClose run the navigation for an
                // ad that was actually shown.
                ad.setSplashAdListener(splashAdListener);
                View splashView = ad.getSplashView();
                // A View can have only one parent, and addView throws if the splash view is still
                // attached elsewhere, so it is detached first.
                removeFromParent(splashView);
                binding.flContent.removeAllViews();
                binding.flContent.addView(splashView);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Logger.logDebug(TAG,"splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
            }
        };

        splashAdListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Logger.logDebug(TAG,"splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Logger.logDebug(TAG,"splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // Closing the ad is the only exit once an ad has rendered, because the timer
                // handler returns early when splashLoaded is true.
                Logger.logDebug(TAG,"splash close");
                if( !MyApplication.getInstance().isLoggedIn() ){
                    startActivity(new Intent(MediationSplashActivity.this,LoginActivity.class));
                }else{
                    startActivity(new Intent(MediationSplashActivity.this,MainActivity.class));
                }
                finish();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mediation_splash);

        // The receiver is registered before any SDK start, so the "ttad" broadcast sent from the
        // success callback in initSdk always has a listener.
        ttadReceiver = new TTADSDKReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ttad");
        registerOwnReceiver(ttadReceiver,intentFilter);

        if( !MyApplication.getInstance().isTtAdSdkInitialized() ){//如果穿山甲SDK未初始化
            // The consent text ends with the six characters 《隐私协议》. The spans below cover exactly
            // ssb.length()-6 up to ssb.length(), so changing that closing text means changing the
            // offset too.
            SpannableStringBuilder ssb = new SpannableStringBuilder("为了提供个性化的服务，我们可能会收集、使用您的设备信息（包括硬件型号、操作系统版本、设备标识符（IMEI、IMSI、MAC地址、OAID、MEID、AndroidID、IDFA、IDFV）、您的操作信息（包括广告浏览、点击、转化等相关操作记录）、应用程序的总体安装使用情况以及经您授权由其他合作方提供的其他信息。系统会对上述信息进行自动分析和计算，预测您的偏好特征，根据计算结果提供个性化推荐广告和服务。\n点击查看《隐私协议》");

            ssb.setSpan(new ClickableSpan(){
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MediationSplashActivity.this,MyWebView.class);
                    intent.putExtra("title","用户协议");
                    intent.putExtra("titleState",0);
                    intent.putExtra("url",MyApplication.serverUrl("web_url", "http://203.0.113.10/") + "yhys.html");
                    intent.putExtra("dynamicTitle",0);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Draws the link in colorPrimary without an underline.
                    ds.setColor(ContextCompat.getColor(MediationSplashActivity.this,R.color.colorPrimary));
                    ds.setUnderlineText(false);
                }
            },ssb.length()-6,ssb.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.setSpan(new BackgroundColorSpan(Color.WHITE),ssb.length()-6,ssb.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Of the two dialog callbacks, onDialogShown starts the SDK and onDialogDismissed
            // exits the whole process. Nothing else starts the ad flow until consent has been
            // given.
            showAuthDialog("个人信息保护指引", ssb, new DialogActionListener() {
                @Override
                public void onDialogShown(Dialog dialog) {
                    dialog.dismiss();
                    initSdk();//同意后再初始化SDK
                }

                @Override
                public void onDialogDismissed(Dialog dialog) {
                    dialog.dismiss();
                    finish();
                    System.exit(0);
                }
            });
        }else{
            initSdk();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad's mediation resources only if an ad was rendered and stored in
        // onSplashRenderSuccess.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
        if (ttadReceiver != null) {
            unregisterReceiver(ttadReceiver);
        }
        // Removing message 1 stops the timer from starting another screen after this one is
        // destroyed. The field is nulled afterwards, so this cleanup runs only once.
        if(timeoutHandler != null ){
            timeoutHandler.removeMessages(1);
            timeoutHandler = null;
        }
    }

    /**
     * Ad SDK settings with mediation and multi-process support enabled. The context argument is
     * not read.
     */
    private TTAdConfig createAdConfig(Context context){
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useMediation(true)
                .supportMultiProcess(true)
                .build();
    }

    /**
     * Called either right away in onCreate or after consent. The splash request itself is not made
     * here: it waits for the "ttad" broadcast from the success callback.
     */
    public void initSdk() {
        TTAdSdk.init(MyApplication.getInstance().getContext(), createAdConfig(this));

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // Recording the flag makes later launches skip the consent dialog and go straight
                // to initSdk.
                MyApplication.getInstance().setTtAdSdkInitialized(true);
                Intent intent = new Intent("ttad");
                intent.putExtra("result","success");
                sendBroadcast(intent);
                Logger.logInfo(TAG,"success: " + TTAdSdk.isInitSuccess());
            }

            @Override
            public void fail(int i, String s) {
                Logger.logInfo(TAG,"fail:  code = " + i + " msg = " + s);
            }
        });

        // initAds runs right after start returns. This ensures adSlot, adNative and
        // splashLoadListener are set before the receiver's onReceive needs them.
        initAds();

        // Navigation fallback after 5000 ms. It only acts if no ad has rendered by then. The
        // separate 3500 ms passed to loadSplashAd is the ad request's own timeout.
        timeoutHandler.sendEmptyMessageDelayed(1,5000);
    }

    private void initAds() {
        // The requested image size is the full screen width and height.
        adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setImageAcceptedSize(DensityUtils.getScreenWidth(this),DensityUtils.getScreenHeight(this))
                .build();
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        initListeners();
    }

    /**
     * Detaches a view from its ViewGroup parent. A null view or a non-ViewGroup parent is left
     * alone.
     */
    public void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(view);
        }
    }

    public class TTADSDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only reacts to the "ttad" action with a "success" result, which is what the start
            // callback in initSdk sends.
            if( "ttad".equals(intent.getAction()) ){
                if( "success".equals(intent.getStringExtra("result")) ){
                    Logger.logVerbose(TAG,"TTADSDKReceiver onReceive");
                    adNative.loadSplashAd(adSlot, splashLoadListener, 3500);
                }
            }
        }
    }

}
