/*
 * Shows the cached user's Alipay details and opens ZfbDetailActivity to edit them. onCreate only
 * binds the layout and the title; the user is read and bound in onResume.
 */
package com.elteto.leheyonghu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.databinding.ActivityZfbBinding;
import com.elteto.leheyonghu.model.UserInfo;

public class ZfbActivity extends BaseActivity {
    public ActivityZfbBinding binding;
    public UserInfo user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_zfb);
        binding.setActivity(this);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(ZfbActivity.this), 0, 0);
        }

        setBackVisibility(0);
        setTitle2("支付宝管理");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so details that ZfbDetailActivity saved before finishing
        // appear straight away.
        user = MyApplication.getInstance().getUserInfo();

        binding.setUserInfo(user);
    }

    public void skipDetail(View v) {
        Intent i = new Intent(this, ZfbDetailActivity.class);
        startActivity(i);
    }


}
