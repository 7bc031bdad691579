/*
 * Base type for the preferential list row binding: it only carries the bound PreferentialInfo and
 * hands the root and listener-slot count on to ViewDataBinding.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.model.PreferentialInfo;

public abstract class ActivityMyPreferentialItemBinding extends ViewDataBinding {

    /**
     * Holds the row's data object for subclasses.
     */
    @Bindable
    public PreferentialInfo mInfo;

    public ActivityMyPreferentialItemBinding(Object _bindingComponent, View root_, int localFieldCount) {
        super(_bindingComponent, root_, localFieldCount);
    }

}
