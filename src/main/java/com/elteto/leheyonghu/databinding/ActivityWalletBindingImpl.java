/*
 * Shows a balance string in a label and sends clicks on the money button to the activity's
 * skipMoney. The activity and balance setters raise bits 0x2 and 0x4 and request a rebind, and 0x8
 * marks a full refresh. executeBindings takes and clears the bits under the lock. It then updates
 * only the views whose mask, each paired with 0x8, matches a set bit.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.WalletActivity;
import com.elteto.leheyonghu.model.UserInfo;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by ID in slots 3 to 5; the root, the balance label and the money
        // button fill slots 0 to 2.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.moneyImg, 4);
        sViewsWithIds.put(R.id.hintText, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public WalletClickListener mActivitySkipMoneyJavaLangObjectAndroidViewView;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.moneyButton.setTag(null);
        // The balance label has no ID entry and is held only by this class, as mboundView1.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable WalletActivity Activity) {
        this.mActivity = Activity;
        // Setting the bit under the lock keeps it if executeBindings reads and clears the flags at
        // the same time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBalance(@Nullable java.lang.String Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 15, 1 and 20 are accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (15 == variableId) {
            setUserInfo((com.elteto.leheyonghu.model.UserInfo) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elteto.leheyonghu.WalletActivity) variable);
        }
        else if (20 == variableId) {
            setBalance((java.lang.String) variable);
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elteto.leheyonghu.WalletActivity activity = mActivity;
        android.view.View.OnClickListener activitySkipMoneyJavaLangObjectAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        java.lang.String balance = mBalance;

        // Mask 0xa is the activity bit plus full refresh. Example: setActivity(a) leaves 0x2, so
        // the listener is bound to a; since 0x2 & 0xc is zero, the balance label is left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null activity leaves the listener variable null, so the money button loses any
                // earlier click handler.
                if (activity != null) {
                    // read (activity)::skipMoney
                    activitySkipMoneyJavaLangObjectAndroidViewViewAndroidViewViewOnClickListenerNull = (((mActivitySkipMoneyJavaLangObjectAndroidViewView == null) ? (mActivitySkipMoneyJavaLangObjectAndroidViewView = new WalletClickListener()) : mActivitySkipMoneyJavaLangObjectAndroidViewView).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.moneyButton.setOnClickListener(activitySkipMoneyJavaLangObjectAndroidViewViewAndroidViewViewOnClickListenerNull);
        }
        // Mask 0xc is the balance bit plus full refresh; the string is set on the label unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, balance);
        }
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
    }
    // Listener Stub Implementations
    public static class WalletClickListener implements android.view.View.OnClickListener{
        public WalletActivity value;
        /**
         * Returns this listener after storing the activity, or null for a null one, so the result
         * can be passed straight to setOnClickListener.
         */
        public WalletClickListener setValue(WalletActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
       @Override
        public void onClick(android.view.View arg0) {
            // Passes the click and the clicked view to the stored activity.
            this.value.skipMoney(arg0); 
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
