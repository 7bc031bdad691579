package com.baidu.haotian.refios;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Process;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GdidProcessHelper
{
  public static final boolean dispatchOnScrollStateChanged = false;
  public static final String getActionCount = "GDID_ProcessHelper";
  // cached name of the current process
  public static String onNestedScrollAccepted;
  // cached process name of the ".gdid.provider" content provider
  public static String openRead;
  
  public static String dispatchOnScrollStateChanged(Context context)
  {
    if (TextUtils.isEmpty(openRead))
    {
      String authority = new StringBuilder(String.valueOf(context.getPackageName())).append('.').append("gdid.provider").toString();
      try
      {
        ProviderInfo providerInfo = context.getPackageManager().resolveContentProvider(authority, 0);
        if ((providerInfo != null) && (!providerInfo.multiprocess)) {
          openRead = providerInfo.processName;
        }
      }
      catch (Throwable e)
      {
        EngineCommonUtils.dispatchOnScrollStateChanged(e);
      }
    }
    return openRead;
  }
  
  public static String getActionCount(int pid)
  {
    String cmdline = TextFileReader.getActionCount("/proc/" + pid + "/cmdline");
    if (cmdline != null) {
      return cmdline.trim();
    }
    return cmdline;
  }
  
  public static String getActionCount(Context context)
  {
    if (!TextUtils.isEmpty(onNestedScrollAccepted)) {
      return onNestedScrollAccepted;
    }
    int pid = Process.myPid();
    String processName = getActionCount(context, pid);
    if (!TextUtils.isEmpty(processName))
    {
      onNestedScrollAccepted = processName;
      return processName;
    }
    onNestedScrollAccepted = getActionCount(pid);
    return onNestedScrollAccepted;
  }
  
  public static String getActionCount(Context context, int pid)
  {
    Iterator<ActivityManager.RunningAppProcessInfo> iterator = getActionCount((ActivityManager)context.getSystemService("activity")).iterator();
    while (iterator.hasNext())
    {
      ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
      if (processInfo.pid == pid) {
        return processInfo.processName;
      }
    }
    return null;
  }
  
  public static List<ActivityManager.RunningAppProcessInfo> getActionCount(ActivityManager activityManager)
  {
    List<ActivityManager.RunningAppProcessInfo> processes = null;
    if (activityManager != null) {
      try
      {
        processes = activityManager.getRunningAppProcesses();
      }
      catch (Exception e)
      {
        processes = null;
        EngineCommonUtils.dispatchOnScrollStateChanged(e);
      }
    }
    if (processes == null) {
      return new ArrayList<>();
    }
    return processes;
  }
  
  // true when the current process is the one hosting the gdid provider
  public static boolean openRead(Context context)
  {
    String providerProcess = dispatchOnScrollStateChanged(context);
    String str = getActionCount(context);
    return (!TextUtils.isEmpty(providerProcess)) && (!TextUtils.isEmpty(str)) && (TextUtils.equals(providerProcess, str));
  }
}
