/*
 * Shows the collection screen: inflates its data-bound layout, pads the root below the status bar
 * on API 19 and later, and sets the title to 收藏.
 */
package com.elteto.leheyonghu;

import android.os.Build;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.databinding.ActivityCollectBinding;

public class CollectActivity extends BaseActivity {
    public ActivityCollectBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect);
        binding.setActivity(this);

        // The padding equals the status bar height, so content starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

        setTitle2("收藏");
    }
}
