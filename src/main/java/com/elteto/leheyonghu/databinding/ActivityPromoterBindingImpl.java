/*
 * Connects the promoter screen's pay button to a PromoterActivity. setActivity stores the
 * activity, sets dirty bit 0x2 and requests a rebind. executeBindings then points the button at a
 * reused PromoterClickListener, which forwards clicks to the activity's skipPay. There are no
 * observable fields, so rebinds are queued by the setter and by invalidateAll.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.PromoterActivity;
import com.elteto.leheyonghu.R;

public class ActivityPromoterBindingImpl extends ActivityPromoterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view is found by id at index 2, after the root at 0 and the pay button at 1.
        sViewsWithIds.put(R.id.titleLayout, 2);
    }
    // views
    @NonNull
    public final ImageButton payButton;
    // listeners
    public PromoterClickListener mActivitySkipPayOnClickListener;

    public ActivityPromoterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the pay button and the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityPromoterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.payButton = (ImageButton) bindings[1];
        this.payButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit 0x4 is part of mask 0x6, so the first bind attaches the listener.
                mDirtyFlags = 0x4L;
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
        if (28 == variableId) {
            setStringValue((String) variable);
        }
        else if (1 == variableId) {
            setActivity((PromoterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringValue(@Nullable String StringValue) {
        // not used, ignore
    }
    @Override
    public void setActivity(@Nullable PromoterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // This bit is part of mask 0x6, the only mask executeBindings tests, so a new activity
            // always rewires the button.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setActivity call during this
            // bind sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        PromoterActivity activity = mActivity;
        PromoterClickListener activitySkipPayAndroidViewViewOnClickListener = null;

        // The listener object is made once and reused; only the activity inside it changes. A null
        // activity leaves the local null, so the button loses its click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            if (activity != null) {
                // read activity::skipPay
                activitySkipPayAndroidViewViewOnClickListener = (((mActivitySkipPayOnClickListener == null) ? (mActivitySkipPayOnClickListener = new PromoterClickListener()) : mActivitySkipPayOnClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.payButton.setOnClickListener(activitySkipPayAndroidViewViewOnClickListener);
        }
    }
    /**
     * setValue returns the listener itself, or null for a null activity, so the result can go
     * straight to setOnClickListener. onClick hands the clicked view to the held activity's
     * skipPay.
     */
    public static class PromoterClickListener implements View.OnClickListener{
        public PromoterActivity value;
        public PromoterClickListener setValue(PromoterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.skipPay(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): activity
        flag 2 (0x4L): all
    flag mapping end*/
}
