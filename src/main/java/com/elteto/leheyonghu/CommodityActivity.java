/*
 * Runs a merchant detail screen: a business header, an image banner and a paged list of goods
 * filtered by category mode and search text. loadGoods posts to getMerchantDetails and fills
 * goodsList and imageList in place; the adapters hold those same lists. A handler ticks each
 * item's video countdown once a second. Claiming an item whose state is "0" and whose countdown
 * has reached zero loads and plays a TTAdSdk reward video. Closing that video with a valid reward
 * runs HTH.gzfi, then the inherited reportRedEnvelope, then postReward, which reloads the list.
 * Items in state "1" open a share dialog that posts an invite.
 */
package com.elteto.leheyonghu;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.haotian.ac.GzfiCallback;
import com.baidu.haotian.ac.HTH;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.elteto.leheyonghu.adpater.GoodsListAdapter;
import com.elteto.leheyonghu.adpater.ImageAdapter;
import com.elteto.leheyonghu.databinding.ActivityCommodityDetailBinding;
import com.elteto.leheyonghu.databinding.DialogShareBinding;
import com.elteto.leheyonghu.impl.SimpleDividerDecoration;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.interfaces.DialogActionListener;
import com.elteto.leheyonghu.model.BusinessInfo;
import com.elteto.leheyonghu.model.GoodsInfo;
import com.elteto.leheyonghu.model.ImageInfo;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.AmapNavigator;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.DeviceUtils;
import com.elteto.leheyonghu.utils.JsonUtils;
import com.elteto.leheyonghu.utils.Logger;
import com.elteto.leheyonghu.utils.PermissionUtils;
import com.elteto.leheyonghu.utils.ToastUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Keeps the paging state, the lists shared with the adapters, and the reward-flow selection that
 * the callbacks below read. Retrofit and view callbacks arrive on the main thread, while HTH's
 * callback is moved there with runOnUiThread.
 */
public class CommodityActivity extends BaseActivity {
    /**
     * Set in onCreate. It carries the category mode that loadGoods sends as mcgs_type, and the
     * BusinessInfo header that loadGoods fills once.
     */
    public ActivityCommodityDetailBinding binding;

    // 分页请求参数
    public int currentPage = 1;
    /**
     * Compared with the number of records a page returns, to detect the last page. For example, 10
     * requested and 7 returned means no further paging.
     */
    public int pageSize = 10;
    /**
     * True only while a page-append request (loadShop false) is in flight. The scroll listener
     * checks it so a second request for the same bottom position is not fired. Both onResponse and
     * onFailure clear it.
     */
    private boolean loadingMore = false;

    /**
     * The same instance is handed to GoodsListAdapter, so it must only be changed in place (clear
     * or add); replacing it would leave the adapter showing the old list.
     */
    public List<GoodsInfo> goodsList;
    /**
     * Shared with ImageAdapter for the banner. loadGoods fills it only while it is empty, so the
     * banner is loaded once per activity.
     */
    public ArrayList<ImageInfo> imageList;
    public GoodsListAdapter goodsAdapter;
    public ImageAdapter imageAdapter;
    // 定义需要申请的权限数组
    public static final String[] CALL_PERMISSIONS = {
            Manifest.permission.CALL_PHONE,
    };
    /**
     * The first four come from the launching intent. stockPkid is set when an item in state "1" is
     * tapped, and inviteUser sends it.
     */
    public String shopPkid, userPkid, userCode2, shopPhone, stockPkid;
    /**
     * The goods id of the item whose claim started the reward flow. It is set before the ad loads
     * and read later by reportRedEnvelope's call and by postReward.
     */
    public int goodsPkid = 0;
    /**
     * Index of the item whose claim started the reward flow, recorded alongside goodsPkid.
     */
    public int clickedPosition;
    /**
     * Reset to false when an ad shows and set from onRewardArrived. onAdClose reports only when it
     * is true.
     */
    public Boolean rewardGranted = false;
    //穿山甲
    public TTRewardVideoAd rewardVideoAd2;
    /**
     * 提示对话框
     */
    public Dialog detailDialog,shareDialog;
    /**
     * Built on the first skipShare call. inviteUser reads its inputEdit, so inviteUser depends on
     * skipShare having run first.
     */
    public DialogShareBinding shareBinding;
    /**
     * These views are looked up once, when the detail dialog is first inflated, and are reused by
     * every later showDetailDialog call.
     */
    public ImageView closeButton;
    public TextView nameView, descView;

