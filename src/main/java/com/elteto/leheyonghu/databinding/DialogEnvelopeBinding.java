/*
 * Base binding for the envelope dialog, which has a close button, percent text and progress bar.
 * It holds one bindable DishActivity, readable through getActivity, and its constructor passes
 * only the component, root and field count to ViewDataBinding.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.DishActivity;

public abstract class DialogEnvelopeBinding extends ViewDataBinding {
  @Bindable
  public DishActivity mActivity;

  public DialogEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageBtn, TextView percentText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DishActivity getActivity() {
    return mActivity;
  }
}
