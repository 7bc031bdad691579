/*
 * Shows a full-screen image pager built from the launching intent. Up to three single URLs under
 * "one", "two" and "three", then an optional "urls" list, are collected in that order and fed to a
 * DraweePagerAdapter. The activity listens to its own pager and shows the current page number from
 * 1 next to the total. With no URLs the counters are left unset.
 */
package com.elteto.leheyonghu;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.elteto.leheyonghu.adpater.DraweePagerAdapter;
import com.elteto.leheyonghu.databinding.ActivityViewpagerBinding;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener  {

    private ActivityViewpagerBinding binding;
    private List<String> imageUrls;
    private DraweePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewpager);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, getStatusBarHeight(this), 0, 0);
        }

        imageUrls = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String item = bundle.getString("one");
            // Missing or empty single entries are skipped so they do not produce blank pages.
            if (!TextUtils.isEmpty(item)) {
                imageUrls.add(item);
            }

            item = bundle.getString("two");
            if (!TextUtils.isEmpty(item)) {
                imageUrls.add(item);
            }

            item = bundle.getString("three");
            if (!TextUtils.isEmpty(item)) {
                imageUrls.add(item);
            }

            if (bundle.containsKey("urls")) {
                // The list is appended after the single entries. For example, "one" plus three
                // list URLs gives four pages, with "one" first.
                imageUrls.addAll(bundle.getStringArrayList("urls"));
            }
        }

        pagerAdapter = new DraweePagerAdapter(imageUrls, this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);

        int size = imageUrls.size();
        // The counters are set only when there is at least one image. The title starts at "1",
        // matching page 0.
        if (size > 0) {
            binding.setTotalPages(String.valueOf(size));
            binding.setTitle("1");
        }

        // Lets the layout call onExit.
        binding.setActivity(this);
    }

    public void onExit(View view) {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position counts from 0, so the third page shows "3".
        binding.setTitle(String.valueOf(position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
