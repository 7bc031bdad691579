package com.baidu.haotian.refios;

public abstract interface ComparableRunnable<T>
  extends Runnable, Comparable<T>
{
  public abstract int compareTo(T other);
  
  public abstract void run();
}
