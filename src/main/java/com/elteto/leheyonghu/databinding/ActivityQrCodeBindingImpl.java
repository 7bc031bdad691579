/*
 * Fills five text views on the QR code coupon screen from five String variables. Title, remark and
 * amount are shown as given, while the coupon code and the start date are wrapped in fixed literal
 * text. Each coupon setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears those bits and rewrites only the views whose mask
 * matches. setActivity only stores the activity and sets no bit.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.QRCodeActivity;
import com.elteto.leheyonghu.R;

public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take indexes 6 to 9, after the root at 0 and the five
        // text views at 1 to 5.
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.iconView, 8);
        sViewsWithIds.put(R.id.QRCodeImage, 9);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public ActivityQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root layout, 1 to 5 are the bound text views and 6 to 9 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because every input is a plain String variable, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (SimpleDraweeView) bindings[8]
            , (NestedScrollView) bindings[7]
            , (View) bindings[6]
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all bit and is contained in every view mask (0x41, 0x42, 0x44, 0x48
                // and 0x60), so all five texts are written on the first bind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not matched here return false, so the caller knows this binding has no such
        // variable.
        if (21 == variableId) {
            setCouponTitle((String) variable);
        }
        else if (12 == variableId) {
            setCouponStartDate((String) variable);
        }
        else if (33 == variableId) {
            setCouponCode((String) variable);
        }
        else if (29 == variableId) {
            setCouponRemark((String) variable);
        }
        else if (1 == variableId) {
            setActivity((QRCodeActivity) variable);
        }
        else if (24 == variableId) {
            setCouponAmount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponTitle(@Nullable String CouponTitle) {
        this.mCouponTitle = CouponTitle;
        synchronized(this) {
            // Bits per setter: title 0x1, start date 0x2, code 0x4, remark 0x8 and amount 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCouponStartDate(@Nullable String CouponStartDate) {
        this.mCouponStartDate = CouponStartDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCouponCode(@Nullable String CouponCode) {
        this.mCouponCode = CouponCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCouponRemark(@Nullable String CouponRemark) {
        this.mCouponRemark = CouponRemark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable QRCodeActivity Activity) {
        // Stores the activity only, with no dirty bit and no requestRebind; executeBindings does
        // not read this field.
        this.mActivity = Activity;
    }
    @Override
    public void setCouponAmount(@Nullable String CouponAmount) {
        this.mCouponAmount = CouponAmount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during this bind
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String couponTitle = mCouponTitle;
        String stringValueFormatStringCouponStartDate = null;
        String stringValueFormatStringCouponCode = null;
        String couponStartDate = mCouponStartDate;
        String couponCode = mCouponCode;
        String couponRemark = mCouponRemark;
        String couponAmount = mCouponAmount;

        // The start-date text is a prefix literal, then the date, then a suffix literal. It is
        // built only when the date bit or the all bit is set, and a null date is concatenated as
        // "null".
        if ((dirtyFlags & 0x42L) != 0) {

                // read ((\"有效期：\") + (couponStartDate)) + (\"截止\")
                stringValueFormatStringCouponStartDate = ((("有效期：") + (couponStartDate))) + ("截止");
        }
        // For example, after setCouponCode("A1") the dirty bits are 0x4. 0x4 & 0x44 is nonzero, so
        // mboundView4 gets the prefix literal followed by A1. 0x4 & 0x41, 0x42, 0x48 and 0x60 are
        // all zero, so the other four views are untouched.
        if ((dirtyFlags & 0x44L) != 0) {

                // read (\"消费券编号：\") + (couponCode)
                stringValueFormatStringCouponCode = ("消费券编号：") + (couponCode);
        }
        // The title goes to mboundView1, the remark to mboundView2, the amount to mboundView3, the
        // code text to mboundView4 and the start-date text to mboundView5.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, couponTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, couponRemark);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, couponAmount);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, stringValueFormatStringCouponCode);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, stringValueFormatStringCouponStartDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponTitle
        flag 1 (0x2L): couponStartDate
        flag 2 (0x4L): couponCode
        flag 3 (0x8L): couponRemark
        flag 5 (0x20L): couponAmount
        flag 6 (0x40L): all
    flag mapping end*/
}
