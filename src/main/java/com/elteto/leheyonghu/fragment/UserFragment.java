/*
 * Shows the signed-in user's profile page inside MainActivity and sends its buttons on to other
 * screens or to the host activity. onCreateView inflates the data-bound layout, registers this
 * fragment so the layout's click expressions call its public methods, and fills it from the user
 * cached in MyApplication. onActivityCreated then stores the host activity, which every handler
 * below needs, so none of them may run before it. Each time the fragment is shown again,
 * loadUserInfo fetches fresh details, keeps the cached token, saves the result back to
 * MyApplication and rebinds the view.
 */
package com.elteto.leheyonghu.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elteto.leheyonghu.AddressActivity;
import com.elteto.leheyonghu.LoginActivity;
import com.elteto.leheyonghu.MainActivity;
import com.elteto.leheyonghu.MyApplication;
import com.elteto.leheyonghu.MyCouponActivity;
import com.elteto.leheyonghu.MyWebView;
import com.elteto.leheyonghu.PreferentialActivity;
import com.elteto.leheyonghu.PromoterActivity;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.WalletActivity;
import com.elteto.leheyonghu.databinding.FragmentUserBinding;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.AesCipher;
import com.elteto.leheyonghu.utils.AppUtils;
import com.elteto.leheyonghu.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UserFragment extends Fragment {

    public FragmentUserBinding binding;
    public MainActivity activity;
    /**
     * Snapshot read once in onCreateView; loadUserInfo saves newer data to MyApplication and the
     * binding but never reassigns this field, so the handlers use the id and token from view
     * creation.
     */
    public UserInfo userInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        binding.setFragment(this);
        userInfo = MyApplication.getInstance().getUserInfo();
        // With no cached user the layout keeps its empty user data and avatar.
        if (userInfo != null) {
            binding.setUserInfo(userInfo);
            binding.avatarView.setImageURI(userInfo.getUsio_img());
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host is not a MainActivity.
        activity = (MainActivity) getActivity();
        binding.setAppInfo(AppUtils.getAppInfo(activity));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires only on show/hide transactions, not on the first add, so the first display uses
        // the cached user without a network refresh.
        if (!hidden) {
            loadUserInfo();
        }
    }

    // 退出登录
    public void logout(View v) {
        // The saved user is cleared before LoginActivity starts, and the host is finished so Back
        // cannot return to the signed-in screens.
        MyApplication.getInstance().saveUserInfo(null);
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        startActivity(loginIntent);
        activity.finish();
    }

    // 申请成为推广者
    public void becomePromoter(View v) {
        // A promoter flag of "0" ends here with a toast; any other value opens PromoterActivity.
        if ("0".equals(userInfo.getUsio_is_promoter())) {
            ToastUtils.showToast(activity, "当前用户已经成为推广员!", Toast.LENGTH_SHORT);
            return;
        }
        Intent promoterIntent = new Intent(activity, PromoterActivity.class);
        startActivity(promoterIntent);
    }

    public final void loadUserInfo() {
        Retrofit retrofit = activity.createDefaultRetrofit();
        // When the host cannot build a Retrofit instance, no request is sent and the view keeps
        // its current data.
        if (null != retrofit) {
            ApiService service = retrofit.create(ApiService.class);
            JSONObject object = new JSONObject();
            try {
                // The request body is just {"usio_pkid": <id>}; if the put fails, the trace is
                // printed and the request goes out without the id.
                object.put("usio_pkid", userInfo.getUsio_pkid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            service.getUserDetails(
                    RequestBody.create(MediaType.parse("application/json"), object.toString()))
                    .enqueue(new Callback<ResultInfo<UserInfo>>() {
                        @Override
                        public void onResponse(Call<ResultInfo<UserInfo>> call,
                                               Response<ResultInfo<UserInfo>> response) {
                            // Both callbacks dismiss the host's loading indicator, even though
                            // this method does not show it itself.
                            activity.dismissLoading();
                            try {
                                // A null body, for example on a non-2xx reply, throws inside this
                                // try and its message is shown as a toast.
                                ResultInfo<UserInfo> info = response.body();
                                if (info.isSuccess()) {
                                    UserInfo user = info.getData();
                                    // The fetched record carries over the cached token, so saving
                                    // it does not lose the session.
                                    user.setToken(userInfo.getToken());
                                    MyApplication.getInstance().saveUserInfo(user);
                                    binding.setUserInfo(user);
                                } else
                                    ToastUtils.showToast(activity, info.getMsg(), Toast.LENGTH_SHORT);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast(activity, e.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResultInfo<UserInfo>> call, Throwable t) {
                            activity.dismissLoading();
                            ToastUtils.showToast(activity, t.getMessage(), Toast.LENGTH_SHORT);
                        }
                    });
        }
    }

    public void copyShareLink(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (null != clipboard) {
            // The link is a fixed host, a redirect path to the registration page, and share_id set
            // to the user's id encrypted by AesCipher.
            StringBuffer buffer = new StringBuffer();
            buffer.append("203.0.113.10");
            buffer.append("/#/pages/redirectPage/redirectPage/?url=registPage");
            buffer.append("&share_id=");
            buffer.append(AesCipher.encrypt(userInfo.getUsio_pkid()));
            ClipData clipData = ClipData.newPlainText("text", buffer.toString());
            clipboard.setPrimaryClip(clipData);
            // The toast only appears when a clipboard service exists and the copy was made.
            ToastUtils.showToast(activity, "已复制到剪贴板，请转发给您的朋友!", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Takes an order type instead of a View, so the layout passes the type; the values are
     * concatenated without URL encoding, e.g. odioType 2 gives a URL ending "&odio_type=2".
     */
    public void openOrders(int odioType) {
        Intent webIntent = new Intent(activity, MyWebView.class);
        webIntent.putExtra("url", MyApplication.serverUrl("web_url", "http://203.0.113.10/") + "#/pages/redirectPage/redirectPage/?url=myOrderPage&usio_pkid=" + userInfo.getUsio_pkid() + "&token=" + userInfo.getToken() + "&odio_type=" + odioType);
        startActivity(webIntent);
    }

    public void openTask(View v) {
        activity.skipTask(null);
    }

    public void openAddress(View v) {
        Intent addressIntent = new Intent(activity, AddressActivity.class);
        startActivity(addressIntent);
    }

    public void contactService(View v) {
        activity.call("");
    }

    public void showComingSoon(View v) {
        ToastUtils.showToast(activity, "即将开放敬请期待", Toast.LENGTH_SHORT);
    }

    public void openGeneralCoupons(View v) {
        Intent generalCouponIntent = new Intent(activity,MyCouponActivity.class);
        // MyCouponActivity receives goodsType as a string: "0" here, "1" for product coupons
        // below.
        generalCouponIntent.putExtra("goodsType","0");
        startActivity(generalCouponIntent);
    }

    public void openProductCoupons(View v){
        Intent productCouponIntent = new Intent(activity, MyCouponActivity.class);
        productCouponIntent.putExtra("goodsType","1");
        startActivity(productCouponIntent);
    }

    public void openPreferential(View v) {
        Intent startIntent = new Intent(activity, PreferentialActivity.class);
        startActivity(startIntent);
    }

    public void openWallet(View v) {
        Intent walletIntent = new Intent(activity, WalletActivity.class);
        startActivity(walletIntent);
    }

}
