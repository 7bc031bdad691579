/*
 * Shows the user's consignee address and opens the form that edits it. Each time the screen
 * resumes, loadAddressList asks ApiService.getAddress for the user's data and binds the returned
 * UserInfo into the layout. The two button handlers open AddressDetailActivity. skipDetail opens
 * it with no data, while onEdit passes along the name, phone and address held in the binding.
 * onEdit therefore reads whatever user info the most recent successful load bound.
 */
package com.elteto.leheyonghu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.databinding.ActivityAddressListBinding;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddressActivity extends BaseActivity {

    public ActivityAddressListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
        binding.setActivity(this);
        // On KitKat and later the root layout is pushed down by the status bar height, so the
        // content starts below the status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        setBackVisibility(0);
        setTitle2("地址管理");
    }

    /**
     * When createDefaultRetrofit returns null, no request is made and the bound user info stays as
     * it was.
     */
    public void loadAddressList() {
        Retrofit retrofit = createDefaultRetrofit();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            Call<ResultInfo<UserInfo>> call = apiService.getAddress();
            call.enqueue(new Callback<ResultInfo<UserInfo>>() {
                @Override
                public void onResponse(Call<ResultInfo<UserInfo>> call, Response<ResultInfo<UserInfo>> response) {
                    dismissLoading();
                    try {
                        ResultInfo<UserInfo> resultInfo = response.body();
                        // A null body makes this call throw, and the catch below shows that
                        // exception's message as a toast.
                        if (resultInfo.isSuccess()) {
                            UserInfo user = resultInfo.getData();
                            binding.setUserInfo(user);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ToastUtils.showToast(AddressActivity.this, exception.getMessage(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo<UserInfo>> call, Throwable throwable) {
                    dismissLoading();
                    ToastUtils.showToast(AddressActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.getInstance().getUserInfo();
        loadAddressList();
    }


    /**
     * Passes no extras, so the detail form opens with empty fields.
     */
    public void skipDetail(View view) {
        Intent intent = new Intent(this, AddressDetailActivity.class);
        startActivity(intent);
    }

    public void onEdit(View view) {
        Intent intent = new Intent(this, AddressDetailActivity.class);
        // The extra keys here must match the keys AddressDetailActivity.onCreate reads back.
        intent.putExtra("usio_consignee_name", binding.getUserInfo().getUsio_consignee_name());
        intent.putExtra("usio_consignee_phone", binding.getUserInfo().getUsio_consignee_phone());
        intent.putExtra("usio_consignee_address", binding.getUserInfo().getUsio_consignee_address());
        startActivity(intent);
    }
}
