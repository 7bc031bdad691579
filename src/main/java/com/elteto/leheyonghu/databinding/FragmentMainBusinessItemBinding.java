/*
 * Declares the binding base for a business list item: it holds a bindable BusinessInfo and passes
 * the root view and local field count on to ViewDataBinding.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.model.BusinessInfo;

public abstract class FragmentMainBusinessItemBinding extends ViewDataBinding {

    @Bindable
    public BusinessInfo info;

    public FragmentMainBusinessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleDraweeView businessItemLogo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
