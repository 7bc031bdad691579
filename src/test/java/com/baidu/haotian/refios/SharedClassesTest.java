package com.baidu.haotian.refios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONArray;
import org.json.JSONObject;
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
        EngineIdPrefsStore op = new EngineIdPrefsStore(ctx);
        op.computeHorizontalScrollOffset("new-id");
        op.setHasMipMap("old-id");
        op.setRampDownDuration(1234L);
        EngineIdPrefsStore again = new EngineIdPrefsStore(ctx);
        assertEquals("new-id", again.getOutline());
        assertEquals("old-id", again.getInProgressLabel());
        assertEquals(1234L, again.setSubmitButtonEnabled());
        again.setFactory();
        assertEquals("", new EngineIdPrefsStore(ctx).getOutline());
    }

    @Test
    public void errorSinksSwallowAndHiddenStringsStayBlank() {
        assertFalse(SwitchAndErrorHelper.getActionCount(new IllegalStateException("x")));
        new SafePriorityTask() {
            @Override
            public void doRun() {
                throw new IllegalStateException("task fails");
            }
        }.run();
        assertEquals("", HiddenStringDecoder.getActionCount("", 4));
        // An unknown switch gives the caller's default.
        assertFalse(SwitchAndErrorHelper.getActionCount(ctx, "plc105", false));
    }

    @Test
    public void anOldDatabaseGetsTheLayoutTablesOnUpgrade() {
        ctx.openOrCreateDatabase("htvolcano.db", Context.MODE_PRIVATE, null).setVersion(1);
        android.database.Cursor tables = new VolcanoDatabase(ctx).database
                .rawQuery("SELECT name FROM sqlite_master WHERE name IN (?, ?)", new String[]{"jcl", "jwl"});
        assertEquals(2, tables.getCount());
    }

    /** A dex holding class LFoo; with static field f:I and method run(I)V. */
    private static byte[] tinyDex() {
        ByteBuffer b = ByteBuffer.allocate(260).order(ByteOrder.LITTLE_ENDIAN);
        b.put("dex\n035\0".getBytes());
        int[] header = {5, 112, 3, 132, 1, 144, 1, 156, 1, 164, 1, 172};
        for (int i = 0; i < header.length; i++) b.putInt(56 + 4 * i, header[i]);
        String[] strings = {"I", "LFoo;", "V", "run", "f"};
        int data = 221;
        b.position(data);
        for (int i = 0; i < strings.length; i++) {
            b.putInt(112 + 4 * i, b.position());
            b.put((byte) strings[i].length()).put(strings[i].getBytes()).put((byte) 0);
        }
        b.putInt(132, 0).putInt(136, 1).putInt(140, 2);            // types I, LFoo;, V
        b.putInt(144, 0).putInt(148, 2).putInt(152, 204);          // proto (I)V
        b.putShort(156, (short) 1).putShort(158, (short) 0).putInt(160, 4); // field LFoo;.f:I
        b.putShort(164, (short) 1).putShort(166, (short) 0).putInt(168, 3); // method LFoo;.run
        b.putInt(172, 1).putInt(196, 212);                        // class def, class_data
        b.putInt(204, 1).putShort(208, (short) 0);                 // type_list (I)
        b.position(212);
        b.put(new byte[]{1, 0, 1, 0, 0, 8, 0, 1, 0});              // 1 static field, 1 direct method
        return b.array();
    }

    @Test
    public void dexReaderGivesClassesMethodSignaturesAndFields() throws Exception {
        DexReader dex = DexReader.getActionCount(
                new BufferedInputStream(new ByteArrayInputStream(tinyDex())));
        JSONArray classes = new JSONArray(), methods = new JSONArray(), fields = new JSONArray();
        JSONArray config = new JSONArray().put(new JSONObject().put("c", "LFoo"));
        assertEquals(1, ApkDexScanner.getActionCount(dex, "a.apk", new JSONArray().put("LFoo"), null,
                config, config, classes, methods, fields));
        JSONObject c = classes.getJSONObject(0);
        assertEquals("LFoo", c.getString("c"));
        assertEquals(1, c.getInt("m1"));
        assertEquals(1, c.getInt("f1"));
        assertEquals("run(I)V", methods.getJSONObject(0).getJSONArray("m").getJSONObject(0).getString("n"));
        assertEquals("f:I", fields.getJSONObject(0).getJSONArray("m").getJSONObject(0).getString("n"));
    }

    @Test
    public void deviceAndConfigHelpersReadTheirInput() throws Exception {
        assertEquals(7, CalcUtils.evaluate("7"));
        assertTrue(DeviceStats.getTotalMemory() > 0);
        SdkUtils.loadDebugFlag(ctx); // no SDK file, so no resources to read the flag from
        // An annotation value (type 5, one element: name 2 = int 7) is skipped whole.
        DexCursor in = new DexCursor(new DexByteBuffer(new byte[]{0x1d, 5, 1, 2, 0x04, 7, 0}), 0);
        DexEncodedValueReader.getActionCount(in);
        assertEquals(6, in.position());
        // A blank value for a kept 160xx key leaves the other keys in the JSON.
        java.util.HashMap<String, String> kept = new java.util.HashMap<>(), map = new java.util.HashMap<>();
        kept.put("16009", "a#1");
        HaotianConfigPrefs.getActionCount(ctx).getActionCount(kept);
        map.put("16009", null);
        map.put("03001", "y");
        assertEquals("y", new ConfigMapJsonBuilder(ctx).toJson(null, map).getString("03001"));
    }

    @Test
    public void savedChannelIsFoundUntilThePackageIsUpdated() {
        String pkg = ctx.getPackageName();
        ChannelUtils.saveChannel(ctx, pkg, "ch-7");
        assertEquals("ch-7", ChannelUtils.findChannelInStore(ctx, pkg));
        org.robolectric.Shadows.shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(pkg).lastUpdateTime += 1000;
        assertEquals("", ChannelUtils.findChannelInStore(ctx, pkg));
    }
}
