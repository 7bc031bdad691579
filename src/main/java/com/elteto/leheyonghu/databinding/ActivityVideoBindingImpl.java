/*
 * Connects the video screen's views to two variables: a seconds string shown in the time label and
 * the activity whose skipExit handles clicks on the exit button. Each setter records a bit in
 * mDirtyFlags (0x2 seconds, 0x4 activity, 0x8 full refresh) and requests a rebind. executeBindings
 * takes and clears the bits under the lock and writes only the views whose bits are set. The click
 * listener is created on the first bind with an activity, then reused and pointed at the current
 * activity.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.VideoActivity;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the player is found by ID, at slot 3; the root, the exit button and the time label
        // fill slots 0, 1 and 2.
        sViewsWithIds.put(R.id.jzVideo, 3);
    }
    // listeners
    @Nullable
    public VideoClickListener mActivityExitJavaLangObjectAndroidViewView;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.elteto.leheyonghu.view.JzvdStdTikTok) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views that have no ID entry, once mapping is done.
        this.exitButton.setTag(null);
        this.container.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable VideoActivity Activity) {
        this.mActivity = Activity;
        // Setting the bit under the lock keeps it from being lost if executeBindings reads and
        // clears the flags at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under id 1, the same id setVariable uses for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSeconds(@Nullable java.lang.String Seconds) {
        this.mSeconds = Seconds;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        // Id 27 goes to setEnabledFlag, 25 to setSeconds and 1 to setActivity; any other id
        // returns false so the caller can tell it was not taken.
        if (27 == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setSeconds((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elteto.leheyonghu.VideoActivity) variable);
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
        // Copying and then zeroing the flags under the lock means a setter that runs during the
        // pass marks its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seconds = mSeconds;
        int secondsIsEmptyViewVisibleViewGoneAndroidXDatabindingViewDataBindingSafeUnboxIntegerViewGROUPVISIBLE = 0;
        java.lang.String secondsIsEmptyViewVisibleViewGoneAndroidXDatabindingViewDataBindingSafeUnboxSecondsS = null;
        boolean secondsIsEmpty = false;
        android.view.View.OnClickListener activityExitJavaLangObjectAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        com.elteto.leheyonghu.VideoActivity activity = mActivity;

        // Mask 0xa is the seconds bit plus full refresh. Example: setSeconds("15") leaves 0x2.
        // Since 0x2 & 0xa is non-zero, the label gets "15s" and is VISIBLE. Since 0x2 & 0xc is
        // zero, the listener is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // read seconds + "s"
                secondsIsEmptyViewVisibleViewGoneAndroidXDatabindingViewDataBindingSafeUnboxSecondsS = seconds + "s";
                // read TextUtils.isEmpty(seconds)
                secondsIsEmpty = android.text.TextUtils.isEmpty(seconds);
            if((dirtyFlags & 0xaL) != 0) {
                // TextUtils.isEmpty is true for null as well as "", so either value hides the
                // label with GONE below.
                if(secondsIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read secondsIsEmpty ? View.GONE : View.VISIBLE
                secondsIsEmptyViewVisibleViewGoneAndroidXDatabindingViewDataBindingSafeUnboxIntegerViewGROUPVISIBLE = ((secondsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc is the activity bit plus full refresh. With no activity the listener stays
        // null, so the exit button is left with no click handler.
        if ((dirtyFlags & 0xcL) != 0) {



                if (activity != null) {
                    // read (activity)::skipExit
                    activityExitJavaLangObjectAndroidViewViewAndroidViewViewOnClickListenerNull = (((mActivityExitJavaLangObjectAndroidViewView == null) ? (mActivityExitJavaLangObjectAndroidViewView = new VideoClickListener()) : mActivityExitJavaLangObjectAndroidViewView).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.exitButton.setOnClickListener(activityExitJavaLangObjectAndroidViewViewAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.timeText.setVisibility(secondsIsEmptyViewVisibleViewGoneAndroidXDatabindingViewDataBindingSafeUnboxIntegerViewGROUPVISIBLE);
            // The time label's visibility and text are set in the same pass under the same mask,
            // so the two stay in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, secondsIsEmptyViewVisibleViewGoneAndroidXDatabindingViewDataBindingSafeUnboxSecondsS);
        }
    }
    // Listener Stub Implementations
    public static class VideoClickListener implements android.view.View.OnClickListener{
        public VideoActivity value;
        /**
         * Points the shared listener at an activity and returns itself, or returns null for a null
         * activity, so the result can go straight to setOnClickListener.
         */
        public VideoClickListener setValue(VideoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
       @Override
        public void onClick(android.view.View arg0) {
            // Passes the click, with the clicked view, to the activity stored by the last
            // setValue.
            this.value.skipExit(arg0); 
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	public void setEnabledFlag (@Nullable java.lang.Boolean EnabledFlag) {
	}
}
