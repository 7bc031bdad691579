package com.elteto.leheyonghu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.elteto.leheyonghu.interfaces.ApiService;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.ApiServer;

/** The server stand-in for the app's tests: one per JVM, with the app's settings pointed at it. */
public final class TestServer {
    private static ApiServer server;

    private TestServer() {
    }

    /** Starts the server once and points the current app's "setting" preferences at it. */
    public static synchronized ApiServer start() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("base_url", server.baseUrl()).putString("web_url", server.baseUrl())
                .putString("ocr_token_url", server.baseUrl() + "oauth/2.0/token").commit();
        System.setProperty("baidu.ocr.token.url", server.baseUrl() + "oauth/2.0/token");
        return server;
    }

    /** Logs in on this login screen as a user does: phone, agreement box, the server's code, login. */
    public static void logIn(LoginActivity login, String phone) throws Exception {
        ApiServer server = start();
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.requestVerify(null);
        idleUntil(() -> server.lastCode(phone) != null);
        ((EditText) login.findViewById(R.id.etPwd)).setText(server.lastCode(phone));
        login.onLogin(null);
    }

    /** Logs in through LoginActivity, so the saved user carries the server's token; the main screen it opens is passed over. */
    public static ApiServer logIn(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, phone);
        if (!idleUntil(() -> MyApplication.getInstance().isLoggedIn())) {
            throw new AssertionError("no login for " + phone);
        }
        while (Shadows.shadowOf(login).getNextStartedActivity() != null) {
            // drained
        }
        return server;
    }

    /** The app's API as its screens create it; for a logged-in user its calls carry the saved token. */
    public static ApiService api() {
        return Robolectric.buildActivity(QRCodeActivity.class).create().get().createRetrofit(false).create(ApiService.class);
    }

    /** Takes the goods' task, opens red packets until it is complete and makes its roll; returns usrl_pkid. */
    public static String makeRoll(ApiService api, String mcgsPkid) throws Exception {
        api.insertTask(body("mcgs_pkid", mcgsPkid)).execute();
        while (api.insertRedPacket(body("mcgs_pkid", mcgsPkid, "usgm_money", "20")).execute().body().isSuccess()) {
        }
        Map<?, ?> roll = (Map<?, ?>) api.insertRoll(body("mcgs_pkid", mcgsPkid, "mcgs_date", "30")).execute().body().getData();
        return (String) roll.get("usrl_pkid");
    }

    /** A JSON request body of the given key, value pairs. */
    public static RequestBody body(String... kv) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            json.put(kv[i], kv[i + 1]);
        }
        return RequestBody.create(MediaType.parse("application/json"), json.toString());
    }

    /** The text of the last toast that ToastUtils showed, or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tvHint)).getText().toString();
    }

    /** A row's view; the bare layout leaves the list no room on screen, so it is laid out tall here. */
    public static View row(RecyclerView list, int position, int id) throws Exception {
        assertTrue(TestServer.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        }));
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The next started activity that matches, passing over others (the started list is shared by all activities). */
    public static ShadowActivity.IntentForResult next(Activity activity, Predicate<Intent> match) throws Exception {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        assertTrue(TestServer.idleUntil(() -> {
            for (ShadowActivity.IntentForResult n; found[0] == null && (n = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                if (match.test(n.intent)) found[0] = n;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    public static Intent next(Activity activity, Class<?> cls) throws Exception {
        return next(activity, i -> i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())).intent;
    }

    public static String shown(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(id)).getText().toString() : null;
    }

    /** Runs the main looper, as the app's network callbacks need, until the condition holds or 30 s (real time) pass. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30); System.nanoTime() < end; ) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
