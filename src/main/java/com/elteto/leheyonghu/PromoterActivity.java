/*
 * Offers to make the user a promoter: skipPay either stops early when the stored user already has
 * promoter flag "0" or opens PayTypeActivity, and a RESULT_OK from it under request code 1 closes
 * this screen too.
 */
package com.elteto.leheyonghu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.databinding.ActivityPromoterBinding;
import com.elteto.leheyonghu.utils.ToastUtils;

public class PromoterActivity extends BaseActivity {

    public ActivityPromoterBinding binding;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful payment result closes the screen; backing out of PayTypeActivity
        // leaves it open.
        if (RESULT_OK == resultCode){
            if (requestCode == 1){
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promoter);
        binding.setActivity(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }
        setTitle2("成为推广员");
        setBackVisibility(0);
    }


    public void skipPay(View view) {
        // "0" is the flag PayTypeActivity saves after a successful payment, so a second tap after
        // paying ends here.
        if ("0".equals(MyApplication.getInstance().getUserInfo().getUsio_is_promoter())){
            ToastUtils.showToast(this, "当前用户已经成为推广员!", 0);
            finish();
            return;
        }
        Intent intent = new Intent(this, PayTypeActivity.class);
        startActivityForResult(intent, 1);
    }
}
