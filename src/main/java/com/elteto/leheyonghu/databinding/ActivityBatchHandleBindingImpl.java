/*
 * Concrete batch-handle binding that maps its views once and wires the action button to the
 * activity's updatePlHxYh. The constructor maps the tree into a four-slot array, passes the typed
 * slots up, and calls invalidateAll so that a first pass runs. setActivity and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears
 * the bits and updates only the button's listener, and only when bit 0 or bit 1 is set.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.BatchHandleActivity;
import com.elteto.leheyonghu.R;

public class ActivityBatchHandleBindingImpl extends ActivityBatchHandleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // The title and the RecyclerView carry ids but no binding expression, so they get fixed slots
    // 2 and 3; slots 0 and 1 are the root and the button.
    sViewsWithIds.put(R.id.titleLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  // listeners
  public OnClickListenerImpl mActivityUpdatePlHxYhAndroidViewViewOnClickListener;

  @SuppressWarnings("unchecked")
  public ActivityBatchHandleBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }
  public ActivityBatchHandleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      , (RecyclerView) bindings[3]
      , (View) bindings[2]
      , (RelativeLayout) bindings[0]
      );
    // After mapping, the tags on the button and the root are cleared.
    this.actionButton.setTag(null);
    this.rootLayout.setTag(null);
    View view = root;
    setRootTag(view);
    // Sets the full-rebind bit so the button's listener is set on the first pass, to null if no
    // activity has been given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone means full rebind and falls inside the 0x3 mask used by executeBindings.
      mDirtyFlags = 0x2L;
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
    // 1 is the id of the activity variable
    if (1 == variableId) {
      setActivity((BatchHandleActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable BatchHandleActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 0 marks the activity; the OR keeps a pending full-rebind bit.
      mDirtyFlags |= 0x1L;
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
      // Copying and clearing the flags under one lock keeps any bit set by a concurrent setter for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl activityUpdatePlHxYhAndroidViewViewOnClickListener = null;
    com.elteto.leheyonghu.BatchHandleActivity activity = this.activity;

    if ((dirtyFlags & 0x3L) != 0) {

        // The cached listener is created on first use and then reused, with only its target
        // replaced; a null activity leaves the listener null and clears the button's listener.
        if (activity != null) {
            // read activity::updatePlHxYh
            activityUpdatePlHxYhAndroidViewViewOnClickListener = (((mActivityUpdatePlHxYhAndroidViewViewOnClickListener == null) ? (mActivityUpdatePlHxYhAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityUpdatePlHxYhAndroidViewViewOnClickListener).setActivity(activity));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.actionButton.setOnClickListener(activityUpdatePlHxYhAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.BatchHandleActivity value;
        public OnClickListenerImpl setActivity(com.elteto.leheyonghu.BatchHandleActivity value) {
            this.value = value;
            // A null target returns null, so no listener with a null target is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's updatePlHxYh without a null check; it is
            // installed only with a non-null target.
            this.value.updatePlHxYh(arg0); 
        }
    }
  // dirty flag: bit 0 activity, bit 1 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
