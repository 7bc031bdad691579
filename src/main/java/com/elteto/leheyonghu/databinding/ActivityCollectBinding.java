/*
 * Abstract base binding for the collect screen layout, exposing the title view and root
 * LinearLayout as fields and a bindable CollectActivity variable whose setter a generated subclass
 * supplies. The constructor takes five views but keeps references only to titleLayout and
 * rootLayout.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.CollectActivity;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final View titleLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Read through getActivity; written only through the abstract setActivity.
   */
  @Bindable
  public CollectActivity mActivity;

  public ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View titleLayout, LinearLayout rootLayout, TextView tvTitle,
      TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
  }

  @Nullable
  public CollectActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable CollectActivity activity);
}
