/*
 * Declares the login layout's view references and two bindable variables, a message string and the
 * login activity; a subclass supplies the setters that store them and schedule a rebind, while the
 * getters here return the stored fields directly.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button bt;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Text for tvAgreement; written through setMessage, which also marks the binding dirty.
   */
  @Bindable
  public String mMessage;

  @Bindable
  public LoginActivity mActivity;

  /**
   * Receives views already located by mapBindings and only assigns them to fields; it does not
   * look anything up in the hierarchy.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt, AppCompatCheckBox checkBox, EditText etPhone, EditText etPwd, ImageView imgBack
      , ImageView logoImage, LinearLayout root, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.checkBox = checkBox;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.root = root;
    this.tvAgreement = tvAgreement;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setActivity(@Nullable LoginActivity Activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setMessage(@Nullable String Message);
}
