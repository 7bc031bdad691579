/*
 * Abstract binding for the batch-handle screen: it holds the action button, a RecyclerView, a
 * title view and the root layout, plus a bindable activity field. The constructor only passes the
 * base arguments up and stores the views. A subclass must implement setActivity so that it assigns
 * the field and schedules a rebind; getActivity just reads it back.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.BatchHandleActivity;

public abstract class ActivityBatchHandleBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Target of the action button's click listener; assigning the field directly marks nothing
   * dirty.
   */
  @Bindable
  public BatchHandleActivity activity;

  public ActivityBatchHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, RecyclerView recyclerView, View titleLayout,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setActivity(@Nullable BatchHandleActivity activity);

  @Nullable
  public BatchHandleActivity getActivity() {
    return activity;
  }
}
