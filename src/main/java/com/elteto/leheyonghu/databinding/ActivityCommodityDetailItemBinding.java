/*
 * Abstract base binding for a commodity detail list item, holding the content and icon containers
 * and a bindable GoodsInfo field for a generated subclass to fill. The constructor receives the
 * root layout and icon view as well but keeps only contentLayout and iconLayout.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.model.GoodsInfo;

public abstract class ActivityCommodityDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout iconLayout;

  /**
   * No getter or setter for mGoods is declared at this level.
   */
  @Bindable
  public GoodsInfo mGoods;

  public ActivityCommodityDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, LinearLayout contentLayout,
      LinearLayout iconLayout, SimpleDraweeView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.iconLayout = iconLayout;
  }
}
