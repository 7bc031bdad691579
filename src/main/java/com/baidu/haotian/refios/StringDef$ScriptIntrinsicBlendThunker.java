package com.baidu.haotian.refios;

import java.util.List;
import java.util.TimerTask;

public class StringDef$ScriptIntrinsicBlendThunker extends TimerTask {
    public final StringDef tracker;

    public StringDef$ScriptIntrinsicBlendThunker(StringDef tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public void run() {
        try {
            EngineTaskRunner.openRead().getActionCount(new Short4() {
                @Override
                public void doRun() {
                    try {
                        long cleanTime = StringDef.getActionCount(tracker).removeNonDecorViews();
                        if ((System.currentTimeMillis() - cleanTime) > StringDef.dispatchOnScrollStateChanged(tracker)) {
                            List<TrackedPackageRecord> list = InstallRecordStore.dispatchOnScrollStateChanged(StringDef.throwException(tracker));
                            if (list.size() > 0) {
                                StringDef.getActionCount(tracker, list, 2);
                            }
                        }

                    } catch (Throwable e) {
                        SwitchAndErrorHelper.getActionCount(e);
                    }

                }
            });
        } catch (Throwable throwable) {

            SwitchAndErrorHelper.getActionCount(throwable);
        }
    }
}
