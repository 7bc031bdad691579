/*
 * Connects the id-edit layout to a type string and an activity. setType and setActivity store
 * their value, set a dirty bit and request a rebind; executeBindings then shows the type in
 * tvTitle and points the next button and the layout in slot 1 at the activity's skipNext and
 * openModel through two reusable listener stubs. Dirty bits are 0x1 type, 0x2 activity and 0x4
 * full rebind.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.R;

public class ActivityIdEditBindingImpl extends ActivityIdEditBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Id-only views and their binding slots; et_name and et_id land in 6 and 7 and reach the
    // superclass as etName and etId.
    sViewsWithIds.put(R.id.titleLayout, 4);
    sViewsWithIds.put(R.id.iv_more, 5);
    sViewsWithIds.put(R.id.et_name, 6);
    sViewsWithIds.put(R.id.et_id, 7);
  }
  // cached listener stubs
  public SkipNextClickListener mActivitySkipNextListener;
  public OpenModelClickListener mActivityOpenModelListener;
  // dirty bits for pending rebinds
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public ActivityIdEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 to 3 hold marked views bound here, 4 to 7 the id-only views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityIdEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.next.setTag(null);
    // Slot 1 has no superclass field, so it is kept here as the target of the openModel listener.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView0.setTag(null);
    this.container.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is tested in both masks, so this single bit makes the next pass update every bound
        // view.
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
    // 14 is the type id and 1 the activity id, the same numbers the setters pass to
    // notifyPropertyChanged; any other id returns false without changing state.
    if (14 == variableId) {
      setType((java.lang.String) variable);
    }
    else if (1 == variableId) {
      setActivity((com.elteto.leheyonghu.IdEditActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
    }

  @Override
  public void setType(@Nullable String Type) {
    this.mType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable com.elteto.leheyonghu.IdEditActivity Activity) {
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
      // Snapshot and reset under the lock so bits set by a setter during this pass trigger another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String type = mType;
    com.elteto.leheyonghu.IdEditActivity activity = mActivity;
    SkipNextClickListener activityNullFActivitySkipNext = null;
    OpenModelClickListener activityNullFActivityOpenModel = null;

    // Runs on an activity change or full rebind; with a null activity both listeners stay null,
    // which clears click handling on next and the slot-1 layout.
    if ((dirtyFlags & 0x6L) != 0 && activity != null) {
      if (mActivitySkipNextListener == null) {
        mActivitySkipNextListener = new SkipNextClickListener();
      }
      activityNullFActivitySkipNext = mActivitySkipNextListener.setValue(activity);
      if (mActivityOpenModelListener == null) {
        mActivityOpenModelListener = new OpenModelClickListener();
      }
      activityNullFActivityOpenModel = mActivityOpenModelListener.setValue(activity);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.next.setOnClickListener(activityNullFActivitySkipNext);
      this.mboundView0.setOnClickListener(activityNullFActivityOpenModel);
    }
    // 0x5 means type changed or full rebind; after only setActivity the snapshot is 0x2 and
    // tvTitle is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, type);
    }
  }
  // Listener Stub Implementations
  public static class OpenModelClickListener implements android.view.View.OnClickListener{
    public com.elteto.leheyonghu.IdEditActivity value;
    /**
     * Returns null for a null activity, so onClick is only reachable with a non-null value.
     */
    public OpenModelClickListener setValue(com.elteto.leheyonghu.IdEditActivity value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      this.value.openModel(arg0);
    }
  }
  /**
   * Forwards clicks on the next button to skipNext, with the same null handling in setValue.
   */
  public static class SkipNextClickListener implements android.view.View.OnClickListener{
    public com.elteto.leheyonghu.IdEditActivity value;
    public SkipNextClickListener setValue(com.elteto.leheyonghu.IdEditActivity value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      this.value.skipNext(arg0);
    }
  }
}
