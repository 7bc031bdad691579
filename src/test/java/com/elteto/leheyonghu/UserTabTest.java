package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elteto.leheyonghu.databinding.FragmentUserBindingImpl;
import com.elteto.leheyonghu.fragment.UserFragment;
import com.elteto.leheyonghu.utils.AesCipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    private static String next(ShadowActivity shadow) {
        return shadow.getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void userTabRefreshesOnShowingLinksOnCopiesTheInviteAndLogsOut() throws Exception {
        TestServer.logIn("13800000111");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(main);
        main.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("usio_nick_name", "old").commit();
        main.skipUser(null);
        ShadowLooper.idleMainLooper();
        main.skipHome(null);
        ShadowLooper.idleMainLooper();
        main.skipUser(null);
        FragmentUserBindingImpl binding = (FragmentUserBindingImpl) main.userFragment.binding;
        assertTrue(TestServer.idleUntil(() -> "用户0111".equals(binding.nickNameText.getText().toString())));
        assertEquals("用户0111", MyApplication.getInstance().getUserInfo().getUsio_nick_name());
        while (shadow.getNextStartedActivity() != null) ;

        String[] targets = {".WalletActivity", ".MyCouponActivity", ".MyCouponActivity", ".PreferentialActivity"};
        for (int i = 0; i < targets.length; i++) {
            binding.menuViews[i].performClick();
            Intent intent = shadow.peekNextStartedActivity();
            assertEquals(targets[i], next(shadow));
            if (i == 1 || i == 2) assertEquals(String.valueOf(i - 1), intent.getStringExtra("goodsType"));
        }
        binding.menuViews[5].performClick();
        assertEquals(".AddressActivity", next(shadow));
        binding.menuViews[6].performClick();
        assertEquals(".PromoterActivity", next(shadow));
        UserFragment fragment = main.userFragment;
        binding.menuViews[11].performClick(); // 我的订单
        Intent web = shadow.getNextStartedActivity();
        String pkid = fragment.userInfo.getUsio_pkid();
        assertEquals(TestServer.start().baseUrl() + "#/pages/redirectPage/redirectPage/?url=myOrderPage&usio_pkid=" + pkid
                + "&token=" + fragment.userInfo.getToken() + "&odio_type=0", web.getStringExtra("url"));

        binding.menuViews[7].performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("&share_id=" + AesCipher.encrypt(pkid)));

        binding.menuViews[10].performClick();
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertEquals(".LoginActivity", next(shadow));
        assertTrue(main.isFinishing());
    }

    @Test
    public void userAndCollectScreensOpenByTheirManifestEntriesWithTheirLayouts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String[][] screens = {{"UserActivity", "个人信息"}, {"CollectActivity", "收藏"}};
        int[] views = {R.id.etName, R.id.recyclerView};
        for (int i = 0; i < 2; i++) {
            Intent intent = new Intent().setClassName(app, "com.elteto.leheyonghu." + screens[i][0]);
            ActivityInfo entry = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
            Activity screen = Robolectric.buildActivity(Class.forName(entry.name).asSubclass(Activity.class), intent).setup().get();
            assertEquals(screens[i][1], ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
            assertNotNull(screen.findViewById(views[i]));
        }
    }
}