    /**
     * Message 1 is the countdown ticker. Each tick lowers every positive ustk_countdown_video by
     * one and reschedules itself only while some count was still positive. With counts 3 and 0, it
     * ticks three times and then stops.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            boolean isRun = false;
            // loadGoods posts a fresh delayed message 1 after every response. Removing pending
            // copies here keeps a single chain alive; otherwise each load would add a chain and
            // the counts would fall faster than once a second.
            handler.removeMessages(msg.what);
            switch (msg.what) {
                case 1:
                    // 每秒递减视频倒计时
                    for (GoodsInfo info : getGoodsList()) {
                        if (info.ustk_countdown_video.get() > 0) {
                            isRun = true;
                            info.ustk_countdown_video.set(info.ustk_countdown_video.get() - 1);
                        }
                    }
                    // The whole list is refreshed on each tick so every row's countdown text
                    // updates.
                    getGoodsAdapter().notifyDataSetChanged();
                    if (isRun) {
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * Stores the chosen category in the binding, then reloads from page 1 so the new mode is sent
     * as mcgs_type.
     */
    public void selectCategory(int position) {
        binding.setMode(position);
        loadGoods(true);
    }

    /**
     * Only items whose mcgs_type is "1" open DishActivity. Request code 2 makes onActivityResult
     * finish this screen with result "1" when DishActivity returns OK.
     */
    private void openDish(int index) {
        GoodsInfo info = goodsList.get(index);
        if (info != null && ("1".equals(info.mcgs_type.get()))) {
            Intent intent = new Intent(this, DishActivity.class);
            intent.putExtra("uuid", info.mcgs_pkid.get());//编号
            intent.putExtra("mcio_pkid", shopPkid);//商户编号
            intent.putExtra("ustk_money_finsh", info.mcgs_price.get());//钱
            intent.putExtra("user_pkid", userPkid);//用户编号
            intent.putExtra("user_code", userCode2);//用户编号
            intent.putExtra("mcgs_type", info.mcgs_type.get());//商品类型
            startActivityForResult(intent, 2);
        }
    }


    /**
     * Calls loadGoods(false), which requests currentPage again and appends its records to the
     * existing list without resetting paging.
     */
    private void reloadGoodsKeepPage(int targetPage) {
        loadGoods(false);
    }

    /**
     * 穿山甲激励视频初始化
     */
    public TTAdNative.RewardVideoAdListener rewardAdListener;
    /**
     * Both listeners are rebuilt by initRewardListeners2 on every loadRewardVideo2 call.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener2;

    /**
     * Builds the load listener, which plays the ad as soon as it arrives, and the interaction
     * listener, which tracks reward validity and runs the reporting chain when the ad closes.
     */
    private void initRewardListeners2() {
        rewardAdListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                Logger.logInfo("CommodityActivity", "reward load fail: errCode: " + errCode + ", errMsg: " + errMsg);
                // A failed load hides the loading indicator and shows a dialog with the error
                // code; both dialog callbacks simply dismiss it.
                dismissLoading();
                String message = "当前时段乐呵豆减免较低！请您10分钟后再试！ 错误码:" + errCode;
                SpannableStringBuilder builder = new SpannableStringBuilder(message);
                showAuthDialog("温馨提示", builder, new DialogActionListener() {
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
                Logger.logInfo("CommodityActivity", "reward load success");
                // Stored so that showRewardVideo2 can play it, onAdClose can read its ecpm and
                // onDestroy can release it.
                rewardVideoAd2 = ad;
                onRewardVideoReady();
            }

            @Override
            public void onRewardVideoCached() {
                Logger.logInfo("CommodityActivity", "reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Logger.logInfo("CommodityActivity", "reward cached success 2");
                // The cached callback stores the ad as well, so the field holds whichever of the
                // two callbacks ran last.
                rewardVideoAd2 = ad;
            }
        };

        rewardInteractionListener2 = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Logger.logInfo("CommodityActivity", "reward show");
                // Cleared when the ad appears, so a reward from an earlier ad cannot carry over to
                // this one.
                rewardGranted = false;
                // 广告显示后关闭加载提示
                dismissLoading();
            }

            @Override
            public void onAdVideoBarClick() {
                Logger.logInfo("CommodityActivity", "reward click");
            }


            @Override
            public void onAdClose() {
                // The ecpm is read from the mediation manager at close time. rewardVideoAd2 was
                // assigned in onRewardVideoAdLoad before the ad was shown.
                final String ecpm = rewardVideoAd2.getMediationManager().getShowEcpm().getEcpm();
                Logger.logInfo("CommodityActivity", "reward close" + " " + ecpm);
                // Reporting happens only when the reward was valid and an ecpm string exists; any
                // other close does nothing further.
                if (rewardGranted && !TextUtils.isEmpty(ecpm)) {
                    // The result string from HTH.gzfi is passed to reportRedEnvelope below, and
                    // code 1 is the only outcome treated as success.
                    HTH.gzfi(CommodityActivity.this, "YOUR_HTH_APP_ID", 3301, "", 60, new GzfiCallback() {
                        @Override
                        public void onComplete(int code, String result, String msg) {
                            // The token comes on the SDK's worker thread; what follows needs the main thread.
                            runOnUiThread(() -> {
                            if (code == 1) {
                                Logger.logError("CommodityActivity", "test:" + result + " device:" + DeviceUtils.getDeviceId(MyApplication.getInstance().getContext()));
                                // Sends goodsPkid as text, the shop id and the HTH result through
                                // the inherited reportRedEnvelope. Its listener then submits the
                                // amount.
                                reportRedEnvelope(String.valueOf(goodsPkid), shopPkid, result, new OnIndexChangedListener() {
                                    @Override
                                    public void onIndexChanged(int position) {
                                        float ecpmValue = Float.parseFloat(ecpm); // 将字符串转换为 float
                                        // The ecpm is divided by 100000 before upload. For
                                        // example, ecpm "1500" gives 0.015f, which is sent as
                                        // "0.015".
                                        float amountInCent = ecpmValue / 100000.0f;

                                        // 提交金额到服务器
                                        submitRewardAmount(String.valueOf(amountInCent));
                                    }
                                });
                            } else {
                                // Any code other than 1 shows the code and message, and nothing is
                                // posted.
                                ToastUtils.showToast(CommodityActivity.this, "错误码：" + code + " " + msg, 0);
                            }
                            });
                        }
                    });
                }
            }

            @Override
            public void onVideoComplete() {
                Logger.logInfo("CommodityActivity", "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Logger.logInfo("CommodityActivity", "reward onVideoError");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Logger.logInfo("CommodityActivity", "reward onRewardArrived");
                // Records the SDK's verdict, which onAdClose reads to decide whether to report.
                rewardGranted = isRewardValid;
            }

            @Override
            public void onSkippedVideo() {
                Logger.logInfo("CommodityActivity", "reward onSkippedVideo");
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                Logger.logInfo("CommodityActivity", "reward onRewardVerify");
            }
        };
    }

