/*
 * Declares the dish detail binding. It holds the image view and the title view supplied by a
 * subclass constructor, together with the bindable goods info, quantity, mode and activity values.
 * The setters are abstract; ActivityDishDetailBindingImpl implements them by storing the value,
 * setting a dirty bit and requesting a rebind. Getters exist only for goods info and activity.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.DishActivity;
import com.elteto.leheyonghu.model.GoodsInfo;

public abstract class ActivityDishDetailBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView iconView;
    @NonNull
    public final View titleLayout;
    @Bindable
    public GoodsInfo mGoodsInfo;
    @Bindable
    public String mQuantity;
    /**
     * Mode is boxed and may be null; the implementation unboxes null as 0.
     */
    @Bindable
    public Integer mMode;
    @Bindable
    public DishActivity mActivity;
    /**
     * The implementation passes seven as _localFieldCount: one slot for GoodsInfo and six for its
     * observable fields.
     */
    public ActivityDishDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleDraweeView iconView, View titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleLayout = titleLayout;
    }
    public abstract void setGoodsInfo(@Nullable GoodsInfo goodsInfo);
    @Nullable
    public GoodsInfo getGoodsInfo() {
        return mGoodsInfo;
    }
    public abstract void setQuantity(@Nullable String Quantity);
    public abstract void setMode(@Nullable Integer Mode);
    public abstract void setActivity(@Nullable DishActivity Activity);
    @Nullable
    public DishActivity getActivity() {
        return mActivity;
    }
}
