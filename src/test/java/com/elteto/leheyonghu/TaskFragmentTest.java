package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.fragment.TaskFragment;
import com.elteto.leheyonghu.model.TaskInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

    /** Logs in, takes the tasks on the goods screen (insertTask), and opens the task tab. */
    static TaskFragment tasks(String phone, int... goods) throws Exception {
        TestServer.logIn(phone);
        for (int g : goods) {
            DishActivity dish = DishVideoTest.open(g, g == 103 ? "12" : g == 104 ? "13" : g == 105 ? "14" : "11");
            dish.createTask(null);
            assertTrue(TestServer.idleUntil(() -> Integer.valueOf(1).equals(dish.binding.mMode)));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.skipTask(null);
        TaskFragment fragment = main.taskFragment;
        assertTrue(TestServer.idleUntil(() -> fragment.taskList.size() == goods.length));
        return fragment;
    }

    static void click(TaskFragment fragment, int position, int id) throws Exception {
        TestServer.row(fragment.binding.recyclerView, position, id).performClick();
    }

    static TaskInfo task(TaskFragment fragment, String goods) {
        for (TaskInfo t : fragment.taskList) if (goods.equals(t.mcgs_pkid.get())) return t;
        return null;
    }

    @Test
    public void happyThenDoATaskShowsTheEnvelopeAndCountsDown() throws Exception {
        TaskFragment fragment = tasks("13800000101", 101, 104);
        MainActivity main = fragment.activity;
        // The happy button: without csj.ecpm no ad (the code's no-ad message), with it an ad: insertMcioPacket and a reload.
        click(fragment, fragment.taskList.indexOf(task(fragment, "101")), R.id.btnHappy);
        assertTrue(TestServer.shown(R.id.tvContent).endsWith("错误码:20001"));
        System.setProperty("csj.ecpm", "500000");
        click(fragment, fragment.taskList.indexOf(task(fragment, "101")), R.id.btnHappy);
        assertTrue(TestServer.idleUntil(() -> task(fragment, "101") != null && "1.0".equals(task(fragment, "101").ustk_money_schedule.get())));
        assertTrue(task(fragment, "101").ustk_countdown.get() > 25);
        // Do a task on the other one: insertRedPacket and the envelope dialog, then every countdown runs.
        click(fragment, fragment.taskList.indexOf(task(fragment, "104")), R.id.doTaskBtn);
        assertTrue(TestServer.idleUntil(() -> main.envelopeDialog != null && main.envelopeDialog.isShowing()));
        System.clearProperty("csj.ecpm");
        assertEquals("100%", main.envelopePercent.getText().toString());
        main.envelopeCloseBtn.performClick();
        TaskInfo done = task(fragment, "104");
        assertEquals("1", done.ustk_money_schedule.get());
        int start = done.ustk_countdown.get();
        assertTrue(start > 25);
        assertTrue(TestServer.idleUntil(() -> done.ustk_countdown.get() < start));
    }

    @Test
    public void aCouponAsksForTheFaceCheckFirstThenOrderAndCancel() throws Exception {
        TaskFragment fragment = tasks("13800000102", 101, 102);
        MainActivity main = fragment.activity;
        System.setProperty("csj.ecpm", "500000");
        click(fragment, fragment.taskList.indexOf(task(fragment, "101")), R.id.btnHappy);
        assertTrue(TestServer.idleUntil(() -> task(fragment, "101") != null && "1.0".equals(task(fragment, "101").ustk_money_schedule.get())));
        System.clearProperty("csj.ecpm");
        // The face flag is "1": the user is checked and the ID screen opens.
        click(fragment, fragment.taskList.indexOf(task(fragment, "101")), R.id.btnCreate);
        TestServer.next(main, IdEditActivity.class);
        main.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("usio_is_face", "0").commit();
        click(fragment, fragment.taskList.indexOf(task(fragment, "101")), R.id.btnCreate);
        assertTrue(TestServer.idleUntil(() -> "生成消费券成功".equals(TestServer.lastToast())));
        assertEquals(1, fragment.taskList.size());
        // Order: a goods with a shown price opens the order screen.
        click(fragment, 0, R.id.btnOrder);
        Intent order = TestServer.next(main, OrderEditActivity.class);
        assertEquals(102, order.getIntExtra("mcgs_pkid", 0));
        // Cancel, confirmed.
        click(fragment, 0, R.id.cancelBtn);
        main.confirmOkBtn.performClick();
        assertTrue(TestServer.idleUntil(() -> fragment.taskList.isEmpty()));
        fragment.taskList.add(new TaskInfo()); // cleared only when the reload's answer comes
        fragment.refreshTasks();
        assertTrue(TestServer.idleUntil(() -> fragment.taskList.isEmpty()));
    }

    @Test
    public void typeZeroListBusinessVideoShareAndTeamwork() throws Exception {
        TaskFragment fragment = tasks("13800000103", 103);
        MainActivity main = fragment.activity;
        // The list is asked for once the server has answered the report, as its callback does.
        final boolean[] reported = new boolean[1];
        main.reportRedEnvelope("104", "13", "", index -> reported[0] = true);
        assertTrue(TestServer.idleUntil(() -> reported[0]));
        assertFalse(main.loadingDialog.isShowing());
        fragment.setTabIndex(0);
        assertTrue(TestServer.idleUntil(() -> fragment.taskList.size() == 1 && "104".equals(fragment.taskList.get(0).mcgs_pkid.get())));
        fragment.setTabIndex(1);
        assertTrue(TestServer.idleUntil(() -> fragment.taskList.size() == 1 && "103".equals(fragment.taskList.get(0).mcgs_pkid.get())));
        // The business video: selectRm, and VideoActivity for a result with the video's merchant.
        click(fragment, 0, R.id.businessTaskBtn);
        Intent video = TestServer.next(main, VideoActivity.class);
        assertEquals("11", video.getStringExtra("mcio_pkid"));
        assertEquals("103", video.getStringExtra("mcgs_pkid"));
        // An invite task's happy button opens the share dialog, which invites.
        click(fragment, 0, R.id.btnHappy);
        assertTrue(fragment.shareDialog.isShowing());
        fragment.shareBinding.inputEdit.setText("13900000003");
        fragment.shareBinding.okLayout.performClick();
        assertTrue(TestServer.idleUntil(() -> "邀请成功！".equals(TestServer.lastToast())));
        assertTrue(TestServer.idleUntil(() -> "13900000003".equals(fragment.taskList.get(0).usio_pkid_one.get())));
        click(fragment, 0, R.id.shareTaskBtn);
        Dialog teamwork = ShadowDialog.getLatestDialog();
        assertTrue(teamwork.isShowing());
        assertEquals("1234", fragment.teamworkBinding.shareTextView.getText().toString());
        fragment.teamworkBinding.closeButton.performClick();
        assertFalse(teamwork.isShowing());
    }
}