    private void onRewardVideoReady() {
        // The ad is shown as soon as it loads; no separate user step sits between loading and
        // playing.
        showRewardVideo2();
    }

    private void showRewardVideo2() {
        // Guards the case where no ad has loaded; the call then only logs.
        if (rewardVideoAd2 == null) {
            Logger.logInfo("CommodityActivity", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        // The interaction listener is attached before the ad is shown so that reward and close
        // callbacks reach this activity.
        rewardVideoAd2.setRewardAdInteractionListener(rewardInteractionListener2);
        rewardVideoAd2.showRewardVideoAd(CommodityActivity.this);
    }

    public void loadRewardVideo2() {
        // Builds a vertical slot for the reward code id and creates a new loader for each load.
        // Listeners are rebuilt before loadRewardVideoAd so the asynchronous result goes to
        // rewardAdListener.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_CODE_ID")
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        initRewardListeners2();
        adNativeLoader.loadRewardVideoAd(adSlot, rewardAdListener);
    }

    /**
     * 上传金额
     *
     * @param amount
     */
    public final void postReward(String amount) {
        // Posts the goods id, shop id, user ids and amount to insertPacket. On success it reloads
        // from page 1, and loadGoods' response then hides the loading indicator started at claim
        // time.
        Retrofit retrofit = createDefaultRetrofit();
        UserInfo info = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject jsonParam = new JSONObject();
            try {
                jsonParam.put("mcgs_pkid", goodsPkid);
                jsonParam.put("mcio_pkid", shopPkid);
                jsonParam.put("user_pkid", userPkid);
                jsonParam.put("user_code", userCode2);
                jsonParam.put("usgm_money", amount);
                // usio_pkid is added only when the application has a user; otherwise the request
                // goes without it.
                if (info != null) {
                    jsonParam.put("usio_pkid", info.getUsio_pkid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 创建请求体后处理
            Call<ResultInfo> call = apiService.insertPacket(
                    RequestBody.create(MediaType.parse("application/json"), jsonParam.toString())
            );
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    try {
                        // For a non-2xx reply, body() is null, so isSuccess throws; the catch
                        // below then hides loading and shows the exception message.
                        ResultInfo resultInfo = response.body();
                        if (resultInfo.isSuccess()) {
                            // Success leaves the loading indicator on until the reload's response
                            // dismisses it.
                            refreshGoods(true);
                        } else {
                            dismissLoading();
                            ToastUtils.showToast(CommodityActivity.this, resultInfo.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        dismissLoading();
                        e.printStackTrace();
                        ToastUtils.showToast(CommodityActivity.this, e.getMessage(), 0);
                        Logger.logVerbose("test", e.getMessage());
                    }

                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(CommodityActivity.this, t.getMessage(), 0);
                }
            });
        }
    }

    /**
     * 邀请用户
     */
    public final void inviteUser() {
        // Posts the phone number typed in the share dialog, together with stockPkid, to insert.
        // Success shows a toast and reloads from page 1.
        Retrofit retrofit = createDefaultRetrofit();
        UserInfo info = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject jsonParam = new JSONObject();
            try {
                // Reads shareBinding, which exists only after skipShare has built the dialog;
                // onShareConfirm is the caller here.
                jsonParam.put("usil_phone", shareBinding.inputEdit.getText().toString());
                jsonParam.put("ustk_pkid", stockPkid);
                if (info != null) {
                    jsonParam.put("usio_pkid", info.getUsio_pkid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 创建请求体后处理
            Call<ResultInfo> call = apiService.insert(
                    RequestBody.create(MediaType.parse("application/json"), jsonParam.toString())
            );
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    // Loading is hidden before the body is inspected, so every reply path ends
                    // with the indicator gone.
                    dismissLoading();
                    try {
                        ResultInfo resultInfo = response.body();

                        if (resultInfo.isSuccess()) {
                            ToastUtils.showToast(CommodityActivity.this, "邀请成功！", 0);
                            refreshGoods(true);
                        } else {
                            ToastUtils.showToast(CommodityActivity.this, resultInfo.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(CommodityActivity.this, e.getMessage(), 0);
                        Logger.logVerbose("test", e.getMessage());
                    }

                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(CommodityActivity.this, t.getMessage(), 0);
                }
            });
        }

    }

    /**
     * 加载商户详情及商品列表
     */
    public final void loadGoods(boolean loadShop) {
        // With loadShop true, paging restarts at page 1 and the list is emptied before the
        // request. With loadShop false, the records of currentPage are appended to what is already
        // shown.
        if (loadShop) {
            currentPage = 1;
            // Clearing and notifying together keeps the adapter from binding rows that no longer
            // exist.
            goodsList.clear();
            getGoodsAdapter().notifyDataSetChanged();
        }
        // The Retrofit instance comes from the inherited createRetrofit, chosen by loadShop. When
        // it is null no request is made and loadingMore stays false.
        Retrofit retrofit = createRetrofit(loadShop);
        UserInfo info = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            if (!loadShop) {
                loadingMore = true;
            }
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject jsonParam = new JSONObject();
            try {
                jsonParam.put("mcio_pkid", shopPkid);
                jsonParam.put("mcgs_type", binding.getMode());
                // The name filter is sent only when the search box has text, so an empty box
                // returns every item of the mode.
                if (!TextUtils.isEmpty(binding.topTitle.searchInput.getText().toString())) {
                    jsonParam.put("mcgs_name", binding.topTitle.searchInput.getText().toString());
                }
                if (info != null) {
                    jsonParam.put("usio_pkid", info.getUsio_pkid());
                }
                // Page size and page number are sent as strings. After two scroll loads, current
                // is "3".
                jsonParam.put("size", String.valueOf(pageSize));
                jsonParam.put("current", String.valueOf(currentPage));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 创建请求体后处理
            Call<ResultInfo> call = apiService.getMerchantDetails(
                    RequestBody.create(MediaType.parse("application/json"), jsonParam.toString())
            );
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    if (!loadShop) {
                        loadingMore = false;
                    }
                    try {
                        ResultInfo resultInfo = response.body();
                        if (resultInfo.isSuccess()) {
                            // data is turned back into JSON with Gson and parsed as a JSONObject
                            // so fields can be read by name.
                            String json = new Gson().toJson(resultInfo.getData());
                            JSONObject obj = new JSONObject(json);
                            // An empty data object leaves the list and load state unchanged,
                            // although the ticker is still posted below.
                            if (obj.length() > 0) {
                                // The header is built only while the binding has no info. Later
                                // pages and refreshes keep the first BusinessInfo.
                                if (binding.getInfo() == null) {
                                    BusinessInfo businessInfo = new BusinessInfo();
                                    businessInfo.mcio_nick_name.set(obj.getString("mcio_nick_name"));
                                    businessInfo.mcio_img.set(obj.getString("mcio_img"));
                                    businessInfo.mcio_bk.set(obj.getString("mcio_bk"));
                                    businessInfo.distance.set(obj.getString("distance"));
                                    businessInfo.mcio_address.set(obj.getString("mcio_address"));
                                    businessInfo.mcio_pkid.set(obj.getString("mcio_pkid"));
                                    businessInfo.user_pkid.set(obj.getString("user_pkid"));
                                    businessInfo.user_code.set(obj.getString("user_code"));
                                    businessInfo.mcio_introduce.set(obj.getString("mcio_introduce"));
                                    businessInfo.mcio_bl_img.set(obj.getString("mcio_bl_img"));
                                    businessInfo.mcio_lat.set(obj.getString("mcio_lat"));
                                    businessInfo.mcio_lon.set(obj.getString("mcio_lon"));
                                    binding.setInfo(businessInfo);
                                }
                                int size = 0;
                                JSONObject object = obj.getJSONObject("listmMCGS");
                                if (object != null) {
                                    JSONArray results = object.getJSONArray("records");
                                    // size counts this page's records and drives the last-page
                                    // test further down.
                                    size = results.length();
                                    for (int i = 0; i < results.length(); i++) {
                                        JSONObject books = results.getJSONObject(i);
                                        GoodsInfo goodsInfo = new GoodsInfo();
                                        goodsInfo.mcgs_img.set(books.getString("mcgs_img"));
                                        goodsInfo.mcgs_introduce.set(books.getString("mcgs_introduce"));
                                        goodsInfo.mcgs_name.set(books.getString("mcgs_name"));
                                        String goods_price = JsonUtils.optString(books, "mcgs_price");
                                        // A missing or empty price becomes "0", so both formats
                                        // below yield zero.
                                        if (TextUtils.isEmpty(goods_price)) {
                                            goods_price = "0";
                                        }
                                        // mcgs_price is cut down to two decimals, while lehedou is
                                        // rounded by %.2f. "12.349" gives "12.34" and "12.35个";
                                        // "12.3" gives "12.3" and "12.30个".
                                        double getGoods_price = new BigDecimal(goods_price).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                                        goodsInfo.mcgs_price.set(String.valueOf(getGoods_price));
                                        double price = Double.parseDouble(goods_price);
                                        String new_price = String.format("%.2f", price) + "个";
                                        goodsInfo.lehedou.set(new_price);
                                        goodsInfo.finsh_people.set(books.getString("finsh_people"));//完成
                                        goodsInfo.ing_people.set(books.getString("ing_people"));//正在做
                                        goodsInfo.mcgs_type.set(books.getString("mcgs_type"));
                                        goodsInfo.mcgs_pkid.set(books.getInt("mcgs_pkid"));//商品keyid
                                        goodsInfo.mcgs_show_money.set(books.getString("mcgs_show_money"));
                                        //当前接单人信息
                                        JSONObject ustk = JsonUtils.optJSONObject(books, "ustk");
                                        // A present ustk object means the user already holds the
                                        // task: the button reads "做任务" and the state comes from
                                        // ustk. Otherwise the state is "0" and ustk_pkid is empty,
                                        // which the claim listener relies on.
                                        if (books.has("ustk") && ustk != null) {
                                            goodsInfo.skip_text.set("做任务");
                                            String ustkPkid = JsonUtils.optString(ustk, "ustk_pkid");
                                            goodsInfo.ustk_pkid.set(ustkPkid);
                                            String ustk_goods_state = JsonUtils.optString(ustk, "ustk_goods_state");
                                            goodsInfo.ustk_goods_state.set(ustk_goods_state);
                                        } else {
                                            goodsInfo.ustk_pkid.set("");
                                            goodsInfo.skip_text.set("领取任务");
                                            goodsInfo.ustk_goods_state.set("0");
                                        }
                                        //返回时间差
                                        String ustk_countdown_video = JsonUtils.optString(obj, "ustk_countdown_video");
                                        String date_time_now = JsonUtils.optString(obj, "date_time_now");
                                        int differenceTime = secondsBetween(ustk_countdown_video, date_time_now);
                                        goodsInfo.ustk_countdown_video.set(differenceTime);
                                        goodsList.add(goodsInfo);
                                    }
                                }
                                // Banner images are read only while imageList is empty, so later
                                // pages and refreshes leave the banner as it was first loaded.
                                if (getImageList().size() == 0) {
                                    JSONArray all = obj.getJSONArray("listmMCFE");
                                    for (int i = 0; i < all.length(); i++) {
                                        JSONObject books = all.getJSONObject(i);
                                        ImageInfo imageInfo = new ImageInfo();
                                        imageInfo.setUrl(JsonUtils.optString(books, "mcfe_address"));
                                        getImageList().add(imageInfo);
                                    }
                                    getImageAdapter().notifyDataSetChanged();
                                }
                                // Load state 2 stops the scroll listener from paging. It is set
                                // when the list is empty or when fewer than pageSize records came
                                // back. With pageSize 10 and 4 records, the final item is flagged
                                // is_last and state becomes 2; with 10 records, state becomes 1.
                                if (getGoodsList().size() == 0) {
                                    getGoodsAdapter().setLoadState(2);
                                } else if (getPageSize() > size) {
                                    // 对列表的最后一个元素修改is_last值
                                    if (getGoodsList().size() > 0) {
                                        GoodsInfo lastItem = getGoodsList().get(getGoodsList().size() - 1);
                                        lastItem.is_last.set(true);
                                        getGoodsAdapter().setLoadState(2);
                                    }

                                } else {
                                    getGoodsAdapter().setLoadState(1);
                                }
                            }
                            // The ticker is restarted after every successful reply; the handler
                            // drops duplicate messages, so only one chain runs.
                            handler.sendEmptyMessageDelayed(1, 1000);
                            getGoodsAdapter().notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(CommodityActivity.this, resultInfo.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        // On a parse error, the rows added before the failure are still shown and
                        // the exception message is shown in a toast. The load state is left as it
                        // was.
                        e.printStackTrace();
                        getGoodsAdapter().notifyDataSetChanged();
                        ToastUtils.showToast(CommodityActivity.this, e.getMessage(), 0);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    // A failed append clears loadingMore, so scrolling to the bottom again can
                    // retry.
                    if (!loadShop) {
                        loadingMore = false;
                    }
                    ToastUtils.showToast(CommodityActivity.this, t.getMessage(), 0);
                }
            });

        }

    }

    /***
     * 显示详情
     */
    public void showDetailDialog(final String content, final DialogActionListener listener) {
        // The dialog and its views are created on the first call and reused. The name and
        // introduction are refreshed from the binding's BusinessInfo each time it opens.
        if (detailDialog == null) {
            //填充对话框布局
            View view = getLayoutInflater().inflate(R.layout.dialog_commodity_detail, null);
            detailDialog = new Dialog(this, R.style.dialog);
            //初始化视图
            nameView = (TextView) view.findViewById(R.id.tvName);
            descView = (TextView) view.findViewById(R.id.tvDesc);
            closeButton = (ImageView) view.findViewById(R.id.closeImageBtn);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            detailDialog.setContentView(view, layoutParams);
            // Not cancelable, so the back key and outside taps are ignored and only the close
            // button ends it.
            detailDialog.setCancelable(false);
        }
        BusinessInfo businessInfo = binding.getInfo();
        if (businessInfo != null) {
            nameView.setText(businessInfo.mcio_nick_name.get());
            descView.setText(businessInfo.mcio_introduce.get());
        }
        // The click listener is replaced on every call, so closing always uses the listener passed
        // most recently.
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDialogShown(detailDialog);
                }
                // Message 1 goes to the inherited uiHandler after close, and message 2 after show;
                // any pending copy is removed first so each is delivered once.
                if (uiHandler.hasMessages(1)) {
                    uiHandler.removeMessages(1);
                }
                uiHandler.sendEmptyMessage(1);
            }
        });
        //显示对话框
        detailDialog.show();
        // After show, the window is sized to the screen width minus dp2px(40), with height
        // wrapping the content.
        detailDialog.getWindow().setLayout(DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 40.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (uiHandler.hasMessages(2)) {
            uiHandler.removeMessages(2);
        }
        uiHandler.sendEmptyMessage(2);
    }

    public void skipDetail(View view) {
        // The listener dismisses the dialog when its close button is pressed.
        showDetailDialog("", new DialogActionListener() {
            @Override
            public void onDialogShown(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogDismissed(Dialog dialog) {

            }
        });
    }

    /**
     * 打电话
     *
     * @param view
     */
    public void skipCall(View view) {
        // On Android M and later, a missing CALL_PHONE grant triggers a request with code 1 and an
        // early return. onRequestPermissionsResult calls skipCall again once the grant arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查权限是否已经授权
            if (!PermissionUtils.hasPermissions(this, CALL_PERMISSIONS)) {
                // 申请权限
                requestPermissions(CALL_PERMISSIONS, 1);
                return;
            }
        }
        // An empty or null phone number means nothing is dialed.
        if (!TextUtils.isEmpty(shopPhone)) {
            dialPhoneDirect(shopPhone);
        }

    }

    /***
     * 跳转到高德地图
     */
    public void skipNavi(View view) {
        // Returns until the first load has filled the header. The stored latitude and longitude
        // strings are parsed to doubles for AmapNavigator.
        BusinessInfo businessInfo = binding.getInfo();
        if (businessInfo == null) {
            return;
        }
        double lat, lon;
        lat = Double.parseDouble(businessInfo.mcio_lat.get());
        lon = Double.parseDouble(businessInfo.mcio_lon.get());
        AmapNavigator.navigateToAmap(this, businessInfo.mcio_nick_name.get(), lat, lon);
    }

    /***
     * 邀请分享
     */
    public void skipShare(View view) {
        // The dialog is built once. Its OK button leads through onShareConfirm to inviteUser, and
        // its cancel button only closes it.
        if (shareDialog == null) {
            shareDialog = new Dialog(this, R.style.dialog);
            // 将XML布局转换为View对象
            shareBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share, null, false);
            View view2 = shareBinding.getRoot();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 100.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
            shareDialog.setContentView(view2, layoutParams);
            shareDialog.setCancelable(false);
            shareBinding.cancelLayout.setOnClickListener(v -> onShareCancel(v));
            shareBinding.okLayout.setOnClickListener(v -> onShareConfirm(v));
        }
        // Clearing the input stops a previously typed phone number from being sent again.
        shareBinding.inputEdit.setText("");
        shareDialog.show();
        if (uiHandler.hasMessages(2)) {
            uiHandler.removeMessages(2);
        }
        uiHandler.sendEmptyMessage(2);

    }

