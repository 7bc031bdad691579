/*
 * Supplies the shared base for the app's screens: date helpers, a title bar with back and right
 * buttons, reusable loading, confirm, auth and envelope dialogs, Retrofit calls to the app server,
 * a rewarded-video flow, and an APK download and install path. Rewarded video runs
 * loadRewardAdWithCallback or loadRewardAdDeferred, then loadRewardVideo, the load listener,
 * showRewardVideo and the interaction listener. On close, that listener either notifies the stored
 * callbacks or calls submitMoneyRecord, whose reply drives the envelope dialog or the deferred
 * callback. Dialogs dim the window by posting message 2 to uiHandler and restore it with message
 * 1, both acting on windowParams, which onCreate must capture first. The APK path goes
 * downloadApk, DownloadApkTask, the optional unknown-sources settings screen, onActivityResult and
 * installApk, all sharing one fixed file under external storage.
 */
package com.elteto.leheyonghu;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.elteto.leheyonghu.impl.ClickThrottleListener;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.DialogActionListener;
import com.elteto.leheyonghu.interfaces.DialogCallback;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.interfaces.OnPairResultListener;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.ConnectivityUtils;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.IpUtils;
import com.elteto.leheyonghu.utils.JsonUtils;
import com.elteto.leheyonghu.utils.Logger;
import com.elteto.leheyonghu.utils.NumberUtils;
import com.elteto.leheyonghu.utils.PhoneUtils;
import com.elteto.leheyonghu.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screens subclass this to inherit the helpers below; it declares no abstract methods, so a
 * subclass only has to call through to onCreate and onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Builds a new SimpleDateFormat in the default locale on each call, so callers share no
     * formatter state; an unparsable string is logged and yields null rather than throwing.
     */
    public Date parseDate(String dateStr, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date;
        try {
            date = sdf.parse(dateStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }
    /**
     * Behaves like parseDate, returning null on a ParseException, but returns directly from the
     * try instead of going through a local.
     */
    public Date parseDateOrNull(String value, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            Date date = sdf.parse(value);
            return date;
        }
        catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * A null or empty pattern falls back to a year-month-day pattern, so callers can pass "" to
     * get only the calendar date.
     */
    public String formatDate(Date date, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }
    /**
     * Both strings must match the year-month-day hour:minute:second pattern; each is parsed
     * through parseDate, and the millisecond gap is truncated to whole seconds.
     */
    public int secondsBetween(String laterStr, String earlierStr) {
        Date laterDate = parseDate(laterStr, "yyyy-MM-dd HH:mm:ss");
        Date earlierDate = parseDate(earlierStr, "yyyy-MM-dd HH:mm:ss");
        long diff = laterDate.getTime() - earlierDate.getTime();
        // A later value equal to or before the earlier one gives 0, so the result is never
        // negative; for example, a 90,000 ms gap returns 90 and a 1,999 ms gap returns 1.
        if (diff <= 0) return 0;
        int seconds = (int) (diff / 1000);

        return seconds;
    }

    /**
     * Inner, non-static task, so it can show dialogs on the enclosing activity and call its
     * install helpers; it writes the downloaded body to disk off the main thread and reports 0 to
     * 100 progress.
     */
    public class DownloadApkTask extends AsyncTask<ResponseBody, Integer, ResultInfo> {
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            // The dialog is non-cancelable and has a fixed maximum of 100, matching the
            // percentages published from doInBackground.
            progressDialog = new ProgressDialog(BaseActivity.this);
            progressDialog.setTitle(getString(R.string.app_name) + "更新提示");
            progressDialog.setMessage("下载中，请稍等......");
            progressDialog.setCancelable(false);
            //设置进度条样式
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.show();
        }

        @Override
        public ResultInfo doInBackground(ResponseBody... ps) {
            ResultInfo ri = new ResultInfo();
            try {
                // Always writes to the same path under external storage, the same place installApk
                // later reads, so only one downloaded package exists at a time.
                File downloadFileDirect = new File(Environment.getExternalStorageDirectory().getPath() + "/apk");
                Logger.logError("BaseActivity", "writeResponseBodyToDisk() file=" + downloadFileDirect.getPath());
                if (!downloadFileDirect.exists()) {
                    downloadFileDirect.mkdirs();
                }
                File downloadFile = new File(Environment.getExternalStorageDirectory().getPath() + "/apk/hb.apk");
                // Any earlier download is removed first, so the new stream starts from an empty
                // file.
                if (downloadFile.exists()) {
                    downloadFile.delete();
                }
                InputStream inputStream = null;
                OutputStream outputStream = null;

                try {
                    // The body is copied in 4 KB chunks until read returns -1, which marks the end
                    // of the stream.
                    byte[] fileReader = new byte[4096];
                    final long fileSize = ps[0].contentLength();
                    long fileSizeDownloaded = 0;
                    inputStream = ps[0].byteStream();
                    outputStream = new FileOutputStream(downloadFile);
                    while (true) {
                        int read = inputStream.read(fileReader);
                        if (read == -1) {
                            break;
                        }

                        outputStream.write(fileReader, 0, read);

                        fileSizeDownloaded += read;
                        // The multiply is done in long so large sizes don't overflow int; for
                        // example, 262,144 bytes read of a 1,048,576-byte body gives 100 * 262,144
                        // / 1,048,576 = 25.
                        int progress = (int) (100L * fileSizeDownloaded / fileSize);
                        publishProgress(progress);
                    }
                    outputStream.flush();
                    ri.setSuccess(true);
                }
                catch (IOException e) {
                    ri.setSuccess(false);
                    ri.setMsg(e.getMessage());
                }
                finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            }
            catch (IOException e) {
                ri.setSuccess(false);
                ri.setMsg(e.getMessage());
            }

            return ri;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            if (progressDialog != null) {
                progressDialog.setProgress(values[0]);
            }
        }

        @Override
        public void onPostExecute(ResultInfo ri) {
            // Runs on the main thread after doInBackground; the progress dialog is closed before
            // either installing or showing the error.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (ri.isSuccess()) {
                // From Android 8 on, installing needs the user's per-app permission; without it
                // the settings screen is opened, and onActivityResult resumes the install when the
                // user returns with RESULT_OK.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    if (!canRequestInstall()){
                        openUnknownSourceSettings();
                    } else {
                        installApk();
                    }
                } else {
                    installApk();
                }
            }
            else {
                ToastUtils.showToast(BaseActivity.this, ri.getMsg(), Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onCancelled() {
        }
    }

    public boolean rewardArrived;  //记录是否奖励到达
    public boolean ecpmOnly;   //记录是否仅记录ecpm
    /**
     * These four ids are copied into the submitMoneyRecord request body and cleared after a
     * successful reply; the two load methods set them before each ad.
     */
    public String mcgsPkid, mcioPkid, userPkid, userCode;
    /**
     * Chooses the result path in submitMoneyRecord: false shows the envelope dialog and then
     * notifies callbackNormal, true skips the dialog and notifies callbackDeferred.
     */
    public boolean envelopeMode;
    /**
     * Creates fresh load and interaction listeners; loadRewardVideo calls this before every load,
     * so the listeners always read the state fields set for the current ad.
     */
    public final void initRewardListeners() {
        rewardLoadListener = new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // A failed load closes the loading dialog and shows the auth dialog with the error
                // code appended; both of its buttons only dismiss it, and the stored callbacks are
                // left untouched.
                Logger.logInfo("BaseActivity", "reward load fail: errCode: " + code + ", errMsg: " + message);
                dismissLoading();
                SpannableStringBuilder ssb = new SpannableStringBuilder("当前时段乐呵豆减免较低！请您10分钟后再试！ 错误码:" + code);
                showAuthDialog("温馨提示", ssb, new DialogActionListener() {
                    @Override
                    public void onDialogShown(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogDismissed(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logger.logInfo("BaseActivity", "reward load success");
                // The loaded ad is kept in rewardVideoAd and shown straight away, so a load
                // request always leads to playback when it succeeds.
                rewardVideoAd = ad;
                showRewardVideo();
            }

            @Override
            public void onRewardVideoCached() {
                Logger.logInfo("BaseActivity", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Logger.logInfo("BaseActivity", "reward cached success 2");
                // The cached-ad callback replaces rewardVideoAd with the cached instance;
                // onAdClose and onDestroy read that field.
                rewardVideoAd = ad;
            }
        };

        rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Logger.logInfo("BaseActivity", "reward show");
                // The reward flag is reset at every show, so a reward from an earlier ad can't
                // carry over; both callbacks, whichever is set, learn that playback has started.
                rewardArrived = false;
                if (null != callbackDeferred) callbackDeferred.onShow();
                if (null != callbackNormal) callbackNormal.onShow();
            }

            @Override
            public void onAdVideoBarClick() {
                Logger.logInfo("BaseActivity", "reward click");
            }

            @Override
            public void onAdClose() {
                Logger.logInfo("BaseActivity", "reward close");
                // Without a valid reward arrival the close does nothing, so the stored callbacks
                // stay set and no money record is submitted.
                if (!rewardArrived) return;
                String ssp = rewardVideoAd.getMediationManager().getShowEcpm().getEcpm();
                float fssp = 0.0f;
                // The ad's show eCPM string is scaled down by 100,000; for example, "250000"
                // becomes 2.5, and an empty string leaves 0.
                if (!TextUtils.isEmpty(ssp)) fssp = Float.parseFloat(ssp) / 100000f;
                // In ecpmOnly mode the value goes to the server through submitMoneyRecord, and
                // only when the eCPM string was non-empty; otherwise both callbacks get the value
                // directly with empty time and countdown strings and are then cleared, so each
                // fires at most once.
                if (ecpmOnly) {
                    if (!TextUtils.isEmpty(ssp)) {
                        submitMoneyRecord(String.valueOf(fssp));
                    }
                } else {
                    if (null != callbackNormal) callbackNormal.notifyResult(fssp, "", "");
                    if (null != callbackDeferred) callbackDeferred.notifyResult(fssp, "", "");
                    callbackNormal = null;
                    callbackDeferred = null;
                }
            }

            @Override
            public void onVideoComplete() {
                Logger.logInfo("BaseActivity", "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Logger.logInfo("BaseActivity", "reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Logger.logInfo("BaseActivity", "reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Logger.logInfo("BaseActivity", "reward onRewardArrived :" + isRewardValid);
                // Only a valid arrival sets the flag that onAdClose checks, so onRewardVerify
                // alone never triggers a payout.
                rewardArrived = isRewardValid;
            }

            @Override
            public void onSkippedVideo() {
                Logger.logInfo("BaseActivity", "reward onSkippedVideo");
            }
        };
    }
    /**
     * Posts the reward record for the ids held in the fields; createDefaultRetrofit shows the
     * loading dialog, which each response path closes again.
     */
    public final void submitMoneyRecord(String money) {
        Retrofit retrofit = createDefaultRetrofit();
        final UserInfo ui = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService request = retrofit.create(ApiService.class);
            JSONObject json = new JSONObject();
            try {
                json.put("mcgs_pkid", this.mcgsPkid);
                json.put("mcio_pkid", this.mcioPkid);
                json.put("user_pkid", this.userPkid);
                json.put("user_code", this.userCode);
                json.put("usgm_money", money);
                // The user's own id is only added when the application holds a user, so the
                // request is still sent without it.
                if (ui != null) {
                    json.put("usio_pkid", ui.getUsio_pkid());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String json2Stg = json.toString();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json2Stg);
            Call<ResultInfo> requestCall = request.insertRedPacket(requestBody);
            requestCall.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    try {
                        ResultInfo ri = response.body();
                        if (ri.isSuccess()) {
                            String json = new Gson().toJson(ri.getData());
                            JSONObject jsonUser = new JSONObject(json);
                            // Both progress values come back as strings and are parsed as floats;
                            // a missing key or unparsable value throws, and the catch below turns
                            // that into a toast.
                            float ustk_money_schedule = Float.parseFloat(jsonUser.getString("ustk_money_schedule")); //当前进度
                            float ustk_money_finsh = Float.parseFloat(jsonUser.getString("ustk_money_finsh")); //最大进度
                            // f is assigned once on each branch, so it counts as effectively final
                            // and can be captured by the listener created below.
                            float f;
                            // The ratio is capped at 1; for example, a schedule of 30 and a finish
                            // of 120 gives 0.25, which shows 25 on the progress bar, while 150 of
                            // 120 gives 1.
                            if (ustk_money_schedule >= ustk_money_finsh) {
                                f = 1f;
                            } else {
                                f = ustk_money_schedule / ustk_money_finsh;
                            }
                            String ustk_countdown = JsonUtils.optString(jsonUser, "ustk_countdown");
                            String date_time_now = JsonUtils.optString(jsonUser, "date_time_now");
                            // The ids are cleared only after a successful reply, so a failed call
                            // leaves them for a retry.
                            mcgsPkid = "";
                            mcioPkid = "";
                            userPkid = "";
                            userCode = "";

                            if (!envelopeMode) {
                                envelopeMode = false;
                                // The envelope's close button reaches onDialogDismissed, which
                                // hands the ratio with the server time and countdown to
                                // callbackNormal, then restores the window with message 1 and
                                // clears the callback so it fires once.
                                showEnvelopeDialog(NumberUtils.formatNumber(f * 100) + "%", Math.round(f * 100), new DialogActionListener() {
                                    @Override
                                    public void onDialogDismissed(Dialog dialog) {
                                        dialog.dismiss();
                                        if (null != callbackNormal) callbackNormal.notifyResult(f, date_time_now, ustk_countdown);
                                        if (uiHandler.hasMessages(1)) {
                                            uiHandler.removeMessages(1);
                                        }
                                        uiHandler.sendEmptyMessage(1);
                                        callbackNormal = null;
                                    }

                                    @Override
                                    public void onDialogShown(Dialog dialog) {
                                        onDialogDismissed(dialog);
                                    }
                                });
                            } else {
                                // In deferred mode no dialog is shown; the deferred callback gets
                                // the same three values directly and is cleared.
                                if (null != callbackDeferred) {
                                    callbackDeferred.notifyResult(f, date_time_now, ustk_countdown);
                                    callbackDeferred = null;
                                }
                            }
                        } else {
                            ToastUtils.showToast(BaseActivity.this, ri.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(BaseActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(BaseActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                }
            });
        }
    }
    /**
     * Posts a task record that also carries a nested object with the current time in milliseconds,
     * the formatted phone, the local IP, the platform, the event name and the passed area; the
     * user info from the application is read without a null check.
     */
    public void reportRedEnvelope(String envelopePkid, String mcioPkid, String area, final OnIndexChangedListener callback) {
        Retrofit retrofit = createDefaultRetrofit();
        final UserInfo ui = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService request = retrofit.create(ApiService.class);
            JSONObject json = new JSONObject();
            try {
                json.put("mcgs_pkid", envelopePkid);
                json.put("mcio_pkid", mcioPkid);
                json.put("usio_pkid", ui.getUsio_pkid());

                JSONObject rctJson = new JSONObject();
                rctJson.put("sc", "bce_activity");
                rctJson.put("ts", String.valueOf(System.currentTimeMillis()));
                rctJson.put("m", PhoneUtils.formatPhone(ui.getUsio_phone()));
                rctJson.put("ip", IpUtils.getIpAddress(this));
                rctJson.put("app", "android");
                rctJson.put("ev", "red_envelope");
                rctJson.put("z", area);
                json.put("rct", rctJson);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String json2Stg = json.toString();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json2Stg);
            Call<ResultInfo> requestCall = request.insertLeTask(requestBody);
            requestCall.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    try {
                        ResultInfo ri = response.body();
                        // Success needs both isSuccess and a code other than "1"; anything else
                        // shows the server message, and the callback is then not called.
                        if (ri.isSuccess() && !ri.getCode().equals("1")) {
                            if (null != callback) callback.onIndexChanged(0);
                        } else {
                            ToastUtils.showToast(BaseActivity.this, ri.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(BaseActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(BaseActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                }
            });
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final boolean canRequestInstall() {
        // Reports whether the user has allowed this app to install packages, the per-app setting
        // required from Android 8 on.
        return getPackageManager().canRequestPackageInstalls();
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void openUnknownSourceSettings() {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        // The request code 0x50 is the one onActivityResult matches to retry installApk after the
        // user leaves this screen.
        startActivityForResult(intent, 0x50);
    }
    public final void installApk() {
        try {
            // Reads the same fixed path that DownloadApkTask writes; every failure here is caught
            // and logged, so the method never throws to its caller.
            File apkFile = new File(Environment.getExternalStorageDirectory().getPath() + "/apk/", "hb.apk");
            Logger.logError("BaseActivity", "fileLocation=" + apkFile.exists() + " " + apkFile.getAbsolutePath());

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // From Android 7 on, a plain file Uri can't be handed to another app, so a
            // FileProvider content Uri with a read grant is used; the authority string must match
            // the provider declared for this package.
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//增加读写权限
                try {
                    Uri providerUri = FileProvider.getUriForFile(getApplicationContext(), "com.elteto.leheyonghu.fileprovider", apkFile);
                    intent.setDataAndType(providerUri, "application/vnd.android.package-archive");
                    Logger.logError("BaseActivity", "provider=" + providerUri.toString());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Logger.logDebug("BaseActivity", "showSelectAPK error:" + ex.getMessage());
                }

            } else {
                Uri uri = Uri.fromFile(apkFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            startActivity(intent);
        } catch (Exception ex) {
            Logger.logDebug("BaseActivity", "showSelectAPK error:" + ex.getMessage());
        }
    }
    /**
     * Holds the most recently loaded or cached ad; showRewardVideo needs it non-null, and
     * onDestroy releases its mediation manager.
     */
    public TTRewardVideoAd rewardVideoAd;
    public TTAdNative.RewardVideoAdListener rewardLoadListener;
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;

    /**
     * 加载激励广告，附带回调函数
     * @param callback
     */
    public void loadRewardAdWithCallback(boolean ecpmOnly, String mcgsPkID, String mcioPkID, String userPkID, String userCode, DialogCallback callback) {
        envelopeMode = false; // leaves the deferred mode, so this ad's red packet shows the envelope
        mcgsPkid = mcgsPkID;
        mcioPkid = mcioPkID;
        userPkid = userPkID;
        this.userCode = userCode;
        this.ecpmOnly = ecpmOnly;
        callbackNormal = callback;
        loadRewardVideo();
    }

    /**
     * callbackNormal is used when envelopeMode is false, callbackDeferred when it is true; each is
     * set to null once it has been notified, and a new load replaces it.
     */
    public DialogCallback callbackNormal;
    public DialogCallback callbackDeferred;
    /**
     * 加载激励广告，附带回调函数
     * @param callback
     */
    public void loadRewardAdDeferred(boolean ecpmOnly, String mcgsPkID, String mcioPkID, String userPkID, String userCode, DialogCallback callback) {
        envelopeMode = true;
        mcgsPkid = mcgsPkID;
        mcioPkid = mcioPkID;
        userPkid = userPkID;
        this.userCode = userCode;
        this.ecpmOnly = ecpmOnly;
        callbackDeferred = callback;
        loadRewardVideo();
    }
    public final void loadRewardVideo() {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_AD_CODE_ID")
                //竖屏
                .setOrientation(1)
                .build();
        //请求广告
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        initRewardListeners();
        mTTAdNative.loadRewardVideoAd(adSlot, rewardLoadListener);
    }
    public final void showRewardVideo() {
        // Only logs and returns when no ad is held, so calling it early does nothing visible.
        if (rewardVideoAd == null) {
            Logger.logInfo("BaseActivity", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The interaction listener must be attached before showing; it drives the reward flag and
        // the close handling.
        rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
        rewardVideoAd.showRewardVideoAd(this);
    }
    /**
     * ACTION_CALL places the call without the dialer's confirmation, which needs the CALL_PHONE
     * permission; call below only opens the dialer instead.
     */
    public void dialPhoneDirect(String mobile) {
        String url = "tel:" + mobile;
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse(url);
        intent.setData(data);
        startActivity(intent);
    }
    public int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; when it isn't found, the id
        // is 0 and the method returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
    /**
     * Each dialog is created on first use and then reused; only their click listeners and texts
     * change between calls.
     */
    public Dialog loadingDialog, pendingDialog, confirmDialog, authDialog, envelopeDialog;
    /**
     * The static getters let the anonymous click listeners hand the current dialog field to
     * DialogActionListener callbacks.
     */
    static Dialog getEnvelopeDialog(BaseActivity activity) {
        return activity.envelopeDialog;
    }
    static Dialog getConfirmDialog(BaseActivity activity) {
        return activity.confirmDialog;
    }
    static Dialog getAuthDialog(BaseActivity activity) {
        return activity.authDialog;
    }
    public ImageView loadImage;
    public AnimationDrawable loadAnimation;
    public RelativeLayout confirmCancelBtn, confirmOkBtn, authCancelBtn, authOkBtn, backLayout;
    public RelativeLayout titleLayout, rightLayout;
    public TextView confirmTitle, authTitle, authContent, rightText, titleText;
    public ImageView rightImage, envelopeCloseBtn;
    public TextView envelopePercent;
    public ProgressBar envelopeProgress;
    // 1: 恢复窗口亮度, 2: 调暗窗口, 16: 关闭加载框
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 16:
                    dismissLoading();
                    break;
                case 3: // a message to show, as the pay screens post it
                    ToastUtils.showToast(BaseActivity.this, (String) msg.obj, 0);
                    break;
                case 1:
                    // Message 1 returns the window to full opacity; every dialog button sends it
                    // after calling its listener.
                    getWindowParams(BaseActivity.this).alpha = 1f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(getWindowParams(BaseActivity.this));//这一句是设置窗口属性的
                    break;
                case 2:
                    // Message 2 dims the window to half opacity while a dialog is shown.
                    getWindowParams(BaseActivity.this).alpha = .5f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(getWindowParams(BaseActivity.this));
                    break;
            }
        }
    };
    public WindowManager.LayoutParams windowParams;//声明一个LayoutParams,里面包含了需要变化的亮度值。
    static WindowManager.LayoutParams getWindowParams(BaseActivity activity) {
        return activity.windowParams;
    }
    /** Registers a receiver of the app's own broadcasts; from Android 13 on, other apps can't reach it. */
    public void registerOwnReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            // Before Android 13 the receiver is registered with the two-argument overload, without
            // the not-exported flag.
            registerReceiver(receiver, filter);
        }
    }
    /**
     * Closes both the pending and loading dialogs and stops the spinner animation; a field still
     * null is skipped, so this is safe to call when nothing was shown.
     */
    public void dismissLoading() {
        if (pendingDialog != null) pendingDialog.dismiss();
        if (loadingDialog != null) loadingDialog.dismiss();
        if (loadAnimation != null && loadAnimation.isRunning()) {
            loadAnimation.stop();
        }
    }
    /**
     * text is the label and progress the bar value; the caller passes the same ratio as a
     * formatted percentage and as a rounded 0 to 100 integer.
     */
    public void showEnvelopeDialog(String text, final int progress, final DialogActionListener listener) {
        if (envelopeDialog == null) {
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_envelope, null);
            envelopeDialog = new Dialog(this, R.style.dialog);
            envelopePercent = view.findViewById(R.id.percentText);
            envelopeCloseBtn = view.findViewById(R.id.closeImageBtn);
            envelopeProgress = view.findViewById(R.id.progressBar);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int len = DensityUtils.dp2px(this, 30);
            // The negative 30 dp top margin pulls the content upward inside the dialog.
            linearParams.setMargins(0, -len, 0, 0);
            envelopeDialog.setContentView(view, linearParams);//将自定义的View设置给Dialog
            envelopeDialog.setCancelable(false);//设置按返回键时Dialog不消失
        }
        envelopePercent.setText(text);
        envelopeProgress.setProgress(progress);
        // The listener is rebound on every call, so only the latest caller's listener is notified;
        // the dialog itself is only closed if that listener closes it.
        envelopeCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) listener.onDialogDismissed(getEnvelopeDialog(BaseActivity.this));
            }
        });
        envelopeDialog.show();//显示对话框
        int w = DensityUtils.getScreenWidth(this);
        int l = DensityUtils.dp2px(this, 40);
        //填充父类时的属性  MATCH_PARENT  WRAP_CONTENT影响的是对话框的大小
        envelopeDialog.getWindow().setLayout(w - l, WindowManager.LayoutParams.WRAP_CONTENT);
        // Any pending dim message is removed first, so only one is queued however often dialogs
        // open.
        if (uiHandler.hasMessages(2)) {
            uiHandler.removeMessages(2);
        }
        uiHandler.sendEmptyMessage(2);
    }
    /**
     * Reuses the same dialog for each call: OK calls the listener's onDialogShown and Cancel its
     * onDialogDismissed, and both then restore the window with message 1; the listener decides
     * whether to close the dialog.
     */
    public void showAuthDialog(String title, SpannableStringBuilder content, final DialogActionListener listener) {
        if (authDialog == null) {
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_authentication, null);
            authDialog = new Dialog(this, R.style.dialog);
            authTitle = view.findViewById(R.id.tvTitle);
            authContent = view.findViewById(R.id.tvContent);
            authOkBtn = (RelativeLayout) view.findViewById(R.id.tvOk);
            authCancelBtn = (RelativeLayout) view.findViewById(R.id.tvCancel);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            authDialog.setContentView(view, linearParams);//将自定义的View设置给Dialog
            authDialog.setCancelable(false);//设置按返回键时Dialog不消失
        }
        authOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) listener.onDialogShown(getAuthDialog(BaseActivity.this));
                if (uiHandler.hasMessages(1)) {
                    uiHandler.removeMessages(1);
                }
                uiHandler.sendEmptyMessage(1);
            }
        });
        authCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) listener.onDialogDismissed(getAuthDialog(BaseActivity.this));
                if (uiHandler.hasMessages(1)) {
                    uiHandler.removeMessages(1);
                }
                uiHandler.sendEmptyMessage(1);
            }
        });
        authTitle.setText(title);
        authContent.setText(content);
        // LinkMovementMethod makes clickable spans in the content respond to taps.
        authContent.setMovementMethod(LinkMovementMethod.getInstance());
        authDialog.show();//显示对话框
        if (uiHandler.hasMessages(2)) {
            uiHandler.removeMessages(2);
        }
        uiHandler.sendEmptyMessage(2);
    }
    /**
     * Works like showAuthDialog with a title only; the window is sized to the screen width less
     * 100 dp and a fixed 200 dp height.
     */
    public void showConfirmDialog(String title, final DialogActionListener listener) {
        if (confirmDialog == null) {
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_confirm, null);
            confirmDialog = new Dialog(this, R.style.dialog);
            confirmTitle = view.findViewById(R.id.tvTitle);
            confirmOkBtn = (RelativeLayout) view.findViewById(R.id.tvOk);
            confirmCancelBtn = (RelativeLayout) view.findViewById(R.id.tvCancel);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            confirmDialog.setContentView(view, linearParams);//将自定义的View设置给Dialog
            confirmDialog.setCancelable(false);//设置按返回键时Dialog不消失
        }
        confirmOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) listener.onDialogShown(getConfirmDialog(BaseActivity.this));
                if (uiHandler.hasMessages(1)) {
                    uiHandler.removeMessages(1);
                }
                uiHandler.sendEmptyMessage(1);
            }
        });
        confirmCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) listener.onDialogDismissed(getConfirmDialog(BaseActivity.this));
                if (uiHandler.hasMessages(1)) {
                    uiHandler.removeMessages(1);
                }
                uiHandler.sendEmptyMessage(1);
            }
        });
        confirmTitle.setText(title);
        confirmDialog.show();//显示对话框
        int w = DensityUtils.getScreenWidth(this);
        int l = DensityUtils.dp2px(this, 100);
        int h = DensityUtils.dp2px(this, 200);
        //填充父类时的属性  MATCH_PARENT  WRAP_CONTENT影响的是对话框的大小
        confirmDialog.getWindow().setLayout(w - l, h);
        if (uiHandler.hasMessages(2)) {
            uiHandler.removeMessages(2);
        }
        uiHandler.sendEmptyMessage(2);
    }
    /**
     * Shorthand for a Retrofit that also shows the loading dialog when the device is online.
     */
    public Retrofit createDefaultRetrofit() {
        return createRetrofit(true);
    }
    public Retrofit createRetrofit(boolean needLoading) {
        // Offline, only a toast is shown and no loading dialog appears, but a Retrofit is still
        // built and returned, so the caller's request goes ahead and fails through its onFailure.
        if (needLoading) {
            if (!ConnectivityUtils.isConnected(this)) {
                ToastUtils.showToast(BaseActivity.this, "网络不可用！", Toast.LENGTH_SHORT);
            }
            else if (needLoading) {
                showLoading();
            }
        }

        // A new client is built for each call, with 30 second read, connect and write timeouts.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                // The network interceptor adds the session token header only when the current user
                // has a non-empty token, and asks the server to close each connection.
                UserInfo ui = MyApplication.getInstance().getUserInfo();
                if (TextUtils.isEmpty(ui.getToken())) {
                    return chain.proceed(chain.request()
                            .newBuilder()
                            .addHeader("Connection", "close")
                            .build());
                }
                else {
                    return  chain.proceed(chain.request()
                            .newBuilder()
                            .header("token", ui.getToken())
                            .addHeader("Connection", "close")
                            .build());
                }

            }
        });

        builder.retryOnConnectionFailure(true);

        // The base address comes from the application's configuration, with a fixed fallback
        // address.
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(MyApplication.serverUrl("base_url", "http://203.0.113.10:8002/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }
    /**
     * Created once and reused; the animation is restarted at every show and stopped in
     * dismissLoading.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.dialog);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_load, null);
            loadImage = (ImageView) view.findViewById(R.id.imgLoad);
            loadAnimation = (AnimationDrawable) loadImage.getBackground();
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Drawable alpha runs from 0 to 255, so 200 leaves the background slightly
            // see-through.
            view.getBackground().setAlpha(200);
            loadingDialog.setContentView(view, linearParams);//将自定义的View设置给Dialog
            loadingDialog.setCancelable(false);//设置按返回键时Dialog不消失
        }
        if (loadAnimation != null)  loadAnimation.start();
        loadingDialog.show();
    }
    /**
     * Requests an address for the given id and the current city, falling back to a fixed city name
     * when none is known; the listener always gets an address and an error string, one of them
     * empty.
     */
    public void fetchAddress(String id, final OnPairResultListener listener) {
        Retrofit retrofit = createDefaultRetrofit();
        if (retrofit != null) {
            ApiService request = retrofit.create(ApiService.class);
            JSONObject json = new JSONObject();
            try {
                String city = MyApplication.getInstance().getCity();
                if (TextUtils.isEmpty(city)) {
                    city = "沈阳市";
                }
                json.put("is_uudd", id);
                json.put("mcvo_area", city);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String json2Stg = json.toString();
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json2Stg);
            Call<ResultInfo> requestCall = request.getMerchantVideos(requestBody);
            requestCall.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    String resultA = "", resultB = "";
                    try {
                        ResultInfo ri = response.body();
                        if (ri.isSuccess()) {
                            String json = new Gson().toJson(ri.getData());
                            JSONObject jsonAds = new JSONObject(json);
                            resultA = JsonUtils.optString(jsonAds, "mcvo_address");
                            JsonUtils.optString(jsonAds, "mcio_pkid");
                            if (!TextUtils.isEmpty(resultA)) {
                                // A unique t parameter is appended so each returned address
                                // differs; for example, "page" becomes "page?t=<uuid>" and
                                // "page?x=1" becomes "page?x=1&t=<uuid>".
                                if (!resultA.contains("?")) resultA += "?";
                                else resultA += "&";
                                resultA += "t=";
                                resultA += UUID.randomUUID().toString();
                            }
                        } else {
                            resultB = ri.getMsg();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        resultB = e.getMessage();
                        Logger.logVerbose("test", e.getMessage());
                    } finally {
                        // Called from finally, so the listener hears exactly once per response
                        // even when parsing throws.
                        if (null != listener) listener.onPairReceived(resultA, resultB);
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    // A network failure gives an empty address and the exception message.
                    if (null != listener) listener.onPairReceived("", t.getMessage());
                }
            });
        }
    }
    /**
     * Looks up the title view on the first call and caches it for later calls.
     */
    public void setTitle2(String title) {
        if (titleText == null) {
            titleText = (TextView) findViewById(R.id.tvTitle);
        }
        titleText.setText(title);
    }
    /**
     * A resourceId of -1 hides the image, and empty text hides the label; the caller's click
     * handler goes through ClickThrottleListener and always receives index 0.
     */
    public void setRightButton(int visibility, String text, int resourceId, final OnIndexChangedListener callback) {
        if (rightLayout == null) {
            rightLayout = (RelativeLayout) findViewById(R.id.rightLayout);
            rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getCurrentFocus() != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            });
        }
        if (rightImage == null) {
            rightImage = (ImageView) findViewById(R.id.imgRight);
        }
        if (rightText == null) {
            rightText = (TextView) findViewById(R.id.tvRight);
        }
        if (-1 == resourceId) {
            rightImage.setVisibility(View.GONE);
        }
        else {
            rightImage.setImageResource(resourceId);
            rightImage.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(text)) {
            rightText.setText(text);
            rightText.setVisibility(View.VISIBLE);
        }
        else {
            rightText.setVisibility(View.GONE);
        }

        rightLayout.setVisibility(visibility);
        // This replaces any click listener set above, so from here on a tap only reaches the
        // throttled callback.
        rightLayout.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onThrottledClick(View v) {
                if (null != callback) callback.onIndexChanged(0);
            }
        });
    }
    /**
     * Text-only variant: passes -1 so the image is hidden.
     */
    public void setRightText(int visibility, String text, final OnIndexChangedListener callback) {
        setRightButton(visibility, text, -1, callback);
    }
    /**
     * Looks the layout up on every call instead of caching it like the other title-bar views.
     */
    public void setTitleVisibility(int visibility) {
        titleLayout = (RelativeLayout) findViewById(R.id.titleLayout);
        titleLayout.setVisibility(visibility);
    }
    /**
     * ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
     */
    public void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));//跳转到拨号界面，同时传递电话号码
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the window's attribute object that uiHandler later changes for dimming and
        // restoring; it must be set before any dialog posts message 1 or 2.
        windowParams = getWindow().getAttributes();
        StatusBarCompat.translucentStatusBar(this, true);
        // Registers each screen with the application object, which keeps its own list of
        // activities.
        MyApplication.getInstance().addActivity(BaseActivity.this);
    }
    /**
     * On the first call, binds the back button to hide the keyboard, set RESULT_CANCELED and
     * finish; later calls only change its visibility.
     */
    public void setBackVisibility(int visibility) {
        if (backLayout == null) {
            backLayout = (RelativeLayout) findViewById(R.id.backLayout);
            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//收起键盘并关闭Activity
                    if (getCurrentFocus() != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });
        }
        backLayout.setVisibility(visibility);
    }
    public void onDismiss(View v) {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog so it isn't left attached to a destroyed window, and releases
        // the loaded ad's mediation resources.
        dismissLoading();
        if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
            rewardVideoAd.getMediationManager().destroy();
        }
    }
    /**
     * 下载Apk文件，异步下载。
     * @param url
     */
    public void downloadApk(String url) {
        Retrofit retrofit = createRetrofit(false);
        if (retrofit != null) {
            ApiService downloadService = retrofit.create(ApiService.class);
            Call<ResponseBody> call = downloadService.downloadFile(url);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    dismissLoading();
                    // An unsuccessful HTTP status never starts the task; it shows the status
                    // message instead.
                    if (response.isSuccessful()) {
                        Logger.logDebug("BaseActivity", "server contacted and has file");
                        new DownloadApkTask().execute(response.body());
                    }
                    else {
                        Logger.logDebug("BaseActivity", "server contact failed");
                        ToastUtils.showToast(BaseActivity.this, response.message(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(BaseActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                }
            });
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the unknown-sources screen, matched by request code 0x50,
        // retries the install.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x50:
                    installApk();
                    break;
            }
        }
    }
}
