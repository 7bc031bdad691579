/*
 * Runs one collect-and-upload check on a worker thread and lets the caller wait a bounded time for
 * its result code. waitForResult resets latestResult, starts a thread that runs check, and polls
 * that shared field every 200 ms. check picks one of two recorder calls depending on whether the
 * configured interval has passed since the timestamp the tracker returns. It then serialises the
 * container with flags, posts it through CloudRequestClient and maps the reply's code to CODE_ONE
 * or CODE_TWO. Progress steps are reported through EngineCommonUtils.getActionCount with step
 * numbers 4 to 14.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class AsyncCheckTask {
    
    public Context context;
    
    public ReportDataCollector recorder;
    
    public EngineIdPrefsStore tracker;
    
    /**
     * Written by the worker thread and read by waitForResult; it holds CODE_TIMEOUT (-3) until
     * check finishes, and check never returns -3, so any other value means a result is ready.
     */
    public int latestResult;
    
    /**
     * Replaced by the constructor argument and passed on to ReportDataCollector.
     */
    public int mode = 1;

    /**
     * Passed along with the container when it is serialised in check.
     */
    public int flags = 0;
    
    public static final long DEFAULT_TIMEOUT_MILLIS = 1000 * 60 * 10;
    
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_ERROR = -1;
    public static final int CODE_NEG_2 = -2;
    public static final int CODE_TIMEOUT = -3;
    public static final int CODE_NOT_SET = -4;
    public static final int CODE_NO_VIEW = -5;
    public static final int CODE_NEG_6 = -6;
    
    public AsyncCheckTask(Context context, int mode) {
        this.latestResult = -3;
        this.context = context;
        this.mode = mode;
        this.recorder = new ReportDataCollector(context, mode, 0); 
        this.tracker = new EngineIdPrefsStore(this.context);
    }
    
    /**
     * Runs only after a successful upload on the interval path, passing the current time to
     * setRampDownDuration; failures are only reported.
     */
    private void recordTime() {
        try {
            tracker.getAbsoluteGravity(EngineCommonUtils.openRead());
            tracker.setRampDownDuration(System.currentTimeMillis());
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
    }
    
    /**
     * 执行检测
     */
    
    private int check(final String key) {
        // Stays CODE_ERROR if sensorBytes is null, since then no upload is made and no other code
        // is assigned.
        int ret = CODE_ERROR;
        try {
            EngineCommonUtils.getActionCount(context, "", 7, key);
            long nowTime = System.currentTimeMillis();
            // 定时时间为毫秒
            long intervalTime = getTimeoutMillis();
            
            boolean isTimeDelay = false;
            // Example: with the 10 minute default, a stored time 11 minutes old gives 660000 >=
            // 600000 and takes the interval path.
            if(nowTime - tracker.setSubmitButtonEnabled() >= intervalTime) {
                isTimeDelay = true;
            }
            
            MessageContainer v;
            if (isTimeDelay) {
                v = recorder.dispatchOnScrollStateChanged();
                EngineCommonUtils.getActionCount(context, "", 9, key);
            } else {
                v = recorder.performActionForHost();
                EngineCommonUtils.getActionCount(context, "", 8, key);
            }
            // A null container ends the check with CODE_NO_VIEW before anything is serialised or
            // sent.
            if (v == null) {
                EngineCommonUtils.getActionCount(context, "", 10, key);
                return CODE_NO_VIEW;
            }
            v.putValue(CheckKeyFieldName.getParallaxDistance, key);
            
            byte[] sensorBytes = EngineCommonUtils.getActionCount(context, v, "",
                    SharedCipher.getActionCount("", 4), flags).toBytes(0);
            
            // Checked after serialising but before any network request; a false result returns
            // CODE_NOT_SET.
            if (!EngineCommonUtils.setReplyAction(context)) {
                EngineCommonUtils.getActionCount(context, "", 11, key);
                ret = CODE_NOT_SET;
                return ret;
            }
            
            CloudRequestClient op = new CloudRequestClient(context, null);
            if (sensorBytes != null) {
                String result = op.getActionCount(sensorBytes,
                        1);
                
                // A reply that is not valid JSON throws, lands in the catch below and yields
                // CODE_ERROR without calling recordTime.
                JSONObject obj = new JSONObject(result);
                int code = obj.optInt("");
                EngineCommonUtils.getActionCount(context, "",
                        12, key, String.valueOf(code));
                ret = CODE_ONE;
                // A reply code of -1 maps to CODE_TWO; every other code, including a missing one
                // that optInt turns into 0, maps to CODE_ONE.
                if (-1 == code) {
                    ret = CODE_TWO;
                } else {
                    ret = CODE_ONE;
                }
                
                if(isTimeDelay){
                    recordTime();
                }
            }

        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
            EngineCommonUtils.getActionCount(context, "", 14, key, EngineCommonUtils.getActionCount(t));
            ret = CODE_ERROR;
        }
        return ret;
    }
    
    /**
     * 定时时间为毫秒
     */
    private long getTimeoutMillis() {
        // Reads a minute count from nested JSON and turns it into milliseconds, e.g. 5 becomes
        // 300000; empty text, a missing inner object (getJSONObject throws) or a missing key falls
        // back to the 10 minute default.
        try {
            String json = EngineCommonUtils.dispatchOnScrollStateChanged(context, "");
            if(!TextUtils.isEmpty(json)){
                JSONObject o = new JSONObject(json).getJSONObject("");
                if(o.has("")){
                    return o.optInt("") * 60000L;
                }
            }
           
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return DEFAULT_TIMEOUT_MILLIS;
    }
    

    /**
     * 调用结果重置为timeout, 然后在新线程中执行检测, 最多等待 millis 秒
     */

    public int waitForResult(final String key, int millis) {
        // Reset before the thread starts so a result left by an earlier call is not taken as this
        // call's answer.
        latestResult = -3;
        try {
            // A negative wait returns CODE_TIMEOUT without starting any check.
            if (millis < 0) {
                EngineCommonUtils.getActionCount(context, "",
                        13, key, String.valueOf(millis));
                return CODE_TIMEOUT;
            }
            // millis is a count of seconds: 3 gives a deadline 3000 ms from now.
            long timeout = millis * 1000L + System.currentTimeMillis();
            new Thread(new Runnable() {
                
                @Override
                public void run() {
                    try {
                        latestResult = check(key);    
                    } catch (Throwable e) {
                        latestResult = -1;
                        EngineCommonUtils.dispatchOnScrollStateChanged(e);
                    }
                    
                }
            }).start();
            // With zero the check still runs in the background, but the caller gets CODE_TIMEOUT
            // at once.
            if (millis == 0) {
                EngineCommonUtils.getActionCount(context, "",
                        13, key, String.valueOf(millis));
                return -3;
            }
            while (-3 == latestResult) {
                long now = timeout - System.currentTimeMillis();
                // On timeout the worker is not stopped; it may still finish and set latestResult
                // later.
                if (now <= 0) {
                    EngineCommonUtils.getActionCount(context, "",
                            4, key);
                    return -3;
                }
                Thread.sleep(200L);
            }
            EngineCommonUtils.getActionCount(context, "",
                    5, key, String.valueOf(latestResult));
            return latestResult;
        } catch (Throwable t) {
            EngineCommonUtils.dispatchOnScrollStateChanged(t);
            EngineCommonUtils.getActionCount(context, "", 6, key,
                    EngineCommonUtils.getActionCount(t));
        }
        return CODE_ERROR;
    }
}
