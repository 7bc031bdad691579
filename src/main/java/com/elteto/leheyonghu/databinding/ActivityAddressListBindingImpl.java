/*
 * Concrete address-list binding that shows the stored consignee and decides which of two rows is
 * visible. userInfo feeds two text views and the visibility of the edit row and detail entry,
 * while activity feeds both click listeners. Each setter ORs its own bit into mDirtyFlags
 * (userInfo 0x1, activity 0x2) and requests a rebind, and invalidateAll sets 0x4. executeBindings
 * takes the flags, applies the user part under mask 0x5 and the listener part under mask 0x6. It
 * evaluates the fields in a short-circuit order, address then name then phone, and records each
 * branch it takes as an extra bit in its local copy of the flags.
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

import com.elteto.leheyonghu.AddressActivity;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.model.UserInfo;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title has no binding expression; slots 1 to 4 hold bound views and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.titleLayout, 5);
  }

  // views
  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final TextView mboundView3;

  // listeners
  public OnClickListenerImpl1 mActivityOnEditAndroidViewViewOnClickListener;

  public OnClickListenerImpl mActivitySkipDetailAndroidViewViewOnClickListener;

  @SuppressWarnings("unchecked")
  public ActivityAddressListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
  }
  public ActivityAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[1]
      , (TextView) bindings[4]
      , (View) bindings[5]
      , (RelativeLayout) bindings[0]
      );
    this.editLayout.setTag(null);
    this.detailView.setTag(null);
    // Slots 2 and 3 are the address text and the name-and-phone text; only this class holds them,
    // because the parent class does not declare them.
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.rootLayout.setTag(null);
    View view = root;
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 alone falls inside both the 0x5 and 0x6 masks, so the first pass sets the texts, the
      // visibility and the listeners.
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
    // 15 is the id of the userInfo variable, 1 the id of the activity variable
    if (15 == variableId) {
      setUserInfo((UserInfo) variable);
    }
    else if (1 == variableId) {
      setActivity((AddressActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable UserInfo UserInfo) {
    this.userInfo = UserInfo;
    synchronized(this) {
      // Bit 0 marks userInfo; the OR keeps any other pending bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable AddressActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 1 marks activity; the OR keeps any other pending bits.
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
      // Copying and clearing the flags under one lock keeps a concurrent setter's bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elteto.leheyonghu.model.UserInfo userInfo = this.userInfo;
    com.elteto.leheyonghu.AddressActivity activity = this.activity;
    // Starts true so that it stays true whenever an address or name exists; only the path with
    // neither of them replaces it with hasPhone.
    boolean hasConsignee = true;
    java.lang.String usioConsigneeAddress;
    java.lang.String usioConsigneePhone;
    java.lang.String usioConsigneeName;
    boolean hasAddress;
    java.lang.String nameAndPhone;

    // Mask 0x5 means userInfo changed or a full rebind. A null userInfo yields null fields, so the
    // address, name and phone are all empty, hasConsignee ends false, the edit row hides and the
    // detail entry shows.
    if ((dirtyFlags & 0x5L) != 0) {
        if (userInfo != null) {
            // read UserInfo.usio_consignee_address
            usioConsigneeAddress = userInfo.getUsio_consignee_address();
            // read UserInfo.usio_consignee_name
            usioConsigneeName = userInfo.getUsio_consignee_name();
            // read UserInfo.usio_consignee_phone
            usioConsigneePhone = userInfo.getUsio_consignee_phone();
        }
        else {
            usioConsigneePhone = null;
            usioConsigneeName = null;
            usioConsigneeAddress = null;
        }

        // read !TextUtils.isEmpty(UserInfo.usio_consignee_address)
        hasAddress = !TextUtils.isEmpty(usioConsigneeAddress);
        // read ( UserInfo.usio_consignee_name + " ") + ( UserInfo.usio_consignee_phone)
        nameAndPhone = ((usioConsigneeName) + (" ")) + (usioConsigneePhone);
        // Bit 0x10 (address present) or 0x8 (no address) records the branch taken, so the name is
        // read below only when the address is empty.
        if((dirtyFlags & 0x5L) != 0) {
            if(hasAddress) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    else {
        // Nothing user-related changed; every write that uses these values sits under the same 0x5
        // mask and is skipped.
        usioConsigneePhone = null;
        nameAndPhone = null;
        hasAddress = false;
        usioConsigneeName = null;
        usioConsigneeAddress = null;
    }

    OnClickListenerImpl1 activityOnEditAndroidViewViewOnClickListener = null;
    OnClickListenerImpl activitySkipDetailAndroidViewViewOnClickListener = null;
    // Mask 0x6 means activity changed or a full rebind; both listeners are rebuilt from the one
    // activity.
    if ((dirtyFlags & 0x6L) != 0) {

        if (activity != null) {
            // read activity::onEdit
            activityOnEditAndroidViewViewOnClickListener = (((mActivityOnEditAndroidViewViewOnClickListener == null) ? (mActivityOnEditAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnEditAndroidViewViewOnClickListener).setActivity(activity));
            // read activity::skipDetail
            activitySkipDetailAndroidViewViewOnClickListener = (((mActivitySkipDetailAndroidViewViewOnClickListener == null) ? (mActivitySkipDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySkipDetailAndroidViewViewOnClickListener).setActivity(activity));
        }
    }

    boolean hasAddressOrName;
    // The name is checked only when bit 0x8 shows there was no address.
    if ((dirtyFlags & 0x8L) != 0) {
        // read !TextUtils.isEmpty(UserInfo.usio_consignee_name)
        hasAddressOrName = !TextUtils.isEmpty(usioConsigneeName);
    }
    else {
        hasAddressOrName = false;
    }
    // An address alone forces hasAddressOrName true, overriding the false that the skipped name
    // check left behind.
    if ((dirtyFlags & 0x5L) != 0) {
        if (hasAddress) {
            hasAddressOrName = true;
        }
        // Bit 0x80 (neither address nor name) is the only case that goes on to read the phone;
        // 0x100 skips that check.
        if((dirtyFlags & 0x5L) != 0) {
            if(hasAddressOrName) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    else {
        hasAddressOrName = false;
    }

    // read !TextUtils.isEmpty(UserInfo.usio_consignee_phone)
    boolean hasPhone = (dirtyFlags & 0x80L) != 0 ? !TextUtils.isEmpty(usioConsigneePhone) : false;

    // the edit row shows once any consignee field is set, the detail entry otherwise
    int detailVisibility;
    int editVisibility;
    // Example: address empty, name empty, phone "123" gives hasAddressOrName false and hasPhone
    // true, so hasConsignee becomes true.
    if ((dirtyFlags & 0x5L) != 0) {
        if (!hasAddressOrName) {
            hasConsignee = hasPhone;
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(hasConsignee) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }
        // Exactly one of the two rows is visible: any consignee field shows the edit row and hides
        // the detail entry, and the reverse when all three are empty.
        detailVisibility = ((hasConsignee) ? (View.GONE) : (View.VISIBLE));
        editVisibility = ((hasConsignee) ? (View.VISIBLE) : (View.GONE));
    }
    else {
        detailVisibility = 0;
        editVisibility = 0;
    }

    // Texts and visibility use mask 0x5 and listeners use mask 0x6, so changing only the activity
    // leaves the texts and visibility untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        this.editLayout.setVisibility(editVisibility);
        this.detailView.setVisibility(detailVisibility);
        // The address goes to one text view; the other gets name and phone joined by one space,
        // for example name "X" and phone "123" give "X 123".
        TextViewBindingAdapter.setText(this.mboundView2, usioConsigneeAddress);
        TextViewBindingAdapter.setText(this.mboundView3, nameAndPhone);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null activity both listeners are null, which clears any earlier listeners on the
        // two rows.
        this.editLayout.setOnClickListener(activityOnEditAndroidViewViewOnClickListener);
        this.detailView.setOnClickListener(activitySkipDetailAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.AddressActivity value;
        public OnClickListenerImpl setActivity(com.elteto.leheyonghu.AddressActivity value) {
            this.value = value;
            // Returning null for a null target makes the caller install no listener rather than
            // one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the detail entry go to the activity's skipDetail.
            this.value.skipDetail(arg0); 
        }
    }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.AddressActivity value;
        public OnClickListenerImpl1 setActivity(com.elteto.leheyonghu.AddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the edit row go to the activity's onEdit.
            this.value.onEdit(arg0); 
        }
    }
  // dirty flag: bit 0 userInfo, bit 1 activity, bit 2 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
