package com.baidu.haotian.refios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedClassesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesStoreKeepsEachValueUnderItsOwnKeyUntilCleared() {
        AllocationOp op = new AllocationOp(ctx);
        op.computeHorizontalScrollOffset("new-id");
        op.setHasMipMap("old-id");
        op.setRampDownDuration(1234L);
        AllocationOp again = new AllocationOp(ctx);
        assertEquals("new-id", again.getOutline());
        assertEquals("old-id", again.getInProgressLabel());
        assertEquals(1234L, again.setSubmitButtonEnabled());
        again.setFactory();
        assertEquals("", new AllocationOp(ctx).getOutline());
    }

    @Test
    public void errorSinksSwallowAndHiddenStringsStayBlank() {
        assertFalse(ActionBarContainer.getActionCount(new IllegalStateException("x")));
        new Short4() {
            @Override
            public void doRun() {
                throw new IllegalStateException("task fails");
            }
        }.run();
        assertEquals("", ViewConfigurationCompatOp.getActionCount("", 4));
        // An unknown switch gives the caller's default.
        assertFalse(ActionBarContainer.getActionCount(ctx, "plc105", false));
    }
}