    /**
     * 弹出框取消
     *
     * @param view
     */
    private void onShareCancel(View view) {
        // Dismisses the dialog and posts message 1 to uiHandler, like the detail dialog's close
        // button.
        shareDialog.dismiss();
        if (uiHandler.hasMessages(1)) {
            uiHandler.removeMessages(1);
        }
        uiHandler.sendEmptyMessage(1);
    }

    /**
     * 弹出框确认
     *
     * @param view
     */
    private void onShareConfirm(View view) {
        // The dialog is dismissed before inviteUser runs; inputEdit still holds the typed text
        // because shareBinding outlives the dialog.
        shareDialog.dismiss();
        if (uiHandler.hasMessages(1)) {
            uiHandler.removeMessages(1);
        }
        uiHandler.sendEmptyMessage(1);
        //发送邀请
        inviteUser();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 用binding将xml布局文件加载到activity中
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commodity_detail);
        binding.setActivity(this);
        // Category 1 is the default mode sent on the first load.
        binding.setMode(1);
        binding.topTitle.titleText.setVisibility(View.GONE);
        binding.topTitle.beanLayout.setVisibility(View.GONE);
        binding.topTitle.searchLayout.setVisibility(View.VISIBLE);
        binding.topTitle.subtitleLayout.setVisibility(View.VISIBLE);
        binding.topTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();// 销毁当前Activity
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置内边距以填充状态栏
            binding.topTitle.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

