/*
 * Shows the user detail layout, padded below the status bar and titled. onLogin is reachable from
 * the layout through setActivity; it opens MainActivity and finishes this screen, so Back does not
 * return here.
 */
package com.elteto.leheyonghu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.databinding.ActivityUserDetailBinding;

public class UserActivity extends BaseActivity {

    private ActivityUserDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail);
        binding.setActivity(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

        setTitle2("个人信息");
    }

    public void onLogin(View view) {
        Intent intent = new Intent(UserActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
