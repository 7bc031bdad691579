/*
 * Declares the views and variables of the account edit screen that its implementation fills: two
 * edit texts for phone and name, the title and root layouts, and the user info and activity
 * variables. Subclasses must define both setters, which are expected to schedule a rebind as well
 * as store the value.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.ZfbDetailActivity;
import com.elteto.leheyonghu.model.UserInfo;

public abstract class ActivityZfbDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass's executeBindings copies name and phone from this object into the two edit texts.
   */
  @Bindable
  public UserInfo mUserInfo;

  @Bindable
  public ZfbDetailActivity mActivity;

  public ActivityZfbDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEdit, EditText nameEdit, View titleLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.nameEdit = nameEdit;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  public abstract void setActivity(@Nullable ZfbDetailActivity activity);

  @Nullable
  public ZfbDetailActivity getActivity() {
    return mActivity;
  }
}
