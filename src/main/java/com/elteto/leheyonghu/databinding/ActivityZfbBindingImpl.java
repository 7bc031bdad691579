/*
 * Binds a UserInfo and a ZfbActivity to the account screen's views. The name and phone go into two
 * text views, and one of two rows is shown depending on whether both values are present. Both rows
 * get the same click listener, which calls the activity's skipDetail. Setters record which input
 * changed as bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits under the lock and updates only the views they cover. Bit 0x1 marks user info, 0x2
 * the activity and 0x4 a full refresh, so mask 0x5 means user info or all, and 0x6 means activity
 * or all.
 */
package com.elteto.leheyonghu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.ZfbActivity;
import com.elteto.leheyonghu.model.UserInfo;

public class ActivityZfbBindingImpl extends ActivityZfbBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title layout is looked up by id, and mapBindings places it at index 5, the slot
        // the array constructor casts to View.
        sViewsWithIds.put(R.id.titleLayout, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    // variables
    public CSkipDetailListenerActivitySkipDetailAndroi mCSkipDetailListenerActivitySkipDetailAndroi;
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x4. It is
     * read and written only inside synchronized(this) blocks in this class.
     */
    public long mDirtyFlags = -1L;

    public ActivityZfbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 views, indices 0 to 5, from the inflated layout and hands them to the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityZfbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the description text, 5 the title layout and 0 the root layout; indices 1, 3
        // and 4 are kept in this class's own fields below.
        super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[5], (LinearLayout) bindings[0]);
        // Tags on the bound views, including the root, are cleared before setRootTag attaches this
        // binding to the root view.
        this.descText.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the text, visibility and
        // listeners.
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable ZfbActivity Activity) {
        this.mActivity = Activity;
        // The bit is set under the lock, so a concurrent executeBindings either sees it or leaves
        // it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the activity, the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 15 is the user info, matching setVariable.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass schedules a later rebind and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo userInfo = mUserInfo;
        ZfbActivity activity = mActivity;
        String userInfoUsioZfbName = null;
        String userInfoUsioZfbPhone = null;
        boolean userInfoUsioZfbNameEmpty = false;
        boolean nameOrPhoneEmpty = false;
        CSkipDetailListenerActivitySkipDetailAndroi activitySkipDetailListener = null;
        int accountVisibility = View.VISIBLE;
        int emptyVisibility = View.VISIBLE;

        // Runs when user info changed (0x1) or on a full refresh (0x4). A null userInfo leaves
        // name and phone null, and both then count as empty.
        if ((dirtyFlags & 0x5L) != 0) {
            if (userInfo != null) {
                // read userInfo.usio_zfb_name
                userInfoUsioZfbName = userInfo.getUsio_zfb_name();
                // read userInfo.usio_zfb_phone
                userInfoUsioZfbPhone = userInfo.getUsio_zfb_phone();
            }
            // read TextUtils.isEmpty(userInfo.usio_zfb_name)
            userInfoUsioZfbNameEmpty = TextUtils.isEmpty(userInfoUsioZfbName);
            // Bits 0x40 and 0x20 exist only in the local copy and record which branch of the name
            // check was taken; 0x20 decides below whether the phone is tested.
            if(userInfoUsioZfbNameEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // One listener object is created on first use and reused, with only its target activity
        // swapped. With a null activity the listener stays null, and the rows' click handlers are
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (activity != null) {
                // read (activity::skipDetail)
                activitySkipDetailListener = (((mCSkipDetailListenerActivitySkipDetailAndroi == null) ? (mCSkipDetailListenerActivitySkipDetailAndroi = new CSkipDetailListenerActivitySkipDetailAndroi()) : mCSkipDetailListenerActivitySkipDetailAndroi).setValue(activity));
            }
        }
        // The phone is tested only when the name is present, so nameOrPhoneEmpty ends up as name
        // empty or phone empty. Example: name "A" and phone "" give true, so the empty-account row
        // shows and the account row is hidden.
        if ((dirtyFlags & 0x20L) != 0) {
            // read TextUtils.isEmpty(userInfo.usio_zfb_phone)
            nameOrPhoneEmpty = TextUtils.isEmpty(userInfoUsioZfbPhone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (userInfoUsioZfbNameEmpty) {
                nameOrPhoneEmpty = true;
            }
            if(nameOrPhoneEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
            // the empty-account row shows while name or phone is missing, the account row otherwise
            emptyVisibility = nameOrPhoneEmpty ? View.VISIBLE : View.GONE;
            accountVisibility = nameOrPhoneEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These views change only when 0x1 or 0x4 is set. mboundView1 takes the account-row
            // visibility and mboundView4 the empty-row visibility.
            TextViewBindingAdapter.setText(this.descText, userInfoUsioZfbName);
            this.mboundView1.setVisibility(accountVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, userInfoUsioZfbPhone);
            this.mboundView4.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both rows share the skipDetail listener, so a tap on either row reaches the same
            // handler with the tapped view.
            this.mboundView1.setOnClickListener(activitySkipDetailListener);
            this.mboundView4.setOnClickListener(activitySkipDetailListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set counts as pending, including one a setter added after the last pass.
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
            // Assigns rather than ORs the flags; 0x4 is inside both masks 0x5 and 0x6, so this one
            // bit refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 15 and 1 map to user info and activity. Any other id returns false with nothing
        // changed, and an object of the wrong type makes the cast throw.
        if (15 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (1 == variableId) {
            setActivity((ZfbActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is nothing to
        // report.
        return false;
    }

    // Listener Stub Implementations
    public static class CSkipDetailListenerActivitySkipDetailAndroi implements View.OnClickListener {
        public ZfbActivity value;
        /**
         * Returns null for a null activity, so the caller installs no click listener; otherwise it
         * returns this same instance with the new target.
         */
        public CSkipDetailListenerActivitySkipDetailAndroi setValue(ZfbActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and the clicked view to skipDetail on the activity set last.
            this.value.skipDetail(arg0);
        }
    }
}
