package com.baidu.haotian.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Pair;

import com.baidu.haotian.refios.FingerStatus;
import com.baidu.haotian.refios.IdentityStore;
import com.baidu.haotian.refios.SdkConstants;
import com.baidu.haotian.x0.receiver.ReceiverWork;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EngineEntriesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** The engine as the host gets it: by name, through the static getInstance(Context). */
    private Object engine() throws Exception {
        Class<?> c = getClass().getClassLoader().loadClass("com.baidu.haotian.engine.EngineImpl");
        return c.getDeclaredMethod("getInstance", Context.class).invoke(c, ctx);
    }

    private Object call(String name, Class<?>[] types, Object... args) throws Exception {
        Object e = engine();
        Method m = e.getClass().getMethod(name, types);
        return m.invoke(e, args);
    }

    @Test
    public void reportGivesAFingerprintThatGotReturnsAndGcfsReportsSuccess() throws Exception {
        assertTrue((Boolean) call("init", new Class[]{int.class, boolean.class}, 0, true));
        call("bdsd", new Class[]{int.class}, 7);
        String finger = (String) call("got", new Class[0]);
        assertTrue(finger, finger.matches("[0-9a-f]{32}"));
        Pair<?, ?> status = (Pair<?, ?>) call("gcfs", new Class[0]);
        assertEquals(FingerStatus.State.SUCCESS.getValue(), status.first);
    }

    @Test
    public void gcfsReportsNoNetworkBeforeAnyReportWhenOffline() throws Exception {
        FingerStatus.set(FingerStatus.State.NONE, "");
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Pair<?, ?> status = (Pair<?, ?>) call("gcfs", new Class[0]);
        assertEquals(FingerStatus.State.NO_NETWORK.getValue(), status.first);
    }

    @Test
    public void receiverWorkActionReachesTheFingerHandlerAndUnknownActionsDoNothing() throws Exception {
        IdentityStore.getInstance(ctx).setValue("");
        ReceiverWork.handleSystemReceiver(ctx, new Intent("com.example.unknown"));
        assertEquals("", call("got", new Class[0]));
        ReceiverWork.handleSystemReceiver(ctx, new Intent(SdkConstants.fprAction));
        assertEquals(32, ((String) call("got", new Class[0])).length());
    }
}
