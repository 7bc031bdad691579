/*
 * Shows messages in one reused Toast with a custom layout, held in static fields. The first call
 * inflates the layout, sizes the text view to the screen width minus 100 dp and dims its
 * background. Later calls only replace the text and ignore their context. Each call removes any
 * pending cancel and posts a new one 5 seconds out, so the toast is dismissed no later than 5 s
 * after the most recent call.
 */
package com.elteto.leheyonghu.utils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elteto.leheyonghu.R;

public class ToastUtils {

    public static Toast toast;

    public static TextView hintView;

    /**
     * new Handler() binds to the Looper of whichever thread first loads this class, so that thread
     * must have one.
     */
    public static Handler handler = new Handler();

    public static Runnable cancelRunnable = new Runnable() {

        @Override
        public void run() {
            // cancelRunnable is posted only from showToast after toast is set, so getToast is
            // non-null when this runs.
            getToast().cancel();
        }
    };

    /**
     * 获取Toast
     */
    public static Toast getToast(){
        return toast;
    }

    public static void cancelToast(){
        if(null != toast){
            toast.cancel();
        }
    }

    public static void showToast(Context context, String text, int duration){
        handler.removeCallbacks(cancelRunnable);
        if(toast != null){
            // hintView is assigned together with toast, so it is set whenever toast is.
            hintView.setText(text);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.toast_hint, null);
            hintView = (TextView) view.findViewById(R.id.tvHint);
            toast = new Toast(context);
            toast.setView(view);
            hintView.getLayoutParams().width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 100.0F);
            // 200 of 255 makes the hint background partly transparent. The alpha is applied to the
            // background drawable instance.
            hintView.getBackground().setAlpha(200);
            hintView.setText(text);
        }
        handler.postDelayed(cancelRunnable, 5000);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.show();
    }

}
