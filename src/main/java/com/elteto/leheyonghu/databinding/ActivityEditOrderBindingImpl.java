/*
 * Binds the edit-order screen's views to six variables: three strings shown as text, a name shown
 * with a placeholder fallback, an integer status that picks which of two radio icons is pressed,
 * and an activity that receives clicks. Each setter stores its value, sets one bit in mDirtyFlags
 * and calls requestRebind. executeBindings later takes a snapshot of the bits, clears them and
 * updates only the views whose mask overlaps that snapshot, with bit 0x40 standing for a full
 * rebind in every mask. Clicks on zfbLayout and couponLayout go through cached listener stubs
 * holding the activity, while the cash and wallet layouts go through onItemClick with ids 1 and 2.
 */
package com.elteto.leheyonghu.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.leheyonghu.OrderEditActivity;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.generated.callback.ClickListener;

public class ActivityEditOrderBindingImpl extends ActivityEditOrderBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by android id rather than by a binding marker, mapped to their slot
        // in the bindings array; titleLayout lands in slot 11 and iconView in 12, and the
        // constructor passes both to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 11);
        sViewsWithIds.put(R.id.iconView, 12);
    }
    // cached listener stubs
    public SkipZfbClickListener mActivitySkipZfbListener;
    /**
     * Both stubs are created lazily in executeBindings and reused across passes; only setValue
     * changes which activity they call.
     */
    public SkipCouponClickListener mActivitySkipCouponListener;
    // dirty bits for pending rebinds
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout zfbLayout;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.LinearLayout couponLayout;
    @NonNull
    public final android.widget.TextView selectedText;
    @NonNull
    public final android.widget.LinearLayout cashLayout;
    @NonNull
    public final android.widget.ImageView cashIcon;
    @NonNull
    public final android.widget.LinearLayout walletLayout;
    @NonNull
    public final android.widget.ImageView walletIcon;
    @NonNull
    public final android.widget.TextView amountText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityEditOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 binding slots; mapBindings fills them by walking root, using sViewsWithIds
        // for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityEditOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 is a SimpleDraweeView, 11 the title layout view and 0 the root LinearLayout;
        // these go to superclass fields such as container.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.titleText = (android.widget.TextView) bindings[1];
        // Clearing the tag removes the marker used to locate this view during mapBindings.
        this.titleText.setTag(null);
        this.zfbLayout = (android.widget.LinearLayout) bindings[10];
        this.zfbLayout.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.couponLayout = (android.widget.LinearLayout) bindings[3];
        this.couponLayout.setTag(null);
        this.selectedText = (android.widget.TextView) bindings[4];
        this.selectedText.setTag(null);
        this.cashLayout = (android.widget.LinearLayout) bindings[5];
        this.cashLayout.setTag(null);
        this.cashIcon = (android.widget.ImageView) bindings[6];
        this.cashIcon.setTag(null);
        this.walletLayout = (android.widget.LinearLayout) bindings[7];
        this.walletLayout.setTag(null);
        this.walletIcon = (android.widget.ImageView) bindings[8];
        this.walletIcon.setTag(null);
        this.amountText = (android.widget.TextView) bindings[9];
        this.amountText.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.elteto.leheyonghu.generated.callback.ClickListener(this, 1);
        // Each callback is built with this handler and an id that onItemClick switches on, 1 for
        // cash and 2 for wallet.
        mCallback2 = new com.elteto.leheyonghu.generated.callback.ClickListener(this, 2);
        // Marks everything dirty so the first pass sets every view, including the cash and wallet
        // click listeners that only a full rebind attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 phone, 0x2 remark, 0x4 name, 0x8 address, 0x10 status, 0x20 activity,
                // 0x40 everything. Assigning instead of OR-ing is enough because 0x40 is in every
                // mask executeBindings tests, and it replaces the initial -1 from the field
                // declaration.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set since the last executeBindings
            // took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the number its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, while a known id with a value of the wrong type fails
        // on the cast.
        if (21 == variableId) {
            setPhone((String) variable);
        }
        else if (30 == variableId) {
            setRemark((String) variable);
        }
        else if (8 == variableId) {
            setName((String) variable);
        }
        else if (24 == variableId) {
            setAddress((String) variable);
        }
        else if (22 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elteto.leheyonghu.OrderEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            // Only the phone bit is set, so the next pass updates titleText alone; requestRebind
            // schedules executeBindings instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            // A null status is stored as is; executeBindings unboxes it to 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.elteto.leheyonghu.OrderEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 rewires zfbLayout and couponLayout; the cash and wallet callbacks read
            // mActivity at click time, so they need no rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter that runs during this pass sets fresh
            // bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so every view in this pass sees the same values.
        java.lang.String phone = mPhone;
        java.lang.String remark = mRemark;
        java.lang.String name = mName;
        java.lang.String address = mAddress;
        java.lang.Integer status = mStatus;
        com.elteto.leheyonghu.OrderEditActivity activity = mActivity;

        // Computed only when remark changed or on a full rebind; for example remark "30" gives
        // "30元" in amountText, and a null remark concatenates as "null元".
        String amountString = ((dirtyFlags & 0x42L) != 0) ? remark + "元" : null;
        boolean nameEmpty = false;
        int selectedTextColor = 0;
        // Emptiness of name decides both colour and text: null or "" picks R.color.textDefault and
        // a placeholder string, anything else R.color.colorPrimary and the name itself.
        if ((dirtyFlags & 0x44L) != 0) {
            nameEmpty = TextUtils.isEmpty(name);
            if ((dirtyFlags & 0x44L) != 0) {
                if (nameEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            selectedTextColor = getColorFromResource(selectedText, nameEmpty ? R.color.textDefault : R.color.colorPrimary);
        }
        // Address is shown in priceText with a ¥ prefix, so "25" becomes "¥25".
        String priceString = ((dirtyFlags & 0x48L) != 0) ? "¥" + address : null;
        Drawable cashDrawable = null;
        Drawable walletDrawable = null;
        if ((dirtyFlags & 0x50L) != 0) {
            // safeUnbox turns a null status into 0, so an unset status selects cash. Status 0
            // presses the cash icon, 1 presses the wallet icon, and any other value such as 2
            // leaves both icons in the normal state.
            int statusValue = safeUnbox(status);
            boolean cashSelected = statusValue == 0;
            boolean walletSelected = statusValue == 1;
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= cashSelected ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= walletSelected ? 0x1000L : 0x800L;
            }
            Context context = cashIcon.getContext();
            cashDrawable = cashSelected ? AppCompatResources.getDrawable(context, R.drawable.edit_order_radio_press)
                    : AppCompatResources.getDrawable(context, R.drawable.edit_order_radio_normal);
            walletDrawable = walletSelected ? AppCompatResources.getDrawable(walletIcon.getContext(), R.drawable.edit_order_radio_press)
                    : AppCompatResources.getDrawable(walletIcon.getContext(), R.drawable.edit_order_radio_normal);
        }
        SkipZfbClickListener skipZfbListener = null;
        SkipCouponClickListener skipCouponListener = null;
        // With a null activity both stubs stay null here, which removes any listener from the two
        // layouts below.
        if ((dirtyFlags & 0x60L) != 0 && activity != null) {
            if (mActivitySkipZfbListener == null) {
                mActivitySkipZfbListener = new SkipZfbClickListener();
            }
            skipZfbListener = mActivitySkipZfbListener.setValue(activity);
            if (mActivitySkipCouponListener == null) {
                mActivitySkipCouponListener = new SkipCouponClickListener();
            }
            skipCouponListener = mActivitySkipCouponListener.setValue(activity);
        }
        // When name is not dirty it becomes null, but selectedText is written only under the same
        // mask, so that null never reaches the view.
        if ((dirtyFlags & 0x44L) != 0) {
            if (nameEmpty) {
                name = "请选择";
            }
        }
        else {
            name = null;
        }

        // Each block below writes only the views whose inputs changed; after setPhone alone the
        // snapshot is 0x1 and only titleText is updated.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, phone);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.zfbLayout.setOnClickListener(skipZfbListener);
            this.couponLayout.setOnClickListener(skipCouponListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceString);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.selectedText.setTextColor(selectedTextColor);
            TextViewBindingAdapter.setText(this.selectedText, name);
        }
        // The cash and wallet callbacks depend on no variable, so they are attached only on a full
        // rebind (0x40).
        if ((dirtyFlags & 0x40L) != 0) {
            this.cashLayout.setOnClickListener(mCallback1);
            this.walletLayout.setOnClickListener(mCallback2);
        }
        // Both icons are updated together, since one status value decides which of the two is
        // pressed.
        if ((dirtyFlags & 0x50L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cashIcon, cashDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.walletIcon, walletDrawable);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountString);
        }
    }
    // Listener Stub Implementations
        public static class SkipZfbClickListener implements android.view.View.OnClickListener{
            public com.elteto.leheyonghu.OrderEditActivity value;
            /**
             * Returns null for a null activity so no listener gets installed; onClick therefore
             * runs only with a non-null value and forwards the clicked view to skipZfb.
             */
            public SkipZfbClickListener setValue(com.elteto.leheyonghu.OrderEditActivity value) {
                this.value = value;
                return value == null ? null : this;}
            @Override
            public void onClick(android.view.View arg0) {
                this.value.skipZfb(arg0); 
            }
        }
        /**
         * Same pattern as SkipZfbClickListener, forwarding couponLayout clicks to skipCoupon.
         */
        public static class SkipCouponClickListener implements android.view.View.OnClickListener{
            public com.elteto.leheyonghu.OrderEditActivity value;
            public SkipCouponClickListener setValue(com.elteto.leheyonghu.OrderEditActivity value) {
                this.value = value;
                return value == null ? null : this;}
            @Override
            public void onClick(android.view.View arg0) {
                this.value.skipCoupon(arg0); 
            }
        }
    // callback impls
    @Override
    public final void onItemClick(int viewIndex, android.view.View l) {
        // localize variables for thread safety
        // activity != null
        boolean activityNull2 = false;
        // activity
        com.elteto.leheyonghu.OrderEditActivity activity = mActivity;



        // viewIndex 1 comes from cashLayout and sets pay type 0, and 2 from walletLayout sets pay
        // type 1. mActivity is read at click time, so a null activity makes the click do nothing,
        // as does any other index.
        switch(viewIndex) {
            case 1: {
                // activity != null
                activityNull2 = (activity) != (null);
                if(activityNull2) {
                        activity.setPayType(0);
                }
                break;
            }
            case 2: {
                // activity != null
                activityNull2 = (activity) != (null);
                if(activityNull2) {
                        activity.setPayType(1);
                }
                break;
            }
        }
    }
}
