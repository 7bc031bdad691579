/*
 * Hosts the app's five-tab shell and ties location, version checking, QR-code redemption and
 * back-button exit to it. On each resume, a permission request runs; when it finishes it starts
 * location if no coordinates are stored yet, and it checks for an update. A successful location
 * fix stores the city and coordinates in MyApplication and shows the home tab. Tabs share one
 * FragmentManager and a transaction field, and each fragment is created once and then shown or
 * hidden. Scan and child-activity results arrive in onActivityResult and lead to a batch screen,
 * the task tab or coupon redemption.
 */
package com.elteto.leheyonghu;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.elteto.leheyonghu.databinding.ActivityMainBinding;
import com.elteto.leheyonghu.fragment.CouponFragment;
import com.elteto.leheyonghu.fragment.MainFragment;
import com.elteto.leheyonghu.fragment.TaskFragment;
import com.elteto.leheyonghu.fragment.UserFragment;
import com.elteto.leheyonghu.fragment.WebViewFragment;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.DialogActionListener;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.AppUtils;
import com.elteto.leheyonghu.utils.AesCipher;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.JsonUtils;
import com.elteto.leheyonghu.utils.Logger;
import com.elteto.leheyonghu.utils.NumberUtils;
import com.elteto.leheyonghu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;
    /**
     * Reassigned by every skip method before hideAllFragments runs, because hideAllFragments adds
     * its hide operations to whatever transaction this field holds at that moment.
     */
    public FragmentTransaction transaction;
    public FragmentManager fragmentManager;
    public MainFragment mainFragment;
    public WebViewFragment webViewFragment;
    public TaskFragment taskFragment;
    public CouponFragment couponFragment;
    public UserFragment userFragment;
    public NetWorkChangReceiver networkReceiver;

    //捕获点击返回上一个界面时间
    public long lastBackPressTime = 0;
    //region 定位============================声明AMapLocationClient类对象==========================================================
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明定位回调监听器
    public AMapLocationListener locationListener = new AMapLocationListener() {
        // Runs for every fix while the listener is registered, whether it succeeds or fails.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                // On the first successful fix, location stops and the listener is removed, so a
                // later fix can only come from a new startLocation call.
                if (location.getErrorCode() == 0) {
                    //停止定位
                    locationClient.stopLocation();
                    locationClient.unRegisterLocationListener(locationListener);
                }
                // A failed fix is also accepted while mainFragment is still null. In that case the
                // coordinates of the failed fix are stored, the city falls back below, and the
                // home tab is still shown.
                if (location.getErrorCode() == 0 || mainFragment == null) {// a failure before home is shown also gets the fallback city and home
                    double latitude = location.getLatitude();//获取纬度
                    double longitude = location.getLongitude();//获取经度
                    String city = location.getCity();
                    // An empty city becomes the fallback city, so MyApplication never stores an
                    // empty city from this callback.
                    if (TextUtils.isEmpty(city)) city = "沈阳市";
                    // Adds the suffix when it is absent. For example, "沈阳" becomes "沈阳市", while
                    // "沈阳市" is left as it is.
                    if (!city.endsWith("市")) city += "市";
                    MyApplication.getInstance().setCity(city);
                    MyApplication.getInstance().setLatitude(latitude);
                    MyApplication.getInstance().setLongitude(longitude);
                    // Runs on every accepted fix. In this class it is what first shows the home
                    // tab, because onCreate shows no fragment.
                    skipHome(null);
                }
            }
        }
    };
    /**
     * Static wrapper around startLocation that the permission callback uses.
     */
    public static void launchLocation(MainActivity activity) {
        activity.startLocation();
    }
    /**
     * Does nothing unless the user is logged in. The client is built lazily and reused, so calling
     * this again only restarts location on the same client and listener.
     */
    public final void startLocation(){
        try {
            //用户登录后才进行定位
            if(MyApplication.getInstance().isLoggedIn()){
                //隐私合规：声明已展示并同意隐私政策
                MapsInitializer.updatePrivacyShow(this, true, true);
                // Both privacy calls run before the AMapLocationClient is constructed below.
                MapsInitializer.updatePrivacyAgree(this, true);
                if (null == locationClient) {
                    //初始化定位
                    locationClient = new AMapLocationClient(getApplicationContext());
                    //设置定位监听
                    locationClient.setLocationListener(locationListener);
                }
                // The result arrives later in locationListener. No coordinates are set here.
                locationClient.startLocation();//启动定位
            }
        } catch (Exception e) {
            // Any exception from the privacy calls, the constructor or startLocation is only
            // printed, which leaves the home tab unshown until a fix arrives or the user taps a
            // tab.
            e.printStackTrace();
        }
    }
    //endregion =======================================================================================================================

    //region 版本号检查===================================================================
    public static void launchVersionCheck(MainActivity activity) {
        // Called from onFinish of the permission request, so the update check runs after every
        // completed request, which means on every resume on Android 6.0 and above.
        activity.checkVersion();
    }
    /** 本方法用于检查版本是否更新*/
    public final void checkVersion() {
        // When createRetrofit returns null, no request is sent and no dialog appears.
        Retrofit retrofit = createRetrofit(false);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject jsonObject = new JSONObject();
            try {
                // Asks the dictionary endpoint for one fixed entry. A JSONException is only
                // printed, and the request is still sent.
                jsonObject.put("dcat_pkid", "13");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Call<ResultInfo> call = apiService.getDictionaryById(body);
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    try {
                        dismissLoading();
                        // A null body throws inside the try block and is only printed, so no
                        // update prompt appears.
                        ResultInfo resultInfo = response.body();
                        if (resultInfo.isSuccess()) {
                            // The data object is turned back into JSON with Gson, so its fields
                            // can be read by key with JSONObject.
                            String result = new Gson().toJson(resultInfo.getData());
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.length() > 0) {
                                // The dictionary's integer value is treated as the latest version
                                // code. For example, 25 from the server against an installed 24
                                // opens the prompt, while 24 or less does nothing. A non-numeric
                                // value throws and is swallowed.
                                if (Integer.parseInt(jsonObject.getString("dcat_value_int")) > AppUtils.getVersionCode(MainActivity.this)) {
                                    final String apkUrl = jsonObject.getString("dcat_name");
                                    // dcat_name is taken as the APK download address for
                                    // downloadApk.
                                    showConfirmDialog("当前有最新版本,是否更新", new DialogActionListener() {
                                        @Override
                                        public void onDialogShown(Dialog dialog) {
                                            dialog.dismiss();
                                            downloadApk(apkUrl);
                                        }

                                        // Dismissing this dialog closes the activity and ends the
                                        // process, so the user cannot keep using the app with the
                                        // older version.
                                        @Override
                                        public void onDialogDismissed(Dialog dialog) {
                                            dialog.dismiss();
                                            finish();
                                            System.exit(0);
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    // Network failures show the throwable's message as a toast and change nothing
                    // else.
                    dismissLoading();
                    ToastUtils.showToast(MainActivity.this,t.getMessage(), 0);
                }
            });
        }
    }

    /**
     * Logs network connects and disconnects. It has no effect on the UI or on requests.
     */
    public class NetWorkChangReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only connectivity broadcasts are handled, so the two Wi-Fi actions also registered
            // in onCreate reach this method and are ignored.
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                // Reads the NetworkInfo extra carried by the connectivity broadcast. When the
                // extra is absent, nothing is logged.
                NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
                if (networkInfo != null) {
                    // 判断当前网络是否已经连接
                    if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                        // A connected network of any other type is not logged at all, whereas a
                        // disconnect of any type is logged below.
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            Logger.logInfo("MainActivity", getNetworkName(networkInfo.getType()) + "连上");
                        }
                    } else {
                        // For types other than Wi-Fi and mobile, the name is empty, so only the
                        // suffix is logged.
                        Logger.logInfo("MainActivity", getNetworkName(networkInfo.getType()) + "断开");
                    }
                }
            }
        }

        /**
         * Maps a ConnectivityManager type to a label. Every mobile type gets the same label, and
         * unknown types get an empty string.
         */
        public final String getNetworkName(int value) {
            if (value == ConnectivityManager.TYPE_WIFI) {
                return "WIFI网络";
            } else if (value == ConnectivityManager.TYPE_MOBILE) {
                return "3G网络数据";
            } else {
                return "";
            }
        }
    }
    //endregion ===========================================================================================================================

    public final void hideAllFragments() {
        // Requires that a skip method has already begun a transaction in the transaction field.
        // Fragments never created are skipped, so on the first tab switch this may add no
        // operations.
        if (mainFragment != null) transaction.hide(mainFragment);
        if (webViewFragment != null) transaction.hide(webViewFragment);
        if (taskFragment != null) transaction.hide(taskFragment);
        if (userFragment != null) transaction.hide(userFragment);
        if (couponFragment != null) transaction.hide(couponFragment);
    }

    /** 本方法用于扫描核销返回时调用优惠券核销接口*/
    public final void redeemCoupon(final String mcgs_pkid, final String mcio_pkid, final String user_pkid, final String user_code, final String mcio_phone) {
        // Sends one redemption request and shows the progress dialog on success. Here the
        // parameters come straight from the extras of a child activity result.
        Retrofit retrofit = createRetrofit(false);
        // usio_pkid is added only when a user is stored, and the request is sent either way.
        final UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject object = new JSONObject();
            try {
                object.put("mcgs_pkid", mcgs_pkid);
                object.put("mcio_pkid", mcio_pkid);
                object.put("user_pkid", user_pkid);
                object.put("user_code", user_code);
                if(userInfo != null) {
                    object.put("usio_pkid", userInfo.getUsio_pkid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            // The body holds whichever of the five keys were put before any JSONException.
            // JSONObject.put drops a key whose value is null.
            Call<ResultInfo> call = apiService.insertPacket(body);
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    try {
                        ResultInfo resultInfo = response.body();
                        if (resultInfo.isSuccess()) {
                            String result = new Gson().toJson(resultInfo.getData());
                            JSONObject jsonObject = new JSONObject(result);
                            // Both amounts arrive as strings. A missing key or a non-numeric value
                            // throws into the catch below, which shows its message as a toast.
                            float money = Float.parseFloat(jsonObject.getString("ustk_money_schedule"));
                            float moneyFinished = Float.parseFloat(jsonObject.getString("ustk_money_finsh"));
                            // Progress is capped at 100%. With a schedule of 30 and a finish of
                            // 50, 30 < 50 gives 0.6, which shows "60%" with 60 as the rounded
                            // value. With 50 and 50, or 60 and 50, it stays at 1, which means
                            // 100%.
                            float progress = 1;
                            if (money < moneyFinished) {
                                progress = money / moneyFinished;
                            }
                            showEnvelopeDialog(NumberUtils.formatNumber(progress * 100) + "%", Math.round(progress * 100), new DialogActionListener() {
                                @Override
                                public void onDialogShown(Dialog dialog) {
                                    // Both callbacks share the same handling, so the user moves on
                                    // the same way however the dialog is closed.
                                    onDialogDismissed(dialog);
                                }

                                @Override
                                public void onDialogDismissed(Dialog dialog) {
                                    dialog.dismiss();
                                    // Clears any queued what-1 message before sending one, so this
                                    // path leaves only one pending message.
                                    if (uiHandler.hasMessages(1)) {
                                        uiHandler.removeMessages(1);
                                    }
                                    uiHandler.sendEmptyMessage(1);
                                    // Without a phone, the user goes to the task tab. With one,
                                    // the four identifiers are passed on to CommodityActivity.
                                    if (TextUtils.isEmpty(mcio_phone)) {
                                        skipTask(null);
                                    } else {
                                        Intent intent = new Intent(MainActivity.this, CommodityActivity.class);
                                        intent.putExtra("mcio_pkid", mcio_pkid);
                                        intent.putExtra("user_pkid", user_pkid);
                                        intent.putExtra("user_code", user_code);
                                        intent.putExtra("mcio_phone", mcio_phone);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showToast(MainActivity.this,resultInfo.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        // Also catches a null body or a null result, and shows the exception
                        // message.
                        e.printStackTrace();
                        ToastUtils.showToast(MainActivity.this,e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logError("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(MainActivity.this,t.getMessage(), 0);
                }
            });
        }
    }

    /**
     * Handles two kinds of result. ZXing scan results are recognised by IntentIntegrator, and any
     * other request code is checked for an OK result carrying action "result".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null when requestCode is not the scan request code, so only scan results enter
        // the first branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan was cancelled, and then nothing happens.
            if (result.getContents() != null) {
                // The scanned text goes through AesCipher.decrypt. Only a non-empty result is
                // parsed, and it must be a JSON object with an integer "type".
                String contents = AesCipher.decrypt(result.getContents());
                if (!TextUtils.isEmpty(contents)) {
                    try {
                        JSONObject jsonObject = new JSONObject(contents);
                        // A missing or non-integer "type" throws a JSONException, which the catch
                        // below shows as a toast.
                        int type = jsonObject.getInt("type");
                        // Only type 3 is handled, by opening BatchHandleActivity with the "value"
                        // field as mcio_pkid. Every other type shows the redemption error toast.
                        if (type == 3) {
                            Intent intent = new Intent(this, BatchHandleActivity.class);
                            intent.putExtra("mcio_pkid", JsonUtils.optString(jsonObject, "value"));
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(MainActivity.this, "核销异常！", Toast.LENGTH_SHORT);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showToast(MainActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        } else {
            // An OK result with a different action, or without data, is ignored without calling
            // super. Only results that are not OK reach super.
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    // The "result" extra picks the follow-up: "1" opens the task tab, "2" redeems
                    // with the five extras, and any other value does nothing.
                    if ("result".equals(data.getAction())) {
                        if ("1".equals(data.getStringExtra("result"))) {
                            skipTask(null);
                        } else if ("2".equals(data.getStringExtra("result"))) {
                            redeemCoupon(data.getStringExtra("mcgs_pkid"), data.getStringExtra("mcio_pkid"), data.getStringExtra("user_pkid"), data.getStringExtra("user_code"), data.getStringExtra("mcio_phone"));
                        }
                    }
                }
            } else super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set up before any skip method runs, because every tab switch writes
        // setIndex and most change topBackgroundImage.
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        binding.setActivity(this);
        //修改当前页面标题栏布局;4.4及以上版本支持状态栏着色
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(this, 90.0F)+getStatusBarHeight(this));//定义布局参数
        // On API 19 and above, the root is padded by the status bar height and the header is 90 dp
        // plus that height. On older versions the header is just 90 dp.
        if (Build.VERSION.SDK_INT >= 19) {
            //获取到根布局，并将布局撑开
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }else {
            layoutParams.height = DensityUtils.dpToPx(this, 90.0F);
        }
        // Starts hidden. Only skipHome makes it visible, and the other tabs except the user tab
        // hide it again.
        binding.topBackgroundImage.setVisibility(View.GONE);
        binding.topBackgroundImage.setLayoutParams(layoutParams);
        //注册网络变化的广播接收器
        networkReceiver = new NetWorkChangReceiver();
        //动态注册广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);//监听wifi是开关变化的状态
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);//监听wifi连接状态广播,是否连接了一个有效路由
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//监听网络连接，包括wifi和移动数据的打开和关闭,以及连接上可用的连接都会接到监听
        // Registered here and unregistered in onDestroy, so the receiver lives as long as this
        // activity.
        registerReceiver(networkReceiver, intentFilter);
        // Assigned last. The skip methods depend on this manager, so they must not run before
        // onCreate has finished.
        fragmentManager = MainActivity.this.getSupportFragmentManager();
    }

    @Override
    public void onDestroy() {
        // Releases what this activity created, in reverse order: the receiver, then the location
        // client.
        super.onDestroy();
        Logger.logError("TAG", "onDestroy");
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        // The client is stopped and its listener removed before onDestroy. Setting it to null
        // means a later startLocation would build a new client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();
            locationClient = null;
        }
        ToastUtils.cancelToast();
        // Closing this activity also closes every activity tracked by MyApplication.
        MyApplication.getInstance().finishAllActivities();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms end the process. For example, a press at 10000 ms
            // stores the time and shows the hint, and a press at 11500 ms (1500 ≤ 2000) exits. A
            // press at 13000 ms instead would be 3000 ms later, so it shows the hint again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(this, "再点一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                // Ends the whole process, not just this activity. Every back key-down returns
                // true, so super never sees it.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        //6.0以上必须动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Rebuilt on every resume, so the request for the two location and two storage
            // permissions runs each time the activity returns to the front.
            List<PermissionItem> permissionItems = new ArrayList<>();
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "精确定位", R.drawable.permission_ic_location));
            permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "普通定位", R.drawable.permission_ic_location));
            permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入存储卡", R.drawable.permission_ic_storage));
            permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读取存储卡", R.drawable.permission_ic_storage));
            HiPermission hiPermission = HiPermission.c(this);
            hiPermission.f(permissionItems);
            hiPermission.e("为了确保您可以正常使用乐呵app，请授权以下权限");
            hiPermission.g(R.style.PermissionBlueStyle);
            // The callbacks below are the only reaction to the request. Only onClose and onFinish
            // take action, and the other two only log.
            hiPermission.a(new PermissionCallback() {
                @Override
                public void onClose() {
                    Logger.logInfo("MainActivity", "onClose");
                    ToastUtils.showToast(MainActivity.this, "请手动开启权限!", Toast.LENGTH_SHORT);
                    // Opens this app's system settings page so the user can grant the permissions
                    // by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }

                @Override
                public void onFinish() {
                    // onFinish is where location and the version check start, so on Android
                    // versions below 6.0 neither is started from this class.
                    Logger.logDebug("MainActivity", "onFinish");
                    //检测经纬度是否获取成功
                    if (MyApplication.getInstance().getLatitude() <= 0 || MyApplication.getInstance().getLongitude() <= 0) {
                        // Coordinates at or below zero count as not yet located and start a new
                        // location request.
                        launchLocation(MainActivity.this);
                    }
                    launchVersionCheck(MainActivity.this);
                }

                @Override
                public void onDeny(String permission, int position) {
                    Logger.logDebug("MainActivity", "onDeny");
                }

                @Override
                public void onGuarantee(String permission, int position) {
                    Logger.logDebug("MainActivity", "onGuarantee");
                }
            });
        }
    }

    //region 底部菜单选项卡切换
    public void skipCoupon(View v) {
        // setIndex records the current tab: 0 is home, 1 coupon, 2 task, 3 the web view tab and 4
        // user.
        binding.setIndex(1);
        transaction = fragmentManager.beginTransaction();
        hideAllFragments();
        // The fragment is created and added under a tag only once. Later switches just show it
        // again, so its state is kept between tab changes.
        if (couponFragment == null) {
            couponFragment = new CouponFragment();
            transaction.add(R.id.containerLayout, couponFragment, "couponFragment");
        } else {
            transaction.show(couponFragment);
        }
        transaction.commit();
        binding.topBackgroundImage.setVisibility(View.GONE);
    }

    public void skipFood(View v) {
        binding.setIndex(3);
        transaction = fragmentManager.beginTransaction();
        hideAllFragments();
        if (webViewFragment == null) {
            webViewFragment = new WebViewFragment();
            transaction.add(R.id.containerLayout, webViewFragment, "webViewFragment");
        } else {
            transaction.show(webViewFragment);
        }
        transaction.commit();
        binding.topBackgroundImage.setVisibility(View.GONE);
    }

    public void skipHome(View v) {
        binding.setIndex(0);
        transaction = fragmentManager.beginTransaction();
        hideAllFragments();
        if (mainFragment == null) {
            mainFragment = new MainFragment();
            transaction.add(R.id.containerLayout, mainFragment, "mainFragment");
        } else {
            transaction.show(mainFragment);
        }
        // Home and task can be reached from asynchronous callbacks (location, dialogs, activity
        // results) that may run after the state is saved. commitAllowingStateLoss avoids the
        // IllegalStateException that commit would throw at that point.
        transaction.commitAllowingStateLoss();
        binding.topBackgroundImage.setVisibility(View.VISIBLE);
    }

    public void skipTask(View v) {
        binding.setIndex(2);
        transaction = fragmentManager.beginTransaction();
        hideAllFragments();
        if (taskFragment == null) {
            taskFragment = new TaskFragment();
            transaction.add(R.id.containerLayout, taskFragment, "taskFragment");
        } else {
            transaction.show(taskFragment);
        }
        // Uses the same state-loss commit as home, because the dialog and the activity result both
        // switch to this tab.
        transaction.commitAllowingStateLoss();
        binding.topBackgroundImage.setVisibility(View.GONE);
    }

    public void skipUser(View v) {
        binding.setIndex(4);
        transaction = fragmentManager.beginTransaction();
        hideAllFragments();
        if (userFragment == null) {
            userFragment = new UserFragment();
            transaction.add(R.id.containerLayout, userFragment, "userFragment");
        } else {
            transaction.show(userFragment);
        }
        // Leaves topBackgroundImage as the previous tab left it.
        transaction.commit();
    }
//endregion ===================================================================================================================

}
