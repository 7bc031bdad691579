/*
 * Declares a paged screen's binding: handles to the root LinearLayout, a page index label and a
 * multi-touch view pager, plus bindable activity, total pages and title values. All three setters
 * are abstract, and only the activity has a getter. ActivityViewpagerBindingImpl stores each
 * value, marks it dirty and requests a rebind, and keeps its own handles to the back button and
 * the title label.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.ViewPagerActivity;

public abstract class ActivityViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView pageIndexText;
    @NonNull
    public final com.elteto.leheyonghu.view.MultiTouchViewPager viewPager;
    @Bindable
    public ViewPagerActivity mActivity;
    @Bindable
    public java.lang.String mTotalPages;
    @Bindable
    public java.lang.String mTitle;

    public ActivityViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView pageIndexText
        , com.elteto.leheyonghu.view.MultiTouchViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pageIndexText = pageIndexText;
        this.viewPager = viewPager;
    }
    public abstract void setActivity(@Nullable ViewPagerActivity Activity);
    @Nullable
    public ViewPagerActivity getActivity() {
        return mActivity;
    }
    public abstract void setTotalPages(@Nullable java.lang.String TotalPages);
    public abstract void setTitle(@Nullable java.lang.String Title);
}
