/*
 * Base binding for the QR code coupon layout. It holds five bindable coupon strings and an
 * activity, plus the QR image, icon, title and root views handed in by a subclass constructor. The
 * subclass implements the six setters and turns the strings into text on its own views.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.QRCodeActivity;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {

    @Bindable
    public String mCouponTitle;
    @Bindable
    public String mCouponAmount;
    @Bindable
    public String mCouponCode;
    @Bindable
    public String mCouponStartDate;
    @Bindable
    public String mCouponRemark;
    @Bindable
    public QRCodeActivity mActivity;

    /**
     * The subclass fills this from index 9 of its bindings array; the icon comes from index 8 and
     * the title view from index 6.
     */
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final SimpleDraweeView iconView;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView qrCodeImage, SimpleDraweeView iconView, NestedScrollView scrollView, View titleLayout
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImage = qrCodeImage;
        this.iconView = iconView;
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
    }
    /**
     * All six setters are implemented by the subclass, where each one except setActivity also sets
     * a dirty bit and requests a rebind.
     */
    public abstract void setCouponTitle(@Nullable String CouponTitle);
    public abstract void setCouponStartDate(@Nullable String CouponStartDate);
    public abstract void setCouponCode(@Nullable String CouponCode);
    public abstract void setCouponRemark(@Nullable String CouponRemark);
    public abstract void setActivity(@Nullable QRCodeActivity Activity);
    public abstract void setCouponAmount(@Nullable String CouponAmount);

    @Nullable
    public String getCouponCode() {
        return mCouponCode;
    }

    @Nullable
    public QRCodeActivity getActivity() {
        return mActivity;
    }
}
