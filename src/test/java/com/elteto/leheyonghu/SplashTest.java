package com.elteto.leheyonghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The launcher's splash: consent, the ad stand-in, and on to Login or Main after the ad or the timeout. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static Intent leave(MediationSplashActivity splash) {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void agreeingStartsTheAdsNoAdComesAndTheTimeoutOpensLoginWithNoUser() throws Exception {
        TestServer.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(MediationSplashActivity.class.getName(), name);
        MediationSplashActivity splash = Robolectric.buildActivity(MediationSplashActivity.class, launcher.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tvOk).performClick();
        assertFalse(consent.isShowing());
        assertTrue(MyApplication.getInstance().isTtAdSdkInitialized());
        Intent next = leave(splash);
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.fl_content)).getChildCount()); // no splash ad
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aRememberedConsentAsksNothingAndTheAdShowsThenItsCloseOpensMainForASavedUser() throws Exception {
        TestServer.logIn("13800000020");
        Robolectric.buildActivity(MediationSplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        ShadowDialog.reset();
        System.setProperty("csj.ecpm", "500000");
        MediationSplashActivity again = Robolectric.buildActivity(MediationSplashActivity.class).setup().get();
        System.clearProperty("csj.ecpm");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.fl_content)).getChildCount()); // the splash ad
        assertEquals(MainActivity.class.getName(), leave(again).getComponent().getClassName());
        assertTrue(again.isFinishing()); // onSplashAdClose; the timeout does not finish
    }
}
