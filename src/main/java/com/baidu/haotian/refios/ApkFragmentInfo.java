package com.baidu.haotian.refios;

import java.util.ArrayList;
import java.util.List;

public class ApkFragmentInfo
{
  // package md5
  public String dispatchOnScrollStateChanged;
  // package name
  public String getActionCount;
  // split count
  public int getCurrentItem;
  // apk path
  public String getInProgressLabel;
  // split number
  public int getViewIdResourceName;
  public String onNestedScrollAccepted;
  // apk size
  public long openRead;
  public long openTransaction;
  // split size
  public int setRampDownDuration;
  public int throwException;
  // rules
  public List<ApkFileRule> getCollectionInfoRowCount = new ArrayList();
  
  public String dispatchOnScrollStateChanged()
  {
    return this.getInProgressLabel;
  }
  
  public void dispatchOnScrollStateChanged(int splitNo)
  {
    this.getViewIdResourceName = splitNo;
  }
  
  public void dispatchOnScrollStateChanged(long size)
  {
    this.openRead = size;
  }
  
  public void dispatchOnScrollStateChanged(String pkgMd5)
  {
    this.dispatchOnScrollStateChanged = pkgMd5;
  }
  
  public void getActionCount()
  {
    this.getCollectionInfoRowCount.clear();
  }
  
  public void getActionCount(int value)
  {
    this.throwException = value;
  }
  
  public void getActionCount(long value)
  {
    this.openTransaction = value;
  }
  
  public void getActionCount(ApkFileRule rule)
  {
    this.getCollectionInfoRowCount.add(rule);
  }
  
  public void getActionCount(String apkPath)
  {
    this.getInProgressLabel = apkPath;
  }
  
  public void getActionCount(List<ApkFileRule> rules)
  {
    this.getCollectionInfoRowCount = rules;
  }
  
  public int getCollectionInfoRowCount()
  {
    return this.getCurrentItem;
  }
  
  public int getCurrentItem()
  {
    return this.getCollectionInfoRowCount.size();
  }
  
  public List<ApkFileRule> getInProgressLabel()
  {
    return this.getCollectionInfoRowCount;
  }
  
  public String getMediaSession()
  {
    return this.onNestedScrollAccepted;
  }
  
  public int getThreadStatsTag()
  {
    return this.setRampDownDuration;
  }
  
  public int getViewIdResourceName()
  {
    return this.throwException;
  }
  
  public String onNestedScrollAccepted()
  {
    return this.getActionCount;
  }
  
  public void onNestedScrollAccepted(int splitSize)
  {
    this.setRampDownDuration = splitSize;
  }
  
  public void onNestedScrollAccepted(String value)
  {
    this.onNestedScrollAccepted = value;
  }
  
  public String openRead()
  {
    return this.dispatchOnScrollStateChanged;
  }
  
  public void openRead(int splitNum)
  {
    this.getCurrentItem = splitNum;
  }
  
  public void openRead(String pkgName)
  {
    this.getActionCount = pkgName;
  }
  
  public int openTransaction()
  {
    return this.getViewIdResourceName;
  }
  
  public long setRampDownDuration()
  {
    return this.openTransaction;
  }
  
  public long throwException()
  {
    return this.openRead;
  }
  
  public String toString()
  {
    return "ApkInfo [pkgName=" + this.getActionCount + ", pkgMd5=" + this.dispatchOnScrollStateChanged + ", size=" + this.openRead + ", splitNo=" + this.getViewIdResourceName + ", splitSize=" + this.setRampDownDuration + ", splitNum=" + this.getCurrentItem + ", apkPath=" + this.getInProgressLabel + ", rules=" + this.getCollectionInfoRowCount + "]";
  }
}
