package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.elteto.leheyonghu.fragment.MainFragment;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** The main screen and its home tab against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** A logged-in user who allows the permissions opens Main at the given location ("" = none). */
    private MainActivity openMain(String location) throws Exception {
        TestServer.logIn("13800000010");
        if (location.isEmpty()) System.clearProperty("amap.location"); else System.setProperty("amap.location", location);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowDialog.reset();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void clear() {
        System.clearProperty("amap.location");
    }

    @Test
    public void homeListsTheNearbyMerchantsAndTheTabsSwitchFragments() throws Exception {
        MainActivity main = openMain("41.8057,123.4315,沈阳");
        assertTrue(TestServer.idleUntil(() -> main.mainFragment != null && main.mainFragment.businesses.size() == 10));
        MainFragment home = main.mainFragment;
        assertEquals("沈阳市", MyApplication.getInstance().getCity());
        assertEquals("春风饺子馆", home.businesses.get(0).mcio_nick_name.get());
        assertTrue(TestServer.idleUntil(() -> home.categories.size() == 4 && home.binding.banner.getRealCount() == 2));
        assertEquals(1, home.businessAdapter.getFooterState());
        // Scrolling to the bottom asks for page 2, the last one.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        androidx.core.widget.NestedScrollView scroll = home.binding.scrollView;
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        assertTrue(TestServer.idleUntil(() -> home.businesses.size() == 12));
        assertEquals(2, home.businessAdapter.getFooterState());
        assertNull(BaseActivity.getConfirmDialog(main)); // the seed's version is current: no update dialog
        ViewGroup menu = main.findViewById(R.id.menuLayout);
        for (int i = 1; i < 5; i++) {
            menu.getChildAt(i).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (!f.isHidden()) shown = f;
            assertEquals(new Class<?>[]{null, com.elteto.leheyonghu.fragment.CouponFragment.class, com.elteto.leheyonghu.fragment.TaskFragment.class,
                    com.elteto.leheyonghu.fragment.WebViewFragment.class, com.elteto.leheyonghu.fragment.UserFragment.class}[i], shown.getClass());
        }
        menu.getChildAt(0).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertFalse(home.isHidden());
    }

    @Test
    public void aFailedLocationStillShowsHomeWithTheFallbackCity() throws Exception {
        MainActivity main = openMain("");
        assertTrue(TestServer.idleUntil(() -> main.mainFragment != null && main.mainFragment.businesses.size() > 0));
        assertEquals("沈阳市", MyApplication.getInstance().getCity());
        // A later failure, with the user on another tab, leaves that tab shown.
        main.skipTask(null);
        main.locationListener.onLocationChanged(new com.amap.api.location.AMapLocation(12, 0, 0, ""));
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.mainFragment.isHidden());
        assertTrue(TestServer.idleUntil(() -> !main.loadingDialog.isShowing())); // the task tab's list has come
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        ApiServer server = TestServer.start();
        server.publishVersion(2);
        try {
            MainActivity main = openMain("41.8057,123.4315,沈阳市");
            assertTrue(TestServer.idleUntil(() -> BaseActivity.getConfirmDialog(main) != null && BaseActivity.getConfirmDialog(main).isShowing()));
            Dialog dialog = BaseActivity.getConfirmDialog(main);
            assertEquals("当前有最新版本,是否更新", ((android.widget.TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
            dialog.findViewById(R.id.tvOk).performClick(); // the download comes from the server stand-in
            java.io.File apk = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "apk/hb.apk");
            assertTrue(TestServer.idleUntil(() -> apk.length() == 64));
        } finally {
            server.publishVersion(1);
        }
    }

    @Test
    public void scanResultsAndTheResultActionRouteANetworkLossIsNoticedAndBackAsksTwice() throws Exception {
        MainActivity main = openMain("41.8057,123.4315,沈阳市");
        Intent scan = new Intent().putExtra("SCAN_RESULT", com.elteto.leheyonghu.utils.AesCipher.encrypt("{\"type\":3,\"value\":\"11\"}"));
        main.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, scan);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(BatchHandleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("mcio_pkid"));
        main.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", com.elteto.leheyonghu.utils.AesCipher.encrypt("{\"type\":1}")));
        assertEquals("核销异常！", TestServer.lastToast());
        main.onActivityResult(3, Activity.RESULT_OK, new Intent("result").putExtra("result", "1"));
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.taskFragment != null && !main.taskFragment.isHidden());
        main.onActivityResult(3, Activity.RESULT_OK, new Intent("result").putExtra("result", "2").putExtra("mcgs_pkid", "101")
                .putExtra("mcio_pkid", "11").putExtra("user_pkid", "501").putExtra("user_code", "M0011"));
        assertTrue(TestServer.idleUntil(() -> "请先领取任务".equals(TestServer.lastToast()))); // the red packet asks the server
        main.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo", org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.DISCONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED)));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.endsWith("WIFI网络断开")));
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再点一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void homeTapsOpenTheMerchantItsPicturesSearchAndTheScanner() throws Exception {
        MainActivity main = openMain("41.8057,123.4315,沈阳市");
        assertTrue(TestServer.idleUntil(() -> main.mainFragment != null && main.mainFragment.businesses.size() == 10));
        MainFragment home = main.mainFragment;
        View row = home.binding.businessView.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CommodityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("mcio_pkid"));
        row.findViewById(R.id.iconView).performClick();
        next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("one").endsWith("static/m11.png"));
        home.binding.topTitle.searchLayout.performClick();
        assertEquals(SearchActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.binding.topTitle.scanButton.performClick();
        assertEquals("com.google.zxing.client.android.SCAN", Shadows.shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void homeListsFilterByCategoryPageOnAndShowGoods() throws Exception {
        MainActivity main = openMain("41.8057,123.4315,沈阳市");
        assertTrue(TestServer.idleUntil(() -> main.mainFragment != null && main.mainFragment.categories.size() == 4));
        MainFragment home = main.mainFragment;
        home.categoryAdapter.itemClickListener.onIndexChanged(1); // 美食
        assertTrue(TestServer.idleUntil(() -> home.businesses.size() == 5));
        assertTrue(home.categories.get(1).selected.get() && !home.categories.get(0).selected.get());
        home.binding.setPage(1); // the goods list
        home.businesses.clear();
        home.page = 1;
        home.loadBusinesses(false);
        assertTrue(TestServer.idleUntil(() -> home.businesses.size() > 0 && home.businesses.get(0).mcgs_pkid.get() != null));
        home.businessAdapter.itemClickListener.onIndexChanged(0);
        Intent dish = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DishActivity.class.getName(), dish.getComponent().getClassName());
        assertEquals(Integer.parseInt(home.businesses.get(0).mcgs_pkid.get()), dish.getIntExtra("uuid", 0));
    }
}
