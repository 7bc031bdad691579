/*
 * Declares the coupon screen binding. It keeps the recycler view, title view and root layout
 * handed in by a concrete subclass, plus the bindable activity reference that subclasses set
 * through setActivity and callers read back with getActivity.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.CouponActivity;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleLayout;

  @Bindable
  public CouponActivity mActivity;

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, RecyclerView recyclerView, NestedScrollView scrollView, View titleLayout,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the activity in mActivity, the field getActivity returns.
   */
  public abstract void setActivity(@Nullable CouponActivity activity);

  @Nullable
  public CouponActivity getActivity() {
    return mActivity;
  }
}
