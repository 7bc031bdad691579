package com.elteto.leheyonghu;

/** Variable ids of the bindings; the Impls use literal ids, and only _all is read from here. */
public class BR {
  public static final int _all = 0;
}
