package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elteto.leheyonghu.view.JzvdStdTikTok;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DishVideoTest {

    /** Opens the goods screen with the extras CommodityActivity puts for a goods row. */
    static DishActivity open(int goods, String merchant) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DishActivity.class).putExtra("uuid", goods)
                .putExtra("mcio_pkid", merchant).putExtra("user_pkid", "501").putExtra("user_code", "M0011");
        DishActivity dish = Robolectric.buildActivity(DishActivity.class, intent).setup().get();
        assertTrue(TestServer.idleUntil(() -> dish.goodsInfo != null && dish.binding.getGoodsInfo() != null));
        return dish;
    }

    @Test
    public void detailsStartAndCancelATaskAndInvite() throws Exception {
        TestServer.logIn("13800000091");
        DishActivity dish = open(102, "11");
        assertEquals("双人套餐", dish.goodsInfo.mcgs_name.get());
        assertEquals("58.00", dish.binding.mQuantity);
        assertEquals(Integer.valueOf(0), dish.binding.mMode);
        dish.createTask(null);
        assertTrue(TestServer.idleUntil(() -> dish.ustkPkid != null));
        assertEquals(Integer.valueOf(1), dish.binding.mMode);
        dish.skipShare(null);
        dish.shareBinding.inputEdit.setText("13900000002");
        dish.shareBinding.okLayout.performClick();
        assertTrue(TestServer.idleUntil(() -> "邀请成功！".equals(TestServer.lastToast())));
        dish.cancelTask(null);
        assertTrue(TestServer.idleUntil(() -> Integer.valueOf(0).equals(dish.binding.mMode)));
        // Gone on the server: it can be started again.
        dish.createTask(null);
        assertTrue(TestServer.idleUntil(() -> Integer.valueOf(1).equals(dish.binding.mMode)));
    }

    @Test
    public void theHappyButtonPlaysAVideoWhoseResultReportsTheRedEnvelope() throws Exception {
        TestServer.logIn("13800000092");
        DishActivity dish = open(101, "11");
        dish.onHaha(null);
        ShadowActivity shadow = Shadows.shadowOf(dish);
        ShadowActivity.IntentForResult started = TestServer.next(dish, i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(VideoActivity.class.getName()));
        assertEquals(4, started.requestCode);
        assertTrue(started.intent.getStringExtra("address").contains("static/v301.mp4?t="));

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, started.intent).setup().get();
        JzvdStdTikTok player = video.findViewById(R.id.jzVideo);
        ViewGroup bar = (ViewGroup) player.getParent();
        // Back does nothing while the video plays, and the exit button shows only at the end.
        assertEquals(View.GONE, bar.getChildAt(0).getVisibility());
        video.onBackPressed();
        assertFalse(video.isFinishing());
        video.sendBroadcast(new Intent("residue").putExtra("result", 12));
        assertTrue(TestServer.idleUntil(() -> "12s".equals(((TextView) bar.getChildAt(1)).getText().toString())));
        player.onCompletion();
        assertTrue(TestServer.idleUntil(() -> bar.getChildAt(0).getVisibility() == View.VISIBLE));
        bar.getChildAt(0).performClick();
        assertTrue(video.isFinishing());
        Intent result = Shadows.shadowOf(video).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(video).getResultCode());
        assertEquals("2", result.getStringExtra("result"));
        assertEquals("101", result.getStringExtra("mcgs_pkid"));

        // The result reports the red envelope for this goods and merchant: the task is there after the reload.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, result);
        assertTrue(TestServer.idleUntil(() -> dish.ustkPkid != null));
        assertNotNull(dish.binding.mMode);
    }
}
