/*
 * Binds one PreferentialInfo to a row of three text views: the money value, the name, and the
 * expiry date followed by a fixed literal suffix. Calling setInfo, or a change in any of the
 * info's three ObservableField<String> members, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits under the lock and rewrites only the views
 * whose bits are set. During a bind, each observable it reads is registered again under local
 * field ids 1 to 3, so later changes to it come back through onFieldChange to the matching
 * onChange method.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.leheyonghu.model.PreferentialInfo;

public class ActivityMyPreferentialItemBindingImpl extends ActivityMyPreferentialItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no include and no extra views looked up by id, so
        // the bindings array holds only indexes 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ActivityMyPreferentialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views indexed 0 to 3, and the second constructor reads
        // exactly those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMyPreferentialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of local observable fields, matching the ids 0 to 3
        // handled in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array, before
        // setRootTag marks the root for this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first bind fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x40 is the all bit, which every view mask in
                // executeBindings contains, so every view rebinds. It also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x40L;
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
        // Ids not matched here return false, so the caller knows this binding has no such
        // variable.
        if (15 == variableId) {
            setInfo((PreferentialInfo) variable);
        }
        else if (28 == variableId) {
            setStringValue((String) variable);
        }
        else if (36 == variableId) {
            setIntegerValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable PreferentialInfo Info) {
        // The new info is registered under local field id 0 before it is stored, so change events
        // on the info object itself reach onChangeInfo.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setStringValue(@Nullable String StringValue) {
        // not used, ignore
    }
    public void setIntegerValue(@Nullable Integer IntegerValue) {
        // not used, ignore
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((PreferentialInfo) object, fieldId);
            case 1 :
                return onChangeInfoCpglName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInfoCpglMoney((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeInfoCpglExpireDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(PreferentialInfo Info, int fieldId) {
        // Only fieldId 0 marks the info dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeInfo, but it sets the name bit 0x2, so only mboundView2 is
     * refreshed.
     */
    public final boolean onChangeInfoCpglName(ObservableField<String> InfoCpglName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the money bit 0x4, which only mask 0x45 contains, so only mboundView1 is refreshed.
     */
    public final boolean onChangeInfoCpglMoney(ObservableField<String> InfoCpglMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the expiry bit 0x8, which only mask 0x49 contains, so only mboundView3 is refreshed.
     */
    public final boolean onChangeInfoCpglExpireDate(ObservableField<String> InfoCpglExpireDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // bind sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreferentialInfo info = mInfo;
        String stringValueFormatStringCpglExpireDate = null;
        ObservableField<String> infoCpglExpireDate = null;
        String infoCpglNameGet = null;
        ObservableField<String> infoCpglName = null;
        ObservableField<String> infoCpglMoney = null;
        String infoCpglMoneyGet = null;
        String infoCpglExpireDateGet = null;
        String stringValueFormatStringCpglMoney = null;

        // 0x4f is the union of the three view masks. For example, a money change alone sets 0x4:
        // 0x4 & 0x43 and 0x4 & 0x49 are zero but 0x4 & 0x45 is not, so only the money observable
        // is read again and only mboundView1 is written.
        if ((dirtyFlags & 0x4fL) != 0) {


                if ((dirtyFlags & 0x43L) != 0) {
                    if (info != null) {
                        // read info.cpgl_name
                        infoCpglName = info.cpgl_name;
                    }
                    // This runs on every pass through this branch, so local field id 1 follows the
                    // name field of the current info and not one from an earlier info.
                    updateRegistration(1, infoCpglName);

                    if (infoCpglName != null) {
                        // read info.cpgl_name.get()
                        infoCpglNameGet = infoCpglName.get();
                    }
                }
                // String.valueOf turns a null money value into the text "null". That happens for a
                // null info, a null field or an empty observable, and mboundView1 then shows that
                // text.
                if ((dirtyFlags & 0x45L) != 0) {
                    if (info != null) {
                        // read info.cpgl_money
                        infoCpglMoney = info.cpgl_money;
                    }
                    updateRegistration(2, infoCpglMoney);

                    if (infoCpglMoney != null) {
                        // read info.cpgl_money.get()
                        infoCpglMoneyGet = infoCpglMoney.get();
                    }


                        // read String.valueOf(info.cpgl_money.get())
                        stringValueFormatStringCpglMoney = String.valueOf(infoCpglMoneyGet);
                }
                // The expiry text is built by string concatenation, so a null date becomes "null"
                // followed by the literal suffix.
                if ((dirtyFlags & 0x49L) != 0) {
                    if (info != null) {
                        // read info.cpgl_expire_date
                        infoCpglExpireDate = info.cpgl_expire_date;
                    }
                    updateRegistration(3, infoCpglExpireDate);

                    if (infoCpglExpireDate != null) {
                        // read info.cpgl_expire_date.get()
                        infoCpglExpireDateGet = infoCpglExpireDate.get();
                    }


                        // read (info.cpgl_expire_date.get()) + (\"到期\")
                        stringValueFormatStringCpglExpireDate = (infoCpglExpireDateGet) + ("到期");
                }
        }
        // Money goes to mboundView1, name to mboundView2 and expiry to mboundView3; each view is
        // set only when its own mask matches.
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringValueFormatStringCpglMoney);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, infoCpglNameGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stringValueFormatStringCpglExpireDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.cpgl_name
        flag 2 (0x4L): info.cpgl_money
        flag 3 (0x8L): info.cpgl_expire_date
        flag 6 (0x40L): all
    flag mapping end*/
}
