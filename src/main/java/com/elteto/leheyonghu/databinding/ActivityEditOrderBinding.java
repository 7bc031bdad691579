/*
 * Declares the binding for an order edit layout. It keeps the image view, header view and
 * container layout passed in by a subclass constructor, along with bindable name, phone, address,
 * remark, status and activity values. Each value has an abstract setter for a subclass to
 * implement. Getters exist only for status, phone and activity, and each returns its stored field
 * as is.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.OrderEditActivity;

public abstract class ActivityEditOrderBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final View headerView;
    /**
     * The container is a LinearLayout supplied through the constructor, where the other two views
     * are typed more loosely.
     */
    @NonNull
    public final LinearLayout container;
    @Bindable
    public String mName;
    @Bindable
    public String mPhone;
    @Bindable
    public String mAddress;
    @Bindable
    public String mRemark;
    /**
     * Status is a boxed Integer and may be null, so callers of getStatus must handle null before
     * unboxing.
     */
    @Bindable
    public Integer mStatus;
    @Bindable
    public OrderEditActivity mActivity;
    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots a subclass
     * may register with updateRegistration.
     */
    public ActivityEditOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleDraweeView imageView, View headerView, LinearLayout container) {
        // The parent constructor runs first, then the three view references are stored; none of
        // them is checked for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.headerView = headerView;
        this.container = container;
    }
    public abstract void setName(@Nullable String Name);
    public abstract void setPhone(@Nullable String Phone);
    public abstract void setAddress(@Nullable String Address);
    public abstract void setRemark(@Nullable String Remark);
    public abstract void setStatus(@Nullable Integer Status);
    @Nullable
    public Integer getStatus() {
        return mStatus;
    }
    @Nullable
    public String getPhone() {
        return mPhone;
    }
    public abstract void setActivity(@Nullable OrderEditActivity Activity);
    @Nullable
    public OrderEditActivity getActivity() {
        return mActivity;
    }
}
