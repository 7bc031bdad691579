/*
 * Shows the signed-in user's wallet balance and fetches it again from the server each time the
 * screen comes to the front. onCreate binds the layout, sets up the title bar and reads the cached
 * user. onResume then calls loadBalance, which posts that user's id, truncates the balance that
 * comes back, saves the updated user and pushes the figures into the binding. The title bar's
 * right text opens MoneyListActivity, and skipMoney opens MoneyActivity.
 */
package com.elteto.leheyonghu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.databinding.ActivityWalletBinding;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.ToastUtils;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WalletActivity extends BaseActivity {

    public ActivityWalletBinding binding;
    /**
     * Cached user, read in onCreate; it supplies the id for the request and the token kept on the
     * refreshed record.
     */
    public UserInfo user;
    /**
     * Builds a JSON body holding usio_pkid and calls getUserDetails asynchronously, handling the
     * reply in the callback; nothing is sent when createDefaultRetrofit returns null.
     */
    public final void loadBalance() {
        Retrofit retrofit = createDefaultRetrofit();
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("usio_pkid", this.user.getUsio_pkid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Call<ResultInfo<UserInfo>> call = service.getUserDetails(requestBody);
            call.enqueue(new Callback<ResultInfo<UserInfo>>() {
                @Override
                public void onResponse(Call<ResultInfo<UserInfo>> call, Response<ResultInfo<UserInfo>> response) {
                    dismissLoading();
                    // A null body or a null balance string throws inside this block and is shown
                    // as a toast by the catch below.
                    try {
                        ResultInfo<UserInfo> result = response.body();
                        if (result.isSuccess()) {
                            UserInfo info = result.getData();
                            // The fresh record takes the cached user's token, so the copy saved
                            // below keeps the current session token.
                            info.setToken(user.getToken());

                            String sBalance = info.getUsio_balance_money();
                            // An empty balance string counts as zero, because new BigDecimal("")
                            // would throw.
                            if (sBalance.isEmpty()) {
                                sBalance = "0";
                            }
                            // Truncates to two decimals rather than rounding: "5.678" becomes
                            // 5.67, and "0" becomes 0.0.
                            double fb = new BigDecimal(sBalance).setScale(2, BigDecimal.ROUND_DOWN)
                                    .doubleValue();
                            info.setUsio_balance_money(String.valueOf(fb));

                            // The shown figure is the truncated amount times ten, with one
                            // decimal: 5.67 is shown as "56.7".
                            binding.setBalance(String.format("%.1f", fb * 10));

                            // Saved before binding, so other screens that read the cached user see
                            // the same truncated balance.
                            MyApplication.getInstance().saveUserInfo(info);
                            binding.setUserInfo(info);
                        } else {
                            ToastUtils.showToast(WalletActivity.this, result.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(WalletActivity.this, e.getMessage(), 0);
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo<UserInfo>> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(WalletActivity.this, t.getMessage(), 0);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        binding.setActivity(this);
        binding.setBalance("0");

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(WalletActivity.this), 0, 0);
        }

        setTitle2("乐呵豆");
        setBackVisibility(0);
        setRightText(0, "明细", new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int index) {
                Intent i = new Intent(WalletActivity.this, MoneyListActivity.class);
                startActivity(i);
            }
        });

        // Set here so it is ready before the first onResume triggers loadBalance.
        user = MyApplication.getInstance().getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after MoneyActivity, so the balance is
        // fetched again each time.
        loadBalance();
    }

    public void skipMoney(View v) {
        Intent i;
        String sBalance = user.getUsio_balance_money();
        if (sBalance.isEmpty()) {
            sBalance = "0";
        }
        Double.parseDouble(sBalance);
        i = new Intent(WalletActivity.this, MoneyActivity.class);
        startActivity(i);
    }

}
