/*
 * Base binding type for a category item that holds the bindable CategoryInfo; iconView is accepted
 * by the constructor but only the root and slot count reach ViewDataBinding.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.model.CategoryInfo;

public abstract class FragmentMainItemBinding extends ViewDataBinding {
    // Bindable Fields
    @Bindable
    public CategoryInfo info;

    public FragmentMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleDraweeView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
