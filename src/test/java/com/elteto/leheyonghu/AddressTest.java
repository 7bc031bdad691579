package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elteto.leheyonghu.databinding.ActivityAddressListBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void aNewConsigneeIsSavedAndShownOnReturn() throws Exception {
        TestServer.logIn("13800000121");
        ActivityController<AddressActivity> list = Robolectric.buildActivity(AddressActivity.class).setup();
        ActivityAddressListBindingImpl shown = (ActivityAddressListBindingImpl) list.get().binding;
        assertTrue(TestServer.idleUntil(() -> list.get().binding.getUserInfo() != null));
        assertEquals(View.VISIBLE, shown.detailView.getVisibility());
        shown.detailView.performClick();
        Intent next = Shadows.shadowOf(list.get()).getNextStartedActivity();
        AddressDetailActivity detail = Robolectric.buildActivity(AddressDetailActivity.class, next).setup().get();
        detail.binding.nameEdit.setText("张三");
        detail.binding.phoneEdit.setText("13900000000");
        detail.binding.addressEdit.setText("沈阳市和平区一号");
        detail.binding.submitButton.performClick();
        assertTrue(TestServer.idleUntil(detail::isFinishing));
        assertEquals("保存成功!", TestServer.lastToast());
        list.pause().resume();
        assertTrue(TestServer.idleUntil(() -> "沈阳市和平区一号".equals(shown.mboundView2.getText().toString())));
        assertEquals(View.VISIBLE, shown.editLayout.getVisibility());
    }

    @Test
    public void emptyFieldsAreNamedInTurn() throws Exception {
        TestServer.logIn("13800000122");
        AddressDetailActivity detail = Robolectric.buildActivity(AddressDetailActivity.class).setup().get();
        detail.onSubmit(null);
        assertEquals("请输入收货人姓名", TestServer.lastToast());
        detail.binding.nameEdit.setText("张三");
        detail.onSubmit(null);
        assertEquals("请输入手机号", TestServer.lastToast());
        detail.binding.phoneEdit.setText("13900000000");
        detail.onSubmit(null);
        assertEquals("请输入收货地址", TestServer.lastToast());
        assertFalse(detail.isFinishing());
    }
}
