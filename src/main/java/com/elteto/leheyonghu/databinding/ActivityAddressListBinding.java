/*
 * Abstract binding for the address-list screen: it holds the edit row, the detail entry, a title
 * view and the root layout, plus bindable userInfo and activity fields. The constructor only
 * passes the base arguments up and stores the views. A subclass must implement both setters so
 * that each assigns its field and schedules a rebind; the getters just read the fields back.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.AddressActivity;
import com.elteto.leheyonghu.model.UserInfo;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Supplies the consignee address, name and phone shown on screen; written by setUserInfo.
   */
  @Bindable
  public UserInfo userInfo;

  /**
   * Target of the edit-row and detail-entry click listeners; written by setActivity.
   */
  @Bindable
  public AddressActivity activity;

  public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editLayout, TextView detailView, View titleLayout, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.detailView = detailView;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  public abstract void setActivity(@Nullable AddressActivity activity);

  @Nullable
  public AddressActivity getActivity() {
    return activity;
  }
}
