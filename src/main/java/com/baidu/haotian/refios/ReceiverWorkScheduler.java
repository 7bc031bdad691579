package com.baidu.haotian.refios;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.haotian.x0.receiver.ReceiverWork;

import org.json.JSONObject;

public class ReceiverWorkScheduler {

	public static final int REQUEST_CODE = 20011;
	public static final long SECOND_MILLIS = 1000;
	public static final long MINUTE_MILLIS = SECOND_MILLIS * 60;
	public static final long HOUR_MILLIS = MINUTE_MILLIS * 60;
	public static final long DAY_MILLIS = HOUR_MILLIS * 24;
	public static final long WEEK_MILLIS = DAY_MILLIS * 7;

	public static final int ALARM_TYPE_RTC = 1;

	public static final int MODE_NONE = 0;
	public static final int MODE_TWO = 2;
	public static final int MODE_THREE = 3;

	public static boolean sInTransaction;

    public static void cancelService(Context context ) {
         try {
        	 AlarmManager alarmManager = (AlarmManager) context
        				.getSystemService("");
        		Intent intent = buildIntent(context, ReceiverWork.class,
        				"",
        				HiddenStringDecoder.getActionCount("", 4));
        		PendingIntent pi = null ;
            	if (EngineCommonUtils.performActionForHost(context)) {
            		pi = PendingIntent.getService(context, REQUEST_CODE, intent,
            				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    			}else {
    				pi = PendingIntent.getService(context, REQUEST_CODE, intent,
            				PendingIntent.FLAG_UPDATE_CURRENT );
    			}
        		alarmManager.cancel(pi);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
    }
    
    public static void scheduleExact(Context context,long ms) {
        try {
        	AlarmManager alarmManager = (AlarmManager) context.getSystemService("");
        	Intent intent = buildIntent(context, ReceiverWork.class,"",HiddenStringDecoder.getActionCount("", 4));
        	PendingIntent pi = null ;
        	if (EngineCommonUtils.performActionForHost(context)) {
        		pi = PendingIntent.getService(context, REQUEST_CODE, intent,
    				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			}else {
				 pi = PendingIntent.getService(context, REQUEST_CODE, intent,
                 		PendingIntent.FLAG_UPDATE_CURRENT );
			}
        	try {
			alarmManager.cancel(pi); 
			} catch (Throwable e) {
				 SwitchAndErrorHelper.getActionCount(e);
			}
        	alarmManager.set(ReceiverWorkScheduler.ALARM_TYPE_RTC, System.currentTimeMillis() + ms, pi);
				
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
    }

	public static void cancelAll(Context context ) {
		try {
			EngineDatabaseFacade.getActionCount(context).getActionCount(HiddenStringDecoder.getActionCount("", 4));
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	public static int readInterval(Context context) {
		try {
			SharedPrefStore cfg = new SharedPrefStore(context);
			String json = cfg.getInProgressLabel("");
			if (!TextUtils.isEmpty(json)) {
				JSONObject jsonobj = new JSONObject(json);
				return  jsonobj.optJSONObject("").optInt("", 60);
			}
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return 60 ;
	}

	public static void scheduleByMode(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			int mode = cfg.getValueAt();
			Long  system_mode = 60000L;
			
			if (mode != 1 && mode != MODE_TWO) {
				int cnt = cfg.mContentActionIndex();
				if (cnt == 1) {
					system_mode = system_mode *cfg.getTransparentRegion();
				}else if (cnt == MODE_TWO) {
					system_mode = system_mode *cfg.updateChildrenImportantForAccessibility();
				}else {
					system_mode = system_mode *cfg.endFakeDrag();
				}
			}else if (mode == MODE_TWO) {
				int tick = cfg.onInflate();
				system_mode = system_mode *tick ;
			}else {
				int tick = cfg.mStringConversionColumn();
				system_mode = system_mode *tick;
			}

			scheduleAlarm(context, HiddenStringDecoder.getActionCount("", 4), system_mode, ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	public static void scheduleByActionId(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			int hr = cfg.actionId();
			Long  minuter = hr* ReceiverWorkScheduler.MINUTE_MILLIS ;
			scheduleAlarm(context,HiddenStringDecoder.getActionCount("", 4),minuter,ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	public static void scheduleAfter(Context context,long  system_mode) {
		try {
			scheduleAlarm(context, HiddenStringDecoder.getActionCount("", 4), system_mode, ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	public static void scheduleByHours(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			int hr = cfg.newAccessibilityNodeProviderBridge();
			Long  hour = hr* ReceiverWorkScheduler.HOUR_MILLIS ;
			scheduleAlarm(context,HiddenStringDecoder.getActionCount("", 4),hour,ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleByEnqueue(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			long hr = cfg.enqueue();
			long  minuter =hr* ReceiverWorkScheduler.MINUTE_MILLIS ;
			scheduleAlarm(context,HiddenStringDecoder.getActionCount("", 4),minuter,ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	public static void scheduleByCount(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			int hr = cfg.onNestedPreFling();
			Long  hour = hr* ReceiverWorkScheduler.HOUR_MILLIS ;
			scheduleAlarm(context,HiddenStringDecoder.getActionCount("", 4),hour,ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleByMinutes(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			int tick = cfg.isFillViewport();
			Long  minuter = tick* ReceiverWorkScheduler.MINUTE_MILLIS ;
			scheduleAlarm(context,HiddenStringDecoder.getActionCount("", 4),minuter,ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleDaily(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			int day = cfg.mAdapterChangeListeners();
			long system_mode =day*ReceiverWorkScheduler.DAY_MILLIS ;
			scheduleAlarm(context, HiddenStringDecoder.getActionCount("", 4), system_mode, ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	public static void scheduleHourly(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			int hr = cfg.mIndicatorColor();
			long system_mode =hr*ReceiverWorkScheduler.HOUR_MILLIS ;
			scheduleAlarm(context, HiddenStringDecoder.getActionCount("", 4), system_mode, ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	public static void scheduleByText(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			int tick = cfg.setText();
			Long  minuter = tick* ReceiverWorkScheduler.MINUTE_MILLIS ;
			scheduleAlarm(context,HiddenStringDecoder.getActionCount("", 4),minuter,ReceiverWorkScheduler.MODE_NONE);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	public static void scheduleByTabs(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			int hr = cfg.doTabChanged();
			Long  hour = hr* ReceiverWorkScheduler.HOUR_MILLIS ;
			
			scheduleAlarm(context,HiddenStringDecoder.getActionCount("", 4),hour,ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleByMinutesAlt(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			int tick = (int) cfg.inflate();
			Long  minuter =tick * ReceiverWorkScheduler.MINUTE_MILLIS ;
			scheduleAlarm(context,HiddenStringDecoder.getActionCount("", 4),minuter,ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleZeroMinutes(Context context,SharedPrefStore cfg) {
		try {
			if (cfg == null) {
				cfg = new SharedPrefStore(context);
			}
			int zero = cfg.setEndTrim();
			Long  zeroMinutes = zero* ReceiverWorkScheduler.MINUTE_MILLIS ;
			scheduleAlarm(context,HiddenStringDecoder.getActionCount("", 4),zeroMinutes,ReceiverWorkScheduler.MODE_NONE);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleDailyDefault(Context context) {
		try {
			scheduleAlarm(context, HiddenStringDecoder.getActionCount("", 4), ReceiverWorkScheduler.DAY_MILLIS, ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleDaily12(Context context) {
		try {
			ReportParams gl_params = new ReportParams();
			SwitchAndErrorHelper.getActionCount(context,  "", gl_params);
			int hr = gl_params.setRampDownDuration;
			if (hr == 0) {
				hr = 12 ;
			}
			Long  hour = hr* ReceiverWorkScheduler.HOUR_MILLIS ;
			scheduleAlarm(context,HiddenStringDecoder.getActionCount("", 4),hour,ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleDayHours(Context context) {
		try {
			SharedPrefStore cfg = new SharedPrefStore(context);
			int hr = cfg.startScaleDownReturnToStartAnimation();
			if (hr == 0) {
				hr = 24 ;
			}
			Long  hour = hr* ReceiverWorkScheduler.HOUR_MILLIS ;
			
			scheduleAlarm(context, HiddenStringDecoder.getActionCount("", 4), hour, ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleDailyRepeat(Context context) {
		try {
			scheduleAlarm(context, HiddenStringDecoder.getActionCount("", 4), ReceiverWorkScheduler.DAY_MILLIS, ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleMr1(Context context) {
		try {
			
			DnsHijackConfig intentCompat = new DnsHijackConfig(context);
			long system_mode =  intentCompat.setRampDownDuration();
			scheduleAlarm(context, HiddenStringDecoder.getActionCount("", 4), system_mode, ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleDefault(Context context) {
		try {
			int tick = CheckIntervalConfig.getThreadStatsTag();
			if (tick == 0) {
				tick = 24 * 60 ;
			}
			Long  minuter = tick* ReceiverWorkScheduler.MINUTE_MILLIS ;
		
			scheduleAlarm(context, HiddenStringDecoder.getActionCount("", 4), minuter, ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void scheduleDefaultDay(Context context) {
		try {
			SharedPrefStore cfg = new SharedPrefStore(context);
			int hr = cfg.getCurrentItem();
			if (hr == 0) {
				hr = 24 ;
			}
			Long  hour = hr* ReceiverWorkScheduler.HOUR_MILLIS ;
			scheduleAlarm(context,HiddenStringDecoder.getActionCount("", 4), hour, ReceiverWorkScheduler.ALARM_TYPE_RTC);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static void clearTasks(Context context) {
		try {
			EngineDatabaseFacade.getActionCount(context).getActionCount(HiddenStringDecoder.getActionCount("", 4));
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
	}

	/**
	 * Stores the next run time for the given key. Outside a forced run, an already
	 * stored time that is not below the configured threshold is kept.
	 */
	public static void scheduleAlarm(Context context,String normalCode, long  alarm,int rtctype) {
		try {
			final long interval = alarm;
			long intentTime = System.currentTimeMillis() + interval;
			
			AlarmRecord toBeUpdate = new AlarmRecord();
			toBeUpdate.getActionCount = normalCode;
			toBeUpdate.openRead = intentTime;
			toBeUpdate.dispatchOnScrollStateChanged = rtctype;
			
			AlarmRecord existsTodo = EngineDatabaseFacade.getActionCount(context).dispatchOnScrollStateChanged(normalCode);
			if (existsTodo != null) {
				final long existsIntentTime = existsTodo.openRead;
				final long existsInterval = new SharedPrefStore(context).mStopValue();
				if (!sInTransaction && existsIntentTime >= existsInterval) {
					toBeUpdate.openRead = existsIntentTime;
					toBeUpdate.dispatchOnScrollStateChanged = rtctype;
				}
			}
			
			EngineDatabaseFacade.getActionCount(context).getActionCount(toBeUpdate);
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
			
		}
    
	}

	public static void runScheduled(Context context_,boolean sInTransaction_) {
		try {

			ReceiverWorkScheduler.sInTransaction  = sInTransaction_;

	        	SharedPrefStore cfg = new SharedPrefStore(context_);
			     ReceiverWorkScheduler.scheduleByMode(context_, cfg);
			     ReceiverWorkScheduler.scheduleDaily(context_,cfg);
			     ReceiverWorkScheduler.scheduleHourly(context_,cfg);
			     ReceiverWorkScheduler.scheduleZeroMinutes(context_,cfg);
			     ReceiverWorkScheduler.scheduleByCount(context_,cfg);
			     ReceiverWorkScheduler.scheduleByHours(context_,cfg);
			     ReceiverWorkScheduler.scheduleByActionId(context_,cfg);
			     ReceiverWorkScheduler.scheduleByMinutesAlt(context_,cfg);
				 ReceiverWorkScheduler.scheduleByText(context_,cfg);
				 ReceiverWorkScheduler.scheduleDailyDefault(context_);
				 ReceiverWorkScheduler.scheduleDailyRepeat(context_);

				 ReceiverWorkScheduler.scheduleByEnqueue(context_, cfg);

				 ReceiverWorkScheduler.scheduleDayHours(context_);
			     ReceiverWorkScheduler.scheduleDefaultDay(context_);
			     ReceiverWorkScheduler.scheduleDefault(context_);

				ReceiverWorkScheduler.sInTransaction  = false;

		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		
	}

	public static Intent buildIntent(Context context, Class<?> cinstance, String normalCode,String actionType) {
		try {
			Intent intent = new Intent(HiddenStringDecoder.getActionCount("", 4));
			intent.setPackage(context.getPackageName());
            intent.addCategory(HiddenStringDecoder.getActionCount("", 4));
            intent.addCategory("");
            intent.setClassName(context, HiddenStringDecoder.getActionCount("", 4));
            
            intent.putExtra("",HiddenStringDecoder.getActionCount("", 4));
            intent.putExtra("", cinstance.getCanonicalName());
            intent.putExtra("", normalCode);
            intent.putExtra("",actionType);
			return intent;
		} catch (Throwable e) {
			SwitchAndErrorHelper.getActionCount(e);
		}
		return null;
	}
    
}
