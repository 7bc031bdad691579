/*
 * Abstract base binding for the commodity detail layout: it holds the banner, buy button, recycler
 * view, scroll view and the binding of an included top title, plus four bindable variables (info,
 * mode, title, activity) whose setters a generated subclass implements. The constructor receives
 * nine views and keeps five of them. Getters exist for info, mode and activity; the title is
 * reached only through mTitle.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.CommodityActivity;
import com.elteto.leheyonghu.model.BusinessInfo;
import com.elteto.leheyonghu.view.CustomViewPager;
import com.youth.banner.Banner;

public abstract class ActivityCommodityDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A binding for an included layout rather than a view, so its rebinds are driven from the
   * subclass together with this one.
   */
  @NonNull
  public final TopTitleBinding topTitle;

  @Bindable
  public BusinessInfo mInfo;

  /**
   * May be null; the subclass unboxes it with safeUnbox, which turns null into 0 and so selects
   * the mode-0 styling.
   */
  @Bindable
  public Integer mMode;

  @Bindable
  public String mTitle;

  @Bindable
  public CommodityActivity mActivity;

  public ActivityCommodityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, RelativeLayout bannerLayout, Button buyButton,
      LinearLayout groupLayout, LinearLayout menuLayout,
      RecyclerView recyclerView, NestedScrollView scrollView,
      TopTitleBinding topTitle, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.buyButton = buyButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.topTitle = topTitle;
  }

  @Nullable
  public BusinessInfo getInfo() {
    return mInfo;
  }

  @Nullable
  public Integer getMode() {
    return mMode;
  }

  @Nullable
  public CommodityActivity getActivity() {
    return mActivity;
  }

  public abstract void setInfo(@Nullable BusinessInfo info);

  public abstract void setMode(@Nullable Integer mode);

  public abstract void setTitle(@Nullable String title);

  public abstract void setActivity(@Nullable CommodityActivity activity);
}
