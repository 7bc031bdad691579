package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity fill(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        return login;
    }

    @Test
    public void codeFromTheServerLogsInSavesTheUserAndOpensMain() throws Exception {
        ApiServer server = TestServer.start();
        LoginActivity login = fill("13800000001");
        login.requestVerify(null);
        assertTrue(TestServer.idleUntil(() -> server.lastCode("13800000001") != null));
        assertTrue(TestServer.idleUntil(() -> "60s".equals(((TextView) login.findViewById(R.id.tvAgreement)).getText().toString())));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59s", ((TextView) login.findViewById(R.id.tvAgreement)).getText().toString()); // the button counts down
        ((EditText) login.findViewById(R.id.etPwd)).setText(server.lastCode("13800000001"));
        login.onLogin(null);
        assertTrue(TestServer.idleUntil(() -> MyApplication.getInstance().isLoggedIn()));
        assertEquals("13800000001", MyApplication.getInstance().getUserInfo().getUsio_phone());
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndSavesNoUser() throws Exception {
        ApiServer server = TestServer.start();
        LoginActivity login = fill("13800000002");
        login.requestVerify(null);
        assertTrue(TestServer.idleUntil(() -> server.lastCode("13800000002") != null));
        ((EditText) login.findViewById(R.id.etPwd)).setText("000000".equals(server.lastCode("13800000002")) ? "111111" : "000000");
        login.onLogin(null);
        assertTrue(TestServer.idleUntil(() -> "验证码错误".equals(TestServer.lastToast())));
        assertFalse(MyApplication.getInstance().isLoggedIn());
    }

    @Test
    public void anUntickedBoxOrAnEmptyPhoneIsRefusedAndTheLinkOpensTheTerms() throws Exception {
        TestServer.start();
        LoginActivity login = fill("");
        login.onLogin(null);
        assertEquals("请输入手机号", TestServer.lastToast());
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(false);
        ((EditText) login.findViewById(R.id.etPhone)).setText("13800000003");
        login.requestVerify(null);
        assertEquals("请同意用户协议", TestServer.lastToast());
        CheckBox box = login.findViewById(R.id.checkBox);
        Spanned text = (Spanned) box.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私协议》", text.subSequence(text.getSpanStart(links[0]), text.length()).toString());
        links[0].onClick(box);
        Intent web = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(MyWebView.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith(MyApplication.serverUrl("web_url", "")) && web.getStringExtra("url").endsWith("yhys.html"));
    }
}
