/*
 * Binds a CouponActivity to a layout made of a root LinearLayout, a tagged Button and a Button
 * found by id. setActivity stores the activity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then wraps the activity in a CouponClickListener that is kept and reused, and
 * sets it on the tagged button, so a click calls the activity's onCoupon. Bit 0x2 means a full
 * invalidation; the constructor sets it so the first pass binds even if no activity has been set
 * yet.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.leheyonghu.R;

public class ActivityCouponItemBindingImpl extends ActivityCouponItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // QRCodeBtn has an id but no binding expression, so it is found by id and stored at index
        // 2 of the bindings array, which the parent constructor receives as its button.
        sViewsWithIds.put(R.id.QRCodeBtn, 2);
    }
    // listeners
    public com.elteto.leheyonghu.databinding.ActivityCouponItemBindingImpl.CouponClickListener mActivityOnCouponAndroidViewViewOnClickListener;

    public ActivityCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: indices 0 and 1 hold the views located through binding tags,
        // and index 2 holds the button mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, so onFieldChange has nothing to handle
        // and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because both tests in executeBindings use mask
                // 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the activity. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.elteto.leheyonghu.CouponActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.elteto.leheyonghu.CouponActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORed rather than assigned, so a pending invalidation bit survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elteto.leheyonghu.CouponActivity activity = mActivity;
        com.elteto.leheyonghu.databinding.ActivityCouponItemBindingImpl.CouponClickListener activityOnCouponAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the listener stays null, and the button's click listener is
                // then cleared.
                if (activity != null) {
                    // read activity::onCoupon
                    activityOnCouponAndroidViewViewOnClickListener = (((mActivityOnCouponAndroidViewViewOnClickListener == null) ? (mActivityOnCouponAndroidViewViewOnClickListener = new com.elteto.leheyonghu.databinding.ActivityCouponItemBindingImpl.CouponClickListener()) : mActivityOnCouponAndroidViewViewOnClickListener).setActivity(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(activityOnCouponAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CouponClickListener implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.CouponActivity value;
        public CouponClickListener setActivity(com.elteto.leheyonghu.CouponActivity value) {
            this.value = value;
            // Returns null for a null activity so no listener gets attached. The instance stays in
            // the binding's field and is reused on later passes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCoupon(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
