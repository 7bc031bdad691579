/*
 * Declares the id-edit layout's view references and its two bindable variables, a type string and
 * the screen's activity, leaving the setters to a subclass that also schedules rebinds.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.IdEditActivity;

public abstract class ActivityIdEditBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setType; the subclass writes it before marking the binding
   * dirty.
   */
  @Bindable
  public String mType;

  @Bindable
  public IdEditActivity mActivity;

  /**
   * The views arrive already located by the subclass's mapBindings pass, so this constructor only
   * assigns them and never walks the view hierarchy.
   */
  public ActivityIdEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next, EditText etId, EditText etName, ImageView ivMore, View titleLayout,
      LinearLayout container, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.etId = etId;
    this.etName = etName;
    this.titleLayout = titleLayout;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  public abstract void setType(@Nullable String Type);

  public abstract void setActivity(@Nullable IdEditActivity Activity);

  @Nullable
  public IdEditActivity getActivity() {
    return mActivity;
  }
}
