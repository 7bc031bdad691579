/*
 * Base binding for the share dialog. It stores an input field and the cancel and ok rows as public
 * final fields assigned once in the constructor, and declares no bindable variables.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final RelativeLayout okLayout;

  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, RelativeLayout cancelLayout, RelativeLayout okLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.cancelLayout = cancelLayout;
    this.okLayout = okLayout;
  }
}
