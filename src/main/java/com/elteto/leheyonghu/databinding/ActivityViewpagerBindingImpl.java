/*
 * Fills the pager screen's title label, page count label and back button from three variables.
 * Setters raise bits in mDirtyFlags (0x1 total pages, 0x2 activity, 0x4 title, 0x8 full refresh)
 * and request a rebind. executeBindings takes and clears the bits under the lock. It then updates
 * only the affected views, using masks that pair each variable's bit with 0x8. The back button's
 * listener is cached and passes clicks to the activity's onExit.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.ViewPagerActivity;

public class ActivityViewpagerBindingImpl extends ActivityViewpagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is mapped by ID, at slot 4; the root, back button, page index label and
        // title label fill slots 0 to 3.
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView titleText;
    // listeners
    @Nullable
    public ViewpagerClickListener mActivityExitJavaLangObjectAndroidViewView;

    public ActivityViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.elteto.leheyonghu.view.MultiTouchViewPager) bindings[4]
            );
        // The back button and title label are assigned here, after super, because the base
        // constructor takes only three views.
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.pageIndexText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable ViewPagerActivity Activity) {
        this.mActivity = Activity;
        // Each setter ORs in its own bit under the lock, so several changes made before the next
        // pass are folded into one rebind.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTotalPages(@Nullable java.lang.String TotalPages) {
        this.mTotalPages = TotalPages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
        // Ids 7, 1 and 9 match the ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast.
        if (7 == variableId) {
            setTotalPages((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elteto.leheyonghu.ViewPagerActivity) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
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
        // Reading and zeroing the flags under one lock means a change that arrives mid-pass keeps
        // its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalPages = mTotalPages;
        com.elteto.leheyonghu.ViewPagerActivity activity = mActivity;
        android.view.View.OnClickListener activityExitJavaLangObjectAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        java.lang.String title = mTitle;

        java.lang.String totalPagesIsEmptyViewVisibleViewGoneAndroidXDatabindingViewDataBindingSafeUnboxTotalPages = null;

        // Mask 0x9 is total pages plus full refresh. Example: setTotalPages("12") leaves flags
        // 0x1. Since 0x1 & 0x9 is non-zero, the label becomes "/12". Since 0x1 & 0xa and 0x1 & 0xc
        // are zero, the button and the title are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {

                // read "/" + totalPages
                totalPagesIsEmptyViewVisibleViewGoneAndroidXDatabindingViewDataBindingSafeUnboxTotalPages = "/" + totalPages;
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With no activity the listener stays null, and the back button is left without a
                // click handler.
                if (activity != null) {
                    // read (activity)::onExit
                    activityExitJavaLangObjectAndroidViewViewAndroidViewViewOnClickListenerNull = (((mActivityExitJavaLangObjectAndroidViewView == null) ? (mActivityExitJavaLangObjectAndroidViewView = new ViewpagerClickListener()) : mActivityExitJavaLangObjectAndroidViewView).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.backButton.setOnClickListener(activityExitJavaLangObjectAndroidViewViewAndroidViewViewOnClickListenerNull);
        }
        // Mask 0xc is the title bit plus full refresh; the title string is passed to the label
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageIndexText, totalPagesIsEmptyViewVisibleViewGoneAndroidXDatabindingViewDataBindingSafeUnboxTotalPages);
        }
    }
    // Listener Stub Implementations
    public static class ViewpagerClickListener implements android.view.View.OnClickListener{
        public ViewPagerActivity value;
        /**
         * Returns this listener after pointing it at the activity, or null when the activity is
         * null, so the caller can hand the result straight to setOnClickListener.
         */
        public ViewpagerClickListener setValue(ViewPagerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
       @Override
        public void onClick(android.view.View arg0) {
            this.value.onExit(arg0); 
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
