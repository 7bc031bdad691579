/*
 * Lets the user enter or edit a consignee name, phone and address and save them to the server.
 * onCreate fills the three fields from intent extras when any are present, as
 * AddressActivity.onEdit supplies them. onSubmit checks that each field is non-empty and sends
 * them as a JSON body to updateAddress. On success the screen finishes, and the caller's onResume
 * then reloads the saved address. On a server error or a failed request, a toast shows the message
 * and the form stays open.
 */
package com.elteto.leheyonghu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.databinding.ActivityAddressDetailBinding;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddressDetailActivity extends BaseActivity {

    public ActivityAddressDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_detail);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        binding.setActivity(this);
        setBackVisibility(0);
        setTitle2("收货地址");
        // The extras are null when the screen is started without any, as from
        // AddressActivity.skipDetail, and the fields then stay empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            binding.nameEdit.setText(bundle.getString("usio_consignee_name"));
            binding.phoneEdit.setText(bundle.getString("usio_consignee_phone"));
            binding.addressEdit.setText(bundle.getString("usio_consignee_address"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().getUserInfo();

    }


    public void onSubmit(View view) {
        // The fields are checked in the order name, phone, address, and the first empty one stops
        // the submit with its own toast. For example, an empty name and an empty phone show only
        // the name prompt.
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
            ToastUtils.showToast(this, "请输入收货人姓名", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString())) {
            ToastUtils.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(binding.addressEdit.getText().toString())) {
            ToastUtils.showToast(this, "请输入收货地址", Toast.LENGTH_SHORT);
            return;
        }
        Retrofit retrofit = createDefaultRetrofit();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            // The JSON keys are the same keys used for the intent extras, so a value read in
            // onCreate is sent back under the name it arrived with.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("usio_consignee_name", binding.nameEdit.getText().toString());
                jsonObject.put("usio_consignee_phone", binding.phoneEdit.getText().toString());
                jsonObject.put("usio_consignee_address", binding.addressEdit.getText().toString());
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            // The JSON text is sent as the raw request body with an application/json content type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Call<ResultInfo> call = apiService.updateAddress(body);
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    try {
                        ResultInfo resultInfo = response.body();
                        // Only a success result closes the form, so on failure the user's input is
                        // kept for another try.
                        if (resultInfo.isSuccess()) {
                            ToastUtils.showToast(AddressDetailActivity.this, "保存成功!", Toast.LENGTH_SHORT);
                            finish();
                        } else {
                            ToastUtils.showToast(AddressDetailActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ToastUtils.showToast(AddressDetailActivity.this, exception.getMessage(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable throwable) {
                    dismissLoading();
                    ToastUtils.showToast(AddressDetailActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT);

                }
            });
        }
    }
}
