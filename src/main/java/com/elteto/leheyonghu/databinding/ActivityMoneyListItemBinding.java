/*
 * Base type for the money list row binding, holding the bindable MoneyInfo that
 * ActivityMoneyListItemBindingImpl stores and observes in setInfo.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.model.MoneyInfo;

abstract public class ActivityMoneyListItemBinding extends ViewDataBinding {
    @Bindable
    public MoneyInfo mInfo;
    public ActivityMoneyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
