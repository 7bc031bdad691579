/*
 * Charges the user to become a promoter: skipPay asks the server for an order through
 * updatePromoter and passes the returned data to the Alipay SDK. On success the stored user is
 * given promoter flag "0", RESULT_OK is set and the screen closes, which PromoterActivity waits
 * for under request code 1. Any other outcome leaves the user unchanged and hands a retry message
 * to uiHandler.
 */
package com.elteto.leheyonghu;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.elteto.leheyonghu.databinding.ActivityPayTypeBinding;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.ToastUtils;
import com.elteto.leheyonghu.utils.Logger;
import com.elteto.leheyonghu.utils.PayResult;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PayTypeActivity extends BaseActivity {

    public ActivityPayTypeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_type);
        binding.setActivity(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        setTitle2("支付");
        setBackVisibility(0);
    }

    /**
     * payV2 blocks, so it runs on a new thread; the outcome is posted back to the UI thread
     * because it shows toasts, updates saved state and finishes the activity.
     */
    public final void payWithAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayTypeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Logger.logDebug("msp", result.toString());
                PayResult payResult = new PayResult(result);
                payResult.parse();
                String resultInfo = payResult.getResultStatus();
                runOnUiThread(() -> { // the result is handled on the UI thread (Toast, finish)
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    ToastUtils.showToast(PayTypeActivity.this, "支付成功！", 0);
                    // The flag is changed locally and saved, so PromoterActivity sees "0" on its
                    // next check without another server call.
                    UserInfo userInfo = MyApplication.getInstance().getUserInfo();
                    userInfo.setUsio_is_promoter("0");
                    MyApplication.getInstance().saveUserInfo(userInfo);
                    // Must come before finish so that the caller receives RESULT_OK and closes as
                    // well.
                    setResult(RESULT_OK);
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
     * Only the user id is sent; the string form of the response data is then used as the Alipay
     * order string.
     */
    public void skipPay(View view) {
        Retrofit retrofit = createDefaultRetrofit();
        if (retrofit == null) return;
        ApiService request = retrofit.create(ApiService.class);
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("usio_pkid", userInfo.getUsio_pkid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Call<ResultInfo> resultCall = request.updatePromoter(requestBody);
        resultCall.enqueue(new Callback<ResultInfo>() {
            @Override
            public void onFailure(Call<ResultInfo> call, Throwable t) {
                dismissLoading();
                ToastUtils.showToast(PayTypeActivity.this, t.getMessage(), 0);
            }

            @Override
            public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                dismissLoading();
                try {
                    ResultInfo resultInfo = response.body();
                    // A null body or null data throws here, and the catch shows the error as a
                    // toast.
                    if (resultInfo.isSuccess()) {
                            String orderInfo = resultInfo.getData().toString();
                            payWithAlipay(orderInfo);
                    } else {
                        ToastUtils.showToast(PayTypeActivity.this, resultInfo.getMsg(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(PayTypeActivity.this, e.getMessage(), 0);
                }
            }
        });
    }
}
