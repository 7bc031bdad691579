/*
 * Base binding for a category item layout: it declares the bindable CategoryInfo variable and
 * passes the binding component, root view and slot count to ViewDataBinding.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.model.CategoryInfo;

public abstract class ActivityCategoryItemBinding extends ViewDataBinding {
  @Bindable
  public CategoryInfo mInfo;

  public ActivityCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.facebook.drawee.view.SimpleDraweeView icon
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
