/*
 * Abstract binding for the address-detail screen: it holds final references to the submit button,
 * the three edit fields, a title view and the root layout, plus a bindable activity field. The
 * constructor only passes the base arguments up and stores the views a subclass hands it. The
 * subclass must implement setActivity so that it assigns the field and schedules a rebind;
 * getActivity just reads the field back.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.AddressDetailActivity;

public abstract class ActivityAddressDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Written by the subclass's setActivity and read by getActivity; assigning this public field
   * directly marks nothing dirty, so the button's listener is not refreshed.
   */
  @Bindable
  public AddressDetailActivity activity;

  public ActivityAddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitButton, EditText addressEdit, EditText nameEdit, EditText phoneEdit,
      View titleLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.addressEdit = addressEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setActivity(@Nullable AddressDetailActivity activity);

  @Nullable
  public AddressDetailActivity getActivity() {
    return activity;
  }
}
