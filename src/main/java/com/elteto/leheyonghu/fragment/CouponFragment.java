/*
 * Shows the signed-in user's coupons in a list, lets the user claim a listed coupon by tapping it,
 * and lets the user redeem a coupon by typing a code into a dialog. onCreate prepares the user and
 * an empty list, and onActivityCreated binds that same list to the adapter and starts the first
 * load. A successful tap sends a claim request, which then reloads the list quietly. The dialog
 * posts message 2 to the activity's uiHandler when it opens and message 1 when it closes. The list
 * is reloaded whenever the fragment becomes visible again.
 */
package com.elteto.leheyonghu.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.elteto.leheyonghu.MainActivity;
import com.elteto.leheyonghu.MyApplication;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.adpater.HomeCouponListAdapter;
import com.elteto.leheyonghu.databinding.DialogCouponBinding;
import com.elteto.leheyonghu.databinding.FragmentHomeCouponBinding;
import com.elteto.leheyonghu.impl.SimpleDividerDecoration;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.HomeCouponInfo;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.JsonUtils;
import com.elteto.leheyonghu.utils.Logger;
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

/**
 * 优惠券
 */
public class CouponFragment extends Fragment {
    /**
     * Assigned only in onActivityCreated, so it is null before then; onHiddenChanged checks it for
     * that reason.
     */
    public MainActivity activity;
    public FragmentHomeCouponBinding binding;
    public Dialog dialog;
    public DialogCouponBinding dialogBinding;
    public HomeCouponListAdapter adapter;
    /**
     * The adapter holds this same list instance, and loadCoupons clears and refills it in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    public List<HomeCouponInfo> coupons;
    /**
     * Read once in onCreate, and loadCoupons calls getUsio_pkid on it without a null check,
     * whereas the claim and redeem requests fetch the user again.
     */
    public UserInfo userInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setFragment hands this fragment to the layout's binding variables, so the layout can
        // reach its public members.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_coupon, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = MyApplication.getInstance().getUserInfo();
        coupons = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (MainActivity) getActivity();
        adapter = new HomeCouponListAdapter<HomeCouponInfo>(activity, coupons, R.layout.fragment_home_coupon_item, 15);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The divider spacing is given as 10dp and converted to pixels for the current screen.
        binding.recyclerView.addItemDecoration(new SimpleDividerDecoration(activity, DensityUtils.dp2px(activity, 10), 0));
        binding.recyclerView.setAdapter(adapter);
        // The position the adapter reports is used directly as an index into coupons.
        adapter.setClickListener(position -> onCouponClick(position));
        loadCoupons(true);
    }

    /**
     * A claim is sent only when is_get is not "0" and stock remains. For example, is_get "1" with
     * cpio_residue_number 3 calls receiveCoupon with the coupon's cpio_pkid, while a residue of 0
     * or an is_get of "0" does nothing.
     */
    private void onCouponClick(int position) {
        HomeCouponInfo info = coupons.get(position);
        if (info != null) {
            String isGetFlag = info.is_get.get();
            if (isGetFlag.equals("0")) {
                return;
            }
            int count = info.cpio_residue_number.get();
            if (count > 0) {
                receiveCoupon(info.cpio_pkid.get());
            }
        }
    }

    /**
     * Builds the dialog on the first call only and reuses it afterwards. Its size is the screen
     * width minus 50dp by a fixed 141dp; on a 1080px-wide screen where 50dp is 150px, that gives
     * 930px wide.
     */
    public void showCouponDialog(View view) {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.dialog);
            dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_coupon, null, false);
            View view1 = dialogBinding.getRoot();
            int width = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 50);
            int height = DensityUtils.dp2px(activity, 141);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            dialog.setContentView(view1, params);
            // Back and outside taps cannot close the dialog, so only the cancel and OK buttons
            // close it, and both post message 1.
            dialog.setCancelable(false);
            dialogBinding.cancelLayout.setOnClickListener(view1_ -> onDialogCancel(view1_));
            dialogBinding.okLayout.setOnClickListener(view1_ -> onDialogConfirm(view1_));
        }
        dialog.show();
        // Any pending message 2 is removed before sending, so at most one copy is ever queued at a
        // time.
        if (activity.uiHandler.hasMessages(2)) {
            activity.uiHandler.removeMessages(2);
        }
        activity.uiHandler.sendEmptyMessage(2);
    }

    private void onDialogCancel(View view) {
        dialog.dismiss();
        // Cancel clears the code so the next opening starts empty. Confirm does not clear it,
        // because redeemCoupon reads the field afterwards.
        dialogBinding.couponEdit.getText().clear();
        if (activity.uiHandler.hasMessages(1)) {
            activity.uiHandler.removeMessages(1);
        }
        activity.uiHandler.sendEmptyMessage(1);
    }

    private void onDialogConfirm(View view) {
        // Blank input keeps the dialog open and shows a prompt instead of sending a request.
        if (!TextUtils.isEmpty(dialogBinding.couponEdit.getText().toString())) {
            dialog.dismiss();
            if (activity.uiHandler.hasMessages(1)) {
                activity.uiHandler.removeMessages(1);
            }
            activity.uiHandler.sendEmptyMessage(1);
            redeemCoupon();
        } else {
            ToastUtils.showToast(activity, "请输入口令！", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Sends the coupon id and, when a user is signed in, the user id as a JSON body to getCoupon.
     * Whatever the server answers, the list is then reloaded without a progress dialog so that
     * claim state and remaining counts refresh.
     */
    public void receiveCoupon(String couponID) {
        Retrofit retrofit = activity.createDefaultRetrofit();
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject param = new JSONObject();
            try {
                param.put("cpio_pkid", couponID);
                if (userInfo != null) {
                    param.put("usio_pkid", userInfo.getUsio_pkid());
                }
            } catch (JSONException e) {
                // A JSONException is only printed, and the request is still sent with whichever
                // keys were already added.
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
            Call<ResultInfo> call = apiService.getCoupon(requestBody);
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    // dismissLoading runs on both the response and failure paths, so a loading
                    // indicator is cleared either way.
                    activity.dismissLoading();
                    try {
                        ResultInfo info = response.body();
                        // A missing body makes info null; the resulting exception lands in the
                        // catch block, which shows its message and skips the reload.
                        if (!info.isSuccess()) {
                            ToastUtils.showToast(activity, info.getMsg(), Toast.LENGTH_SHORT);
                        }
                        loadCoupons(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(activity, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    activity.dismissLoading();
                    ToastUtils.showToast(activity, t.getMessage(), Toast.LENGTH_SHORT);
                }
            });

        }
    }

    /**
     * Works like receiveCoupon, but it sends the typed code from the dialog field to
     * getPasswordCoupon. The server's message is shown whether or not the redeem succeeded, and
     * the list is not reloaded afterwards.
     */
    public void redeemCoupon() {
        Retrofit retrofit = activity.createDefaultRetrofit();
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject param = new JSONObject();
            try {
                param.put("cpio_password", dialogBinding.couponEdit.getText().toString());
                if (userInfo != null) {
                    param.put("usio_pkid", userInfo.getUsio_pkid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
            Call<ResultInfo> call = apiService.getPasswordCoupon(requestBody);
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    activity.dismissLoading();
                    try {
                        ResultInfo info = response.body();
                        ToastUtils.showToast(activity, info.getMsg(), Toast.LENGTH_SHORT);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(activity, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    activity.dismissLoading();
                    ToastUtils.showToast(activity, t.getMessage(), Toast.LENGTH_SHORT);
                }
            });

        }
    }

    /**
     * Requests the coupon page for the user stored at onCreate. The showProgressDialog flag goes
     * to createRetrofit, so the first load and later reshows pass true, while reloads after a
     * claim pass false.
     */
    public final void loadCoupons(boolean showProgressDialog) {
        Retrofit retrofit = activity.createRetrofit(showProgressDialog);
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            Call<ResultInfo> call = apiService.getAppCoupons(userInfo.getUsio_pkid(), String.valueOf(10000000), String.valueOf(1));
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    activity.dismissLoading();
                    try {
                        ResultInfo info = response.body();
                        if (info.isSuccess()) {
                            // The response data is turned back into a JSON string with Gson and
                            // re-parsed with org.json, so that the records array can be read field
                            // by field.
                            String json = new Gson().toJson(info.getData());
                            // The list is emptied before parsing. If a record fails partway
                            // through, the items already added stay, and the catch block refreshes
                            // the adapter so the screen matches the list.
                            coupons.clear();
                            JSONObject object = new JSONObject(json);
                            JSONArray array = JsonUtils.optJSONArray(object, "records");
                            for (int i = 0; i < array.length(); i++) {
                                object = array.getJSONObject(i);
                                // Each record becomes a HomeCouponInfo whose observable fields are
                                // filled from the keys of the same name.
                                HomeCouponInfo item = new HomeCouponInfo();
                                item.cpio_pkid.set(JsonUtils.optString(object, "cpio_pkid"));
                                item.cpio_all_number.set(JsonUtils.optInt(object, "cpio_all_number"));
                                item.cpio_residue_number.set(JsonUtils.optInt(object, "cpio_residue_number"));
                                item.cpio_expire_date.set(JsonUtils.optString(object, "cpio_expire_date"));
                                item.cpio_money.set(JsonUtils.optDouble(object, "cpio_money"));
                                item.is_get.set(JsonUtils.optString(object, "is_get"));
                                item.cpio_name.set(JsonUtils.optString(object, "cpio_name"));
                                item.is_used.set(JsonUtils.optString(object, "is_used"));
                                item.created_date.set(JsonUtils.optString(object, "created_date"));
                                item.updated_date.set(JsonUtils.optString(object, "updated_date"));
                                coupons.add(item);
                            }
                            // The adapter is notified only after the whole array has been copied,
                            // so the list redraws once.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(activity, info.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        adapter.notifyDataSetChanged();
                        ToastUtils.showToast(activity, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    activity.dismissLoading();
                    ToastUtils.showToast(activity, t.getMessage(), Toast.LENGTH_SHORT);
                    // Network failures leave the current list unchanged and only report the error.
                    Logger.logVerbose("test", t.getMessage());
                }
            });
        }
    }

    /**
     * When the fragment is shown again, the list is reloaded with the progress flag set. The
     * activity check skips calls that arrive before onActivityCreated, when no adapter or activity
     * exists yet.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (activity != null) {
                loadCoupons(true);
            }
        }
    }
}
