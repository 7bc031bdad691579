package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.fragment.CouponFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Platform coupons tab, the roll list screen and the discount coupons, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CouponScreensTest {

    @Test
    public void couponTabListsClaimsAndClaimsByPassword() throws Exception {
        TestServer.logIn("13800000901");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.skipCoupon(null);
        CouponFragment tab = main.couponFragment;
        assertTrue(TestServer.idleUntil(() -> tab.coupons.size() == 3));
        RecyclerView list = tab.binding.recyclerView;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCreate).performClick();
        assertTrue(TestServer.idleUntil(() -> "0".equals(tab.coupons.get(0).is_get.get())));
        ImageButton claimed = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCreate);
        assertEquals(R.drawable.home_coupon_created_icon, Shadows.shadowOf(claimed.getDrawable()).getCreatedFromResId());
        TestServer.row(list, 2, R.id.btnCreate).performClick(); // the password coupon
        assertTrue(TestServer.idleUntil(() -> "该券需凭口令领取".equals(TestServer.lastToast())));

        tab.showCouponDialog(null);
        tab.dialogBinding.couponEdit.setText("WRONG");
        tab.dialogBinding.okLayout.performClick();
        assertTrue(TestServer.idleUntil(() -> "口令错误".equals(TestServer.lastToast())));
        tab.showCouponDialog(null);
        tab.dialogBinding.couponEdit.setText("LEHE2026");
        tab.dialogBinding.okLayout.performClick();
        assertTrue(TestServer.idleUntil(() -> "领取成功".equals(TestServer.lastToast())));
    }

    @Test
    public void couponScreenListsTheRollsItAsksFor() throws Exception {
        TestServer.logIn("13800000902");
        String roll = TestServer.makeRoll(TestServer.api(), "101");
        Intent open = new Intent().setClassName(MyApplication.getInstance(), "com.elteto.leheyonghu.CouponActivity");
        CouponActivity screen = Robolectric.buildActivity(CouponActivity.class, open).setup().get();
        assertTrue(TestServer.idleUntil(() -> screen.couponList.size() == 1));
        assertEquals(roll, screen.couponList.get(0).usrl_pkid.get());
        assertEquals(1, screen.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void emptyPasswordKeepsTheDialogAndAListOutsidePickModeReturnsNothing() throws Exception {
        TestServer.logIn("13800000904");
        TestServer.api().getCoupon(TestServer.body("cpio_pkid", "201")).execute();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.skipCoupon(null);
        CouponFragment tab = main.couponFragment;
        assertTrue(TestServer.idleUntil(() -> tab.coupons.size() == 3));
        tab.showCouponDialog(null);
        tab.dialogBinding.okLayout.performClick();
        assertEquals("请输入口令！", TestServer.lastToast());
        assertTrue(tab.dialog.isShowing());

        PreferentialActivity coupons = Robolectric.buildActivity(PreferentialActivity.class).setup().get();
        assertTrue(TestServer.idleUntil(() -> coupons.couponList.size() == 1));
        coupons.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(coupons.isFinishing());
    }
}
