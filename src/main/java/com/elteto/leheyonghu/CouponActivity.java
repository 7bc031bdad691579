/*
 * Shows the user's coupon list and a reusable number dialog. onCreate reads the user from the
 * application object, sets up the list adapter and requests coupons with type "0". Each successful
 * response replaces couponList and refreshes the adapter. Tapping any coupon opens QRCodeActivity,
 * whichever row it is. onCoupon shows the dialog, creating it on first use, and onCancel or
 * onSumbit close it; opening posts message 2 to the inherited uiHandler and closing posts message
 * 1.
 */
package com.elteto.leheyonghu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.elteto.leheyonghu.adpater.CouponListAdapter;
import com.elteto.leheyonghu.databinding.ActivityCouponBinding;
import com.elteto.leheyonghu.databinding.DialogNumberBinding;
import com.elteto.leheyonghu.impl.SimpleDividerDecoration;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.OnIndexChangedListener;
import com.elteto.leheyonghu.model.CouponInfo;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.TaskInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.ToastUtils;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CouponActivity extends BaseActivity {
    public ActivityCouponBinding binding;

    public List<CouponInfo> couponList;
    public CouponListAdapter couponAdapter;

    /**
     * Read once in onCreate; loadCoupons sends its usio_pkid, so it must be set before the first
     * request.
     */
    public UserInfo userInfo;

    /**
     * Created lazily on the first onCoupon and reused afterwards; null until then, which onCancel
     * checks.
     */
    public Dialog couponDialog;
    public DialogNumberBinding dialogBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        binding.setActivity(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

        setTitle2("消费券");

        userInfo = MyApplication.getInstance().getUserInfo();

        // Cleared by either callback of the coupon request.
        showLoading();

        couponList = new ArrayList<>();

        couponAdapter = new CouponListAdapter(this, couponList, R.layout.activity_coupon_item, 15);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new SimpleDividerDecoration(this, DensityUtils.dip2px(this, 20), 0));
        binding.recyclerView.setAdapter(couponAdapter);

        couponAdapter.setItemClickListener(new OnIndexChangedListener() {
            @Override
            public void onIndexChanged(int position) {
                // The tapped position is ignored; every row opens the same QR screen.
                skipQRCode(null);
            }
        });

        loadCoupons("0");
    }

    /**
     * type is passed through as the second request argument and the user id comes from userInfo;
     * the remaining arguments are fixed.
     */
    public final void loadCoupons(String type) {
        Retrofit retrofit = createDefaultRetrofit();

        if (retrofit != null) {
            ApiService service = retrofit.create(ApiService.class);

            Call<ResultInfo> call = service.getRollInfo(userInfo.getUsio_pkid(),
                    type,
                    String.valueOf(10000000),
                    String.valueOf(1),
                    "0");

            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();

                    ToastUtils.showToast(CouponActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                }

                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();

                    try {
                        ResultInfo ri = response.body();
                        if (ri.isSuccess()) {
                            String data = new Gson().toJson(ri.getData());

                            // Cleared only after a successful response, so a failed request or an
                            // error result keeps the previous coupons.
                            couponList.clear();

                            JSONArray ja = new JSONArray(data);
                            for (int i = 0; i < ja.length(); i++) {
                                JSONObject jo = ja.getJSONObject(i);
                                Logger.logVerbose("test", jo.toString());
                                CouponInfo ti = new CouponInfo();
                                ti.usrl_pkid.set(jo.getString("usrl_pkid"));
                                // getInt throws if the value isn't numeric; any missing or
                                // mistyped key aborts the rest of the list in the catch.
                                ti.usio_pkid.set(jo.getInt("usio_pkid"));
                                ti.mcgs_pkid.set(jo.getInt("mcgs_pkid"));
                                ti.mcio_pkid.set(jo.getInt("mcio_pkid"));
                                ti.usrl_status.set(jo.getString("usrl_status"));
                                ti.usrl_money.set(jo.getString("usrl_money"));
                                ti.usrl_begin_time.set(jo.getString("usrl_begin_time"));
                                ti.usrl_end_time.set(jo.getString("usrl_end_time"));
                                ti.is_used.set(jo.getString("is_used"));

                                // getJSONObject throws when lmgs is absent, so each coupon needs
                                // its goods object for its name and price.
                                JSONObject jo2 = jo.getJSONObject("lmgs");
                                if (jo2 != null) {
                                    ti.mcgs_name.set(jo2.getString("mcgs_name"));
                                    ti.mcgs_price.set(jo2.getString("mcgs_price"));
                                }
                                couponList.add(ti);
                            }

                            couponAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(CouponActivity.this, ri.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The list was cleared before parsing, so the adapter is told about the
                        // emptied or partial list.
                        couponAdapter.notifyDataSetChanged();
                        ToastUtils.showToast(CouponActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            });
        }
    }

    public void skipQRCode(View view) {
        Intent intent = new Intent(CouponActivity.this, QRCodeActivity.class);
        startActivity(intent);
    }

    public void onCancel(View view) {
        // Guarded so cancel works even if the dialog was never created or is already hidden.
        if (couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
        // Removing a pending message 1 first keeps at most one queued, however often cancel is
        // tapped.
        if (uiHandler.hasMessages(1)) uiHandler.removeMessages(1);
        uiHandler.sendEmptyMessage(1);
    }

    public void onSumbit(View view) {
        // Submitting only closes the dialog, the same as cancel.
        onCancel(null);
    }

    public void onCoupon(View view) {
        if (couponDialog == null) {
            couponDialog = new Dialog(this, R.style.dialog);
            // The dialog layout is bound to this activity, as the main layout is in onCreate.
            dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_number, null, false);
            View view1 = dialogBinding.getRoot();
            dialogBinding.setActivity(this);

            // The dialog is screen width minus dip2px(100) wide and dip2px(160) tall.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(this) - DensityUtils.dip2px(this, 100), DensityUtils.dip2px(this, 160));
            couponDialog.setContentView(view1, layoutParams);
            // Not cancelable, so the back key and outside touches don't close it; only onCancel or
            // onSumbit do.
            couponDialog.setCancelable(false);
        }

        couponDialog.show();

        // Same pattern as onCancel: at most one message 2 is queued after each show.
        if (uiHandler.hasMessages(2)) uiHandler.removeMessages(2);
        uiHandler.sendEmptyMessage(2);
    }
}
