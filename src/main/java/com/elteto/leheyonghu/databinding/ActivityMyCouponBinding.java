/*
 * Base type for the coupon screen binding. It keeps the bindable status string and
 * MyCouponActivity, plus the RecyclerView, title view and root layout handed over by the subclass
 * constructor. The setters are abstract so the subclass can mark its dirty bits and request a
 * rebind whenever either variable changes.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.MyCouponActivity;

abstract public class ActivityMyCouponBinding extends ViewDataBinding {
    @Bindable
    public String mStatus;
    @Bindable
    public MyCouponActivity mActivity;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final LinearLayout rootLayout;
    public ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, View titleLayout, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
    }
    public abstract void setStatus(@Nullable String Status);
    public abstract void setActivity(@Nullable MyCouponActivity Activity);
    /**
     * Returns the stored activity, which is null until setActivity supplies one.
     */
    @Nullable
    public MyCouponActivity getActivity() {
        return mActivity;
    }
}
