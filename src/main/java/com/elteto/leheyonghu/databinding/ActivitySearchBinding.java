/*
 * Abstract binding for the search screen that exposes an XRecyclerView list and a nested
 * TopTitleBinding for the title area, both handed in by a subclass constructor.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final XRecyclerView recyclerView;
    /**
     * Binding object for the title area; its views are reached through this binding, not directly
     * from this class.
     */
    @NonNull
    public final TopTitleBinding topTitle;

    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XRecyclerView recyclerView, TopTitleBinding topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topTitle = topTitle;
    }
}
