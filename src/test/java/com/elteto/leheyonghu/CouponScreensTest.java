package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.fragment.CouponFragment;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.model.ResultInfo;
import com.elteto.leheyonghu.model.UserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.ApiServer;

/** Platform coupons tab, the roll list screen and the discount coupons, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CouponScreensTest {

    /** Logs in through the server as LoginActivity does and saves the user; returns the app's API. */
    static ApiService logIn(String phone) throws Exception {
        ApiServer server = TestServer.start();
        ApiService api = Robolectric.buildActivity(QRCodeActivity.class).create().get()
                .createRetrofit(false).create(ApiService.class);
        api.getCode(body("usio_phone", phone)).execute();
        ResultInfo<UserInfo> user = api.logAndInsert(body("usio_phone", phone, "code_number", server.lastCode(phone))).execute().body();
        MyApplication.getInstance().saveUserInfo(user.getData());
        return api;
    }

    /** Takes the goods' task, opens red packets until it is complete and makes its roll; returns usrl_pkid. */
    static String makeRoll(ApiService api, String mcgsPkid) throws Exception {
        api.insertTask(body("mcgs_pkid", mcgsPkid)).execute();
        while (api.insertRedPacket(body("mcgs_pkid", mcgsPkid, "usgm_money", "20")).execute().body().isSuccess()) {
        }
        Map<?, ?> roll = (Map<?, ?>) api.insertRoll(body("mcgs_pkid", mcgsPkid, "mcgs_date", "30")).execute().body().getData();
        return (String) roll.get("usrl_pkid");
    }

    static RequestBody body(String... kv) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            json.put(kv[i], kv[i + 1]);
        }
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    @Test
    public void couponTabListsClaimsAndClaimsByPassword() throws Exception {
        logIn("13800000901");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.skipCoupon(null);
        CouponFragment tab = main.couponFragment;
        assertTrue(TestServer.idleUntil(() -> tab.coupons.size() == 3));
        RecyclerView list = tab.binding.recyclerView;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCreate).performClick();
        assertTrue(TestServer.idleUntil(() -> "0".equals(tab.coupons.get(0).is_get.get())));
        ImageButton claimed = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCreate);
        assertEquals(R.drawable.home_coupon_created_icon, Shadows.shadowOf(claimed.getDrawable()).getCreatedFromResId());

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
        String roll = makeRoll(logIn("13800000902"), "101");
        Intent open = new Intent().setClassName(MyApplication.getInstance(), "com.elteto.leheyonghu.CouponActivity");
        CouponActivity screen = Robolectric.buildActivity(CouponActivity.class, open).setup().get();
        assertTrue(TestServer.idleUntil(() -> screen.couponList.size() == 1));
        assertEquals(roll, screen.couponList.get(0).usrl_pkid.get());
        assertEquals(1, screen.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void emptyPasswordKeepsTheDialogAndAListOutsidePickModeReturnsNothing() throws Exception {
        logIn("13800000904").getCoupon(body("cpio_pkid", "201")).execute();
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
