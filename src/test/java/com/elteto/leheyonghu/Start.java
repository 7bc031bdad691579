package com.elteto.leheyonghu;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.elteto.leheyonghu.interfaces.ApiService;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (see README): Robolectric creates MyApplication as the manifest names it,
 * then this opens the manifest's launcher activity, or the activity named by -Dstart.activity
 * with the string extras of -Dstart.extras=key=value,key=value, with the server stand-in
 * (stubserver.ApiServer) running and the app pointed at it. It lets the main looper run for
 * -Dstart.seconds, taps OK on the consent dialog with -Dstart.agree=true, logs in on the login
 * screen (or, with a named activity, before opening it) with -Dstart.phone=..., follows each activity that the app starts, and saves the screen it reaches as a PNG under target/.
 * It sets csj.ecpm (ads load) and amap.location when they are unset.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server stand-in on a free port, and the app's settings pointed at it.
        TestServer.start();
        if (System.getProperty("amap.location") == null) {
            System.setProperty("amap.location", "41.8057,123.4315,沈阳市");
        }
        if (System.getProperty("csj.ecpm") == null) {
            System.setProperty("csj.ecpm", "3000");
        }
        // The user allows what the app asks for (the manifest's permissions).
        Shadows.shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
            name = launcher.activityInfo.name;
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).endsWith(":int")) {
                intent.putExtra(pair.substring(0, eq - 4), Integer.parseInt(pair.substring(eq + 1)));
            } else if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        intent.setClassName(app, name);
        String phone = System.getProperty("start.phone", "");
        if (!phone.isEmpty() && !System.getProperty("start.activity", "").isEmpty() && !name.equals(LoginActivity.class.getName())) {
            // A named screen other than login: the user logs in through the server first and, with
            // -Dstart.rolls=goods,goods, makes a roll of each goods (task, red packets, insertRoll);
            // with -Dstart.tasks=goods,goods, takes the task of each goods (insertTask).
            TestServer.logIn(phone);
            ApiService api = TestServer.api();
            for (String goods : System.getProperty("start.rolls", "").split(",")) {
                if (!goods.isEmpty()) TestServer.makeRoll(api, goods);
            }
            for (String goods : System.getProperty("start.tasks", "").split(",")) {
                if (!goods.isEmpty()) api.insertTask(TestServer.body("mcgs_pkid", goods)).execute();
            }
            phone = "";
        }
        Activity shown = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        long seconds = Long.parseLong(System.getProperty("start.seconds", "12"));
        boolean agree = Boolean.getBoolean("start.agree");
        String[] taps = System.getProperty("start.tap", "").split(",");
        int tapped = 0;
        for (long i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (agree && dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tvOk) != null) {
                dialog.findViewById(R.id.tvOk).performClick();
            }
            if (shown instanceof LoginActivity && !phone.isEmpty()) {
                TestServer.logIn((LoginActivity) shown, phone);
                phone = "";
            }
            // -Dstart.tap=method,id taps in turn, from 1 s on: a public method(View) of the screen, as its
            // button would, or else the first shown view of that id (a list row's too), as the user would.
            if (i >= 10 && tapped < taps.length && !taps[tapped].isEmpty()) {
                try {
                    shown.getClass().getMethod(taps[tapped], View.class).invoke(shown, (View) null);
                    tapped++;
                } catch (NoSuchMethodException e) {
                    View view = shown.findViewById(app.getResources().getIdentifier(taps[tapped], "id", app.getPackageName()));
                    if (view != null && view.isShown()) {
                        view.performClick();
                        tapped++;
                    }
                }
            }
            // -Dstart.scroll=8 swipes the screen's scrollView to its bottom at that second, as a user would.
            View scroll = shown.findViewById(R.id.scrollView);
            if (i == Long.getLong("start.scroll", -1) * 10 && scroll instanceof ViewGroup) {
                scroll.scrollTo(0, ((ViewGroup) scroll).getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            }
            // Follow the activities that the app starts, as Android would.
            Intent next = Shadows.shadowOf(shown).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        View root = shown.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File out = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("START: " + shown.getClass().getName() + " -> " + out.getAbsolutePath());
        if (MyApplication.getInstance().isLoggedIn()) {
            // What the server stand-in holds: the user's tasks of both types, as the task tab asks for them.
            for (String type : new String[]{"0", "1"}) {
                System.out.println("START: tasks " + type + " " + TestServer.api().getTasks(null, "10", "1", type).execute().body().getData());
            }
        }
    }
}
