/*
 * Shows a goods item's details and drives the current user's task on that item through a
 * JSON-over-Retrofit API. loadDetail posts the goods id and user id, rebuilds a GoodsInfo from the
 * reply and picks binding mode 0, 1 or 2 from whether a task exists and how its amounts compare.
 * It runs from onCreate, on every onResume, and after each successful task creation, invite or
 * reward report. The task id ustkPkid is written only by loadDetail and read by cancelTask,
 * submitInvite and skipPayment, so those need a completed load first. onHaha either opens
 * VideoActivity for request code 4, whose result is reported back, or opens the invite dialog.
 */
package com.elteto.leheyonghu;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.elteto.leheyonghu.databinding.ActivityDishDetailBinding;
import com.elteto.leheyonghu.databinding.DialogShareBinding;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.interfaces.OnPairResultListener;
import com.elteto.leheyonghu.model.GoodsInfo;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.DensityUtils;
import com.elteto.leheyonghu.utils.JsonUtils;
import com.elteto.leheyonghu.utils.Logger;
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

/**
 * Every network callback dismisses the loading indicator first and reports failures as a toast, so
 * a failed call leaves the bound data as it was.
 */
public class DishActivity extends BaseActivity {

    public ActivityDishDetailBinding binding;
    /**
     * Only released in onDestroy; its mediation manager is destroyed when both the ad and the
     * manager are non-null.
     */
    public TTRewardVideoAd rewardVideoAd3;
    /**
     * goodsPkid comes from the int extra "uuid", so a missing extra yields "0"; ustkPkid holds the
     * task id from the last detail load that contained a task.
     */
    public String mcioPkid3, goodsPkid, ustkPkid;
    /**
     * Parsed from the task's ustk_money_finsh; if that string is empty it keeps the value from the
     * previous load.
     */
    public float moneyFinished;
    // 分享用
    public Dialog shareDialog;
    public DialogShareBinding shareBinding;
    /**
     * Replaced with a new instance on each successful, non-empty detail load; skipPayment does
     * nothing while it is still null.
     */
    public GoodsInfo goodsInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 0 and quantity "0" are placeholders shown until the first detail response arrives.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dish_detail);
        binding.setActivity(this);
        binding.setMode(0);
        binding.setQuantity("0");
        // On API 19 and above the title bar is pushed down by the status bar height so it is not
        // drawn underneath it.
        if (Build.VERSION.SDK_INT >= 19) {
            binding.titleLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        setTitle2("");
        setBackVisibility(0);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            goodsPkid = String.valueOf(bundle.getInt("uuid"));
            mcioPkid3 = bundle.getString("mcio_pkid");
            String user_pkid = bundle.getString("user_pkid");
            String user_code = bundle.getString("user_code");
            // onResume follows onCreate in the lifecycle and also calls loadDetail, so the first
            // display issues two detail requests.
            loadDetail(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != rewardVideoAd3 && rewardVideoAd3.getMediationManager() != null) {
            rewardVideoAd3.getMediationManager().destroy();
        }
    }

    /**
     * Only ustk_goods_state values "0" and "1" do anything; any other value, or a detail load that
     * has not yet completed, makes a tap a no-op.
     */
    public void onHaha(View view) {
        GoodsInfo goods = binding.getGoodsInfo();
        if (null != goods) {
            if ("0".equals(goods.ustk_goods_state.get())) {
                // On success the address string is forwarded to VideoActivity; the request code 4
                // must match the check in onActivityResult.
                fetchAddress("", new OnPairResultListener() {
                    @Override
                    public void onPairReceived(String path, String error) {
                        if (TextUtils.isEmpty(error)) {
                            dismissLoading();
                            Intent intent = new Intent(DishActivity.this, VideoActivity.class);
                            intent.putExtra("mcgs_pkid", String.valueOf(goods.mcgs_pkid.get()));
                            intent.putExtra("address", path);
                            startActivityForResult(intent, 4);
                        } else {
                            dismissLoading();
                            ToastUtils.showToast(DishActivity.this, error, Toast.LENGTH_SHORT);
                        }
                    }
                });
            } else if ("1".equals(goods.ustk_goods_state.get())) {
                skipShare(null);
            }
        }
    }

    /**
     * Refreshes the screen with the loading indicator whenever it returns to the foreground, for
     * example after OrderEditActivity closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadDetail(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 4 with a non-null Intent is reported, using the goods id
        // that VideoActivity sends back rather than goodsPkid.
        if (RESULT_OK == resultCode) {
            if (requestCode == 4) {
                if (null != data) {
                    reportRedEnvelope(data.getStringExtra("mcgs_pkid"), mcioPkid3, "", type -> onVideoFinished(type));
                }
            }
        }
    }

    /**
     * The reported type is ignored; any completion simply reloads the details without a loading
     * dialog.
     */
    private void onVideoFinished(int type) {
        loadDetail(false);
    }

    /**
     * Deletes the task identified by ustkPkid. If no load has set it, org.json's put with a null
     * value leaves the key out of the body.
     */
    public void cancelTask(View view) {
        Retrofit retrofit = createDefaultRetrofit();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ustk_pkid", ustkPkid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResultInfo> call = apiService.deleteTask(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(DishActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                }

                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    try {
                        ResultInfo resultInfo = response.body();
                        // Retrofit's body() is null for a non-2xx response, so that case throws
                        // here and is reported as a toast by the catch below.
                        if (resultInfo.isSuccess()) {
                            // Only the mode is reset locally; ustkPkid and goodsInfo keep their
                            // old values until the next detail load replaces them.
                            binding.setMode(0);
                        } else {
                            ToastUtils.showToast(DishActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(DishActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Button handler that ignores the clicked view and delegates to submitTask.
     */
    public void createTask(View view) {
        submitTask();
    }

    /**
     * Creates a task for this goods item, sending the goods id, mcio id, user id when logged in,
     * and the truncated display price as the finished amount.
     */
    public final void submitTask() {
        Retrofit retrofit = createDefaultRetrofit();
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mcgs_pkid", goodsPkid);
                jsonObject.put("mcio_pkid", mcioPkid3);
                // This requires a completed detail load, because binding.getGoodsInfo() is null before
                // the first successful response.
                jsonObject.put("ustk_money_finsh", binding.getGoodsInfo().mcgs_price.get());
                if (null != userInfo) {
                    jsonObject.put("usio_pkid", userInfo.getUsio_pkid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResultInfo> call = apiService.insertTask(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(DishActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                }

                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    try {
                        ResultInfo resultInfo = response.body();
                        if (resultInfo.isSuccess()) {
                            // The mode is switched at once so the UI reacts before the reload
                            // below returns.
                            binding.setMode(1);
                            loadDetail(false); // the new task's ustk_pkid, which cancel and invite send
                        } else {
                            ToastUtils.showToast(DishActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(DishActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Passes the truncated price string from loadDetail, for example "12.34", together with the
     * current task id to OrderEditActivity.
     */
    public void skipPayment(View view) {
        if (null != goodsInfo) {
            Intent intent = new Intent(this, OrderEditActivity.class);
            intent.putExtra("name", goodsInfo.mcgs_name.get());
            intent.putExtra("price", goodsInfo.mcgs_price.get());
            intent.putExtra("url", goodsInfo.mcgs_img.get());
            intent.putExtra("mcgs_pkid", goodsInfo.mcgs_pkid.get());
            intent.putExtra("ustk_pkid", ustkPkid);
            startActivity(intent);
        }
    }

    public void skipShare(View view) {
        // The dialog and its binding are built once and reused. Width is screen width minus 100dp,
        // and it cannot be cancelled, so only its two buttons close it.
        if (null == shareDialog) {
            shareDialog = new Dialog(this, R.style.dialog);
            shareBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_share, null, false);
            View contentView = shareBinding.getRoot();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 100.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            shareDialog.setContentView(contentView, params);
            shareDialog.setCancelable(false);
            shareBinding.cancelLayout.setOnClickListener(view1 -> dismissShareDialog(view1));
            shareBinding.okLayout.setOnClickListener(view1 -> confirmInvite(view1));
        }
        // The phone field is cleared on every show, so text from a previous invite does not carry
        // over.
        shareBinding.inputEdit.setText("");
        shareDialog.show();
        // Removing any pending message 2 before sending it keeps at most one of those messages
        // queued on uiHandler.
        if (uiHandler.hasMessages(2)) {
            uiHandler.removeMessages(2);
        }
        uiHandler.sendEmptyMessage(2);
    }

    /**
     * Both close paths post message 1 in the same de-duplicated way that skipShare posts message
     * 2.
     */
    private void dismissShareDialog(View view) {
        shareDialog.dismiss();
        if (uiHandler.hasMessages(1)) {
            uiHandler.removeMessages(1);
        }
        uiHandler.sendEmptyMessage(1);
    }

    /**
     * Dismissing does not clear the input field, so submitInvite can still read the phone number
     * typed before the dialog closed.
     */
    private void confirmInvite(View view) {
        shareDialog.dismiss();
        if (uiHandler.hasMessages(1)) {
            uiHandler.removeMessages(1);
        }
        uiHandler.sendEmptyMessage(1);
        submitInvite();
    }

    /**
     * Sends the typed phone number with the current task id and the user id when logged in; the
     * phone text is sent as typed.
     */
    public final void submitInvite() {
        Retrofit retrofit = createDefaultRetrofit();
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("usil_phone", shareBinding.inputEdit.getText().toString());
                jsonObject.put("ustk_pkid", ustkPkid);
                if (null != userInfo) {
                    jsonObject.put("usio_pkid", userInfo.getUsio_pkid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResultInfo> call = apiService.insert(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(DishActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                }

                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    try {
                        ResultInfo resultInfo = response.body();
                        if (resultInfo.isSuccess()) {
                            // The reload picks up the changed task state after the invite
                            // succeeds.
                            loadDetail(false);
                            ToastUtils.showToast(DishActivity.this, "邀请成功！", Toast.LENGTH_SHORT);
                        } else {
                            ToastUtils.showToast(DishActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(DishActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Returns RESULT_OK to the launching screen and closes this one.
     */
    public void openTask(View view) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The flag goes to createRetrofit; when it returns null, no request is sent and the screen
     * stays as it was.
     */
    public final void loadDetail(boolean isNeedShowDialog) {
        Retrofit retrofit = createRetrofit(isNeedShowDialog);
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if (retrofit != null) {
            ApiService apiService = retrofit.create(ApiService.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mcgs_pkid", goodsPkid);
                if (null != userInfo) {
                    jsonObject.put("usio_pkid", userInfo.getUsio_pkid());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResultInfo> call = apiService.getGoodsDetails(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
            call.enqueue(new Callback<ResultInfo>() {
                @Override
                public void onFailure(Call<ResultInfo> call, Throwable t) {
                    dismissLoading();
                    ToastUtils.showToast(DishActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                }

                @Override
                public void onResponse(Call<ResultInfo> call, Response<ResultInfo> response) {
                    dismissLoading();
                    try {
                        ResultInfo resultInfo = response.body();
                        if (resultInfo.isSuccess()) {
                            // resultInfo.getData() is re-serialized with Gson and parsed into an
                            // org.json object, so its fields can be read by name whatever type
                            // getData returns.
                            Gson gson = new Gson();
                            String msg = gson.toJson(resultInfo.getData());
                            JSONObject jsonObject = new JSONObject(msg);
                            // An empty data object changes nothing. A missing required key makes
                            // getString or getInt throw, which is caught below, and the binding
                            // keeps its previous state.
                            if (jsonObject.length() > 0) {
                                goodsInfo = new GoodsInfo();
                                goodsInfo.ing_people.set(jsonObject.getString("ing_people"));
                                goodsInfo.finsh_people.set(jsonObject.getString("finsh_people"));
                                goodsInfo.mcgs_img.set(jsonObject.getString("mcgs_img"));
                                goodsInfo.mcgs_introduce.set(jsonObject.getString("mcgs_introduce"));
                                goodsInfo.mcgs_name.set(jsonObject.getString("mcgs_name"));
                                goodsInfo.mcgs_type.set(JsonUtils.optString(jsonObject, "mcgs_type"));
                                // An empty or absent price is treated as "0", which is stored as
                                // "0.0".
                                String price = JsonUtils.optString(jsonObject, "mcgs_price");
                                if (TextUtils.isEmpty(price)) {
                                    price = "0";
                                }
                                double dPrice = Double.parseDouble(price);
                                BigDecimal mBigDecimal = BigDecimal.valueOf(dPrice);
                                // Truncates rather than rounds to two decimals, e.g. "12.349" ->
                                // 12.349 -> 12.34 stored as "12.34"; "5" becomes "5.0".
                                dPrice = mBigDecimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                                goodsInfo.mcgs_price.set(String.valueOf(dPrice));
                                goodsInfo.mcgs_pkid.set(jsonObject.getInt("mcgs_pkid"));
                                JSONObject jsonObject2 = JsonUtils.optJSONObject(jsonObject, "ustk");
                                // A task exists only when "ustk" is present and parses as an
                                // object; otherwise the no-task branch applies.
                                if (jsonObject.has("ustk") && null != jsonObject2) {
                                    ustkPkid = jsonObject2.getString("ustk_pkid");
                                    String moneyDeposited = jsonObject2.getString("ustk_money_finsh");
                                    String consumptionAmount = jsonObject2.getString("ustk_money_schedule");
                                    if (!TextUtils.isEmpty(moneyDeposited)) {
                                        moneyFinished = Float.parseFloat(moneyDeposited);
                                    }
                                    float floatConsumptionAmount = 0;
                                    if (!TextUtils.isEmpty(consumptionAmount)) {
                                        floatConsumptionAmount = Float.parseFloat(consumptionAmount);
                                    }
                                    // Mode 1 when more has been finished than scheduled, else mode
                                    // 2. For example, 10 versus 4 gives mode 1, while 10 versus 10
                                    // gives mode 2.
                                    if (moneyFinished > floatConsumptionAmount) {
                                        binding.setMode(1);
                                    } else {
                                        binding.setMode(2);
                                    }
                                    goodsInfo.ustk_goods_state.set(JsonUtils.optString(jsonObject2, "ustk_goods_state"));
                                } else {
                                    // With no task the state is forced to "0", so onHaha takes the
                                    // video path.
                                    goodsInfo.ustk_goods_state.set("0");
                                    binding.setMode(0);
                                }
                                binding.iconView.setImageURI(goodsInfo.mcgs_img.get());
                                // Uses the untruncated price with %.2f rounding, so "12.349" shows
                                // "12.35" here while mcgs_price holds "12.34".
                                binding.setQuantity(String.format("%.2f", Double.parseDouble(price)));
                                // Binding the object last means the layout sees the complete
                                // GoodsInfo only after every field and the mode are set.
                                binding.setGoodsInfo(goodsInfo);
                            }
                        } else {
                            ToastUtils.showToast(DishActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast(DishActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                        Logger.logVerbose("test", e.getMessage());
                    }
                }
            });
        }
    }
}
