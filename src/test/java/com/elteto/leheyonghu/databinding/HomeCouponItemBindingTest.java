package com.elteto.leheyonghu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.model.HomeCouponInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A coupon row bound through DataBindingUtil follows its HomeCouponInfo's observable fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeCouponItemBindingTest {
    @Test
    public void observableChangeReachesTheRow() {
        FragmentHomeCouponItemBindingImpl binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.fragment_home_coupon_item, null, false);
        HomeCouponInfo info = new HomeCouponInfo();
        info.cpio_name.set("Lunch");
        info.cpio_residue_number.set(3);
        info.cpio_all_number.set(10);
        binding.setInfo(info);
        binding.executePendingBindings();
        assertEquals("Lunch", binding.mboundView4.getText().toString());
        assertEquals("当前剩余：3/10", binding.mboundView6.getText().toString());
        assertEquals(View.VISIBLE, binding.button.getVisibility());

        info.cpio_name.set("Dinner");
        info.cpio_residue_number.set(0);
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("Dinner", binding.mboundView4.getText().toString());
        assertEquals(View.GONE, binding.button.getVisibility());
        assertEquals(View.VISIBLE, binding.mboundView7.getVisibility());
    }
}
