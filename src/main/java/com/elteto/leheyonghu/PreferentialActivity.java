/*
 * Lists the current user's coupons and, when opened with the edit extra set, returns the tapped
 * coupon's amount and id to the caller. loadCoupons fetches the list once from onCreate, rebuilds
 * couponList in place and notifies the adapter, which holds that same list object. Replacing the
 * list object instead of refilling it would leave the adapter showing the old one.
 */
package com.elteto.leheyonghu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elteto.leheyonghu.adpater.PreferentialListAdapter;
import com.elteto.leheyonghu.databinding.ActivityMyPreferentialBinding;
import com.elteto.leheyonghu.impl.SimpleDividerDecoration;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.model.PreferentialInfo;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.ToastUtils;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.JsonUtils;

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

public class PreferentialActivity extends BaseActivity {

    public ActivityMyPreferentialBinding binding;

    /**
     * Shared with couponAdapter by reference; created in onCreate before the adapter and before
     * the load that fills it.
     */
    public List<PreferentialInfo> couponList;
    public PreferentialListAdapter<PreferentialInfo> couponAdapter;
    /**
     * Read from the boolean extra edit and false when it is absent; OrderEditActivity sets it so
     * that it gets a coupon back.
     */
    public boolean editMode;
    public UserInfo userInfo;

    /**
     * Sends the user id, then turns the response data into PreferentialInfo rows; the list is
     * cleared only after the server reports success, so a failure keeps the rows already shown.
     */
    public final void loadCoupons() {
        Retrofit retrofit = createDefaultRetrofit();
        if (retrofit == null) return;
        ApiService request = retrofit.create(ApiService.class);
        userInfo = MyApplication.getInstance().getUserInfo();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("usio_pkid", userInfo.getUsio_pkid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Call<ResultInfo> resultCall = request.getCouponsByUser(requestBody);
        resultCall.enqueue(new Callback<ResultInfo>() {
            @Override
            public void onFailure(Call<ResultInfo> call, Throwable t) {
                dismissLoading();
                ToastUtils.showToast(PreferentialActivity.this, t.getMessage(), 0);
            }

            @Override
            public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                dismissLoading();
                try {
                    ResultInfo resultInfo = response.body();
                    if (resultInfo.isSuccess()) {
                        // Gson delivers data as generic objects, so it is written back to JSON
                        // text and parsed with org.json to read each field; data that is not an
                        // array throws and ends up in the catch.
                        String infoArray = new Gson().toJson(resultInfo.getData());
                        couponList.clear();
                        JSONArray jsonArray = new JSONArray(infoArray);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            PreferentialInfo info = new PreferentialInfo();
                            info.cpgl_name.set(JsonUtils.optString(object, "cpgl_name"));
                            info.cpgl_pkid.set(JsonUtils.optString(object, "cpgl_pkid"));
                            info.cpio_pkid.set(JsonUtils.optString(object, "cpio_pkid"));
                            info.is_used.set(JsonUtils.optString(object, "is_used"));
                            info.cpgl_expire_date.set(JsonUtils.optString(object, "cpgl_expire_date"));
                            info.usio_pkid.set(JsonUtils.optString(object, "usio_pkid"));
                            // An empty amount becomes "0". The amount is cut to two places, not
                            // rounded, and stored as the string of a double, so "12.349" shows as
                            // "12.34" and "5" as "5.0".
                            String priceStr = JsonUtils.optString(object, "cpgl_money");
                            if (TextUtils.isEmpty(priceStr)) {
                                priceStr = "0";
                            }
                            BigDecimal b1 = new BigDecimal(priceStr);
                            double newPrice = b1.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                            info.cpgl_money.set(String.valueOf(newPrice));
                            couponList.add(info);
                        }
                        couponAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(PreferentialActivity.this, resultInfo.getMsg(), 0);
                    }
                } catch (Exception e) {
                    // The list may already have been cleared and partly refilled when the error
                    // was thrown, so the adapter is refreshed to match it.
                    e.printStackTrace();
                    couponAdapter.notifyDataSetChanged();
                    ToastUtils.showToast(PreferentialActivity.this, e.getMessage(), 0);
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_preferential);
        binding.setActivity(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        setTitle2("我的优惠券");
        setBackVisibility(0);
        couponList = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            editMode = extras.getBoolean("edit");
        }
        couponAdapter = new PreferentialListAdapter<>(this, couponList, R.layout.activity_my_preferential_item, 15);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new SimpleDividerDecoration(this, DensityUtils.dp2px(this, 20.0F), 0));
        binding.recyclerView.setAdapter(couponAdapter);
        couponAdapter.setClickListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int index) {
                // Outside edit mode a tap does nothing here.
                if (editMode) {
                    PreferentialInfo info = couponList.get(index);
                    // The extras returned are the ones OrderEditActivity reads: price, the cut
                    // amount string, and cpgl_pkid.
                    if (info != null) {
                        Intent intent = new Intent();
                        intent.putExtra("price", info.cpgl_money.get());
                        intent.putExtra("cpgl_pkid", info.cpgl_pkid.get());
                        // Calling finish right after setResult delivers the coupon to the caller's
                        // onActivityResult with RESULT_OK.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        // Loading starts only after the adapter and its listener exist, because the response fills
        // couponList and notifies the adapter.
        loadCoupons();
    }
}
