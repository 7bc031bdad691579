/*
 * Lets the user confirm an order for one item passed in through extras, optionally apply a coupon
 * picked in PreferentialActivity, and pay with Alipay or WeChat. The status binding variable holds
 * the chosen method, 0 for Alipay and anything else for WeChat. skipZfb sends the order to the
 * server and hands the response data to the matching SDK. The bound address variable carries the
 * original price, and remark carries the amount to pay, which onActivityResult recomputes after a
 * coupon is chosen. The application token is reset to "0" on creation and checked on each resume
 * to decide whether to close.
 */
package com.elteto.leheyonghu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elteto.leheyonghu.databinding.ActivityEditOrderBinding;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.ToastUtils;
import com.elteto.leheyonghu.utils.Logger;
import com.elteto.leheyonghu.utils.PayResult;

import java.math.BigDecimal;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OrderEditActivity extends BaseActivity {

    public ActivityEditOrderBinding binding;

    /**
     * Empty means no coupon; skipZfb sends cpgl_pkid only when this is set.
     */
    public String couponId = "";//优惠券id
    public String ustkPkid = "";
    /**
     * Read from the int extra mcgs_pkid; it stays 0 when there are no extras.
     */
    public int mcgsPkid2 = 0;
    public UserInfo userInfo;

    public IWXAPI wxApi;

    /**
     * Called from the layout with 0 for Alipay or another id for WeChat; skipZfb and its response
     * handler both branch on this value.
     */
    public void setPayType(int id){
        binding.setStatus(id);
    }

    /**
     * Opens the coupon list in edit mode so that a tap returns a coupon; the answer arrives in
     * onActivityResult under request code 1.
     */
    public void skipCoupon(View view) {
        Intent intent = new Intent(this, PreferentialActivity.class);
        intent.putExtra("edit", true);
        startActivityForResult(intent, 1);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Success shows a toast
     * and closes the screen; any other status hands the retry text to uiHandler as message 3.
     */
    public final void payWithAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderEditActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Logger.logDebug("msp", result.toString());
                PayResult payResult = new PayResult(result);
                payResult.parse();
                String resultInfo = payResult.getResultStatus();
                runOnUiThread(() -> { // the result is handled on the UI thread (Toast, finish)
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    ToastUtils.showToast(OrderEditActivity.this, "支付成功！", 0);
                    finish();
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    Message msg = uiHandler.obtainMessage();
                    msg.what = 3;
                    msg.obj = "未完成交易，请重新支付！";
                    uiHandler.sendMessage(msg);
                }
                });
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Builds a WeChat PayReq from the server's data object, which Gson delivers as a LinkedTreeMap
     * because the data in ResultInfo is untyped. Each field is read under the server's key, such
     * as packageVal or timestamp, and a missing key leaves that field null. The app is registered
     * under the same id used to create the API before the request is sent.
     */
    public final void payWithWechat(ResultInfo result) {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // If data is not a JSON object the cast throws, and the catch in skipZfb's response
        // handler turns that into a toast.
        LinkedTreeMap childMap = (LinkedTreeMap) result.getData();
        PayReq payReq = new PayReq();
        payReq.appId = (String) childMap.get("appid");
        payReq.partnerId = (String) childMap.get("partnerId");
        payReq.prepayId = (String) childMap.get("prepayId");
        payReq.packageValue = (String) childMap.get("packageVal");
        payReq.nonceStr = (String) childMap.get("nonceStr");
        payReq.timeStamp = (String) childMap.get("timestamp");
        payReq.sign = (String) childMap.get("sign");
        wxApi.sendReq(payReq);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A coupon came back from PreferentialActivity. Its amount is shown, and the amount to pay
        // becomes the original price minus the coupon, cut to two decimals, or 0.01 when the
        // coupon covers the whole price. Example: a price of 50 and a coupon of 10.0 give "40.0",
        // because doubleValue drops the trailing zero; a coupon of 60 gives "0.01".
        if (RESULT_OK == resultCode) {
            if (requestCode == 1) {
                // Throws if the original price is missing or not numeric.
                BigDecimal b1 = new BigDecimal(binding.mAddress);//原价
                double newPrice = b1.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                BigDecimal b2 = new BigDecimal(data.getStringExtra("price"));//优惠券金额
                double newPriceOff = b1.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                // Kept for the next skipZfb request.
                couponId = data.getStringExtra("cpgl_pkid");
                binding.setName("¥" + b2);
                if (b2.compareTo(b1) >= 0) {
                    binding.setRemark("0.01");
                } else {
                    double newPrice2 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                    binding.setRemark(String.valueOf(newPrice2));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_order);
        binding.setActivity(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.container.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        setTitle2("填写订单");
        setBackVisibility(0);
        // Reset here so that only a token set to "1" after this screen opened will close it in
        // onResume.
        MyApplication.getInstance().setToken("0");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ustkPkid = extras.getString("ustk_pkid");
            mcgsPkid2 = extras.getInt("mcgs_pkid");
            binding.setPhone(extras.getString("name"));
            binding.setAddress(extras.getString("price"));
            // Before any coupon is chosen, the amount to pay equals the original price.
            binding.setRemark(extras.getString("price"));
            binding.imageView.setImageURI(extras.getString("url"));
        }
        // Alipay is selected by default.
        binding.setStatus(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, including each return from another screen or app.
        if ("1".equals(MyApplication.getInstance().getToken())) {
            finish();
        }
    }


    public void skipZfb(View view) {
        Retrofit retrofit = createDefaultRetrofit();
        if (retrofit == null) return;
        ApiService request = retrofit.create(ApiService.class);
        userInfo = MyApplication.getInstance().getUserInfo();
        JSONObject jsonObject = new JSONObject();
        try {
            // A logged-in user must be stored, because userInfo is used here without a null check.
            jsonObject.put("usio_pkid", userInfo.getUsio_pkid());
            jsonObject.put("mcgs_pkid", mcgsPkid2);
            if (!TextUtils.isEmpty(couponId))
                jsonObject.put("cpgl_pkid", couponId);
            jsonObject.put("ustk_pkid", ustkPkid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON goes out as the raw request body; a JSONException while building it is only
        // logged, so the request is still sent with whatever keys were added.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Call<ResultInfo> resultCall;
        // The endpoint follows the selected method: 0 calls payWithAlipay, anything else calls
        // payWithWechat.
        if (binding.getStatus() == 0) {
            resultCall = request.payWithAlipay(requestBody);
        } else {
            resultCall = request.payWithWechat(requestBody);
        }
        resultCall.enqueue(new Callback<ResultInfo>() {
            @Override
            public void onFailure(Call<ResultInfo> call, Throwable t) {
                dismissLoading();
                ToastUtils.showToast(OrderEditActivity.this, t.getMessage(), 0);
            }

            @Override
            public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                dismissLoading();
                try {
                    ResultInfo resultInfo = response.body();
                    // For a response that is not successful, Retrofit's body() is null, so this
                    // line throws and the catch below shows the error as a toast.
                    if (resultInfo.isSuccess()) {
                        // For Alipay, the string form of data is the order string passed to payV2.
                        // The status is read again here, so the branch follows the selection at
                        // the time of the response.
                        String orderInfo = resultInfo.getData().toString();
                        if (binding.getStatus() == 0) {
                            payWithAlipay(orderInfo);
                        } else {
                            payWithWechat(resultInfo);
                        }
                    } else {
                        ToastUtils.showToast(OrderEditActivity.this, resultInfo.getMsg(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(OrderEditActivity.this, e.getMessage(), 0);
                }
            }
        });
    }
}
