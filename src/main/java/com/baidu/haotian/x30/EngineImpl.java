package com.baidu.haotian.x30;

import android.content.Context;
import android.content.Intent;

import com.baidu.haotian.refios.SdkCommonUtils;
import com.baidu.haotian.refios.X30AlarmDbInterface;
import com.baidu.haotian.refios.X30Cipher;
import com.baidu.haotian.x30.receiver.Receiver;

public class EngineImpl
{
	public static volatile EngineImpl sInstance;
	public static Context mContext;
	public static String sPkgName = X30Cipher.getActionCount("",4);
	public static String pkgKey = X30Cipher.getActionCount("",4);
	public static String sLoadVersion = "";
	public static String sAppkey = "";
	public static String sSecurityKey = "";

	public X30AlarmDbInterface alarmDbInterface;

	public EngineImpl(Context context)
	{
		mContext = context;
	}

	public void sadi(X30AlarmDbInterface alarmDbInterface)
	{
		this.alarmDbInterface = alarmDbInterface;
	}

	public static EngineImpl getInstance(Context context)
	{
		synchronized (EngineImpl.class)
		{
			if (sInstance == null)
			{
				synchronized (EngineImpl.class)
				{
					if (sInstance == null)
					{
						sInstance = new EngineImpl(context);
					}
				}
			}
			return sInstance;
		}
	}

	public void setPkgNameVersion(String pkgName, String version)
	{
	}

	public void setSecurityVerifyInfo(String akey, String skey)
	{
	}

	public void daw(String action)
	{
		try
		{
			Intent intent = new Intent();
			intent.setAction(action);
			Receiver.handleDailyWork(mContext, intent);
		}
		catch (Throwable e)
		{
			SdkCommonUtils.logError(e);
		}
	}

	public int iouad(String key, long uadTimestamp, int ouacLimit)
	{
		try
		{
			if (alarmDbInterface == null)
			{
				return 0;
			}
			return alarmDbInterface.getActionCount(key, uadTimestamp, ouacLimit);
		}
		catch (Throwable e)
		{
			SdkCommonUtils.logError(e);
		}
		return 0;
	}

	public int douad(String key)
	{
		try
		{
			if (alarmDbInterface == null)
			{
				return 0;
			}
			return alarmDbInterface.dispatchOnScrollStateChanged(key);
		}
		catch (Throwable e)
		{
			SdkCommonUtils.logError(e);
		}
		return 0;
	}

	public synchronized boolean start(String actionName)
	{
		return false;
	}

	public synchronized boolean init(int level, boolean isForce)
	{
		return false;
	}

	public void unload()
	{

	}
}
