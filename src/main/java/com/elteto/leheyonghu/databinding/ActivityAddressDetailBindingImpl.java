/*
 * Concrete address-detail binding that finds its views once and wires the submit button to the
 * activity's onSubmit. The constructor maps the view tree into a six-slot array, hands the typed
 * slots to the parent, then calls invalidateAll so the first executeBindings pass runs.
 * setActivity and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears those bits, and only touches the button when bit 0 or
 * bit 1 was set.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.AddressDetailActivity;
import com.elteto.leheyonghu.R;

public class ActivityAddressDetailBindingImpl extends ActivityAddressDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    // Views that have ids but no binding expression get fixed slots in the bindings array: slot 2
    // is the title, and slots 3 to 5 are the name, phone and address fields; slots 0 and 1 (root
    // and button) are not listed here, and the constructor clears their tags after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 2);
    sViewsWithIds.put(R.id.etName, 3);
    sViewsWithIds.put(R.id.etPhone, 4);
    sViewsWithIds.put(R.id.etAddress, 5);
  }

  // listeners
  public OnClickListenerImpl mActivityOnSubmitAndroidViewViewOnClickListener;

  @SuppressWarnings("unchecked")
  public ActivityAddressDetailBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 6 is the highest index used, 5, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
  }
  public ActivityAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields; onFieldChange always returning false matches
    // there being none.
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      , (EditText) bindings[5]
      , (EditText) bindings[3]
      , (EditText) bindings[4]
      , (View) bindings[2]
      , (LinearLayout) bindings[0]
      );
    this.submitButton.setTag(null);
    this.rootLayout.setTag(null);
    View view = root;
    setRootTag(view);
    // Sets the full-rebind bit so the button gets its listener on the first pass even if
    // setActivity is never called; with a null activity that listener is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR: bit 1 alone means full rebind, and it falls inside the
      // 0x3 mask that executeBindings tests.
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
      setActivity((AddressDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable AddressDetailActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 0 records the activity change; the OR keeps any pending full-rebind bit.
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
      // Flags are copied and cleared together under the lock, so a setter running meanwhile sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl activityOnSubmitAndroidViewViewOnClickListener = null;
    com.elteto.leheyonghu.AddressDetailActivity activity = this.activity;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null activity leaves the local listener null, so the button's old listener is cleared;
        // otherwise one cached listener object is reused and only its target is swapped.
        if (activity != null) {
            // read activity::onSubmit
            activityOnSubmitAndroidViewViewOnClickListener = (((mActivityOnSubmitAndroidViewViewOnClickListener == null) ? (mActivityOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnSubmitAndroidViewViewOnClickListener).setActivity(activity));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.submitButton.setOnClickListener(activityOnSubmitAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.AddressDetailActivity value;
        public OnClickListenerImpl setActivity(com.elteto.leheyonghu.AddressDetailActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener at all rather
            // than one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check; executeBindings only installs this listener
            // after setActivity received a non-null activity.
            this.value.onSubmit(arg0); 
        }
    }
  // dirty flag: bit 0 activity, bit 1 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
