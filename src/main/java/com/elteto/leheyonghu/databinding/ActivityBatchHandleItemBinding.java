/*
 * Abstract binding for one row of the batch-handle list: it keeps the row's checkbox and a
 * bindable CouponInfo field. The constructor only stores the checkbox it is given, and the class
 * declares no setter for the field.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.model.CouponInfo;

public abstract class ActivityBatchHandleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @Bindable
  public CouponInfo mInfo;

  public ActivityBatchHandleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
