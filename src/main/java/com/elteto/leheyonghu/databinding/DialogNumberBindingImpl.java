/*
 * Connects the number dialog's cancel and submit rows to a CouponActivity. setActivity stores the
 * activity, sets bit 0x2 and requests a rebind, while invalidateAll sets 0x8. executeBindings
 * takes and clears the flags under the lock. When 0x2 or 0x8 is set (mask 0xa), it points two
 * reusable listener stubs at the activity and installs them, so cancel calls onCancel and submit
 * calls onSumbit. Message and hint are accepted through setVariable but change nothing.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.CouponActivity;
import com.elteto.leheyonghu.R;

public class DialogNumberBindingImpl extends DialogNumberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the verify field is found by id, at index 3; the root and the two rows fill indices
        // 0 to 2.
        sViewsWithIds.put(R.id.etVerify, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // variables
    public CCancelListenerActivityCancelAndroidViewView mCCancelListenerActivityCancelAndroidViewView;
    public CSubmitListenerActivitySumbitAndroidViewView mCSubmitListenerActivitySumbitAndroidViewView;
    public long mDirtyFlags = -1L;

    public DialogNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the verify field, 1 the cancel row and 2 the submit row.
        super(bindingComponent, root, 0, (EditText) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelLayout.setTag(null);
        this.submitLayout.setTag(null);
        setRootTag(root);
        // Triggers a first pass; until setActivity is called, both rows get null listeners.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable CouponActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the activity, as in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setMessage(@Nullable String Message) {
    }
    public void setHint(@Nullable String Hint) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setActivity call during the pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponActivity activity = mActivity;
        CCancelListenerActivityCancelAndroidViewView activityPointerCancelAndroidViewViewOnClickListener = null;
        CSubmitListenerActivitySumbitAndroidViewView activityPointerSumbitAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 | 0x8, meaning the activity changed or a full refresh was requested. A null
        // activity leaves both listeners null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (activity != null) {
                // read (activity::onCancel)
                activityPointerCancelAndroidViewViewOnClickListener = (((mCCancelListenerActivityCancelAndroidViewView == null) ? (mCCancelListenerActivityCancelAndroidViewView = new CCancelListenerActivityCancelAndroidViewView()) : mCCancelListenerActivityCancelAndroidViewView).setValue(activity));
                // read (activity::onSumbit)
                activityPointerSumbitAndroidViewViewOnClickListener = (((mCSubmitListenerActivitySumbitAndroidViewView == null) ? (mCSubmitListenerActivitySumbitAndroidViewView = new CSubmitListenerActivitySumbitAndroidViewView()) : mCSubmitListenerActivitySumbitAndroidViewView).setValue(activity));
            }
        }
        // Null listeners remove earlier handlers, so a cleared activity no longer receives taps.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cancelLayout.setOnClickListener(activityPointerCancelAndroidViewViewOnClickListener);
            this.submitLayout.setOnClickListener(activityPointerSumbitAndroidViewViewOnClickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit here and lies inside mask 0xa, so a refresh rewires both
            // rows.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 34 and 23 go to setHint and setMessage, which store nothing; id 1 sets the activity;
        // any other id returns false.
        if (34 == variableId) {
            setHint((String) variable);
        }
        else if (1 == variableId) {
            setActivity((CouponActivity) variable);
        }
        else if (23 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class CSubmitListenerActivitySumbitAndroidViewView implements View.OnClickListener {
        public CouponActivity value;
        /**
         * Returns null when the activity is null, so the row gets no listener; otherwise it
         * returns this instance with its new target.
         */
        public CSubmitListenerActivitySumbitAndroidViewView setValue(CouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the activity's onSumbit.
            this.value.onSumbit(arg0);
        }
    }
    public static class CCancelListenerActivityCancelAndroidViewView implements View.OnClickListener {
        public CouponActivity value;
        /**
         * Same null rule as the submit stub: a null activity yields no listener.
         */
        public CCancelListenerActivityCancelAndroidViewView setValue(CouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to onCancel on the current activity.
            this.value.onCancel(arg0);
        }
    }
}
