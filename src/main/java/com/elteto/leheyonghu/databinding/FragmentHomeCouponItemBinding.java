package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.model.HomeCouponInfo;

/**
 * One platform coupon row of the coupon tab; button is the claim button.
 */
public abstract class FragmentHomeCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton button;
    @Bindable
    public HomeCouponInfo mInfo;

    public FragmentHomeCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setInfo(@Nullable HomeCouponInfo info);
}
