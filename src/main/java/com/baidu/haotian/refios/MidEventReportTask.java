package com.baidu.haotian.refios;

import android.content.Context;

import com.baidu.haotian.x0.EngineImpl;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MidEventReportTask implements Runnable {

    public final String mid;

    public final String extra;

    public final long[] values;

    public final Context context;

    public MidEventReportTask(final String m, final String e, final long[] v, final Context c) {
        mid = m;
        extra = e;
        values = v;
        context = c;
    }

    @Override
    public void run() {
        try {
            final ReportParams short3 = new ReportParams();
            short3.onNestedScrollAccepted = EngineImpl.sAppkey;
            short3.getViewIdResourceName = 0;
            short3.throwException = StaticPluginInfo.setRampDownDuration;
            short3.openTransaction = EngineImpl.sLoadVersion;

            final JSONArray jsonArray = new JSONArray();
            final JSONObject origin = new JSONObject();
            origin.put("from", "");
            origin.put("mid", mid);
            origin.put("", extra);
            for (int i = 0; i < values.length; i++) {
                origin.put(String.valueOf(i), values[i]);
            }
            jsonArray.put(origin);

            SwitchAndErrorHelper.getActionCount(context, short3, jsonArray, "");
        } catch (final Throwable e) {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

}
