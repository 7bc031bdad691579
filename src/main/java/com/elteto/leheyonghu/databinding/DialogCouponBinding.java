/*
 * Base binding for the coupon dialog. It stores the coupon input field and the cancel and ok rows
 * as public final fields assigned once by the constructor, and declares no bindable variables.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCouponBinding extends ViewDataBinding {
  @NonNull
  public final EditText couponEdit;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final RelativeLayout okLayout;

  public DialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText couponEdit, RelativeLayout cancelLayout, RelativeLayout okLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponEdit = couponEdit;
    this.cancelLayout = cancelLayout;
    this.okLayout = okLayout;
  }
}
