package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stubserver.ApiServer;

/** Wallet, balance records, withdrawal and the Alipay account. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivitiesTest {

    @Test
    public void theWalletShowsTenTimesTheBalanceAndLinksToWithdrawAndRecords() throws Exception {
        TestServer.logIn("13800020001").creditForTest("13800020001", "12.34");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertTrue(TestServer.idleUntil(() -> "123.4".equals(wallet.binding.mBalance)));
        assertEquals("12.34", MyApplication.getInstance().getUserInfo().getUsio_balance_money());
        wallet.binding.moneyButton.performClick();
        assertEquals(MoneyActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        wallet.findViewById(R.id.rightLayout).performClick();
        assertEquals(MoneyListActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefusedThenAnAmountWithinItIsSent() throws Exception {
        TestServer.logIn("13800020002").creditForTest("13800020002", "20");
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        ((EditText) money.findViewById(R.id.etMoney)).setText("25");
        money.onSumbit(null);
        assertTrue(TestServer.idleUntil(() -> "余额不足".equals(TestServer.lastToast())));
        assertFalse(money.isFinishing());
        ((EditText) money.findViewById(R.id.etMoney)).setText("5");
        money.onSumbit(null);
        assertTrue(TestServer.idleUntil(money::isFinishing));
        assertEquals("提现申请已提交", TestServer.lastToast());
    }

    @Test
    public void recordsFollowTheMonthAndTypePickers() throws Exception {
        ApiServer server = TestServer.logIn("13800020003");
        server.creditForTest("13800020003", "20");
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        ((EditText) money.findViewById(R.id.etMoney)).setText("5");
        money.onSumbit(null);
        assertTrue(TestServer.idleUntil(money::isFinishing));
        MoneyListActivity list = Robolectric.buildActivity(MoneyListActivity.class).setup().get();
        RecyclerView records = list.findViewById(R.id.recyclerView);
        assertTrue(TestServer.idleUntil(() -> records.getAdapter().getItemCount() == 1)); // the red packet has no type the picker selects
        list.chooseType(null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertTrue(TestServer.idleUntil(() -> records.getAdapter().getItemCount() == 0));
        list.chooseType(null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(TestServer.idleUntil(() -> records.getAdapter().getItemCount() == 1));
        list.chooseTime(null);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        picker.updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestServer.idleUntil(() -> records.getAdapter().getItemCount() == 0));
    }

    @Test
    public void theAlipayAccountIsEditedSavedAndShown() throws Exception {
        TestServer.logIn("13800020004");
        ActivityController<ZfbActivity> controller = Robolectric.buildActivity(ZfbActivity.class).setup();
        ZfbActivity zfb = controller.get();
        zfb.skipDetail(null);
        ZfbDetailActivity detail = Robolectric.buildActivity(ZfbDetailActivity.class,
                shadowOf(zfb).getNextStartedActivity()).setup().get();
        detail.binding.nameEdit.setText("张三");
        detail.binding.phoneEdit.setText("13900000000");
        detail.skipSave(null);
        assertTrue(TestServer.idleUntil(detail::isFinishing));
        assertEquals("保存成功！", TestServer.lastToast());
        controller.pause().resume();
        assertTrue(TestServer.idleUntil(() -> "张三".equals(zfb.binding.descText.getText().toString())));
    }

    @Test
    public void emptyAlipayFieldsGetTheServersMessageAndStay() throws Exception {
        TestServer.logIn("13800020005");
        ZfbDetailActivity detail = Robolectric.buildActivity(ZfbDetailActivity.class).setup().get();
        detail.skipSave(null);
        assertTrue(TestServer.idleUntil(() -> "缺少参数: usio_zfb_name".equals(TestServer.lastToast())));
        assertFalse(detail.isFinishing());
    }
}
