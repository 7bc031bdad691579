/*
 * Binds one HomeCouponInfo to a coupon row. The row shows a name, an amount, an expiry date and a
 * remaining count, with a background image, text colours, and either the button or mboundView7
 * visible. Setting info, or a change to any of its seven observable fields, reaches onFieldChange
 * and the onChange methods, and each ORs one bit into mDirtyFlags. executeBindings later takes and
 * clears those bits under the object lock. It recomputes only the values whose inputs carry a set
 * bit, writes them to the views, and re-registers each field it reads so listeners follow the
 * objects the current info holds.
 */
package com.elteto.leheyonghu.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.model.HomeCouponInfo;

public class FragmentHomeCouponItemBindingImpl extends FragmentHomeCouponItemBinding  {

    /**
     * Both tables are null, so mapBindings gets no include or id lookups for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Visible only when the remaining count is zero or below; the button always takes the opposite
     * visibility.
     */
    @NonNull
    public final android.widget.ImageView mboundView7;

    public FragmentHomeCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 7 become the mboundView fields and index 8 is the button handed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentHomeCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[8]
            );
        // Tags are cleared after mapping so the tags used to locate views during mapBindings do
        // not stay on them.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 9 alone is enough, because every mask tested in executeBindings
                // includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids select a setter; any other id returns false so the caller can tell this layout
        // has no such variable.
        if (15 == variableId) {
            setInfo((com.elteto.leheyonghu.model.HomeCouponInfo) variable);
        }
        else if (28 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.elteto.leheyonghu.model.HomeCouponInfo Info) {
        // Registering under slot 0 routes whole-object notifications from info to onFieldChange
        // case 0. Bit 0 is part of every mask in executeBindings, so a new info rebuilds all
        // values.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 15 as changed, then schedules executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
    }
    public void setCount(@Nullable java.lang.Integer Count) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is info itself and 1 to 6 are
        // its fields, each mapped to one bit as in the flag table below; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.elteto.leheyonghu.model.HomeCouponInfo) object, fieldId);
            case 1 :
                return onChangeInfoCpioName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoCpioResidueNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeInfoCpioExpireDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInfoIsGet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInfoCpioMoney((androidx.databinding.ObservableDouble) object, fieldId);
            case 6 :
                return onChangeInfoCpioAllNumber((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets bit 0; notifications about a single property of
     * info are ignored and return false.
     */
    public final boolean onChangeInfo(com.elteto.leheyonghu.model.HomeCouponInfo Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The field handlers share one rule: fieldId 0 sets that field's own bit, so only the values
     * built from it are rebuilt; for cpio_name that is just mboundView4's text.
     */
    public final boolean onChangeInfoCpioName(androidx.databinding.ObservableField<java.lang.String> InfoCpioName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds the remaining text, the button and mboundView7 visibility, and the grey state.
     */
    public final boolean onChangeInfoCpioResidueNumber(androidx.databinding.ObservableInt InfoCpioResidueNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoCpioExpireDate(androidx.databinding.ObservableField<java.lang.String> InfoCpioExpireDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 rebuilds the button image and the whole colour scheme.
     */
    public final boolean onChangeInfoIsGet(androidx.databinding.ObservableField<java.lang.String> InfoIsGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoCpioMoney(androidx.databinding.ObservableDouble InfoCpioMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoCpioAllNumber(androidx.databinding.ObservableInt InfoCpioAllNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change arriving while views are being
        // written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // info may be null; every read below then falls back to null, 0 or 0.0.
        HomeCouponInfo info = mInfo;
        String cpioNameText = null;
        ObservableInt infoCpioResidueNumber = null;
        int residueNumber = 0;
        int buttonVisibility = 0;
        String expireDateText = null;
        boolean isGetZero = false;
        Drawable getButtonDrawable = null;
        String moneyText = null;
        int soldOutVisibility = 0;
        String residueText = null;

        // 0x27f is bits 0 to 6 plus the invalidate bit, so this block runs only when info, one of
        // its fields, or everything is dirty.
        if ((dirtyFlags & 0x27fL) != 0) {
            if ((dirtyFlags & 0x203L) != 0) {
                ObservableField<String> infoCpioName = null;
                if (info != null) {
                    infoCpioName = info.cpio_name;
                }
                // Re-registers slot 1 against the field the current info holds, or against null
                // when info is null.
                updateRegistration(1, infoCpioName);
                if (infoCpioName != null) {
                    cpioNameText = infoCpioName.get();
                }
            }
            // 0x245 is info, cpio_residue_number, cpio_all_number or invalidate; the residue
            // object and value read here are reused by the grey check further down.
            if ((dirtyFlags & 0x245L) != 0) {
                ObservableInt infoCpioAllNumber = null;
                if (info != null) {
                    infoCpioResidueNumber = info.cpio_residue_number;
                    infoCpioAllNumber = info.cpio_all_number;
                }
                updateRegistration(2, infoCpioResidueNumber);
                updateRegistration(6, infoCpioAllNumber);
                if (infoCpioResidueNumber != null) {
                    residueNumber = infoCpioResidueNumber.get();
                }
                // A missing total counts as 0.
                int allNumber = infoCpioAllNumber != null ? infoCpioAllNumber.get() : 0;
                // Visibility depends on residue only, so this part is skipped when only
                // cpio_all_number changed.
                if ((dirtyFlags & 0x205L) != 0) {
                    boolean noneLeft = residueNumber <= 0;
                    boolean someLeft = residueNumber > 0;
                    // These bits only record which branch was taken; no later mask in this method
                    // tests them.
                    dirtyFlags |= noneLeft ? 0x20000000L : 0x10000000L;
                    dirtyFlags |= someLeft ? 0x2000L : 0x1000L;
                    // the button shows while coupons are left, mboundView7 once none are left
                    buttonVisibility = someLeft ? View.VISIBLE : View.GONE;
                    soldOutVisibility = noneLeft ? View.VISIBLE : View.GONE;
                }
                // Example: residue 3 and total 10 give the fixed prefix followed by 3/10; with
                // both fields missing it reads 0/0.
                residueText = "当前剩余：" + residueNumber + "/" + allNumber;
            }
            if ((dirtyFlags & 0x209L) != 0) {
                ObservableField<String> infoCpioExpireDate = null;
                if (info != null) {
                    infoCpioExpireDate = info.cpio_expire_date;
                }
                updateRegistration(3, infoCpioExpireDate);
                // The stored expiry string is shown with a fixed suffix appended.
                expireDateText = (infoCpioExpireDate != null ? infoCpioExpireDate.get() : null) + "到期";
            }
            // 0x215 also includes the residue bit because the grey state below depends on both
            // is_get and residue.
            if ((dirtyFlags & 0x215L) != 0) {
                ObservableField<String> infoIsGet = null;
                if (info != null) {
                    infoIsGet = info.is_get;
                }
                updateRegistration(4, infoIsGet);
                // The comparison starts from the literal, so a missing field or a null value
                // simply counts as not "0".
                isGetZero = "0".equals(infoIsGet != null ? infoIsGet.get() : null);
                if ((dirtyFlags & 0x211L) != 0) {
                    dirtyFlags |= isGetZero ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x215L) != 0) {
                    // Setting 0x400000 means is_get is not "0", the only case in which the residue
                    // still has to be checked for greying.
                    dirtyFlags |= isGetZero ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    // is_get equal to "0" selects home_coupon_created_icon; any other value, or
                    // none, selects home_coupon_create_icon.
                    getButtonDrawable = isGetZero
                            ? AppCompatResources.getDrawable(button.getContext(), R.drawable.home_coupon_created_icon)
                            : AppCompatResources.getDrawable(button.getContext(), R.drawable.home_coupon_create_icon);
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                ObservableDouble infoCpioMoney = null;
                if (info != null) {
                    infoCpioMoney = info.cpio_money;
                }
                updateRegistration(5, infoCpioMoney);
                // A missing field shows "0.0"; a stored 12.5 shows "12.5" and 5 shows "5.0".
                moneyText = String.valueOf(infoCpioMoney != null ? infoCpioMoney.get() : 0.0);
            }
        }
        boolean residueIsZero = false;
        // Reached only when is_get is not "0", which acts like a short-circuit OR: if is_get
        // already greys the item, the residue is never read here.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (info != null) {
                // The field is loaded again because the residue block above is skipped when only
                // is_get changed.
                infoCpioResidueNumber = info.cpio_residue_number;
            }
            updateRegistration(2, infoCpioResidueNumber);
            // Exactly zero greys the item. Without a field it falls back to residueNumber, which
            // stays 0 unless read above, so a missing residue also counts as zero.
            residueIsZero = (infoCpioResidueNumber != null ? infoCpioResidueNumber.get() : residueNumber) == 0;
        }
        int mboundView2Color = 0;
        int moneyColor = 0;
        int cpioNameColor = 0;
        int expireDateColor = 0;
        int residueColor = 0;
        Drawable backgroundDrawable = null;
        // All five text colours and the background are recomputed together whenever info, residue,
        // is_get or invalidate is dirty.
        if ((dirtyFlags & 0x215L) != 0) {
            // the item is greyed out when is_get is "0" or no coupon is left
            boolean greyedOut = isGetZero || residueIsZero;
            if (greyedOut) {
                dirtyFlags |= 0x800L | 0x8000L | 0x20000L | 0x200000L | 0x2000000L | 0x8000000L;
            }
            else {
                dirtyFlags |= 0x400L | 0x4000L | 0x10000L | 0x100000L | 0x1000000L | 0x4000000L;
            }
            // Greyed rows use textDefault for all five text views. Normal rows use colorPrimary
            // for mboundView2 and mboundView3 and textColor for mboundView4 to mboundView6.
            cpioNameColor = greyedOut ? getColorFromResource(mboundView4, R.color.textDefault)
                    : getColorFromResource(mboundView4, R.color.textColor);
            moneyColor = greyedOut ? getColorFromResource(mboundView3, R.color.textDefault)
                    : getColorFromResource(mboundView3, R.color.colorPrimary);
            mboundView2Color = greyedOut ? getColorFromResource(mboundView2, R.color.textDefault)
                    : getColorFromResource(mboundView2, R.color.colorPrimary);
            // mboundView1 gets home_coupon_default_background when greyed and
            // home_coupon_press_background otherwise.
            backgroundDrawable = greyedOut
                    ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.home_coupon_default_background)
                    : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.home_coupon_press_background);
            residueColor = greyedOut ? getColorFromResource(mboundView6, R.color.textDefault)
                    : getColorFromResource(mboundView6, R.color.textColor);
            expireDateColor = greyedOut ? getColorFromResource(mboundView5, R.color.textDefault)
                    : getColorFromResource(mboundView5, R.color.textColor);
        }
        // Each view write uses the same mask as the computation that produced its value, so a view
        // is touched only when its inputs changed.
        if ((dirtyFlags & 0x205L) != 0) {
            this.button.setVisibility(buttonVisibility);
            this.mboundView7.setVisibility(soldOutVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.button, getButtonDrawable);
        }
        if ((dirtyFlags & 0x215L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, backgroundDrawable);
            this.mboundView2.setTextColor(mboundView2Color);
            this.mboundView3.setTextColor(moneyColor);
            this.mboundView4.setTextColor(cpioNameColor);
            this.mboundView5.setTextColor(expireDateColor);
            this.mboundView6.setTextColor(residueColor);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, moneyText);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, cpioNameText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, expireDateText);
        }
        if ((dirtyFlags & 0x245L) != 0) {
            // Rewritten when either count changes.
            TextViewBindingAdapter.setText(this.mboundView6, residueText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.cpio_name
        flag 2 (0x4L): info.cpio_residue_number
        flag 3 (0x8L): info.cpio_expire_date
        flag 4 (0x10L): info.is_get
        flag 5 (0x20L): info.cpio_money
        flag 6 (0x40L): info.cpio_all_number
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
