/*
 * Fills one money list row from a MoneyInfo: the updated date, a signed amount and a label chosen
 * by the entry's type. setInfo registers the MoneyInfo itself as observed slot 1. executeBindings
 * registers its updated_date, ustd_type and ustd_money fields as slots 0, 2 and 3. A change in any
 * of them reaches onFieldChange, which sets that slot's dirty bit so the next pass recomputes only
 * the texts that depend on it. Setters and change handlers touch the dirty bits under the instance
 * lock.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.leheyonghu.model.MoneyInfo;

public class ActivityMoneyListItemBindingImpl extends ActivityMoneyListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so all four come from the tagged slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView moneyText;

    public ActivityMoneyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMoneyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching the ids 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.moneyText = (TextView) bindings[3];
        this.moneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone hits every mask in executeBindings (0x2f, 0x23, 0x2e and 0x26), so
                // all three texts are recomputed.
                mDirtyFlags = 0x20L;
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
        if (27 == variableId) {
            setLabel((String) variable);
        }
        else if (15 == variableId) {
            setInfo((MoneyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable String Label) {
    }
    public void setInfo(@Nullable MoneyInfo Info) {
        // Moves observed slot 1 from the previous MoneyInfo to this one, so changes announced by
        // the old object no longer dirty this row.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler marks its own
        // bit; for example, slot 3 (ustd_money) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoUpdatedDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInfo((MoneyInfo) object, fieldId);
            case 2 :
                return onChangeInfoUstdType((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeInfoUstdMoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfoUpdatedDate(ObservableField<String> InfoUpdatedDate, int fieldId) {
        // Only fieldId 0 dirties the row; any other field id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfo(MoneyInfo Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoUstdType(ObservableField<String> InfoUstdType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoUstdMoney(ObservableField<String> InfoUstdMoney, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoneyInfo info = mInfo;
        String updatedDate = null;
        String zeroInfoUstdTypeLabel = null;
        String signedMoney = null;

        // 0x2f covers every input bit plus invalidateAll; each inner block then checks the
        // narrower mask of the texts it feeds.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<String> infoUpdatedDate = null;
                if (info != null) {
                    infoUpdatedDate = info.updated_date;
                }
                // Registering again on each pass follows the field of a replaced MoneyInfo, and a
                // null field drops the old observation.
                updateRegistration(0, infoUpdatedDate);
                if (infoUpdatedDate != null) {
                    updatedDate = infoUpdatedDate.get();
                }
            }
            // 0x2e is info, type, money or invalidateAll. The signed amount needs both type and
            // money, so a change to either lands here.
            if ((dirtyFlags & 0x2eL) != 0) {
                ObservableField<String> infoUstdType = null;
                ObservableField<String> infoUstdMoney = null;
                if (info != null) {
                    infoUstdType = info.ustd_type;
                    infoUstdMoney = info.ustd_money;
                }
                updateRegistration(2, infoUstdType);
                updateRegistration(3, infoUstdMoney);
                String ustdType = null;
                String ustdMoney = null;
                if (infoUstdType != null) {
                    ustdType = infoUstdType.get();
                }
                if (infoUstdMoney != null) {
                    ustdMoney = infoUstdMoney.get();
                }

                // Comparing from the literal makes a null type count as not "0", which gives the
                // minus sign and the "下级提现" label.
                boolean infoUstdTypeEquals0 = "0".equals(ustdType);
                if((dirtyFlags & 0x2eL) != 0) {
                    if(infoUstdTypeEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(infoUstdTypeEquals0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                String ustdType0 = ((infoUstdTypeEquals0) ? ("+") : ("-"));
                // Plain concatenation: type "0" with money "12.50" gives "+12.50", and type "1"
                // gives "-12.50". A null money gives "+null" or "-null".
                signedMoney = (ustdType0) + (ustdMoney);
                // The label needs only the type. A pass triggered by ustd_money alone (0x8)
                // therefore leaves it null, and the 0x26 check below skips typeText.
                if ((dirtyFlags & 0x26L) != 0) {
                    zeroInfoUstdTypeLabel = ((infoUstdTypeEquals0) ? ("提现") : ("下级提现"));
                }
            }
        }

        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, zeroInfoUstdTypeLabel);
        }
        // 0x23 is info, updated_date or invalidateAll.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, updatedDate);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, signedMoney);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info.updated_date
        flag 1 (0x2L): info
        flag 2 (0x4L): info.ustd_type
        flag 3 (0x8L): info.ustd_money
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): sign, "0".equals(info.ustd_type.get()) is false
        flag 7 (0x80L): sign, "0".equals(info.ustd_type.get()) is true
        flag 8 (0x100L): type label, "0".equals(info.ustd_type.get()) is false
        flag 9 (0x200L): type label, "0".equals(info.ustd_type.get()) is true
    flag mapping end*/
}
