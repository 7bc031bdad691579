/*
 * Runs a phone-number login screen in which the user requests a verification code, waits out a
 * 60-second resend countdown, and logs in with the phone number and code. requestVerify and
 * onLogin each check, in order, network, agreement checkbox and input fields, then POST a JSON
 * body through ApiService on a Retrofit instance from createDefaultRetrofit. A successful code
 * request starts countdownHandler, which rewrites the bound message once a second. requestVerify
 * only sends while that message equals the idle label, so the label is the shared state that
 * blocks resends. A successful login saves the returned user, opens MainActivity and finishes this
 * screen.
 */
package com.elteto.leheyonghu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.databinding.ActivityLoginBinding;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;
import com.elteto.leheyonghu.utils.ConnectivityUtils;
import com.elteto.leheyonghu.utils.ToastUtils;
import com.elteto.leheyonghu.utils.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 登录界面
 *
 */
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    /**
     * Drives the resend countdown on message what == 1; each tick first clears any queued 1
     * messages so a new start never runs two chains, which would halve the interval.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (countdownHandler.hasMessages(1)) {
                    countdownHandler.removeMessages(1);
                }
                // The label shows the value before decrementing: starting at 60 it shows "60s",
                // then "59s" down to "1s", and the next tick at 0 restores the idle label, so a
                // code can be requested again after about 60 seconds.
                if (countdown >= 1) {
                    binding.setMessage(String.valueOf(countdown--) + "s");
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                    // The agreement text goes to the default color while counting and back to the
                    // primary color when the countdown ends.
                    binding.tvAgreement.setTextColor(getResources().getColor(R.color.textDefault));
                } else {
                    binding.setMessage("获取验证码");
                    binding.tvAgreement.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                }
            }
        }
    };
    /**
     * Remaining seconds; reset to 60 each time a code is sent.
     */
    private int countdown = 60;
    /**
     * Holds the data returned by a successful code request.
     */
    private String verifyCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().removeActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setActivity(this);
        if (Build.VERSION.SDK_INT >= 19) {
            //设置View的paddingTop,为状态栏留出空间
            binding.root.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

        binding.tvAgreement.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.setMessage("获取验证码");

        // The span starts at a fixed index 9 and runs to the end. The fixed prefix is 7
        // characters, so the clickable range begins 2 characters into the app name and covers the
        // rest of it plus the bracketed title.
        String text = "我已阅读并同意" + getString(R.string.app_name) + "《隐私协议》";
        SpannableStringBuilder textSpanned = new SpannableStringBuilder(text);
        int start = 9;
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, MyWebView.class);
                intent.putExtra("title", "用户协议");
                // The server base URL comes from MyApplication.serverUrl with a built-in fallback,
                // and the page name is appended to it.
                intent.putExtra("url", MyApplication.serverUrl("web_url", "http://203.0.113.10/") + "yhys.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//去掉下划线单独设置字体颜色
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        };
        textSpanned.setSpan(clickableSpan, start, textSpanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 如果不移除背景颜色，可点击事件是为了取消背景颜色
        textSpanned.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), start, textSpanned.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.checkBox.setText(textSpanned);
        // 此方法必须添加，否则链接无法点击
        binding.checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Closes only this screen.
     */
    public void onExit(View view) {
        finish();
    }

    /**
     * 登录
     *
     * @param view view
     */
    public void onLogin(View view) {
        // Unused; the code is read again from the field below.
        String pwd = binding.etPwd.getText().toString();
        // The checks run in order and only the first failure is shown. A field counts as empty
        // only if it has no characters, so spaces pass.
        if (!ConnectivityUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络不可用", Toast.LENGTH_SHORT);
        } else if (!binding.checkBox.isChecked()) {
            ToastUtils.showToast(this, "请同意用户协议", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            ToastUtils.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(binding.etPwd.getText().toString())) {
            ToastUtils.showToast(this, "请输入验证码", Toast.LENGTH_SHORT);
        } else {
            Retrofit retrofit = createDefaultRetrofit();
            // If no Retrofit instance is available, the tap does nothing and shows no message.
            if (retrofit != null) {
                ApiService apiService = retrofit.create(ApiService.class);

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("usio_phone", binding.etPhone.getText().toString());
                    jsonObject.put("code_number", binding.etPwd.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body carries the phone number and the entered code as JSON fields usio_phone
                // and code_number.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                Call<ResultInfo<UserInfo>> call = apiService.logAndInsert(requestBody);
                call.enqueue(new Callback<ResultInfo<UserInfo>>() {
                    @Override
                    public void onResponse(Call<ResultInfo<UserInfo>> call, Response<ResultInfo<UserInfo>> response) {
                        dismissLoading();
                        try {
                            // A null body makes isSuccess throw; the catch below then shows the
                            // exception message.
                            ResultInfo<UserInfo> resultInfo = response.body();
                            if (resultInfo.isSuccess()) {
                                //登录成功
                                MyApplication.getInstance().saveUserInfo(resultInfo.getData());
                                ToastUtils.showToast(LoginActivity.this, "登录成功!", Toast.LENGTH_SHORT);
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                // Finishing removes the login screen, so Back from MainActivity
                                // does not return here.
                                finish();
                            } else {
                                ToastUtils.showToast(LoginActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT);
                            }
                        } catch (Exception t) {
                            t.printStackTrace();
                            ToastUtils.showToast(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultInfo<UserInfo>> call, Throwable t) {
                        // A transport failure closes the loading state and shows the throwable's
                        // message.
                        dismissLoading();
                        ToastUtils.showToast(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            }
        }

    }

    /**
     * @param view view
     */
    public void requestVerify(View view) {
        if (!ConnectivityUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络错误", Toast.LENGTH_SHORT);
        } else if (!binding.checkBox.isChecked()) {
            ToastUtils.showToast(this, "请同意用户协议", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            ToastUtils.showToast(this, "请输入手机号", Toast.LENGTH_SHORT);
        } else if ("获取验证码".equals(binding.getMessage())) {
            Retrofit retrofit = createDefaultRetrofit();
            if (retrofit != null) {
                ApiService apiService = retrofit.create(ApiService.class);

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("usio_phone", binding.etPhone.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only the phone number is sent when requesting a code.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                Call<ResultInfo<String>> call = apiService.getCode(requestBody);
                call.enqueue(new Callback<ResultInfo<String>>() {
                    @Override
                    public void onResponse(Call<ResultInfo<String>> call, Response<ResultInfo<String>> response) {
                        dismissLoading();
                        try {
                            ResultInfo<String> resultInfo = response.body();
                            if (resultInfo.isSuccess()) {
                                verifyCode = resultInfo.getData();
                                Logger.logDebug("LoginActivity", "verify code received");
                                if (null != countdownHandler) {
                                    // Resetting before sending message 1 restarts a full 60-second
                                    // countdown, and its first tick runs right away.
                                    countdown = 60;
                                    countdownHandler.sendEmptyMessage(1);
                                }
                                ToastUtils.showToast(LoginActivity.this, "发送成功", Toast.LENGTH_SHORT);
                            } else {
                                ToastUtils.showToast(LoginActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT);
                            }
                        } catch (Exception t) {
                            // Unlike the login path, a failure while handling this response is
                            // only logged and no toast is shown.
                            t.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultInfo<String>> call, Throwable t) {
                        // Network failures close the loading state and show the throwable's
                        // message, and the label stays idle so the user can retry.
                        dismissLoading();
                        ToastUtils.showToast(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            }
        }

    }
}
