/*
 * Lists one user's coupons for a merchant and redeems a chosen set of them in one request.
 * onResume calls loadCoupons, which fetches the coupons filtered by mcioPkid2. It rebuilds the
 * shared coupons list from the JSON and refreshes the adapter. A tap on a row opens QRCodeActivity
 * with that coupon's details, and a tap on a checkbox flips its is_checked flag. updatePlHxYh
 * gathers the usrl_pkid of every checked coupon and posts them, with the device location and
 * merchant id, to batchRedeemRoll. On success it removes the checked entries from the list.
 */
package com.elteto.leheyonghu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.elteto.leheyonghu.adpater.BatchListAdapter;
import com.elteto.leheyonghu.databinding.ActivityBatchHandleBinding;
import com.elteto.leheyonghu.impl.SimpleDividerDecoration;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.CouponInfo;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.NumberUtils;
import com.elteto.leheyonghu.utils.ToastUtils;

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

public class BatchHandleActivity extends BaseActivity {

    public ActivityBatchHandleBinding binding;
    /**
     * Read once in onCreate, it supplies the usio_pkid that filters the coupon query.
     */
    public UserInfo user;
    /**
     * The adapter is built over the same list object as coupons, so the list is changed in place
     * and the adapter notified, never reassigned.
     */
    public BatchListAdapter adapter;

