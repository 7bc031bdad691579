/*
 * Edits the user's Alipay name and phone. onCreate binds the cached user so the fields start with
 * the stored values, and the save button calls skipSave, which runs saveInfo to post both fields
 * with the user id through updateAlipay. On success the same values are written into the cached
 * user and saved, and the screen closes. Otherwise the server message or the error is shown as a
 * toast.
 */
package com.elteto.leheyonghu;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.databinding.ActivityZfbDetailBinding;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ZfbDetailActivity extends BaseActivity {
    public ActivityZfbDetailBinding binding;
    public UserInfo user;

    /**
     * No request is made when createDefaultRetrofit returns null.
     */
    public final void saveInfo() {
        Retrofit retrofit = createDefaultRetrofit();
        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("usio_zfb_name", this.binding.nameEdit.getText().toString());
                jsonObject.put("usio_zfb_phone", this.binding.phoneEdit.getText().toString());
                jsonObject.put("usio_pkid", this.user.getUsio_pkid());
            } catch (JSONException e) {
                // A failed put is only logged; the body is still sent with whatever keys were
                // added.
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Call<ResultInfo> call = service.updateAlipay(requestBody);
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    try {
                        // A null body throws on isSuccess and ends in the catch toast.
                        ResultInfo result = response.body();
                        if (result.isSuccess()) {
                            // The fields are read again here, at reply time, and copied into the
                            // cached user so that ZfbActivity shows them after finish.
                            user.setUsio_zfb_name(binding.nameEdit.getText().toString());
                            user.setUsio_zfb_phone(binding.phoneEdit.getText().toString());
                            // Saved before finish so that the previous screen's onResume reads the
                            // new values.
                            MyApplication.getInstance().saveUserInfo(user);
                            ToastUtils.showToast(ZfbDetailActivity.this, "保存成功！", 0);
                            finish();
                        } else {
                            ToastUtils.showToast(ZfbDetailActivity.this, result.getMsg(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(ZfbDetailActivity.this, e.getMessage(), 0);
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(ZfbDetailActivity.this, t.getMessage(), 0);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_zfb_detail);
        binding.setActivity(this);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(ZfbDetailActivity.this), 0, 0);
        }

        setBackVisibility(0);
        setTitle2("编辑支付宝");

        // Read before binding so the edit fields open with the stored name and phone.
        user = MyApplication.getInstance().getUserInfo();
        binding.setUserInfo(user);
    }

    public void skipSave(View v) {
        saveInfo();
    }
}
