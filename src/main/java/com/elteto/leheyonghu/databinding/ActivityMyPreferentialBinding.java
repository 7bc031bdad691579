/*
 * Declares the bindable view handles of the preferential screen: a list, a title area and the root
 * layout. It also holds the activity variable, whose setter is left to a generated subclass.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.PreferentialActivity;

public abstract class ActivityMyPreferentialBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Read back through getActivity; only setActivity in the subclass writes it.
     */
    @Bindable
    public PreferentialActivity mActivity;

    /**
     * The three views are passed in by the subclass, which finds them through mapBindings.
     */
    public ActivityMyPreferentialBinding(Object _bindingComponent, View root_, int localFieldCount, RecyclerView recyclerView, View titleLayout, LinearLayout rootLayout) {
        super(_bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
    }

    public abstract void setActivity(@Nullable PreferentialActivity Activity);

    @Nullable
    public PreferentialActivity getActivity() {
        return mActivity;
    }

}