    public List<CouponInfo> coupons;
    /**
     * Stays empty when the screen is started without a mcio_pkid extra, and is sent as-is both to
     * the query and to the redeem request.
     */
    public String mcioPkid2 = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_handle);
        binding.setActivity(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        setBackVisibility(0);
        user = MyApplication.getInstance().getUserInfo();
        coupons = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The two-argument getString returns the default instead of null when the key is
            // missing.
            mcioPkid2 = bundle.getString("mcio_pkid", "");
        }

        setTitle2("批量核销");
        adapter = new BatchListAdapter(this, coupons, R.layout.activity_batch_handle_item, 15);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The divider spacing is given in dp and converted to pixels for the current screen
        // density.
        binding.recyclerView.addItemDecoration(new SimpleDividerDecoration(this, DensityUtils.dp2px(this, 20.0F), 0));
        binding.recyclerView.setAdapter(adapter);
        // Both callbacks receive the adapter position, which indexes straight into coupons.
        adapter.setItemClickListener((position) -> {
            openQrCode(position);
        });
        adapter.setCheckBoxListener((position) -> {
            toggleChecked(position);
        });

    }

    /**
     * No request is made when createDefaultRetrofit returns null, and the current list is then
     * left as it is.
     */
    public final void loadCoupons() {
        Retrofit retrofit = createDefaultRetrofit();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            Call<ResultInfo> call = apiService.getRollInfoByMerchant(user.getUsio_pkid(),
                    "0", String.valueOf(10000000), String.valueOf(1), mcioPkid2);
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    try {
                        ResultInfo resultInfo = response.body();
                        if (resultInfo.isSuccess()) {
                            Gson gson = new Gson();
                            // The untyped data is written back to JSON text with Gson and parsed
                            // with org.json, so each entry's fields can be read by name.
                            String s = gson.toJson(resultInfo.getData());
                            // Clearing before parsing means that an exception part-way through
                            // leaves only the entries parsed so far, and the catch then refreshes
                            // the view to match.
                            coupons.clear();
                            JSONArray jsonArray = new JSONArray(s);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                CouponInfo couponInfo = new CouponInfo();
                                couponInfo.usrl_pkid.set(jsonObject.getString("usrl_pkid"));
                                couponInfo.usio_pkid.set(jsonObject.getInt("usio_pkid"));
                                couponInfo.mcgs_pkid.set(jsonObject.getInt("mcgs_pkid"));
                                couponInfo.mcio_pkid.set(jsonObject.getInt("mcio_pkid"));
                                // Every reload resets the selection, so checks made before leaving
                                // the screen are gone when it resumes.
                                couponInfo.is_checked.set(false);

                                String usrl_begin_time = jsonObject.getString("usrl_begin_time");
                                // Only the part before the first space is kept. A value "A B"
                                // becomes "A", and a value with no space is kept whole, because
                                // split then returns one element.
                                String[] begins = usrl_begin_time.split(" ");
                                couponInfo.usrl_begin_time.set(begins[0]);
                                String usrl_end_time = jsonObject.getString("usrl_end_time");
                                String[] ends = usrl_end_time.split(" ");
                                couponInfo.usrl_end_time.set(ends[0]);
                                couponInfo.usrl_status.set(jsonObject.getString("usrl_status"));
                                double usrl_money = jsonObject.getDouble("usrl_money");
                                couponInfo.usrl_money.set(NumberUtils.formatMoney(usrl_money));

                                couponInfo.is_used.set(jsonObject.getString("is_used"));
                                // lmgs and lmct are optional. When either is absent, the fields it
                                // would fill keep the CouponInfo defaults, and those defaults are
                                // what openQrCode passes on.
                                if (jsonObject.has("lmgs")) {
                                    JSONObject lmgs = jsonObject.getJSONObject("lmgs");
                                    if (lmgs != null) {
                                        couponInfo.mcgs_name.set(lmgs.getString("mcgs_name"));
                                        couponInfo.mcgs_img.set(lmgs.getString("mcgs_img"));
                                        double mcgs_price = lmgs.getDouble("mcgs_price");
                                        couponInfo.mcgs_price.set(NumberUtils.formatMoney(mcgs_price));
                                    }

                                }
                                if (jsonObject.has("lmct")) {
                                    // getJSONObject throws if the value is present but is not an
                                    // object. That aborts the whole loop into the catch.
                                    JSONObject lmct = jsonObject.getJSONObject("lmct");
                                    if (lmct != null) {
                                        couponInfo.mcio_nick_name.set(lmct.getString("mcio_nick_name"));
                                    }

                                }
                                coupons.add(couponInfo);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(BatchHandleActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // Refreshes the view even on a parse error, so the adapter shows the
                        // partially rebuilt list.
                        adapter.notifyDataSetChanged();
                        ToastUtils.showToast(BatchHandleActivity.this, exception.getMessage(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable throwable) {
                    dismissLoading();
                    ToastUtils.showToast(BatchHandleActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT);
                }
            });
        }
    }


    /**
     * 点击打开二维码
     *
     * @param position 列表索引位置
     */
    private void openQrCode(int position) {
        // The position comes from the adapter and is assumed to be in range for coupons.
        CouponInfo couponInfo = coupons.get(position);
        if (couponInfo != null) {
            Intent intent = new Intent(this, QRCodeActivity.class);
            intent.putExtra("usrl_pkid", couponInfo.usrl_pkid.get());
            intent.putExtra("mcgs_price", couponInfo.mcgs_price.get());
            intent.putExtra("usrl_end_time", couponInfo.usrl_end_time.get());
            intent.putExtra("mcio_nick_name", couponInfo.mcio_nick_name.get());
            intent.putExtra("mcgs_name", couponInfo.mcgs_name.get());
            intent.putExtra("mcgs_img", couponInfo.mcgs_img.get());
            startActivity(intent);
        }
    }

    /**
     * 点击勾选
     *
     * @param position 列表索引位置
     */
    private void toggleChecked(int position) {
        CouponInfo couponInfo = coupons.get(position);
        if (couponInfo != null) {
            // The whole list is refreshed so the row's checkbox reflects the toggled flag.
            couponInfo.is_checked.set(!couponInfo.is_checked.get());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads each time the screen returns, for example after closing QRCodeActivity,
        // and this clears all checks.
        loadCoupons();
    }


    /**
     * 批量核销
     */
    public void updatePlHxYh(View view) {
        // Each element is an object with a single usrl_pkid, one per checked coupon, in list
        // order.
        JSONArray jsonArray = new JSONArray();
        try {
            for (CouponInfo couponInfo : coupons) {
                if (couponInfo.is_checked.get()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("usrl_pkid", couponInfo.usrl_pkid.get());
                    jsonArray.put(jsonObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With nothing checked, only a toast is shown and no request is sent.
        if (jsonArray.length() == 0) {
            ToastUtils.showToast(this, "请选择消费券!", Toast.LENGTH_SHORT);
            return;
        }
        Retrofit retrofit = createDefaultRetrofit();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject jsonObject = new JSONObject();
            try {
                // The location is read from MyApplication at the moment of sending.
                jsonObject.put("lon", MyApplication.getInstance().getLongitude());
                jsonObject.put("lat", MyApplication.getInstance().getLatitude());
                jsonObject.put("usrl_pkids", jsonArray);
                jsonObject.put("mcio_pkid", mcioPkid2);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Call<ResultInfo> call = apiService.batchRedeemRoll(body);
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    try {
                        ResultInfo resultInfo = response.body();
                        if (resultInfo.isSuccess()) {
                            // Walking backwards keeps remove(i) from shifting entries not yet
                            // visited. With checked items at indices 1 and 2 of three, it removes
                            // 2 and then 1. A forward walk would remove 1, move the old index 2
                            // down to 1 and never check it. The entries removed are those checked
                            // when the response arrives.
                            for (int i = coupons.size() - 1; i >= 0; i--) {
                                if (coupons.get(i).is_checked.get()) {
                                    coupons.remove(i);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast(BatchHandleActivity.this, "核销成功!", Toast.LENGTH_SHORT);


                        } else {
                            ToastUtils.showToast(BatchHandleActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ToastUtils.showToast(BatchHandleActivity.this, exception.getMessage(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable throwable) {
                    dismissLoading();
                    ToastUtils.showToast(BatchHandleActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT);
                }
            });
        }
    }
}
