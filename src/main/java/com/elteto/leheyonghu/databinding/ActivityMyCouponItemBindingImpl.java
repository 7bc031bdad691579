/*
 * Binds one coupon list row to a CouponInfo whose fields are ObservableField strings. Setting the
 * coupon, or a change in any of its ten watched fields, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and reads only the fields whose bits
 * are set. It moves each field listener onto the current field object and pushes text, colors,
 * drawables and visibility onto the views. The status string picks the look: "0" gives active
 * colors and icons with visible buttons, and "2" or "3" show the delivery layout. mDirtyFlags is
 * only read or written while holding the instance lock.
 */
package com.elteto.leheyonghu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.model.CouponInfo;

public class ActivityMyCouponItemBindingImpl extends ActivityMyCouponItemBinding  {

    /**
     * No other layouts are included in this row.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id, so every slot of the bindings array comes from the layout's own
     * binding markers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView expressDeliveryText;
    @NonNull
    public final TextView expressNumberText;
    @NonNull
    public final LinearLayout expressLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final ImageView couponIcon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView timeIcon;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final View titleBackground;
    @NonNull
    public final TextView validityText;

    /**
     * Asks mapBindings for 16 slots, 0 to 15; slots 14 and 15 hold the two buttons handed to the
     * base class.
     */
    public ActivityMyCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityMyCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of listener slots, matching the registration ids 0 to 9 that
        // onFieldChange switches on.
        super(bindingComponent, root, 10
            , (Button) bindings[14]
            , (Button) bindings[15]
            );
        // Each setTag(null) clears the marker tag that mapBindings used to find that view.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeText = (TextView) bindings[7];
        this.codeText.setTag(null);
        this.expressDeliveryText = (TextView) bindings[10];
        this.expressDeliveryText.setTag(null);
        this.expressLayout = (LinearLayout) bindings[1];
        this.expressLayout.setTag(null);
        this.expressNumberText = (TextView) bindings[11];
        this.expressNumberText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.nickNameText = (TextView) bindings[5];
        this.nickNameText.setTag(null);
        this.couponIcon = (ImageView) bindings[6];
        this.couponIcon.setTag(null);
        this.priceText = (TextView) bindings[13];
        this.priceText.setTag(null);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.timeIcon = (ImageView) bindings[8];
        this.timeIcon.setTag(null);
        this.timeTextView = (TextView) bindings[12];
        this.timeTextView.setTag(null);
        this.titleBackground = (View) bindings[3];
        this.titleBackground.setTag(null);
        this.validityText = (TextView) bindings[9];
        this.validityText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a new row fills its views without waiting for a
        // variable to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is not one of the ten per-field bits, but every mask in executeBindings
                // includes it, so this one bit makes every section run.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x1000 bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setCouponInfo((CouponInfo) variable);
        }
        else if (28 == variableId) {
            setCaption((String) variable);
        }
        else if (36 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponInfo(@Nullable CouponInfo couponInfo) {
        // Registration slot 1 listens on the CouponInfo object itself. Passing null drops that
        // listener.
        updateRegistration(1, couponInfo);
        this.mCouponInfo = couponInfo;
        synchronized(this) {
            // Bit 0x2 is part of every field mask in executeBindings, so a new coupon refreshes
            // every view on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setCaption(@Nullable String Caption) {
    }
    public void setIndex(@Nullable Integer Index) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result means a bit
        // was marked, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponInfoUsrlExpressDeliveryNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCouponInfo((CouponInfo) object, fieldId);
            case 2 :
                return onChangeCouponInfoUsrlBeginTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCouponInfoUsrlExpressDelivery((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCouponInfoUsrlPkid((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCouponInfoMcgsPrice((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeCouponInfoUsrlEndTime((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeCouponInfoMcgsName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeCouponInfoUsrlStatus((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeCouponInfoMcioNickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers map slots to bits: delivery number 0x1, coupon 0x2, begin time 0x4, delivery 0x8,
     * id 0x10, price 0x20, end time 0x40, name 0x80, status 0x100, nickname 0x200.
     */
    public final boolean onChangeCouponInfoUsrlExpressDeliveryNumber(ObservableField<String> CouponInfoUsrlExpressDeliveryNumber, int fieldId) {
        // ObservableField reports each change with field id 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponInfo(CouponInfo CouponInfo, int fieldId) {
        // Only whole-object notifications (id 0) are tracked; a change reported under any other
        // property id marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The begin-time bit shares the validity text with the end-time bit 0x40, so either change
     * rebuilds the whole validity string.
     */
    public final boolean onChangeCouponInfoUsrlBeginTime(ObservableField<String> CouponInfoUsrlBeginTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponInfoUsrlExpressDelivery(ObservableField<String> CouponInfoUsrlExpressDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponInfoUsrlPkid(ObservableField<String> CouponInfoUsrlPkid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponInfoMcgsPrice(ObservableField<String> CouponInfoMcgsPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponInfoUsrlEndTime(ObservableField<String> CouponInfoUsrlEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponInfoMcgsName(ObservableField<String> CouponInfoMcgsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The status bit drives all colors, icons and both visibility values, not just one view.
     */
    public final boolean onChangeCouponInfoUsrlStatus(ObservableField<String> CouponInfoUsrlStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponInfoMcioNickName(ObservableField<String> CouponInfoMcioNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that any change arriving during this bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The coupon is read once, so the whole pass works on one object even if setCouponInfo
        // runs meanwhile.
        CouponInfo couponInfo = mCouponInfo;
        String couponInfoUsrlExpressDeliveryNumberGet = null;
        String validityString = null;
        String couponInfoUsrlExpressDeliveryGet = null;
        String codeString = null;
        String couponInfoMcgsPriceGet = null;
        String couponInfoMcgsNameGet = null;
        String couponInfoMcioNickNameGet = null;
        boolean statusEquals3 = false;
        boolean statusEquals2 = false;
        Drawable statusIconDrawable = null;
        Drawable couponIconDrawable = null;
        Drawable timeIconDrawable = null;
        Drawable titleBackgroundDrawable = null;
        int expressDeliveryTextColor = 0;
        int expressNumberTextColor = 0;
        int timeTextColor = 0;
        int priceTextColor = 0;
        int nameTextColor = 0;
        int codeTextColor = 0;
        int validityTextColor = 0;
        int buttonVisibility = 0;
        int expressLayoutVisibility = 0;

        // 0x13ff is the ten field bits plus 0x1000. When none are set, nothing is read, and the
        // guards below also skip every view update.
        if ((dirtyFlags & 0x13ffL) != 0) {
            // 0x1003 is the invalidate, coupon and delivery-number bits: any of them means the
            // delivery number must be read again.
            if ((dirtyFlags & 0x1003L) != 0) {
                ObservableField<String> couponInfoUsrlExpressDeliveryNumber = null;
                if (couponInfo != null) {
                    couponInfoUsrlExpressDeliveryNumber = couponInfo.usrl_express_delivery_number;
                }
                // Moves slot 0's listener to the current field object, or drops it when the coupon
                // or field is null. A replaced field object then stops waking this row.
                updateRegistration(0, couponInfoUsrlExpressDeliveryNumber);
                if (couponInfoUsrlExpressDeliveryNumber != null) {
                    couponInfoUsrlExpressDeliveryNumberGet = couponInfoUsrlExpressDeliveryNumber.get();
                }
            }
            // 0x1046 covers both time bits plus coupon and invalidate. Example: begin "a" and a
            // null end time give the prefix followed by "a~null", since string concatenation
            // writes null as "null".
            if ((dirtyFlags & 0x1046L) != 0) {
                ObservableField<String> couponInfoUsrlBeginTime = null;
                ObservableField<String> couponInfoUsrlEndTime = null;
                if (couponInfo != null) {
                    couponInfoUsrlBeginTime = couponInfo.usrl_begin_time;
                    couponInfoUsrlEndTime = couponInfo.usrl_end_time;
                }
                updateRegistration(2, couponInfoUsrlBeginTime);
                updateRegistration(6, couponInfoUsrlEndTime);
                String beginTime = couponInfoUsrlBeginTime != null ? couponInfoUsrlBeginTime.get() : null;
                String endTime = couponInfoUsrlEndTime != null ? couponInfoUsrlEndTime.get() : null;
                // The prefix is a fixed literal placed before the date range.
                validityString = "\u6709\u6548\u671f\uff1a" + beginTime + "~" + endTime;
            }
            if ((dirtyFlags & 0x100aL) != 0) {
                ObservableField<String> couponInfoUsrlExpressDelivery = null;
                if (couponInfo != null) {
                    couponInfoUsrlExpressDelivery = couponInfo.usrl_express_delivery;
                }
                updateRegistration(3, couponInfoUsrlExpressDelivery);
                if (couponInfoUsrlExpressDelivery != null) {
                    couponInfoUsrlExpressDeliveryGet = couponInfoUsrlExpressDelivery.get();
                }
            }
            if ((dirtyFlags & 0x1012L) != 0) {
                ObservableField couponInfoUsrlPkid = null;
                if (couponInfo != null) {
                    couponInfoUsrlPkid = couponInfo.usrl_pkid;
                }
                updateRegistration(4, couponInfoUsrlPkid);
                // The id comes from a raw ObservableField and is cast to String. A null field or
                // value is written as "null" after the fixed prefix.
                codeString = "\u6d88\u8d39\u5238\u7f16\u53f7\uff1a" + (couponInfoUsrlPkid != null ? (String) couponInfoUsrlPkid.get() : null);
            }
            if ((dirtyFlags & 0x1022L) != 0) {
                ObservableField<String> couponInfoMcgsPrice = null;
                if (couponInfo != null) {
                    couponInfoMcgsPrice = couponInfo.mcgs_price;
                }
                updateRegistration(5, couponInfoMcgsPrice);
                if (couponInfoMcgsPrice != null) {
                    couponInfoMcgsPriceGet = couponInfoMcgsPrice.get();
                }
            }
            if ((dirtyFlags & 0x1082L) != 0) {
                ObservableField<String> couponInfoMcgsName = null;
                if (couponInfo != null) {
                    couponInfoMcgsName = couponInfo.mcgs_name;
                }
                updateRegistration(7, couponInfoMcgsName);
                if (couponInfoMcgsName != null) {
                    couponInfoMcgsNameGet = couponInfoMcgsName.get();
                }
            }
            // 0x1102 covers status, coupon and invalidate; the same mask guards the later
            // visibility step and the view updates.
            long statusDirtyFlags = dirtyFlags & 0x1102L;
            if (statusDirtyFlags != 0) {
                ObservableField<String> couponInfoUsrlStatus = null;
                if (couponInfo != null) {
                    couponInfoUsrlStatus = couponInfo.usrl_status;
                }
                updateRegistration(8, couponInfoUsrlStatus);
                String couponInfoUsrlStatusGet = null;
                if (couponInfoUsrlStatus != null) {
                    couponInfoUsrlStatusGet = couponInfoUsrlStatus.get();
                }
                boolean statusEquals0 = false;
                // A null status leaves all three flags false, so it is shown like any status other
                // than "0": default look, buttons gone, delivery layout hidden.
                if (couponInfoUsrlStatusGet != null) {
                    statusEquals3 = couponInfoUsrlStatusGet.equals("3");
                    statusEquals0 = couponInfoUsrlStatusGet.equals("0");
                    statusEquals2 = couponInfoUsrlStatusGet.equals("2");
                }
                if (statusDirtyFlags != 0) {
                    // These higher bits only change the local copy; mDirtyFlags is never touched
                    // here.
                    dirtyFlags |= statusEquals3 ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x1102L) != 0) {
                    if (statusEquals0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x1102L) != 0) {
                    dirtyFlags |= statusEquals2 ? 0x1000000L : 0x800000L;
                }
                // Only status "3" picks the used icon; every other value, null included, picks the
                // expire icon. This is decided before "2" is folded into the same flag below.
                statusIconDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), statusEquals3 ? R.drawable.user_used_icon : R.drawable.user_expire_icon);
                // status "0" uses the active colors and icons, every other status the default ones
                codeTextColor = statusEquals0 ? getColorFromResource(codeText, R.color.textColor) : getColorFromResource(codeText, R.color.textDefault);
                nameTextColor = statusEquals0 ? getColorFromResource(nameText, R.color.textColor) : getColorFromResource(nameText, R.color.textDefault);
                expressDeliveryTextColor = statusEquals0 ? getColorFromResource(expressDeliveryText, R.color.textColor) : getColorFromResource(expressDeliveryText, R.color.textDefault);
                couponIconDrawable = statusEquals0 ? AppCompatResources.getDrawable(couponIcon.getContext(), R.drawable.coupon_no_icon) : AppCompatResources.getDrawable(couponIcon.getContext(), R.drawable.coupon_no_default_icon);
                timeIconDrawable = statusEquals0 ? AppCompatResources.getDrawable(timeIcon.getContext(), R.drawable.coupon_time_icon) : AppCompatResources.getDrawable(timeIcon.getContext(), R.drawable.coupon_time_default_icon);
                timeTextColor = statusEquals0 ? getColorFromResource(timeTextView, R.color.colorPrimary) : getColorFromResource(timeTextView, R.color.textDefault);
                validityTextColor = statusEquals0 ? getColorFromResource(validityText, R.color.textColor) : getColorFromResource(validityText, R.color.textDefault);
                expressNumberTextColor = statusEquals0 ? getColorFromResource(expressNumberText, R.color.textColor) : getColorFromResource(expressNumberText, R.color.textDefault);
                titleBackgroundDrawable = statusEquals0 ? AppCompatResources.getDrawable(titleBackground.getContext(), R.drawable.list_item_title_background) : AppCompatResources.getDrawable(titleBackground.getContext(), R.drawable.list_item_title_background_default);
                priceTextColor = statusEquals0 ? getColorFromResource(priceText, R.color.colorPrimary) : getColorFromResource(priceText, R.color.textDefault);
                // The two buttons are shown only for status "0".
                buttonVisibility = statusEquals0 ? View.VISIBLE : View.GONE;
            }
            // 0x1202 covers nickname, coupon and invalidate.
            if ((dirtyFlags & 0x1202L) != 0) {
                ObservableField<String> couponInfoMcioNickName = null;
                if (couponInfo != null) {
                    couponInfoMcioNickName = couponInfo.mcio_nick_name;
                }
                updateRegistration(9, couponInfoMcioNickName);
                if (couponInfoMcioNickName != null) {
                    couponInfoMcioNickNameGet = couponInfoMcioNickName.get();
                }
            }
        }
        // This check runs even when the block above was skipped, but it can only be non-zero when
        // that block ran its status branch.
        long statusDirtyFlags = dirtyFlags & 0x1102L;
        if (statusDirtyFlags != 0) {
            // the express layout is shown for status "3" or "2"
            if (statusEquals2) {
                // From here on statusEquals3 means "2" or "3". The status icon was already chosen,
                // so status "2" keeps the expire icon.
                statusEquals3 = true;
            }
            if (statusDirtyFlags != 0) {
                dirtyFlags |= statusEquals3 ? 0x10000000000L : 0x8000000000L;
            }
            // Example: status "2" sets statusEquals2, which turns statusEquals3 true, so the
            // layout is VISIBLE; "0" or null leave it GONE.
            expressLayoutVisibility = statusEquals3 ? View.VISIBLE : View.GONE;
        }

        // The locals start at 0 or null. Writing them outside this guard would blank colors and
        // icons whenever only a text field changed.
        if ((dirtyFlags & 0x1102L) != 0) {
            // Both buttons take the same visibility value.
            this.leftButton.setVisibility(buttonVisibility);
            this.rightButton.setVisibility(buttonVisibility);
            this.expressLayout.setVisibility(expressLayoutVisibility);
            this.expressDeliveryText.setTextColor(expressDeliveryTextColor);
            this.expressNumberText.setTextColor(expressNumberTextColor);
            this.timeTextView.setTextColor(timeTextColor);
            this.priceText.setTextColor(priceTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            ViewBindingAdapter.setBackground(this.titleBackground, titleBackgroundDrawable);
            this.nameText.setTextColor(nameTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.couponIcon, couponIconDrawable);
            this.codeText.setTextColor(codeTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.timeIcon, timeIconDrawable);
            this.validityText.setTextColor(validityTextColor);
        }
        // Text views are updated only when their own source bit, the coupon bit or the invalidate
        // bit is set; a null value from a missing coupon or field is passed on to the adapter.
        if ((dirtyFlags & 0x100aL) != 0) {
            TextViewBindingAdapter.setText(this.expressDeliveryText, couponInfoUsrlExpressDeliveryGet);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(this.expressNumberText, couponInfoUsrlExpressDeliveryNumberGet);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, couponInfoMcgsPriceGet);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, couponInfoMcgsNameGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, couponInfoMcioNickNameGet);
        }
        // The code and validity strings are never null, because a missing value is spelled out
        // inside the concatenated text.
        if ((dirtyFlags & 0x1012L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, codeString);
        }
        if ((dirtyFlags & 0x1046L) != 0) {
            TextViewBindingAdapter.setText(this.validityText, validityString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
