/*
 * Binds one selectable coupon row. A CouponInfo whose fields are observables is shown as a
 * checkbox, name, price, nickname, coupon number and validity range, and the coupon's status
 * switches the row's colors and icons. setInfo watches the coupon object, and each executeBindings
 * pass registers its individual observable fields. Later changes to any of them arrive in
 * onFieldChange, which turns the slot into one bit of mDirtyFlags. executeBindings then reads and
 * clears those bits and refreshes only the views whose mask overlaps them. Every read and write of
 * mDirtyFlags is done while synchronized on the binding itself.
 */
package com.elteto.leheyonghu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elteto.leheyonghu.BR;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.model.CouponInfo;

public class ActivityBatchHandleItemBindingImpl extends ActivityBatchHandleItemBinding {

    /**
     * Both tables are null because the row has no included layouts and no views located by id, so
     * mapBindings places every bound view at a fixed index of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Each observation slot n owns bit 1<<n: 0x1 coupon, 0x2 begin time, 0x4 pkid, 0x8 price, 0x10
     * end time, 0x20 name, 0x40 checked, 0x80 status, 0x100 nickname; 0x800 means a full refresh.
     * Starting at -1L marks everything dirty until the constructor's invalidateAll narrows it to
     * 0x800.
     */
    public long mDirtyFlags = -1L;
    /**
     * The views come from fixed indices: 0 root, 1 checkbox, 2 title background, 3 to 6 the name,
     * highlight, price and nickname texts, 7 and 8 the coupon-number icon and text, 9 the time
     * icon, 10 the validity text.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView validityText;
    @NonNull
    public final View titleBackground;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView highlightText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final ImageView couponNoIcon;
    @NonNull
    public final TextView couponNoText;
    @NonNull
    public final ImageView timeIcon;

    public ActivityBatchHandleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of mapped views and matches indices 0 to 10, which the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityBatchHandleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observation slots, one per case in onFieldChange; the checkbox goes
        // to the base binding, which exposes it as checkBox.
        super(bindingComponent, root, 9
            , (AppCompatCheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.validityText = (TextView) bindings[10];
        this.validityText.setTag(null);
        this.titleBackground = (View) bindings[2];
        this.titleBackground.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.highlightText = (TextView) bindings[4];
        this.highlightText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.nickNameText = (TextView) bindings[6];
        this.nickNameText.setTag(null);
        this.couponNoIcon = (ImageView) bindings[7];
        this.couponNoIcon.setTag(null);
        this.couponNoText = (TextView) bindings[8];
        this.couponNoText.setTag(null);
        this.timeIcon = (ImageView) bindings[9];
        this.timeIcon.setTag(null);
        // invalidateAll runs last so that the first bind pass finds every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 belongs to no field but is part of every mask tested in
                // executeBindings, so a single pass after this rewrites every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because the row holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 15, 28 or 36 returns false, which tells the caller that the variable
        // is not part of this layout.
        boolean variableSet = true;
        if (15 == variableId) {
            setInfo((CouponInfo) variable);
        }
        else if (28 == variableId) {
            setTitle((String) variable);
        }
        else if (36 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable CouponInfo Info) {
        // Slot 0 watches the coupon object itself. Bit 0x1 is in every field mask of
        // executeBindings, so replacing the coupon recomputes all values and re-registers each of
        // its observable fields.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 is the same id that setVariable routes to setInfo.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
    }
    public void setPosition(@Nullable Integer Position) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number here must match the slot used with updateRegistration in
        // executeBindings, and each handler sets bit 1<<slot. An unknown slot sets nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((CouponInfo) object, fieldId);
            case 1 :
                return onChangeInfoBeginTimeField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInfoPkidField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeInfoPriceField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeInfoEndTimeField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeInfoNameField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeInfoChecked((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeInfoStatusField((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeInfoNickNameField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(CouponInfo Info, int fieldId) {
        // ObservableField and ObservableBoolean report a set with BR._all, so only that id marks
        // the bit. Any other id leaves the flags as they are and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting a new begin time sets 0x2, and if nothing else is dirty, the next pass runs
     * only the 0x813 group and rebuilds the validity text.
     */
    public final boolean onChangeInfoBeginTimeField(ObservableField<String> InfoBeginTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoPkidField(ObservableField<String> InfoPkidField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoPriceField(ObservableField<String> InfoPriceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoEndTimeField(ObservableField<String> InfoEndTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoNameField(ObservableField<String> InfoNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoChecked(ObservableBoolean InfoChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoStatusField(ObservableField<String> InfoStatusField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoNickNameField(ObservableField<String> InfoNickNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock. A change that arrives during the pass sets
        // fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mInfo is read once for the whole pass. The defaults below are what the views get when
        // the coupon or a field is null: null text, an unchecked box, and the non-"0" status look.
        CouponInfo info = mInfo;
        String validityTimeString = null;
        String couponNoString = null;
        String infoPriceFieldGet = null;
        String infoNameFieldGet = null;
        String infoNickNameFieldGet = null;
        boolean infoCheckedGet = false;
        int validityTextColor = 0;
        int nameTextColor = 0;
        int highlightTextColor = 0;
        int priceTextColor = 0;
        int couponNoTextColor = 0;
        Drawable titleBackgroundDrawable = null;
        Drawable couponNoDrawable = null;
        Drawable timeDrawable = null;

        // 0x9ff covers bits 0x1 to 0x100 plus 0x800. When none of them is set, no value is
        // recomputed.
        if ((dirtyFlags & 0x9ffL) != 0) {

            // Begin and end time are handled as one group because they feed a single string. The
            // group runs when either field, the coupon or the full-refresh bit is dirty.
            if ((dirtyFlags & 0x813L) != 0) {
                    ObservableField<String> infoBeginTimeField = null;
                    ObservableField<String> infoEndTimeField = null;
                    if (info != null) {
                        // read info.usrl_begin_time
                        infoBeginTimeField = info.usrl_begin_time;
                        // read info.usrl_end_time
                        infoEndTimeField = info.usrl_end_time;
                    }
                    // Registering on every pass keeps slots 1 and 4 on the observables that the
                    // current coupon holds, so later sets on them come back through onFieldChange.
                    updateRegistration(1, infoBeginTimeField);
                    updateRegistration(4, infoEndTimeField);

                    // Java string concatenation writes a null part as the text null, so a missing
                    // time shows as null on its side of the ~. A begin A and an end B give the
                    // label followed by A~B.
                    String infoBeginTimeFieldGet = infoBeginTimeField != null ? infoBeginTimeField.get() : null;
                    String infoEndTimeFieldGet = infoEndTimeField != null ? infoEndTimeField.get() : null;

                    // validity period label followed by "begin~end"
                    validityTimeString = "\u6709\u6548\u671f\uff1a" + infoBeginTimeFieldGet + "~" + infoEndTimeFieldGet;
            }
            // The pkid field is read through a raw ObservableField, and its value is cast to
            // String at read time.
            if ((dirtyFlags & 0x805L) != 0) {
                    ObservableField infoPkidField = null;
                    if (info != null) {
                        // read info.usrl_pkid
                        infoPkidField = info.usrl_pkid;
                    }
                    updateRegistration(2, infoPkidField);

                    // coupon number label followed by info.usrl_pkid.get()
                    couponNoString = "\u6d88\u8d39\u5238\u7f16\u53f7\uff1a" + (infoPkidField != null ? (String) infoPkidField.get() : null);
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    ObservableField<String> infoPriceField = null;
                    if (info != null) {
                        // read info.mcgs_price
                        infoPriceField = info.mcgs_price;
                    }
                    updateRegistration(3, infoPriceField);

                    // The price string goes to the view exactly as stored, with no formatting.
                    if (infoPriceField != null) {
                        // read info.mcgs_price.get()
                        infoPriceFieldGet = infoPriceField.get();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    ObservableField<String> infoNameField = null;
                    if (info != null) {
                        // read info.mcgs_name
                        infoNameField = info.mcgs_name;
                    }
                    updateRegistration(5, infoNameField);

                    if (infoNameField != null) {
                        // read info.mcgs_name.get()
                        infoNameFieldGet = infoNameField.get();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    ObservableBoolean infoChecked = null;
                    if (info != null) {
                        // read info.is_checked
                        infoChecked = info.is_checked;
                    }
                    updateRegistration(6, infoChecked);

                    if (infoChecked != null) {
                        // read info.is_checked.get()
                        infoCheckedGet = infoChecked.get();
                    }
            }
            // One status string drives eight visual properties: five text colors, the title
            // background and two icons.
            if ((dirtyFlags & 0x881L) != 0) {
                    ObservableField<String> infoStatusField = null;
                    if (info != null) {
                        // read info.usrl_status
                        infoStatusField = info.usrl_status;
                    }
                    updateRegistration(7, infoStatusField);

                    // Only the exact string "0" selects the highlighted look. A null, empty or
                    // other status such as "1" gives the default colors and icons.
                    String infoStatusFieldGet = null;
                    if (infoStatusField != null) {
                        // read info.usrl_status.get()
                        infoStatusFieldGet = infoStatusField.get();
                    }

                    // read info.usrl_status.get().equals("0")
                    boolean infoStatusFieldEquals0 = infoStatusFieldGet != null && infoStatusFieldGet.equals("0");
                if((dirtyFlags & 0x881L) != 0) {
                    if(infoStatusFieldEquals0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // status "0" takes the highlighted colors and icons, any other status the default ones
                    validityTextColor = infoStatusFieldEquals0 ? ViewDataBinding.getColorFromResource(validityText, R.color.textColor) : ViewDataBinding.getColorFromResource(validityText, R.color.textDefault);
                    nameTextColor = infoStatusFieldEquals0 ? ViewDataBinding.getColorFromResource(nameText, R.color.textColor) : ViewDataBinding.getColorFromResource(nameText, R.color.textDefault);
                    highlightTextColor = infoStatusFieldEquals0 ? ViewDataBinding.getColorFromResource(highlightText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(highlightText, R.color.textDefault);
                    // Drawables are loaded through AppCompatResources with each view's own
                    // context, so vector drawables also resolve on older platform versions.
                    titleBackgroundDrawable = AppCompatResources.getDrawable(titleBackground.getContext(), infoStatusFieldEquals0 ? R.drawable.list_item_title_background : R.drawable.list_item_title_background_default);
                    couponNoDrawable = AppCompatResources.getDrawable(couponNoIcon.getContext(), infoStatusFieldEquals0 ? R.drawable.coupon_no_icon : R.drawable.coupon_no_default_icon);
                    couponNoTextColor = infoStatusFieldEquals0 ? ViewDataBinding.getColorFromResource(couponNoText, R.color.textColor) : ViewDataBinding.getColorFromResource(couponNoText, R.color.textDefault);
                    priceTextColor = infoStatusFieldEquals0 ? ViewDataBinding.getColorFromResource(priceText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(priceText, R.color.textDefault);
                    timeDrawable = AppCompatResources.getDrawable(timeIcon.getContext(), infoStatusFieldEquals0 ? R.drawable.coupon_time_icon : R.drawable.coupon_time_default_icon);
            }
            // The nickname group depends only on its own field, the coupon and a full refresh.
            if ((dirtyFlags & 0x901L) != 0) {
                    ObservableField<String> infoNickNameField = null;
                    if (info != null) {
                        // read info.mcio_nick_name
                        infoNickNameField = info.mcio_nick_name;
                    }
                    updateRegistration(8, infoNickNameField);

                    if (infoNickNameField != null) {
                        // read info.mcio_nick_name.get()
                        infoNickNameFieldGet = infoNickNameField.get();
                    }
            }
        }
        // Apply phase: each view is written only when its mask overlaps the snapshot. The masks
        // are the same as the compute blocks above, so a value is never written without being
        // computed in this pass.
        if ((dirtyFlags & 0x841L) != 0) {
            // With no coupon or no checked field, the box is set unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, infoCheckedGet);
        }
        if ((dirtyFlags & 0x813L) != 0) {
            TextViewBindingAdapter.setText(this.validityText, validityTimeString);
        }
        // All eight status-dependent properties are written together because they share the single
        // status test.
        if ((dirtyFlags & 0x881L) != 0) {
            this.validityText.setTextColor(validityTextColor);
            ViewBindingAdapter.setBackground(this.titleBackground, titleBackgroundDrawable);
            this.nameText.setTextColor(nameTextColor);
            this.highlightText.setTextColor(highlightTextColor);
            this.priceText.setTextColor(priceTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.couponNoIcon, couponNoDrawable);
            this.couponNoText.setTextColor(couponNoTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.timeIcon, timeDrawable);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, infoNameFieldGet);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, infoPriceFieldGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, infoNickNameFieldGet);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.couponNoText, couponNoString);
        }
    }
}
