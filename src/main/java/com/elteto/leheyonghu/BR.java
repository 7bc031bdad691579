package com.elteto.leheyonghu;

/** Variable ids of the bindings, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int baitiaoed = 2;
  public static final int baitiaoeduSwitch = 3;
  public static final int baitiaozhangdanSwitch = 4;
  public static final int beginDate = 5;
  public static final int business = 6;
  public static final int count = 7;
  public static final int coupon = 8;
  public static final int current = 9;
  public static final int distance = 10;
  public static final int eduStatus = 11;
  public static final int endTime = 12;
  public static final int fragment = 13;
  public static final int idtype = 14;
  public static final int item = 15;
  public static final int keyonged = 16;
  public static final int keyongeduSwitch = 17;
  public static final int lehedou = 18;
  public static final int mobile = 19;
  public static final int money = 20;
  public static final int name = 21;
  public static final int paytype = 22;
  public static final int phone = 23;
  public static final int price = 24;
  public static final int seconds = 25;
  public static final int sex = 26;
  public static final int state = 27;
  public static final int status = 28;
  public static final int subName = 29;
  public static final int total = 30;
  public static final int type = 31;
  public static final int user = 32;
  public static final int uuid = 33;
  public static final int verify = 34;
  public static final int version = 35;
  public static final int width = 36;
}
