/*
 * Plays a video full screen, then returns a result carrying the IDs it was started with. A
 * receiver registered in onCreate listens for playback broadcasts: "residue" updates the
 * remaining-seconds text, and "complete" stores the result value and reveals the exit button.
 * skipExit, called from the layout, either reports to the server through reportRedEnvelope and
 * finishes in its callback when is_request is true, or stops the player and returns at once.
 * onBackPressed does nothing, so Back does not close this screen.
 */
package com.elteto.leheyonghu;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.elteto.leheyonghu.databinding.ActivityVideoBinding;
import com.elteto.leheyonghu.utils.Logger;

public class VideoActivity extends BaseActivity {
    private ActivityVideoBinding binding;

    private String resultValue;
    private String mcgsPkid;
    private String mcioPkid;
    private String userPkid;
    private String userCode;
    private String mcioPhone;
    private PlayChangeReceiver playChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before the content view is set, which happens below.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题
        //设置为全屏模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        binding.setActivity(this);
        binding.setSeconds("");

        playChangeReceiver = new PlayChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("complete");
        intentFilter.addAction("residue");
        intentFilter.addAction("total");
        // Registered through the base class helper and unregistered in onDestroy when it is
        // non-null.
        registerOwnReceiver(playChangeReceiver, intentFilter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Logger.logVerbose("test", bundle.getString("address"));
            // The "address" extra is the video source. setUp must run before startVideo at the end
            // of onCreate.
            binding.videoView.setUp(bundle.getString("address"), "", 1);
            mcgsPkid = bundle.getString("mcgs_pkid");
            mcioPkid = bundle.getString("mcio_pkid");
            userPkid = bundle.getString("user_pkid");
            userCode = bundle.getString("user_code");
            mcioPhone = bundle.getString("mcio_phone");
        }

        binding.videoView.posterImageView.setImageURI(Uri.parse("http://p.qpic.cn/videoyun/0/2449_43b6f696980311e59ed467f22794e792_1/640"));
        binding.videoView.fullscreenButton.setVisibility(View.INVISIBLE);
        binding.videoView.startVideo();
    }

    /**
     * Callback for reportRedEnvelope. It stops and resets the player before returning the stored
     * result and IDs with RESULT_OK.
     */
    private void finishWithResult(int count) {
        Jzvd.releaseAllVideos();
        binding.videoView.reset();
        binding.videoView.setState(0);

        Intent intent = new Intent("result");
        // resultValue stays null unless a "complete" broadcast has arrived.
        intent.putExtra("result", resultValue);
        intent.putExtra("mcgs_pkid", mcgsPkid);
        intent.putExtra("mcio_pkid", mcioPkid);
        intent.putExtra("user_pkid", userPkid);
        intent.putExtra("user_code", userCode);
        intent.putExtra("mcio_phone", mcioPhone);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The empty body swallows the Back key, so leaving the screen goes through skipExit.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (playChangeReceiver != null) {
            unregisterReceiver(playChangeReceiver);
        }
    }

    private class PlayChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("complete")) {
                // The completion result is kept for the returned intent, and the countdown text is
                // cleared.
                resultValue = intent.getStringExtra("result");
                binding.exitButton.setVisibility(View.VISIBLE);
                binding.setSeconds("");
            } else if (intent.getAction().equals("residue")) {
                // The remaining seconds default to 0 when the broadcast carries no value.
                int seconds = intent.getIntExtra("result", 0);
                binding.setSeconds(String.valueOf(seconds));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground releases every player.
        Jzvd.releaseAllVideos();
    }

    public void skipExit(View view) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // is_request defaults to false, which takes the direct return path with no server
            // report.
            boolean isRequest = bundle.getBoolean("is_request", false);
            if (isRequest) {
                reportRedEnvelope(mcgsPkid, mcioPkid, "", this::finishWithResult);
            } else {
                // These are the same steps as finishWithResult, without the server report.
                Jzvd.releaseAllVideos();
                binding.videoView.reset();
                binding.videoView.setState(0);

                Intent intent = new Intent("result");
                intent.putExtra("result", resultValue);
                intent.putExtra("mcgs_pkid", mcgsPkid);
                intent.putExtra("mcio_pkid", mcioPkid);
                intent.putExtra("user_pkid", userPkid);
                intent.putExtra("user_code", userCode);
                intent.putExtra("mcio_phone", mcioPhone);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
