/*
 * Binds the money list screen to a title string, a type string and the MoneyListActivity that
 * handles clicks. Each setter stores its value, sets one bit in mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings then takes and clears those bits in one step and
 * updates only the views they affect. Two nested listener classes hold the activity and forward
 * clicks on the time and type rows to its chooseTime and chooseType methods. Each listener is
 * created once and reused across passes.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.MoneyListActivity;
import com.elteto.leheyonghu.R;

public class ActivityMoneyListBindingImpl extends ActivityMoneyListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title layout and RecyclerView are found by id and fill slots 5 and 6 of the array
        // from mapBindings, which the second constructor casts back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout typeLayout;
    @NonNull
    public final TextView typeText;
    // listeners
    public ActivityOnClickTypeAndroidViewViewCommonBindingComponent mActivityOnClickTypeAndroidViewViewCommonBindingComponent;
    public ActivityOnClickTimeAndroidViewViewCommonBindingComponent mActivityOnClickTimeAndroidViewViewCommonBindingComponent;

    public ActivityMoneyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMoneyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: no variable is watched for inner changes, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (View) bindings[5]
            , (LinearLayout) bindings[0]
            );
        this.timeLayout = (LinearLayout) bindings[1];
        this.timeLayout.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.typeLayout = (LinearLayout) bindings[3];
        this.typeLayout.setTag(null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the first executeBindings pushes every value
        // even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 alone hits every mask in executeBindings (0xa, 0xc and
                // 0x9), which forces a full rebind.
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
        // Unknown ids return false so the caller can tell the variable was not taken; a value of
        // the wrong type throws ClassCastException at the cast.
        if (31 == variableId) {
            setTitle((String) variable);
        }
        else if (1 == variableId) {
            setActivity((MoneyListActivity) variable);
        }
        else if (5 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set under the lock so it can't be lost while executeBindings is clearing
            // mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MoneyListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
            // Snapshot and clear in one locked step; a setter running after this sets a fresh bit
            // that waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String type = this.mType;
        MoneyListActivity activity = this.mActivity;
        String title = this.mTitle;

        ActivityOnClickTypeAndroidViewViewCommonBindingComponent activityOnClickTypeAndroidViewViewCommonBindingComponent = null;
        ActivityOnClickTimeAndroidViewViewCommonBindingComponent activityOnClickTimeAndroidViewViewCommonBindingComponent = null;

        // 0xa is activity or invalidateAll. With a null activity both listener locals stay null,
        // so both rows are given a null click listener below.
        if ((dirtyFlags & 0xaL) != 0) {
            if (activity != null) {
                activityOnClickTypeAndroidViewViewCommonBindingComponent = ((mActivityOnClickTypeAndroidViewViewCommonBindingComponent == null) ? (mActivityOnClickTypeAndroidViewViewCommonBindingComponent = new ActivityOnClickTypeAndroidViewViewCommonBindingComponent()) : mActivityOnClickTypeAndroidViewViewCommonBindingComponent).setValue(activity);
                activityOnClickTimeAndroidViewViewCommonBindingComponent = ((mActivityOnClickTimeAndroidViewViewCommonBindingComponent == null) ? (mActivityOnClickTimeAndroidViewViewCommonBindingComponent = new ActivityOnClickTimeAndroidViewViewCommonBindingComponent()) : mActivityOnClickTimeAndroidViewViewCommonBindingComponent).setValue(activity);
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.timeLayout.setOnClickListener(activityOnClickTimeAndroidViewViewCommonBindingComponent);
            this.typeLayout.setOnClickListener(activityOnClickTypeAndroidViewViewCommonBindingComponent);
        }
        // 0xc is type or invalidateAll. For example, setType alone gives 0x4, which hits this mask
        // but neither 0xa nor 0x9, so only timeText is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.timeText, type);
        }
        // 0x9 is title or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, title);
        }
    }
    // Listener Stub Implementations
    public static class ActivityOnClickTypeAndroidViewViewCommonBindingComponent implements View.OnClickListener{
        public MoneyListActivity value;
        public ActivityOnClickTypeAndroidViewViewCommonBindingComponent setValue(MoneyListActivity value) {
            this.value = value;
            // Returning null for a null activity means no listener is installed that would
            // dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.chooseType(view);
        }
    }
    public static class ActivityOnClickTimeAndroidViewViewCommonBindingComponent implements View.OnClickListener{
        public MoneyListActivity value;
        public ActivityOnClickTimeAndroidViewViewCommonBindingComponent setValue(MoneyListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.chooseTime(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): activity
        flag 2 (0x4L): type
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
