package com.baidu.haotian.refios;

import android.os.Build;
import android.os.Process;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class Process64BitChecker
{
  // Whether the current process is 64-bit; before API 23 the memory maps are searched for the 64-bit libc
  public static boolean getActionCount()
  {
    if (Build.VERSION.SDK_INT > 22) {
      return Process.is64Bit();
    }
    try
    {
      File mapsFile = new File("/proc/" + Process.myPid() + "/maps");
      if ((!mapsFile.exists()) || (mapsFile.isDirectory())) {
        return false;
      }
      BufferedReader reader = null;
      try
      {
        reader = new BufferedReader(new FileReader(mapsFile));
        String line;
        while ((line = reader.readLine()) != null) {
          if (line.contains("/system/lib64/libc.so")) {
            return true;
          }
        }
      }
      catch (Throwable e)
      {
        SwitchAndErrorHelper.getActionCount(e);
      }
      finally
      {
        if (reader != null) {
          try
          {
            reader.close();
          }
          catch (IOException e)
          {
            SwitchAndErrorHelper.getActionCount(e);
          }
        }
      }
    }
    catch (Throwable e)
    {
      SwitchAndErrorHelper.getActionCount(e);
    }
    return false;
  }
}
