package com.baidu.haotian.refios;

import android.content.Context;

import com.baidu.haotian.x6.EngineImpl;

public class EngineAsyncCaller {

    public static volatile long getActionCount;

    public static long getActionCount() {
        return EngineAsyncCaller.getActionCount;
    }

    public static long getActionCount(long value) {
        EngineAsyncCaller.getActionCount = value;
        return EngineAsyncCaller.getActionCount;
    }

    public void dispatchOnScrollStateChanged(Context context) {
        try {
            EngineTaskRunner.openRead().getActionCount(new SafePriorityTask() {
                @Override
                public void doRun() {
                    try {
                        EngineImpl.getInstance(context).bdsd(4);
                    } catch (Throwable throwable) {
                        SwitchAndErrorHelper.getActionCount(throwable);
                    }
                }
            });
        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
        }
    }

    public Object getActionCount(Context context) {
        try {
            return EngineImpl.getInstance(context).bqp();
        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
            return null;
        }
    }

    public String getActionCount(Context context, boolean getDetail, int queryType) {
        try {
            return EngineImpl.getInstance(context).getEmulatorSig(getDetail, queryType);
        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
        }
        return "";
    }

    public void getActionCount(Context context, int callerId, int type) {
        getActionCount(context, callerId, type, 0L);
    }

    public void getActionCount(Context context, int callerId, int type, long limit) {
        try {
            EngineTaskRunner.openRead().getActionCount(new SafePriorityTask() {
                @Override
                public void doRun() {
                    try {
                        EngineImpl instance = null;
                        if (type == 1) {
                            // Throttle: skip if the last run was less than limit ms ago
                            synchronized (EngineAsyncCaller.class) {
                                long currentTime = System.currentTimeMillis();
                                if (EngineAsyncCaller.getActionCount() != 0
                                        && currentTime - EngineAsyncCaller.getActionCount() < limit) {
                                    return;
                                }
                                EngineAsyncCaller.getActionCount(currentTime);
                            }
                            instance = EngineImpl.getInstance(context);
                        } else {
                            instance = EngineImpl.getInstance(context);
                        }
                        instance.uccs(callerId, type);
                    } catch (Throwable throwable) {
                        SwitchAndErrorHelper.getActionCount(throwable);
                    }
                }
            });
        } catch (Throwable throwable) {
            SwitchAndErrorHelper.getActionCount(throwable);
        }
    }

}
