package com.elteto.leheyonghu;

import static com.elteto.leheyonghu.TestServer.makeRoll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.elteto.leheyonghu.databinding.ActivityMyCouponBindingImpl;
import com.elteto.leheyonghu.interfaces.ApiService;
import com.elteto.leheyonghu.utils.AesCipher;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** My coupons, their QR, the merchant's batch write-off, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RollScreensTest {

    @Test
    public void myCouponsByTypeAndStatusOpenTheQrAndWriteOffAScannedMerchant() throws Exception {
        TestServer.logIn("13800000911");
        ApiService api = TestServer.api();
        String roll = makeRoll(api, "101");
        String order = makeRoll(api, "102");
        String second = makeRoll(api, "101"), third = makeRoll(api, "101");
        MyApplication.getInstance().setLongitude(123.4315);
        MyApplication.getInstance().setLatitude(41.8057);
        Intent open = new Intent(MyApplication.getInstance(), MyCouponActivity.class);
        MyCouponActivity orders = Robolectric.buildActivity(MyCouponActivity.class, new Intent(open).putExtra("goodsType", "1")).setup().get();
        assertTrue(TestServer.idleUntil(() -> orders.coupons.size() == 1 && order.equals(orders.coupons.get(0).usrl_pkid.get())));
        ActivityController<MyCouponActivity> controller = Robolectric.buildActivity(MyCouponActivity.class, open.putExtra("goodsType", "0")).setup();
        MyCouponActivity screen = controller.get();
        assertTrue(TestServer.idleUntil(() -> screen.coupons.size() == 3 && roll.equals(screen.coupons.get(0).usrl_pkid.get())));

        TestServer.row(screen.binding.recyclerView, 0, R.id.QRCodeBtn).performClick();
        Intent qr = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(roll, qr.getStringExtra("usrl_pkid"));

        TestServer.row(screen.binding.recyclerView, 0, R.id.cancelBtn).performClick();
        Intent scan = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent merchant = new Intent().putExtra(Intents.Scan.RESULT, AesCipher.encrypt("{\"type\":3,\"value\":\"11\"}"));
        Shadows.shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, merchant);
        assertTrue(TestServer.idleUntil(() -> screen.confirmDialog != null && screen.confirmDialog.isShowing()));
        Dialog done = screen.confirmDialog;
        assertEquals("核销成功!", ((TextView) done.findViewById(R.id.tvTitle)).getText().toString());
        controller.pause().resume(); // back from the scanner: the list reloads without the redeemed roll
        assertTrue(TestServer.idleUntil(() -> screen.coupons.size() == 2));
        done.findViewById(R.id.tvOk).performClick();
        assertTrue(TestServer.idleUntil(() -> screen.coupons.size() == 2 && third.equals(screen.coupons.get(1).usrl_pkid.get())));
        assertEquals(41.8057, MyApplication.getInstance().getLatitude(), 1e-9);
        TestServer.row(screen.binding.recyclerView, 1, R.id.cancelBtn).performClick();
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, merchant);
        assertTrue(TestServer.idleUntil(() -> done.isShowing()));
        done.findViewById(R.id.tvOk).performClick();
        assertTrue(TestServer.idleUntil(() -> screen.coupons.size() == 1 && second.equals(screen.coupons.get(0).usrl_pkid.get())));

        ((ActivityMyCouponBindingImpl) screen.binding).usedButton.performClick();
        assertTrue(TestServer.idleUntil(() -> screen.coupons.size() == 2 && "3".equals(screen.coupons.get(0).usrl_status.get())));
    }

    @Test
    public void qrCodeHoldsTheEncryptedRollId() throws Exception {
        TestServer.start();
        Intent open = new Intent(MyApplication.getInstance(), QRCodeActivity.class).putExtra("usrl_pkid", "1234")
                .putExtra("mcgs_price", "1.00").putExtra("mcgs_name", "三鲜水饺一份");
        QRCodeActivity screen = Robolectric.buildActivity(QRCodeActivity.class, open).setup().get();
        android.widget.ImageView image = screen.findViewById(R.id.QRCodeImage);
        assertTrue(TestServer.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable));
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        JSONObject payload = new JSONObject(AesCipher.decrypt(text));
        assertEquals(1, payload.getInt("type"));
        assertEquals("1234", payload.getString("value"));
    }

    @Test
    public void batchWriteOffRedeemsTheCheckedRollsOfTheMerchant() throws Exception {
        TestServer.logIn("13800000912");
        ApiService api = TestServer.api();
        makeRoll(api, "101");
        makeRoll(api, "102");
        makeRoll(api, "103");
        Intent open = new Intent(MyApplication.getInstance(), BatchHandleActivity.class).putExtra("mcio_pkid", "11");
        BatchHandleActivity screen = Robolectric.buildActivity(BatchHandleActivity.class, open).setup().get();
        assertTrue(TestServer.idleUntil(() -> screen.coupons.size() == 2));

        screen.binding.actionButton.performClick();
        assertEquals("请选择消费券!", TestServer.lastToast());
        TestServer.row(screen.binding.recyclerView, 0, R.id.checkBox).performClick();
        TestServer.row(screen.binding.recyclerView, 1, R.id.checkBox).performClick();
        screen.binding.actionButton.performClick();
        assertTrue(TestServer.idleUntil(() -> "核销成功!".equals(TestServer.lastToast())));
        assertTrue(screen.coupons.isEmpty());
        String me = MyApplication.getInstance().getUserInfo().getUsio_pkid();
        List<?> used = (List<?>) api.getRollInfoByMerchant(me, "3", "10", "1", "11").execute().body().getData();
        assertEquals(2, used.size());
    }

    @Test
    public void aScanThatIsNoMerchantOrAnotherMerchantRedeemsNothing() throws Exception {
        TestServer.logIn("13800000913");
        String roll = makeRoll(TestServer.api(), "101");
        MyCouponActivity screen = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        assertTrue(TestServer.idleUntil(() -> screen.coupons.size() == 1));
        TestServer.row(screen.binding.recyclerView, 0, R.id.cancelBtn).performClick();
        Intent scan = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, AesCipher.encrypt("{\"type\":1,\"value\":\"" + roll + "\"}")));
        assertEquals("核销异常！", TestServer.lastToast());
        Shadows.shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, AesCipher.encrypt("{\"type\":3,\"value\":\"12\"}")));
        assertTrue(TestServer.idleUntil(() -> screen.confirmDialog != null && screen.confirmDialog.isShowing()));
        assertEquals("该券不属于此商家", ((TextView) screen.confirmDialog.findViewById(R.id.tvTitle)).getText().toString());
        screen.confirmDialog.findViewById(R.id.tvOk).performClick();
        assertEquals(1, screen.coupons.size());
    }
}
