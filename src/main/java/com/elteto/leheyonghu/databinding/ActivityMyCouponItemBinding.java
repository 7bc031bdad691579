/*
 * Base type for one coupon row binding. It holds the left and right buttons handed in by the
 * subclass constructor and the bindable CouponInfo the row shows; no setter for that value is
 * declared here.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.model.CouponInfo;

abstract public class ActivityMyCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @Bindable
    public CouponInfo mCouponInfo;
    public ActivityMyCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button leftButton, Button rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
