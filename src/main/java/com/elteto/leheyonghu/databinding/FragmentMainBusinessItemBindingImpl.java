/*
 * Binds a BusinessInfo to one list item: nickname, introduction, distance and city go into text
 * views, and a pay-status image shows only when the pay status equals 1. Both setInfo and a change
 * in any observed field set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits under the lock. It reads only the fields whose bits are set, moves
 * listeners onto the current observable objects, and writes only the views those fields feed.
 * Local field slots 0–5 link each observed object, through onFieldChange, to its own dirty bit.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.model.BusinessInfo;

public class FragmentMainBusinessItemBindingImpl extends FragmentMainBusinessItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iconView is located by id into slot 6 and handed to the base constructor; no expression
        // here reads or writes it.
        sViewsWithIds.put(R.id.iconView, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nickNameView;
    @NonNull
    public final TextView introduceView;
    @NonNull
    public final ImageView payStatusView;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView cityView;

    public FragmentMainBusinessItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 is the root layout, 1–5 are the bound views in field order,
        // and 6 is iconView from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMainBusinessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, one for each id 0–5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (SimpleDraweeView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each captured view's tag is cleared once the view is held in its field.
        this.rootLayout.setTag(null);
        this.nickNameView = (TextView) bindings[1];
        this.nickNameView.setTag(null);
        this.introduceView = (TextView) bindings[2];
        this.introduceView.setTag(null);
        this.payStatusView = (ImageView) bindings[3];
        this.payStatusView.setTag(null);
        this.distanceView = (TextView) bindings[4];
        this.distanceView.setTag(null);
        this.cityView = (TextView) bindings[5];
        this.cityView.setTag(null);
        setRootTag(root);
        // Starts the first full bind so every view is filled even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask in executeBindings (0x7f,
                // 0x43, 0x45, 0x49, 0x51, 0x61), so plain assignment here still refreshes all five
                // views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value and the
            // unused branch bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only id this binding accepts; any other id leaves state untouched and returns
        // false so the caller knows it was not taken.
        if (15 == variableId) {
            setInfo((BusinessInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable BusinessInfo info) {
        // Slot 0 moves the change listener from the previous BusinessInfo to this one, so
        // onBusinessInfoChange only fires for the object now bound; null just drops the old
        // listener.
        updateRegistration(0, info);
        this.info = info;
        synchronized(this) {
            // Bit 0x1 appears in every per-field mask, so a new info object re-reads and rewrites
            // all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration, which decides how object is cast;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onBusinessInfoChange((BusinessInfo) object, fieldId);
            case 1 :
                return onIntroduceChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onPayStatusChange((ObservableInt) object, fieldId);
            case 3 :
                return onCityChange((ObservableField<String>) object, fieldId);
            case 4 :
                return onDistanceChange((ObservableField<String>) object, fieldId);
            case 5 :
                return onNickNameChange((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onBusinessInfoChange(BusinessInfo info, int fieldId) {
        // Only fieldId 0 marks the whole object dirty and returns true; any other id returns false
        // and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNickNameChange(ObservableField<String> nickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPayStatusChange(ObservableInt payStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntroduceChange(ObservableField<String> introduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCityChange(ObservableField<String> city, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDistanceChange(ObservableField<String> distance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessInfo info = this.info;
        String infoMcioNickNameGet = null;
        String infoMcioIntroduceGet = null;
        int infoMcioPayStatusGet = 0;
        String infoMcioCityGet = null;
        String infoDistanceGet = null;
        ObservableInt infoMcioPayStatus = null;
        ObservableField<String> infoMcioCity = null;
        ObservableField<String> infoMcioNickName = null;
        ObservableField<String> infoMcioIntroduce = null;
        ObservableField<String> infoDistance = null;
        int payStatusVisibility = 0;

        // 0x7f covers bits 0x1 through 0x40; the branch bits 0x80 and 0x100 are only ever added
        // inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 means info, the introduction field, or a full refresh changed; if only distance
            // changed (0x10), this test fails and introduceView is left alone.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (info != null) {
                        // read info.mcio_introduce
                        infoMcioIntroduce = info.mcio_introduce;
                    }
                    // Registration runs even when the field is null, so the listener leaves the
                    // old introduction field when info becomes null.
                    updateRegistration(1, infoMcioIntroduce);


                    if (infoMcioIntroduce != null) {
                        // read info.mcio_introduce.get()
                        infoMcioIntroduceGet = infoMcioIntroduce.get();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (info != null) {
                        // read info.mcio_pay_status
                        infoMcioPayStatus = info.mcio_pay_status;
                    }
                    // Slot 2 follows the current pay-status object, so its later set() calls reach
                    // onPayStatusChange.
                    updateRegistration(2, infoMcioPayStatus);


                    // With a null info or null pay status the value stays 0, which gives GONE
                    // below.
                    if (infoMcioPayStatus != null) {
                        // read info.mcio_pay_status.get()
                        infoMcioPayStatusGet = infoMcioPayStatus.get();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    // The 0x100/0x80 bits only record which branch was taken; nothing later in
                    // this method tests them.
                    if(infoMcioPayStatusGet == (1)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read info.mcio_pay_status.get() == 1 ? View.VISIBLE : View.GONE
                    payStatusVisibility = ((infoMcioPayStatusGet == (1)) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x49 means info, the city field, or a full refresh changed.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (info != null) {
                        // read info.mcio_city
                        infoMcioCity = info.mcio_city;
                    }
                    updateRegistration(3, infoMcioCity);


                    if (infoMcioCity != null) {
                        // read info.mcio_city.get()
                        infoMcioCityGet = infoMcioCity.get();
                    }
            }
            // 0x51 means info, the distance field, or a full refresh changed.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (info != null) {
                        // read info.distance
                        infoDistance = info.distance;
                    }
                    updateRegistration(4, infoDistance);


                    if (infoDistance != null) {
                        // read info.distance.get()
                        infoDistanceGet = infoDistance.get();
                    }
            }
            // 0x61 means info, the nickname field, or a full refresh changed.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (info != null) {
                        // read info.mcio_nick_name
                        infoMcioNickName = info.mcio_nick_name;
                    }
                    updateRegistration(5, infoMcioNickName);


                    if (infoMcioNickName != null) {
                        // read info.mcio_nick_name.get()
                        infoMcioNickNameGet = infoMcioNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Each write uses the same mask as its read, so a view changes only when its value was
            // just recomputed; a missing field passes null text.
            TextViewBindingAdapter.setText(this.nickNameView, infoMcioNickNameGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.introduceView, infoMcioIntroduceGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Example: pay status 1 gives VISIBLE, while 0, 2 or a missing value gives GONE.
            this.payStatusView.setVisibility(payStatusVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.distanceView, infoDistanceGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.cityView, infoMcioCityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: info
        0x2L: info.mcio_introduce
        0x4L: info.mcio_pay_status
        0x8L: info.mcio_city
        0x10L: info.distance
        0x20L: info.mcio_nick_name
        0x40L: null
        0x80L, 0x100L: info.mcio_pay_status.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
