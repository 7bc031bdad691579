/*
 * Binds a BusinessInfo and related variables to the commodity detail screen: nickname, business
 * hours with a fixed label prefix, and address text from the info's observable fields, the title
 * string, press or normal styling of two category buttons chosen by mode, and click listeners that
 * forward to CommodityActivity. Setters and field callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the mask, recomputes only the values whose masks
 * match, applies them, then runs the included top title binding. The two category buttons use
 * ClickListener callbacks routed into onItemClick, which reads mActivity when the click happens.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elteto.leheyonghu.R;

/**
 * Implements ClickHandler so the two ClickListener instances call back into
 * onItemClick with their source id.
 */
public class ActivityCommodityDetailBindingImpl extends ActivityCommodityDetailBinding implements com.elteto.leheyonghu.generated.callback.ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 18 binding slots; the root (slot 0) includes top_title, whose binding lands
        // in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"top_title"},
            new int[] {10},
            new int[] {com.elteto.leheyonghu.R.layout.top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.bannerLayout, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.groupLayout, 15);
        sViewsWithIds.put(R.id.menuLayout, 16);
        // Slots 1 to 9 are tagged bound views, 10 is the include, and 11 to 17 are these id-only
        // views.
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.Button mboundView8;
    // listeners
    public SkipNaviListener mActivitySkipNaviAndroidViewViewOnClickListener;
    /**
     * Like the other two listener fields, created lazily in executeBindings and then reused, with
     * setValue pointing it at the current activity.
     */
    public SkipCallListener mActivitySkipCallAndroidViewViewOnClickListener;
    public SkipDetailListener mActivitySkipDetailAndroidViewViewOnClickListener;
    /**
     * ClickListener with source id 1; onItemClick turns it into selectCategory(1). Attached to
     * mboundView8.
     */
    @Nullable
    public final android.view.View.OnClickListener mCategoryOneCallback;
    /**
     * ClickListener with source id 2; onItemClick turns it into selectCategory(0). Attached to
     * buyButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCategoryZeroCallback;

    public ActivityCommodityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityCommodityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: business hours field (0), top title binding (1), address field (2),
        // info (3), nickname field (4).
        super(bindingComponent, root, 5
            , (com.youth.banner.Banner) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.elteto.leheyonghu.databinding.TopTitleBinding) bindings[10]
            , (com.elteto.leheyonghu.view.CustomViewPager) bindings[14]
            );
        // buyButton fills slot 9 but is held by the base class, so its tag is cleared through that
        // field.
        this.buyButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Links topTitle to this binding; its pending work is checked in hasPendingBindings and
        // run at the end of executeBindings.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // listeners
        mCategoryOneCallback = new com.elteto.leheyonghu.generated.callback.ClickListener(this, 1);
        mCategoryZeroCallback = new com.elteto.leheyonghu.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // recomputes and reapplies every value.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for the whole screen.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 10 title, 6 info, 9 mode, 1 activity; any other id returns false.
        if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setInfo((com.elteto.leheyonghu.model.BusinessInfo) variable);
        }
        else if (9 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elteto.leheyonghu.CommodityActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x20 only feeds mask 0x120, so a new title updates mboundView6 and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.elteto.leheyonghu.model.BusinessInfo Info) {
        // Info goes into slot 3; its bit 0x8 sits in masks 0x109, 0x10c and 0x118, so all three
        // info texts are reread and their nested fields re-registered.
        updateRegistration(3, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable java.lang.Integer Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x40 feeds mask 0x140, which restyles both category buttons.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.elteto.leheyonghu.CommodityActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x80 feeds mask 0x180, which rebuilds the three navigation listeners; the
            // category callbacks are unaffected since onItemClick reads mActivity at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in setInfo and executeBindings; the
        // return value says whether a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoBusinessHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopTitle((com.elteto.leheyonghu.databinding.TopTitleBinding) object, fieldId);
            case 2 :
                return onChangeInfoAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfo((com.elteto.leheyonghu.model.BusinessInfo) object, fieldId);
            case 4 :
                return onChangeInfoNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfoBusinessHours(androidx.databinding.ObservableField<java.lang.String> InfoBusinessHours, int fieldId) {
        // fieldId 0 is the catch-all id sent when the ObservableField's value is set; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.elteto.leheyonghu.databinding.TopTitleBinding TopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoAddress(androidx.databinding.ObservableField<java.lang.String> InfoAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfo(com.elteto.leheyonghu.model.BusinessInfo Info, int fieldId) {
        // Only the catch-all id marks info dirty; notifications for single bindable properties of
        // BusinessInfo are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfoNickName(androidx.databinding.ObservableField<java.lang.String> InfoNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included layout so both observe under one owner.
        this.topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving during this pass set new bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String infoAddressGet = null;
        java.lang.String title = mTitle;
        java.lang.Integer mode = mMode;
        androidx.databinding.ObservableField infoBusinessHours = null;
        java.lang.String infoBusinessHoursGet = null;
        androidx.databinding.ObservableField<java.lang.String> infoAddress = null;
        boolean modeValue1 = false;
        boolean modeValue0 = false;
        java.lang.String infoNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> infoNickName = null;
        int mboundView8TextColor = 0;
        android.graphics.drawable.Drawable mboundView8Background = null;
        int buyButtonTextColor = 0;
        android.graphics.drawable.Drawable buyButtonBackground = null;
        com.elteto.leheyonghu.CommodityActivity activity = mActivity;
        com.elteto.leheyonghu.model.BusinessInfo info = mInfo;
        SkipNaviListener activitySkipNavi = null;
        SkipCallListener activitySkipCall = null;
        SkipDetailListener activitySkipDetail = null;

        // 0x11d combines the info-related bits (0x1, 0x4, 0x8, 0x10) with the full-refresh bit
        // 0x100; if none is set, info is not read at all.
        if ((dirtyFlags & 0x11dL) != 0) {


            // Example: a change to only the address sets 0x4; 0x4 & 0x109 is zero so the hours
            // text is skipped, while 0x4 & 0x10c is nonzero so the address is reread.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (info != null) {
                        // read info.mcio_bk
                        infoBusinessHours = info.mcio_bk;
                    }
                    // Registering even when null moves slot 0 off the previous info's field, so
                    // only the current info's hours are watched.
                    updateRegistration(0, infoBusinessHours);

                    // If info or its hours field is null, the concatenation below yields the label
                    // prefix followed by the text "null".
                    if (infoBusinessHours != null) {
                        // read info.mcio_bk.get()
                        infoBusinessHoursGet = (java.lang.String) infoBusinessHours.get();
                    }

                    // read ("营业时间  ") + (info.mcio_bk.get())
                    infoBusinessHoursGet = ("营业时间  ") + (infoBusinessHoursGet);
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (info != null) {
                        // read info.mcio_address
                        infoAddress = info.mcio_address;
                    }
                    // Same re-registration pattern on slot 2 for the address field.
                    updateRegistration(2, infoAddress);

                    if (infoAddress != null) {
                        // read info.mcio_address.get()
                        infoAddressGet = infoAddress.get();
                    }
            }
            // 0x118 covers the nickname field, info, and full refresh.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (info != null) {
                        // read info.mcio_nick_name
                        infoNickName = info.mcio_nick_name;
                    }
                    updateRegistration(4, infoNickName);

                    if (infoNickName != null) {
                        // read info.mcio_nick_name.get()
                        infoNickNameGet = infoNickName.get();
                    }
            }
        }

        // 0x140 covers mode and full refresh.
        if ((dirtyFlags & 0x140L) != 0) {

                // safeUnbox turns a null mode into 0. Example: mode 1 gives mboundView8
                // colorPrimary and the press background, buyButton textDefault and the normal
                // background; mode 0 or null reverses this; mode 2 leaves both normal.
                int modeUnboxed = safeUnbox(mode);
                // read mode == 1
                modeValue1 = modeUnboxed == 1;
                // read mode == 0
                modeValue0 = modeUnboxed == 0;
            // The branch bits set below are recorded in the local copy of the mask only.
            if((dirtyFlags & 0x140L) != 0) {
                if(modeValue1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(modeValue0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read mode == 1 ? @color/colorPrimary : @color/textDefault
                mboundView8TextColor = ((modeValue1) ? (getColorFromResource(mboundView8, R.color.colorPrimary)) : (getColorFromResource(mboundView8, R.color.textDefault)));
                // read mode == 1 ? @drawable/task_button_background_press : @drawable/task_button_background_normal
                mboundView8Background = ((modeValue1) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.task_button_background_press)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.task_button_background_normal)));
                // read mode == 0 ? @color/colorPrimary : @color/textDefault
                buyButtonTextColor = ((modeValue0) ? (getColorFromResource(buyButton, R.color.colorPrimary)) : (getColorFromResource(buyButton, R.color.textDefault)));
                // read mode == 0 ? @drawable/task_button_background_press : @drawable/task_button_background_normal
                buyButtonBackground = ((modeValue0) ? (AppCompatResources.getDrawable(buyButton.getContext(), R.drawable.task_button_background_press)) : (AppCompatResources.getDrawable(buyButton.getContext(), R.drawable.task_button_background_normal)));
        }

        // Listeners are built only when there is an activity; otherwise the three locals stay null
        // and the views' listeners are cleared in the 0x180 block below.
        if (((dirtyFlags & 0x180L) != 0) && (activity != null)) {


                // read activity::skipDetail
                if (mActivitySkipDetailAndroidViewViewOnClickListener == null) {
                    mActivitySkipDetailAndroidViewViewOnClickListener = new SkipDetailListener();
                }
                // setValue returns the listener itself for a non-null activity, so one object per
                // action is reused and only re-pointed.
                activitySkipDetail = mActivitySkipDetailAndroidViewViewOnClickListener.setValue(activity);
                // read activity::skipCall
                if (mActivitySkipCallAndroidViewViewOnClickListener == null) {
                    mActivitySkipCallAndroidViewViewOnClickListener = new SkipCallListener();
                }
                activitySkipCall = mActivitySkipCallAndroidViewViewOnClickListener.setValue(activity);
                // read activity::skipNavi
                if (mActivitySkipNaviAndroidViewViewOnClickListener == null) {
                    mActivitySkipNaviAndroidViewViewOnClickListener = new SkipNaviListener();
                }
                activitySkipNavi = mActivitySkipNaviAndroidViewViewOnClickListener.setValue(activity);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Button styling changes with mode (mask 0x140); buyButton follows mode 0 and
            // mboundView8 follows mode 1.
            ViewBindingAdapter.setBackground(this.buyButton, buyButtonBackground);
            this.buyButton.setTextColor(buyButtonTextColor);
            this.mboundView8.setTextColor(mboundView8TextColor);
            ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The callbacks are fixed objects, so they are attached only on a full refresh.
            this.buyButton.setOnClickListener(mCategoryZeroCallback);
            this.mboundView8.setOnClickListener(mCategoryOneCallback);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null activity reaching this block clears all three listeners.
            this.mboundView1.setOnClickListener(activitySkipDetail);
            this.mboundView3.setOnClickListener(activitySkipNavi);
            this.mboundView7.setOnClickListener(activitySkipCall);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // infoNickNameGet is null when info or its nickname field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoNickNameGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoBusinessHoursGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoAddressGet);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Title uses mask 0x120 (title or full refresh).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, title);
        }
        // Runs the included title binding after this binding's own views are updated.
        executeBindingsOn(topTitle);
    }
    // Listener Stub Implementations
    public static class SkipNaviListener implements android.view.View.OnClickListener {
        /**
         * onClick calls through value with no null check; executeBindings hands this listener to
         * views only after setValue received a non-null activity.
         */
        public com.elteto.leheyonghu.CommodityActivity value;

        public SkipNaviListener setValue(com.elteto.leheyonghu.CommodityActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller set a null listener directly from
            // the result.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.skipNavi(view);
        }
    }
    public static class SkipCallListener implements android.view.View.OnClickListener {
        public com.elteto.leheyonghu.CommodityActivity value;

        public SkipCallListener setValue(com.elteto.leheyonghu.CommodityActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.skipCall(view);
        }
    }
    public static class SkipDetailListener implements android.view.View.OnClickListener {
        public com.elteto.leheyonghu.CommodityActivity value;

        public SkipDetailListener setValue(com.elteto.leheyonghu.CommodityActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.skipDetail(view);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elteto.leheyonghu.CommodityActivity mActivity = null;
        // mActivity != null
        boolean mActivityJavaLangObjectNull = false;

        // sourceId comes from the ClickListener constructor: 1 (mboundView8) calls
        // selectCategory(1), 2 (buyButton) calls selectCategory(0); with no activity set, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // The field is read into a local once, so the null check and the call use the same
                // reference.
                mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {

                    mActivity.selectCategory(1);
                }
                break;
            }
            case 2: {
                mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {

                    mActivity.selectCategory(0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info.mcio_bk
        flag 1 (0x2L): topTitle
        flag 2 (0x4L): info.mcio_address
        flag 3 (0x8L): info
        flag 4 (0x10L): info.mcio_nick_name
        flag 5 (0x20L): title
        flag 6 (0x40L): mode
        flag 7 (0x80L): activity
        flag 8 (0x100L): null
        flags 9-12 (0x200L-0x1000L): branches of mode == 0
        flags 13-16 (0x2000L-0x10000L): branches of mode == 1
    flag mapping end*/
}
