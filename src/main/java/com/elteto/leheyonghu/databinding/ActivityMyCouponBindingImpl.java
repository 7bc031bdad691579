/*
 * Binds the coupon screen's two filter buttons to a status string and the MyCouponActivity. A
 * status of "0" or "3" restyles the matching button by swapping its text color and background
 * drawable. The activity is wrapped in two cached click listeners that forward to skipNotUsed and
 * skipUsed. Setters record a dirty bit under the instance lock and request a rebind.
 * executeBindings takes and clears the bits before updating only the views they affect.
 */
package com.elteto.leheyonghu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.MyCouponActivity;
import com.elteto.leheyonghu.R;

public class ActivityMyCouponBindingImpl extends ActivityMyCouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        // Slots 3 and 4 of the bindings array are filled by id; slots 0 to 2 are the root and the
        // two buttons.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final Button notUsedButton;
    @NonNull
    public final Button usedButton;
    // listeners
    public SkipNotUsedClickListener mSkipNotUsedListener;
    public SkipUsedClickListener mSkipUsedListener;

    public ActivityMyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.notUsedButton = (Button) bindings[1];
        this.notUsedButton.setTag(null);
        this.usedButton = (Button) bindings[2];
        this.usedButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone hits both masks in executeBindings (0x5 and 0x6), so styles and
                // listeners are all set on the first pass.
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
        // A value of the wrong type for id 27 or 1 throws ClassCastException; unknown ids return
        // false.
        if (27 == variableId) {
            setStatus((String) variable);
        }
        else if (1 == variableId) {
            setActivity((MyCouponActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 restyles both buttons on the next pass without touching their listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MyCouponActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
            // Snapshot and clear under one lock, so a bit set by a concurrent setter after this
            // point waits for the next pass.
            mDirtyFlags = 0;
        }
        String status = mStatus;
        MyCouponActivity activity = mActivity;
        int usedTextColor = 0;
        Drawable usedBackground = null;
        int notUsedTextColor = 0;
        Drawable notUsedBackground = null;
        SkipNotUsedClickListener skipNotUsedListener = null;
        SkipUsedClickListener skipUsedListener = null;

        // 0x5 is status or invalidateAll. Status "3" gives the used button colorPrimary text and
        // the press background, and the not used button textDefault and the normal background.
        // Status "0" reverses them. Any other value, null included, leaves both buttons normal.
        if ((dirtyFlags & 0x5L) != 0) {

            // "3" highlights the used button, "0" the not used one
            boolean status3 = "3".equals(status);
            // Calling equals on the literal keeps a null status from throwing.
            boolean status0 = "0".equals(status);
            if((dirtyFlags & 0x5L) != 0) {
                if(status3) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(status0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Colors and drawables are resolved through each button's own view and context on
                // every status change; they are not cached.
                usedTextColor = ((status3) ? (getColorFromResource(usedButton, R.color.colorPrimary)) : (getColorFromResource(usedButton, R.color.textDefault)));
                usedBackground = ((status3) ? AppCompatResources.getDrawable(usedButton.getContext(), R.drawable.task_button_background_press) : AppCompatResources.getDrawable(usedButton.getContext(), R.drawable.task_button_background_normal));
                notUsedBackground = ((status0) ? AppCompatResources.getDrawable(notUsedButton.getContext(), R.drawable.task_button_background_press) : AppCompatResources.getDrawable(notUsedButton.getContext(), R.drawable.task_button_background_normal));
                notUsedTextColor = ((status0) ? (getColorFromResource(notUsedButton, R.color.colorPrimary)) : (getColorFromResource(notUsedButton, R.color.textDefault)));
        }
        // 0x6 is activity or invalidateAll. With a null activity both listeners stay null, and the
        // buttons are given no click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            if (activity != null) {
                skipNotUsedListener = ((mSkipNotUsedListener == null) ? (mSkipNotUsedListener = new SkipNotUsedClickListener()) : mSkipNotUsedListener).setValue(activity);
                skipUsedListener = ((mSkipUsedListener == null) ? (mSkipUsedListener = new SkipUsedClickListener()) : mSkipUsedListener).setValue(activity);
            }
        }

        // Listeners are set even when null, so clearing the activity also detaches the previous
        // click handling.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.notUsedButton.setOnClickListener(skipNotUsedListener);
                    this.usedButton.setOnClickListener(skipUsedListener);
        }
        // Text color and background are applied together for each button, so both follow the same
        // status.
        if ((dirtyFlags & 0x5L) != 0) {
            this.notUsedButton.setTextColor(notUsedTextColor);
            ViewBindingAdapter.setBackground(this.notUsedButton, notUsedBackground);
            this.usedButton.setTextColor(usedTextColor);
            ViewBindingAdapter.setBackground(this.usedButton, usedBackground);
        }
    }
    // Listener Stub Implementations
    public static class SkipNotUsedClickListener implements View.OnClickListener{
        public MyCouponActivity value;
        public SkipNotUsedClickListener setValue(MyCouponActivity value) {
            this.value = value;
            // Returns null for a null activity, so no listener gets installed that would fail on a
            // null value in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.skipNotUsed(view);
        }
    }
    public static class SkipUsedClickListener implements View.OnClickListener{
        public MyCouponActivity value;
        public SkipUsedClickListener setValue(MyCouponActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.skipUsed(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidateAll
        flags 3, 9 (0x8L, 0x200L): status.equals("3") is false
        flags 4, 10 (0x10L, 0x400L): status.equals("3") is true
        flags 5, 7 (0x20L, 0x80L): status.equals("0") is false
        flags 6, 8 (0x40L, 0x100L): status.equals("0") is true
    flag mapping end*/
}
