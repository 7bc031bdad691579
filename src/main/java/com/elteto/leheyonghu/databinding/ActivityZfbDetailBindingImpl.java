/*
 * Fills the account edit screen from a UserInfo and wires its save button to a ZfbDetailActivity.
 * setUserInfo and setActivity set bits 0x1 and 0x2 in mDirtyFlags and request a rebind, while
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock. It writes
 * name and phone into the edit texts when 0x1 or 0x4 is set, and sets the save button's listener
 * when 0x2 or 0x4 is set. Values flow one way only: nothing here reads the edited text back into
 * UserInfo.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.ZfbDetailActivity;
import com.elteto.leheyonghu.model.UserInfo;

public class ActivityZfbDetailBindingImpl extends ActivityZfbDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title layout is looked up by id, and it lands at index 4 of the bindings array.
        sViewsWithIds.put(R.id.titleLayout, 4);
    }
    // views
    @NonNull
    public final ImageButton saveButton;
    // variables
    public CSkipSaveListenerActivitySkipSaveAndroidViewVi mCSkipSaveListenerActivitySkipSaveAndroidViewVi;
    public long mDirtyFlags = -1L;

    public ActivityZfbDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views, indices 0 to 4, are collected from the inflated root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityZfbDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the phone field, 1 the name field, 4 the title and 0 the root; the save
        // button at index 3 is kept in this class.
        super(bindingComponent, root, 0, (EditText) bindings[2], (EditText) bindings[1], (View) bindings[4], (LinearLayout) bindings[0]);
        this.phoneEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.saveButton = (ImageButton) bindings[3];
        this.saveButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes both fields and the listener.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable ZfbDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the activity, matching setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter racing with this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo userInfo = mUserInfo;
        ZfbDetailActivity activity = mActivity;
        String userInfoUsioZfbName = null;
        String userInfoUsioZfbPhone = null;

        // A null userInfo leaves both strings null, and the edit texts are then shown empty.
        if ((dirtyFlags & 0x5L) != 0) {
                if (userInfo != null) {
                    // read userInfo.usio_zfb_name
                    userInfoUsioZfbName = userInfo.getUsio_zfb_name();
                    // read userInfo.usio_zfb_phone
                    userInfoUsioZfbPhone = userInfo.getUsio_zfb_phone();
                }
        }
        CSkipSaveListenerActivitySkipSaveAndroidViewVi activityPointerSetActivityAndroidViewViewOnClickListenerNull = null;

        // One listener object is reused across passes and pointed at the current activity; a null
        // activity leaves the listener null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (activity != null) {
                // read (activity::skipSave)
                activityPointerSetActivityAndroidViewViewOnClickListenerNull = (((mCSkipSaveListenerActivitySkipSaveAndroidViewVi == null) ? (mCSkipSaveListenerActivitySkipSaveAndroidViewVi = new CSkipSaveListenerActivitySkipSaveAndroidViewVi()) : mCSkipSaveListenerActivitySkipSaveAndroidViewVi).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setText writes only when the value differs from what is shown, so text typed into a
            // field is replaced whenever user info with a different value is bound again.
            TextViewBindingAdapter.setText(this.phoneEdit, userInfoUsioZfbPhone);
            TextViewBindingAdapter.setText(this.nameEdit, userInfoUsioZfbName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes any earlier click handler from the save button.
            this.saveButton.setOnClickListener(activityPointerSetActivityAndroidViewViewOnClickListenerNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit remains, including bits added during or after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks 0x5 and 0x6, so this single bit refreshes both fields and
            // the button.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 15 and 1 are user info and activity; other ids return false and change nothing.
        if (15 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (1 == variableId) {
            setActivity((ZfbDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is reported.
        return false;
    }

    // Listener Stub Implementations
    public static class CSkipSaveListenerActivitySkipSaveAndroidViewVi implements View.OnClickListener {
        public ZfbDetailActivity value;
        /**
         * Returning null for a null activity makes the caller clear the button's listener instead
         * of installing this stub.
         */
        public CSkipSaveListenerActivitySkipSaveAndroidViewVi setValue(ZfbDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to skipSave on the activity set last.
            this.value.skipSave(arg0);
        }
    }
}
