/*
 * Runs a two-tab header on the task screen. selectedIndex decides which of two indicator views is
 * visible, and tapping a tab calls setTabIndex on the bound fragment with that tab's index.
 * Neither variable is observable, so there are no local slots and only the two setters mark flags.
 * The click listeners are built once in the constructor and attached only on a full refresh. The
 * fragment is read at click time, so a later setFragment takes effect without rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.fragment.TaskFragment;
import com.elteto.leheyonghu.generated.callback.ClickListener;

public class FragmentTaskBindingImpl extends FragmentTaskBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView is found by id into slot 5 and handed to the base class, which keeps it in
        // its field.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View indexOneIndicator;
    @NonNull
    public final TextView indexOneTab;
    @NonNull
    public final View indexZeroIndicator;
    @NonNull
    public final TextView indexZeroTab;
    // listeners
    @Nullable
    public final View.OnClickListener indexOneClickListener;
    @Nullable
    public final View.OnClickListener indexZeroClickListener;

    public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexOneIndicator = (View) bindings[1];
        this.indexOneIndicator.setTag(null);
        this.indexOneTab = (TextView) bindings[2];
        this.indexOneTab.setTag(null);
        this.indexZeroIndicator = (View) bindings[3];
        this.indexZeroIndicator.setTag(null);
        this.indexZeroTab = (TextView) bindings[4];
        this.indexZeroTab.setTag(null);
        setRootTag(root);
        // listeners
        indexOneClickListener = new ClickListener(this, 1);
        indexZeroClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both 0x6 and 0x4, so a full refresh sets both indicators and
                // attaches both listeners.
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
        // 13 selects the fragment and 9 selects the index; any other id returns false.
        if (13 == variableId) {
            setFragment((TaskFragment) variable);
        }
        else if (9 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable TaskFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so setting the fragment changes no view;
            // clicks pick it up by reading this.fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            // 0x2 falls in mask 0x6, so a new index redoes both indicator visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is ever registered with updateRegistration here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedIndexValue = 0;
        Integer selectedIndex = this.selectedIndex;
        boolean isIndexZero = false;
        int indexZeroIndicatorVisibility = 0;
        boolean isIndexOne = false;
        int indexOneIndicatorVisibility = 0;

        // safeUnbox turns a null index into 0, so an unset index shows the zero indicator. For
        // example, 1 shows only indexOneIndicator, and 2 hides both.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read ViewDataBinding.safeUnbox(selectedIndex)
                    selectedIndexValue = ViewDataBinding.safeUnbox(selectedIndex);
                    // read ViewDataBinding.safeUnbox(selectedIndex) == 0
                    isIndexZero = (selectedIndexValue) == (0);
                    // read ViewDataBinding.safeUnbox(selectedIndex) == 1
                    isIndexOne = (selectedIndexValue) == (1);
                // The 0x8–0x40 branch bits only record which side was taken and are not tested
                // later.
                if((dirtyFlags & 0x6L) != 0) {
                    if(isIndexZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isIndexOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(selectedIndex) == 0 ? View.VISIBLE : View.GONE
                    indexZeroIndicatorVisibility = ((selectedIndexValue) == (0)) ? (View.VISIBLE) : (View.GONE);
                    // read ViewDataBinding.safeUnbox(selectedIndex) == 1 ? View.VISIBLE : View.GONE
                    indexOneIndicatorVisibility = ((selectedIndexValue) == (1)) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Both indicators are updated together, so at most one is visible for any index value.
            this.indexOneIndicator.setVisibility(indexOneIndicatorVisibility);
            this.indexZeroIndicator.setVisibility(indexZeroIndicatorVisibility);
        }
        // Listeners are attached only when 0x4 is set, which happens through invalidateAll and the
        // all-ones start value.
        if ((dirtyFlags & 0x4L) != 0) {

            this.indexOneTab.setOnClickListener(indexOneClickListener);
            this.indexZeroTab.setOnClickListener(indexZeroClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, View view) {
        // callbackId is the number given to each ClickListener in the constructor.
        switch(callbackId) {
            case 1: {
                // fragment
                TaskFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentNotNull = false;

                fragmentNotNull = (fragment) != (null);
                // With no fragment bound the click is ignored.
                if (fragmentNotNull) {

                    fragment.setTabIndex(1);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentNotNull = false;
                // fragment
                TaskFragment fragment = this.fragment;

                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {

                    // Callback 2 belongs to the zero tab and so selects index 0.
                    fragment.setTabIndex(0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: fragment
        0x2L: selectedIndex
        0x4L: null
        0x8L, 0x10L: ViewDataBinding.safeUnbox(selectedIndex) == 0 ? View.VISIBLE : View.GONE
        0x20L, 0x40L: ViewDataBinding.safeUnbox(selectedIndex) == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
