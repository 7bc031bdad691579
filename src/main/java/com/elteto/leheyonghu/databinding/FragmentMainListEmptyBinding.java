/*
 * Base binding type for the empty-list layout; it declares no variables or views and only forwards
 * the root and slot count.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainListEmptyBinding extends ViewDataBinding {
    public FragmentMainListEmptyBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
