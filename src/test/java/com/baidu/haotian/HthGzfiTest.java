package com.baidu.haotian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;

import com.baidu.haotian.ac.GzfiCallback;
import com.baidu.haotian.ac.HTH;
import com.baidu.haotian.refios.FingerStatus;
import com.elteto.leheyonghu.MyApplication;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HthGzfiTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Object[] result = new Object[2];

    /** Before the class and after each test, so that each test's application starts with no host and no engine result. */
    @BeforeClass
    public static void reset() {
        HTH.agreePolicy = false;
        HTH.sContext = null;
        ReceiverRegistry.lastCode = 0;
        ReceiverRegistry.instance = null;
        ReportManager.instance = null;
        ConfigStore.instance = null;
        FingerStatus.set(FingerStatus.State.NONE, "");
    }

    @After
    public void resetAfter() {
        reset();
    }

    private int gzfi(int timeout) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        HTH.gzfi(ctx, "YOUR_HTH_APP_ID", 3301, "", timeout, new GzfiCallback() {
            @Override
            public void onComplete(int code, String token, String msg) {
                result[0] = code;
                result[1] = token;
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return (Integer) result[0];
    }

    private JSONObject fallbackToken() throws Exception {
        return new JSONObject(new String(Base64.decode((String) result[1], Base64.URL_SAFE), "UTF-8"));
    }

    @Test
    @Config(application = MyApplication.class)
    public void gzfiAfterInitAndStartAnswersWithTheEngineResult() throws Exception {
        // MyApplication.onCreate has started the SDK; the engine's start makes the fingerprint on
        // the SDK's worker, before gzfi's own call there.
        assertTrue(idle(() -> ReceiverRegistry.lastCode == ReflectInvoker.ENGINE_CODE));
        assertEquals(1, gzfi(60));
        Pair<Integer, Object> engine = ReportManager.getInstance(ctx).invokeEngine(ReflectInvoker.ENGINE_CODE, "got", new Class[0]);
        assertTrue((String) engine.second, ((String) engine.second).matches("[0-9a-f]{32}"));
        assertEquals(engine.second, result[1]);
        Pair<Integer, Object> status = ReportManager.getInstance(ctx).invokeEngine(ReflectInvoker.ENGINE_CODE, "gcfs", new Class[0]);
        assertEquals(FingerStatus.State.SUCCESS.getValue(), (int) ((Pair<?, ?>) status.second).first);
        // The engine's start event is kept where rp.Report sends events from.
        assertTrue(ConfigStore.getInstance(ctx).reportPrefs.getString("re_con", "").contains(ctx.getPackageName()));
    }

    private static boolean idle(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void gzfiBeforeConsentOrInitTakesTheErrorBranches() throws Exception {
        // Nothing started: the host has no engine code recorded (4).
        assertEquals(4, gzfi(60));
        assertEquals("YOUR_HTH_APP_ID", fallbackToken().getString("0"));
        // Without consent init does nothing, so it is still 4.
        HTH.init(ctx, "YOUR_HTH_APP_ID", "YOUR_HTH_APP_KEY");
        HTH.start();
        assertEquals(4, gzfi(60));
        // Consent but no init: still 4.
        HTH.setAgreePolicy(ctx, true);
        assertEquals(4, gzfi(60));
        // Worker busy past the timeout: DelayedInitTask answers with the error code. The worker
        // is held only once the last call's stub has finished (it cancels the current timer).
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch hold = new CountDownLatch(1);
        ReflectInvoker.executor.execute(new Runnable() {
            @Override
            public void run() {
                started.countDown();
                try {
                    hold.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        assertTrue(started.await(20, TimeUnit.SECONDS));
        assertEquals(Constants.DEFAULT_ERROR_CODE, gzfi(0));
        hold.countDown();
    }

    @Test
    public void hostProviderAnswersThroughConfigStore() {
        Bundle request = new Bundle();
        request.putString("operation", "querySharedHandler");
        Bundle answer = ProviderUtils.callProviderByPackage(ctx, "call", request, "haotian");
        assertEquals("haotian", answer.getString("handle_platform"));
    }
}
