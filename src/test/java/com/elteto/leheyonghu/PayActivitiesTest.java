package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.ApiServer;

/** Checkout (OrderEditActivity) and becoming a promoter (PromoterActivity, PayTypeActivity). */
@RunWith(RobolectricTestRunner.class)
public class PayActivitiesTest {

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    /** Opens checkout for goods 102 as DishActivity.skipPayment does. */
    static ActivityController<OrderEditActivity> order() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderEditActivity.class)
                .putExtra("name", "双人套餐").putExtra("price", "58.00").putExtra("url", "")
                .putExtra("mcgs_pkid", 102).putExtra("ustk_pkid", "");
        return Robolectric.buildActivity(OrderEditActivity.class, intent).setup();
    }

    @Test
    public void aPickedCouponLowersTheTotalAndAlipayPaidFinishesCheckout() throws Exception {
        TestServer.logIn("13800010001");
        OrderEditActivity order = order().get();
        // The user's coupon, claimed through the app's ApiService.
        assertTrue(order.createDefaultRetrofit().create(ApiService.class).getCoupon(
                TestServer.body("cpio_pkid", "201")).execute().body().isSuccess());
        order.skipCoupon(null);
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        PreferentialActivity coupons = Robolectric.buildActivity(PreferentialActivity.class, pick.intent).setup().get();
        assertTrue(TestServer.idleUntil(() -> coupons.binding.recyclerView.getChildCount() == 1));
        coupons.binding.recyclerView.getChildAt(0).performClick();
        shadowOf(order).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("¥5.0", order.binding.mName);
        assertEquals("53.0", order.binding.mRemark);
        assertEquals(order.couponId, shadowOf(coupons).getResultIntent().getStringExtra("cpgl_pkid"));
        assertTrue(TestServer.api().payWithAlipay(TestServer.body("mcgs_pkid", "102", "cpgl_pkid", order.couponId))
                .execute().body().getData().toString().endsWith("&total_amount=53.00"));
        PayTask.setPaidForTest(true);
        order.skipZfb(null);
        assertTrue(TestServer.idleUntil(order::isFinishing));
        assertEquals("支付成功！", TestServer.lastToast());
    }

    @Test
    public void unpaidAlipayAsksToPayAgainAndACouponOverThePriceLeavesOneCent() throws Exception {
        TestServer.logIn("13800010002");
        OrderEditActivity order = order().get();
        order.skipCoupon(null);
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("price", "60.0").putExtra("cpgl_pkid", ""));
        assertEquals("0.01", order.binding.mRemark);
        order.skipZfb(null);
        assertTrue(TestServer.idleUntil(() -> "未完成交易，请重新支付！".equals(TestServer.lastToast())));
        assertFalse(order.isFinishing());
    }

    @Test
    public void wechatPayBuildsThePayRequestWithNoWechatAppHereAndItsSuccessFinishesCheckout() throws Exception {
        TestServer.logIn("13800010003");
        ActivityController<OrderEditActivity> checkout = order();
        OrderEditActivity order = checkout.get();
        order.setPayType(1);
        order.skipZfb(null);
        assertTrue(TestServer.idleUntil(() -> order.wxApi != null));
        assertFalse(order.wxApi.isWXAppInstalled());
        assertNull(shadowOf(order).getNextStartedActivity());
        assertEquals("登录成功!", TestServer.lastToast()); // no error toast since the login
        checkout.pause();
        assertFalse(order.isFinishing());
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(new PayResp()); // errCode 0, as WeChat hands it
        checkout.resume();
        assertTrue(order.isFinishing());
    }

    @Test
    public void aPaidPromoterOrderSavesTheFlagAndClosesBothScreens() throws Exception {
        TestServer.logIn("13800010004");
        PromoterActivity promoter = Robolectric.buildActivity(PromoterActivity.class).setup().get();
        promoter.skipPay(null);
        ShadowActivity.IntentForResult pay = shadowOf(promoter).getNextStartedActivityForResult();
        PayTypeActivity payType = Robolectric.buildActivity(PayTypeActivity.class, pay.intent).setup().get();
        PayTask.setPaidForTest(true);
        payType.skipPay(null);
        assertTrue(TestServer.idleUntil(payType::isFinishing));
        assertEquals("0", MyApplication.getInstance().getUserInfo().getUsio_is_promoter());
        shadowOf(promoter).receiveResult(pay.intent, shadowOf(payType).getResultCode(), null);
        assertTrue(promoter.isFinishing());
    }

    @Test
    public void anUnpaidPromoterOrderAsksToPayAgainAndSavesNoFlag() throws Exception {
        TestServer.logIn("13800010005");
        PayTypeActivity payType = Robolectric.buildActivity(PayTypeActivity.class).setup().get();
        payType.skipPay(null);
        assertTrue(TestServer.idleUntil(() -> "未完成交易，请重新支付！".equals(TestServer.lastToast())));
        assertEquals("1", MyApplication.getInstance().getUserInfo().getUsio_is_promoter());
        assertFalse(payType.isFinishing());
    }
}
