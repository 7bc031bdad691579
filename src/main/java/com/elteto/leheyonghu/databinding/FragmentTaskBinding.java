/*
 * Base binding for the task screen holding two bindable variables, fragment and selectedIndex,
 * plus the RecyclerView. The setters are abstract so the implementation can mark its dirty bits
 * and request a rebind whenever a variable is set.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.fragment.TaskFragment;

public abstract class FragmentTaskBinding extends ViewDataBinding {
    // Bindable Fields
    @Bindable
    public TaskFragment fragment;
    @Bindable
    public Integer selectedIndex;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // recyclerView is the only view kept at this level; the tab views live in the
        // implementation.
        this.recyclerView = recyclerView;
    }
    public abstract void setFragment(@Nullable TaskFragment fragment);

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    /**
     * Returns the last value given to setSelectedIndex, which may be null.
     */
    @Nullable
    public Integer getSelectedIndex() {
        return selectedIndex;
    }
}
