/*
 * Drives the pay-type screen's two radio images and its pay button from two variables, an Integer
 * type and a PayTypeActivity. setType and setActivity each set one bit in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits, then picks a pressed or normal drawable
 * for each radio from the type. It also points the button at a reused PayClickListener that
 * forwards clicks to the activity's skipPay. No observable fields are watched, so changes arrive
 * through the two setters and invalidateAll.
 */
package com.elteto.leheyonghu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elteto.leheyonghu.PayTypeActivity;
import com.elteto.leheyonghu.R;

public class ActivityPayTypeBindingImpl extends ActivityPayTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is looked up by id, at index 4, after the tagged views 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
    }
    // views
    @NonNull
    public final ImageView firstRadio;
    @NonNull
    public final ImageView secondRadio;
    @NonNull
    public final ImageButton wxPayButton;
    // listeners
    public PayClickListener mActivitySkipPayAndroidViewViewOnClickListener;

    public ActivityPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout is 0, the two radios are 1 and 2, the pay button is 3 and
        // the title view is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.firstRadio = (ImageView) bindings[1];
        this.firstRadio.setTag(null);
        this.secondRadio = (ImageView) bindings[2];
        this.secondRadio.setTag(null);
        this.wxPayButton = (ImageButton) bindings[3];
        this.wxPayButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit and is contained in both masks 0x5 and 0x6, so the first bind
                // draws the radios and sets the listener.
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
        // Ids not matched here return false, so the caller knows this binding has no such
        // variable.
        if (1 == variableId) {
            setActivity((PayTypeActivity) variable);
        }
        else if (31 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PayTypeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity bit 0x2 reaches only the listener branch (mask 0x6) and leaves the
            // radio images alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // The type bit 0x1 reaches only the drawable branch (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer type = mType;
        boolean typeZero = false;
        PayTypeActivity activity = mActivity;
        boolean typeOne = false;
        Drawable buttonTypeDrawableTypeInt0 = null;
        Drawable buttonTypeDrawableTypeInt1 = null;
        PayClickListener activitySkipPayAndroidViewViewOnClickListener = null;

        // safeUnbox maps a null type to 0, so with no type set the first radio shows pressed. Type
        // 0 makes the first radio pressed and the second normal, type 1 does the reverse, and any
        // other value, such as 2, leaves both normal.
        if ((dirtyFlags & 0x5L) != 0) {


            // read safeUnbox(type)
            int typeValue = ViewDataBinding.safeUnbox(type);
            // read safeUnbox(type) == 0
            typeZero = (typeValue) == (0);
            // read safeUnbox(type) == 1
            typeOne = (typeValue) == (1);
            // The extra bits 0x8 to 0x40 record which side of each test was taken; they are
            // written only into the local copy, never back into mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(typeZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(typeOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read drawable(type == 0 ? edit_order_radio_press : edit_order_radio_normal)
                buttonTypeDrawableTypeInt0 = AppCompatResources.getDrawable(firstRadio.getContext(), typeZero? R.drawable.edit_order_radio_press : R.drawable.edit_order_radio_normal);
                // read drawable(type == 1 ? edit_order_radio_press : edit_order_radio_normal)
                buttonTypeDrawableTypeInt1 = AppCompatResources.getDrawable(secondRadio.getContext(), typeOne? R.drawable.edit_order_radio_press : R.drawable.edit_order_radio_normal);
        }
        // The listener is created once and kept in a field; each bind only swaps the activity it
        // points to. With a null activity the local stays null, so the button's click listener is
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (activity != null) {
                // read activity::skipPay
                activitySkipPayAndroidViewViewOnClickListener = (((mActivitySkipPayAndroidViewViewOnClickListener == null) ? (mActivitySkipPayAndroidViewViewOnClickListener = new PayClickListener()) : mActivitySkipPayAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // Each drawable was fetched with its own radio's context, and both are applied only when
        // the type bit or the all bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.firstRadio, buttonTypeDrawableTypeInt0);
            ImageViewBindingAdapter.setImageDrawable(this.secondRadio, buttonTypeDrawableTypeInt1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.wxPayButton.setOnClickListener(activitySkipPayAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the activity to call. setValue returns the listener itself, or null when given null,
     * so the caller can pass the result straight to setOnClickListener.
     */
    public static class PayClickListener implements View.OnClickListener{
        public PayTypeActivity value;
        public PayClickListener setValue(PayTypeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the held activity's skipPay.
            this.value.skipPay(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): activity
        flag 2 (0x4L): all
        flag 3 (0x8L): type != 0
        flag 4 (0x10L): type == 0
        flag 5 (0x20L): type != 1
        flag 6 (0x40L): type == 1
    flag mapping end*/
}
