/*
 * Abstract binding for a coupon item that carries the bindable activity reference, which
 * subclasses set in mActivity and getActivity returns.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.CouponActivity;

public abstract class ActivityCouponItemBinding extends ViewDataBinding {
  @Bindable
  public CouponActivity mActivity;

  public ActivityCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CouponActivity getActivity() {
    return mActivity;
  }
}
