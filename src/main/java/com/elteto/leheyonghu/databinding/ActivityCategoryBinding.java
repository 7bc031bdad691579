/*
 * Base type for the category screen's binding. It holds the bindable position and CategoryActivity
 * variables plus the banner, the two RecyclerViews and the included top-title binding, and leaves
 * the setters abstract for a subclass.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.CategoryActivity;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @Bindable
  public Integer mPosition;
  @Bindable
  public CategoryActivity mActivity;
  @NonNull
  public final com.youth.banner.Banner banner;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView businessView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;
  @NonNull
  public final com.elteto.leheyonghu.databinding.TopTitleBinding topTitle;

  /**
   * The four views are fixed at construction, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.youth.banner.Banner banner
    , androidx.recyclerview.widget.RecyclerView businessView, androidx.recyclerview.widget.RecyclerView categoryRecyclerView
    , com.elteto.leheyonghu.databinding.TopTitleBinding topTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.businessView = businessView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.topTitle = topTitle;
  }
  //getters and abstract setters
  public abstract void setPosition(@Nullable Integer Position);
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
  /**
   * The getters only return the stored fields, while the overriding setters also store the value
   * and request a rebind.
   */
  public abstract void setActivity(@Nullable CategoryActivity Activity);
  @Nullable
  public CategoryActivity getActivity() {
    return mActivity;
  }
}