        Bundle extras = getIntent().getExtras();
        // Without extras, the ids stay null and the title is not set.
        if (extras != null) {
            shopPkid = extras.getString("mcio_pkid");
            userPkid = extras.getString("user_pkid");
            userCode2 = extras.getString("user_code");
            shopPhone = extras.getString("mcio_phone");
            String distance = extras.getString("distance");
            binding.setTitle("距您" + distance);
        }
        // The lists are created before the adapters that keep references to them, and before
        // onResume calls loadGoods, which clears goodsList.
        goodsList = new ArrayList<>();
        imageList = new ArrayList<>();
        // 创建适配器
        goodsAdapter = new GoodsListAdapter(this, goodsList, R.layout.activity_commodity_detail_item, 15);
        GoodsListAdapter adapter = goodsAdapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);// 设置布局管理器（必须）
        binding.recyclerView.addItemDecoration(new SimpleDividerDecoration(this, DensityUtils.dp2px(this, 1.0f), 0));
        binding.recyclerView.setAdapter(adapter);//设置adapter

        // Unlike openDish, this create listener opens DishActivity for any item type, with the
        // same extras and request code 2.
        adapter.setCreateListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int index) {
                GoodsInfo info = goodsList.get(index);
                if (info != null) {
                    Intent intent = new Intent(CommodityActivity.this, DishActivity.class);
                    intent.putExtra("uuid", info.mcgs_pkid.get());
                    intent.putExtra("mcio_pkid", shopPkid);//商户编号
                    intent.putExtra("ustk_money_finsh", info.mcgs_price.get());//钱
                    intent.putExtra("user_pkid", userPkid);//用户编号
                    intent.putExtra("user_code", userCode2);//用户编号
                    intent.putExtra("mcgs_type", info.mcgs_type.get());//商品类型
                    startActivityForResult(intent, 2);

                }
            }
        });

        //点击显示大图
        adapter.setIconListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int index) {
                GoodsInfo info = goodsList.get(index);
                if (info != null) {
                    Intent intent = new Intent(CommodityActivity.this, ViewPagerActivity.class);
                    intent.putExtra("one", info.mcgs_img.get());
                    startActivity(intent);
                }
            }
        });
        //购买回调
        adapter.setBuyListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int index) {
                GoodsInfo info = goodsList.get(index);
                if (info != null) {
                    Intent intent = new Intent(CommodityActivity.this, OrderEditActivity.class);
                    intent.putExtra("name", info.mcgs_name.get());
                    intent.putExtra("price", info.mcgs_price.get());
                    intent.putExtra("url", info.mcgs_img.get());
                    intent.putExtra("mcgs_pkid", info.mcgs_pkid.get());
                    intent.putExtra("ustk_pkid", info.ustk_pkid.get());
                    startActivity(intent);

                }
            }
        });
        //领取事件
        adapter.setHahaListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int index) {
                GoodsInfo info = goodsList.get(index);
                if (info != null) {
                    if ("0".equals(info.ustk_goods_state.get())) {
                        if (info.ustk_countdown_video.get() <= 0) {
                            showLoading();
                            goodsPkid = info.mcgs_pkid.get();
                            clickedPosition = index;
                            loadRewardVideo2();
                        }
                    } else if ("1".equals(info.ustk_goods_state.get())) {
                        stockPkid = info.ustk_pkid.get();
                        skipShare(null);
                    }
                }
            }
        });
        //点击事件
        adapter.setItemListener(position -> openDish(position));

        //轮播加载
        int width = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 30.0f);
        // 创建 LayoutParams 对象
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                width, width / 2 // 设置宽度和高度
        );
        binding.banner.setLayoutParams(layoutParams);
        // The size is read back from the params just set and passed to ImageAdapter.
        width = binding.banner.getLayoutParams().width;
        int height = binding.banner.getLayoutParams().height;
        imageAdapter = new ImageAdapter(imageList, width, height);
        binding.banner.setAdapter(imageAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this));
        //刷新页面
        binding.topTitle.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshGoods(true);
            }
        });

        // 设置滚动监听器
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only at the exact bottom, where scrollY equals the child's height minus
                // the view's height. With a 3000px child in a 2000px view, that is scrollY 1000.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // 滚动到底部
                    if (getGoodsAdapter().getLoadState() == 2 || loadingMore) {
                        return;
                    }
                    // The page is incremented before the request so that loadGoods sends the next
                    // page number.
                    currentPage++;
                    // 在这里处理加载更多数据的逻辑
                    refreshGoods(false);
                }
            }
        });

    }

    /**
     * Forwards the computed amount to postReward.
     */
    private void submitRewardAmount(String amount) {
        postReward(amount);
    }

    /**
     * 刷新商品
     */
    private void refreshGoods(boolean loadShop) {
        loadGoods(loadShop);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) is handled. Code 4 reports the returned goods id with an empty
        // result string and then requests currentPage again. Code 2, from DishActivity, passes
        // result "1" back and closes this screen.
        if (-1 == resultCode) {
            switch (requestCode) {
                case 4:
                    if (data != null) {
                        String mcgsPkid = data.getStringExtra("mcgs_pkid");
                        reportRedEnvelope(mcgsPkid, shopPkid, "", new OnIndexChangedListener() {
                                    @Override
                                    public void onIndexChanged(int index) {
                                        reloadGoodsKeepPage(index);
                                    }
                                }
                        );
                    }
                    break;
                case 2:
                    Intent intent = new Intent("result");
                    intent.putExtra("result", "1");
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                default:
                    break;
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        loadGoods(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            ToastUtils.showToast(CommodityActivity.this, "请用户手动开启应用权限", 0);

            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + this.getPackageName()));
            startActivity(intent);
            return;
        }
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivity(intent);
                ToastUtils.showToast(CommodityActivity.this, "请用户手动开启应用权限", 0);
                return;
            }
        }
        switch (requestCode) {
            case 1:// 拨号权限
                skipCall(null);
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Releases the mediation manager of the last stored ad, if one was loaded.
        super.onDestroy();
        // 释放广告资源
        if (rewardVideoAd2 != null) {
            if (rewardVideoAd2 != null && rewardVideoAd2.getMediationManager() != null) {
                rewardVideoAd2.getMediationManager().destroy();
            }
        }
    }

    /**
     * Returns the shared list instance; the countdown handler iterates it directly.
     */
    public List<GoodsInfo> getGoodsList() {
        return goodsList;
    }

    private int getPageSize() {
        return pageSize;
    }

    private ArrayList<ImageInfo> getImageList() {
        return imageList;
    }

    private GoodsListAdapter getGoodsAdapter() {
        return goodsAdapter;
    }

    private ImageAdapter getImageAdapter() {
        return imageAdapter;
    }
}
