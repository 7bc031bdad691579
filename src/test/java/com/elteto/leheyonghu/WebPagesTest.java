package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.elteto.leheyonghu.fragment.WebViewFragment;
import com.elteto.leheyonghu.model.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /** Calls a bridge method as a page's script would: by name, only if exposed, on a bridge thread. */
    static void callFromPage(WebView web, String bridge, String method, Object... args) throws Exception {
        Object target = Shadows.shadowOf(web).getJavascriptInterface(bridge);
        Method m = null;
        for (Method each : target.getClass().getMethods()) {
            if (each.getName().equals(method) && each.isAnnotationPresent(JavascriptInterface.class)) m = each;
        }
        Method exposed = m;
        Throwable[] failed = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                exposed.invoke(target, args);
            } catch (Throwable t) {
                failed[0] = t;
            }
        }, "JavaBridge");
        thread.start();
        thread.join();
        if (failed[0] != null) throw new AssertionError(failed[0]);
    }

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    private static MyWebView open(Intent intent) {
        return Robolectric.buildActivity(MyWebView.class,
                intent.setClass(RuntimeEnvironment.getApplication(), MyWebView.class)).setup().get();
    }

    @Test
    public void myWebViewLoadsItsUrlUnderBothTitleModesAndItsBridgesAct() throws Exception {
        String url = TestServer.start().baseUrl() + "yhys.html";
        // As the splash opens it: fixed title, title bar shown.
        MyWebView fixed = open(new Intent().putExtra("title", "用户协议").putExtra("titleState", 0).putExtra("url", url).putExtra("dynamicTitle", 0));
        WebView web = fixed.binding.selfWebview.getWebview();
        ShadowWebView shadow = Shadows.shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());
        shadow.getWebChromeClient().onReceivedTitle(web, "页面标题");
        assertEquals("用户协议", ((TextView) fixed.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, fixed.binding.titleLayout.getVisibility());

        callFromPage(web, "went", "androidAlipay", "app_id=stub");
        assertTrue(TestServer.idleUntil(() -> "javascript:payFail()".equals(shadow.getLastLoadedUrl())));
        PayTask.setPaidForTest(true);
        callFromPage(web, "went", "androidAlipay", "app_id=stub");
        assertTrue(TestServer.idleUntil(() -> "javascript:paySuccess()".equals(shadow.getLastLoadedUrl())));
        callFromPage(web, "went", "onShare");
        ShadowLooper.idleMainLooper();
        assertTrue(fixed.popupWindow.isShowing());
        assertEquals(0.5f, fixed.getWindow().getAttributes().alpha, 0f);
        fixed.popupWindow.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1f, fixed.getWindow().getAttributes().alpha, 0f);
        callFromPage(web, "went", "backToAndroid");
        assertTrue(fixed.isFinishing());

        // As the login screen opens it: title bar hidden, title taken from the page.
        MyWebView dynamic = open(new Intent().putExtra("title", "用户协议").putExtra("url", url));
        WebView web2 = dynamic.binding.selfWebview.getWebview();
        Shadows.shadowOf(web2).getWebChromeClient().onReceivedTitle(web2, "页面标题");
        assertEquals("页面标题", ((TextView) dynamic.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, dynamic.binding.titleLayout.getVisibility());
        callFromPage(web2, "msy", "backToAndroid");
        assertTrue(dynamic.isFinishing());
    }

    @Test
    public void mallTabLoadsTheMallWithTheUserAndItsBridgesAct() throws Exception {
        TestServer.logIn("13800000131");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.skipFood(null);
        ShadowLooper.idleMainLooper();
        WebViewFragment fragment = main.webViewFragment;
        WebView web = fragment.binding.selfWebview.getWebview();
        ShadowWebView shadow = Shadows.shadowOf(web);
        UserInfo user = MyApplication.getInstance().getUserInfo();
        assertEquals(TestServer.start().baseUrl() + "#/?usio_pkid=" + user.getUsio_pkid() + "&token=" + user.getToken(),
                shadow.getLastLoadedUrl());
        callFromPage(web, "went", "androidAlipay", "app_id=stub");
        assertTrue(TestServer.idleUntil(() -> "javascript:payFail()".equals(shadow.getLastLoadedUrl())));
        callFromPage(web, "went", "onShare");
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.popupWindow.isShowing());
        callFromPage(web, "went", "backToAndroid");
        assertTrue(main.isFinishing());
    }
}
