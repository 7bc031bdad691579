/*
 * Declares the views of the main screen that callers reach directly: a Banner, an XRecyclerView, a
 * RecyclerView, a NestedScrollView and the binding of the included title layout. The subclass
 * supplies the variable setters. This base stores the views passed to its constructor and returns
 * the page value held in mPage.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final XRecyclerView businessView;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TopTitleBinding topTitle;
    /**
     * Written by FragmentMainBindingImpl.setPage; getPage returns whatever was stored last, null
     * until then.
     */
    @Bindable
    public Integer mPage;

    public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, XRecyclerView businessView, RecyclerView categoryList,
        NestedScrollView scrollView, TopTitleBinding topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.businessView = businessView;
        this.categoryList = categoryList;
        this.scrollView = scrollView;
        this.topTitle = topTitle;
    }

    public abstract void setFragment(@Nullable com.elteto.leheyonghu.fragment.MainFragment Fragment);

    public abstract void setPage(@Nullable java.lang.Integer Page);

    @Nullable
    public java.lang.Integer getPage() {
        return mPage;
    }
}
