package com.baidu.haotian.x0.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.haotian.refios.SwitchAndErrorHelper;
import com.baidu.haotian.refios.EngineIdPrefsStore;
import com.baidu.haotian.refios.DebugTraceLog;
import com.baidu.haotian.refios.EngineTaskRunner;
import com.baidu.haotian.refios.EngineActionDispatcher;
import com.baidu.haotian.refios.EngineBridgeUtils;
import com.baidu.haotian.refios.SharedPrefStore;
import com.baidu.haotian.refios.ReceiverWorkScheduler;
import com.baidu.haotian.refios.HaotianCfgStore;
import com.baidu.haotian.refios.AlarmRecord;
import com.baidu.haotian.refios.SafePriorityTask;
import com.baidu.haotian.refios.EngineDatabaseFacade;
import com.baidu.haotian.refios.HiddenStringDecoder;
import com.baidu.haotian.x0.EngineImpl;

import java.util.List;

import org.json.JSONObject;

public class ReceiverWork extends BroadcastReceiver
{
    /**
     * 快速启动关机广播
     */

    public static final String QUICKBOOT_POWEROFF = "android.intent.action.QUICKBOOT_POWEROFF";
    public  static  final  String ENV_ALARM_ACTION="com.baidu.haotian.x0.env.action";
    public  static  final  String NET_REPORT_ACTION="com.baidu.haotian.x0.nr.action";


    public static final String ACTION_SEC_ALARM = "com.baidu.haotian.x0.alarm.action";

    public static final String ACTION_COLLECT_APP_LIST = "com.baidu.haotian.x0.ca.action";

    public static final String ACTION_FULL_COLLECT_APP_LIST = "com.baidu.haotian.x0.timer.full.collect.applist";


    public static final String DAY_ACTION = "com.baidu.haotian.x0.dy.action";
    public static final String DAY_ENV_ACTION = "com.baidu.haotian.x0.denv.action";
    public static final String FINGER_HOUR_ACTION = "com.baidu.haotian.x0.fph.action";
    public static final String ACTION_DETECT_PDD_EVIL = "com.baidu.haotian.x0.detect.pdev.ac";


    public static final String ACTION_FINGER_PRINT_REPORT = "com.baidu.haotian.x0.fpr.action";

    public static final String ACTION_PULL_POLICY = "com.baidu.haotian.x0.timer.pp.action";

    public static final String ACTION_DETECT_APP = "com.baidu.haotian.x0.detect.app.fr";

    public static final String ACTION_ARP_TRACEROUTE= "com.baidu.haotian.x0.up.arpt.action";


    public static final String ACTION_ADC_POLICY = "com.baidu.haotian.x0.action.adc.p";
    public static final String ACTION_DNS_CHECK = "com.baidu.haotian.x0.action.ha_h";
    public static final String ACTION_HYBRID_FINGER = "com.baidu.haotian.x0.hybrid.finger";
    public static final String ACTION_ZID_LOG="com.baidu.haotian.x0.up.zidlog.action";
    public static  final  String  REPORT_WIFI_ACTION= "com.baidu.haotian.x0.wf.action";
    public static final  String  REPORT_ZID_CLOUD_ACTION="com.baidu.haotian.x0.zid.cv.action";
    public static final String REPORT_FORCE_STOP="com.baidu.haotian.x0.fals.action";

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        try
        {
            if(HiddenStringDecoder.getActionCount("",4).equals("enan"))
            {
                EngineTaskRunner.openRead().getActionCount(new SafePriorityTask() {
                    @Override
                    public void doRun() {
                        try
                        {
                            handleSystemReceiver(context, intent);
                            handleSecReceiver(context, intent);
                        }
                        catch (Throwable e)
                        {
                            SwitchAndErrorHelper.getActionCount(e);
                        }
                    }
                });
            }
        }
        catch(Throwable e)
        {
            SwitchAndErrorHelper.getActionCount(e);
        }

    }


    public static void handleSecReceiver(Context context, Intent intent)
    {

        try
        {
            if (EngineImpl.isUnload)
                return;


            if (intent != null)
            {
                String action = intent.getStringExtra("inner_action");

                if (HiddenStringDecoder.getActionCount("",4).equals(action))
                {
                    SharedPrefStore cfgManager = new SharedPrefStore(context);
                    long time_limit = ReceiverWorkScheduler.readInterval(context) * 60 * 1000L;

                    EngineIdPrefsStore op = new EngineIdPrefsStore(context);
                    boolean enabled = op.onCreateContextMenu();
                    long now = System.currentTimeMillis();
                    long last_time = op.setSubmitButtonEnabled();
                    long elapsed = (now - last_time);
                    long t_left = new HaotianCfgStore(context).getThreadStatsTag() * 60 * 60 * 1000L - elapsed;
                    // 剩余时间不足时，间隔不低于配置的最小间隔
                    if (enabled && t_left > 0 && t_left < time_limit)
                    {
                        long alarm_min_itl_limit = getAlarmMinItlLimit(context, 5);
                        if (t_left >= alarm_min_itl_limit)
                        {
                            time_limit = t_left;
                        }
                        else
                        {
                            time_limit = alarm_min_itl_limit;
                        }
                    }
                    cfgManager.onInflate(System.currentTimeMillis() + time_limit);
                    ReceiverWorkScheduler.scheduleExact(context, time_limit);

                    dispatchAlarmEvent(context, EngineDatabaseFacade.getActionCount(context).getMediaSession());
                    dispatchAlarmEvent(context, EngineDatabaseFacade.getActionCount(context).delete());



                }


            }
        }
        catch (Throwable e)
        {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }




    public static void dispatchAlarmEvent(Context context, List list)
    {
        try
        {

            long current = System.currentTimeMillis()+5*60*1000L;

            if (list == null || list.size() == 0)
            {
                return;
            }

            for(int i=0;i<list.size();i++)
            {
                AlarmRecord alarm=(AlarmRecord) list.get(i);

                DebugTraceLog.getActionCount("rec t:"+EngineBridgeUtils.getActionCount(alarm.openRead,"yyyy-MM-dd HH:mm:ss")+""+alarm.getActionCount+" priority:"+alarm.dispatchOnScrollStateChanged);
                if(current>=alarm.openRead)
                {

                    EngineActionDispatcher.getActionCount(context,alarm.getActionCount);
                }
            }


        }
        catch (Throwable e)
        {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }
    /**获取配置的最小间隔（分钟换算为毫秒）*/
    public static long getAlarmMinItlLimit(Context context, int time)
    {
        long alarm_min_itl_limit = time * 60 * 1000L;
        try
        {
            SharedPrefStore EngineCfgManager = new SharedPrefStore(context);

            String str=EngineCfgManager.getInProgressLabel("");
            if (TextUtils.isEmpty(str))
            {
                return alarm_min_itl_limit;
            }

            JSONObject mainCfg = new JSONObject(str);

            JSONObject ruleJson=mainCfg.optJSONObject("5");

            if(ruleJson!=null&&ruleJson.has("31"))
            {
                int temp = ruleJson.optInt("31", time);
                alarm_min_itl_limit = temp * 60 * 1000L;
            }
        }
        catch (Throwable e)
        {
            SwitchAndErrorHelper.getActionCount(e);
        }
        return alarm_min_itl_limit;
    }


    public  static void handleSystemReceiver(Context context,
                                            Intent intent)
    {
        try
        {
            if(EngineImpl.isUnload)
                return;
            EngineActionDispatcher.getActionCount(context,intent);
        }
        catch(Throwable e)
        {
            SwitchAndErrorHelper.getActionCount(e);
        }
    }

}
