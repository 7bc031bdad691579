/*
 * Base binding for a number entry dialog that keeps the cancel and submit rows and a bindable
 * CouponActivity. The subclass implements setActivity, declared abstract here, and uses that
 * activity to wire both rows.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.CouponActivity;

public abstract class DialogNumberBinding extends ViewDataBinding {
  /**
   * The subclass reads this to build the onCancel and onSumbit click handlers; getActivity returns
   * it.
   */
  @Bindable
  public CouponActivity mActivity;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final RelativeLayout submitLayout;

  public DialogNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVerify, RelativeLayout cancelLayout, RelativeLayout submitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.submitLayout = submitLayout;
  }

  @Nullable
  public CouponActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable CouponActivity activity);
}
