/*
 * Binds a GoodsInfo, a quantity string, a mode Integer and a DishActivity to a dish detail layout.
 * The layout has sixteen tagged views plus a title view and an image view found by id. Each setter
 * stores its value, sets its dirty bit and requests a rebind. GoodsInfo is registered as local
 * field 0 and its six ObservableField members as fields 1 to 6, so a change to any of them sets a
 * bit through onFieldChange. executeBindings snapshots the bits and recomputes only the texts,
 * visibilities, background and click listeners whose inputs changed, then writes them to the
 * views. Five listener classes forward clicks to DishActivity methods and are reused across
 * passes.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elteto.leheyonghu.R;

public class ActivityDishDetailBindingImpl extends ActivityDishDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleLayout and iconView have ids but no expressions, so they take indices 16 and 17,
        // after the sixteen tagged views at 0 to 15.
        sViewsWithIds.put(R.id.titleLayout, 16);
        sViewsWithIds.put(R.id.iconView, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    // listeners
    public com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.OpenTaskListener mActivityOpenTaskAndroidViewViewOnClickListener;
    public com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.CancelTaskListener mActivityCancelTaskAndroidViewViewOnClickListener;
    public com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.HahaListener mActivityOnHahaAndroidViewViewOnClickListener;
    public com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.SkipPaymentListener mActivitySkipPaymentAndroidViewViewOnClickListener;
    public com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.CreateTaskListener mActivityCreateTaskAndroidViewViewOnClickListener;

    public ActivityDishDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: 0 to 15 for tagged views and 16 and 17 for the two views mapped
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityDishDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: slot 0 is GoodsInfo, and slots 1 to 6 are finsh_people, mcgs_type,
        // mcgs_name, ustk_goods_state, mcgs_introduce and ing_people, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view. The same is done for each tagged
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 goodsInfo, 0x2 finsh_people, 0x4 mcgs_type, 0x8 mcgs_name, 0x10
     * ustk_goods_state, 0x20 mcgs_introduce, 0x40 ing_people, 0x80 quantity, 0x100 mode, 0x200
     * activity and 0x400 full invalidation. Every input mask in executeBindings includes 0x400, so
     * this single bit refreshes all the views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        // Ids are 15 for goodsInfo, 18 for quantity, 27 for mode and 1 for activity. Any other id
        // returns false.
        if (15 == variableId) {
            setGoodsInfo((com.elteto.leheyonghu.model.GoodsInfo) variable);
        }
        else if (18 == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elteto.leheyonghu.DishActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable com.elteto.leheyonghu.model.GoodsInfo GoodsInfo) {
        // Registers GoodsInfo as local field 0 so whole-object notifications reach
        // onChangeGoodsInfo. Quantity, mode and activity are plain values and get no registration.
        updateRegistration(0, GoodsInfo);
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            // Bit 0x1 alone makes all six observable fields be read again, because each per-field
            // mask in executeBindings also contains 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable java.lang.String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable java.lang.Integer Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x100 recomputes the visibility of mboundView7 and mboundView9.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.elteto.leheyonghu.DishActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x200 rebuilds all five click listeners.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells
        // ViewDataBinding that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsInfo((com.elteto.leheyonghu.model.GoodsInfo) object, fieldId);
            case 1 :
                return onChangeGoodsInfoFinshPeople((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoodsInfoMcgsType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGoodsInfoMcgsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGoodsInfoUstkGoodsState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGoodsInfoMcgsIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeGoodsInfoIngPeople((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoodsInfo(com.elteto.leheyonghu.model.GoodsInfo GoodsInfo, int fieldId) {
        // fieldId 0 is the data binding all-properties notification. A notification for one named
        // property of GoodsInfo returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoFinshPeople(androidx.databinding.ObservableField<java.lang.String> GoodsInfoFinshPeople, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so every new value of finsh_people lands
        // here and sets bit 0x2. The five handlers below do the same for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoMcgsType(androidx.databinding.ObservableField<java.lang.String> GoodsInfoMcgsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoMcgsName(androidx.databinding.ObservableField<java.lang.String> GoodsInfoMcgsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoUstkGoodsState(androidx.databinding.ObservableField<java.lang.String> GoodsInfoUstkGoodsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoMcgsIntroduce(androidx.databinding.ObservableField<java.lang.String> GoodsInfoMcgsIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsInfoIngPeople(androidx.databinding.ObservableField<java.lang.String> GoodsInfoIngPeople, int fieldId) {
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
        synchronized(this) {
            // Taking the snapshot and clearing the flags under the lock means a change made while
            // this method runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elteto.leheyonghu.model.GoodsInfo goodsInfo = mGoodsInfo;
        java.lang.String quantity = mQuantity;
        java.lang.Integer mode = mMode;
        com.elteto.leheyonghu.DishActivity activity = mActivity;
        androidx.databinding.ObservableField goodsInfoFinshPeople = null;
        androidx.databinding.ObservableField<java.lang.String> goodsInfoMcgsType = null;
        androidx.databinding.ObservableField<java.lang.String> goodsInfoMcgsName = null;
        androidx.databinding.ObservableField<java.lang.String> goodsInfoUstkGoodsState = null;
        androidx.databinding.ObservableField<java.lang.String> goodsInfoMcgsIntroduce = null;
        androidx.databinding.ObservableField goodsInfoIngPeople = null;
        java.lang.String goodsInfoFinshPeopleValue = null;
        java.lang.String goodsInfoMcgsTypeValue = null;
        java.lang.String goodsInfoMcgsNameValue = null;
        java.lang.String goodsInfoUstkGoodsStateValue = null;
        java.lang.String goodsInfoMcgsIntroduceValue = null;
        java.lang.String goodsInfoIngPeopleValue = null;
        java.lang.String finishedPeopleText = null;
        java.lang.String ongoingPeopleText = null;
        java.lang.String quantityText = null;
        java.lang.String stateName = null;
        java.lang.String hahaText = null;
        android.graphics.drawable.Drawable hahaBackground = null;
        boolean mcgsTypeEquals1 = false;
        boolean mcgsTypeEquals0 = false;
        boolean ustkGoodsState0 = false;
        boolean ustkGoodsState1 = false;
        boolean haha_true = false;
        boolean modeEquals1 = false;
        boolean modeEquals0 = false;
        int mcgsType1Visibility = 0;
        int mcgsType0Visibility = 0;
        int modeSafeUnbox = 0;
        int mode1Visibility = 0;
        int mode0Visibility = 0;
        com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.HahaListener activityOnHahaAndroidViewViewOnClickListener = null;
        com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.SkipPaymentListener activitySkipPaymentAndroidViewViewOnClickListener = null;
        com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.CreateTaskListener activityCreateTaskAndroidViewViewOnClickListener = null;
        com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.CancelTaskListener activityCancelTaskAndroidViewViewOnClickListener = null;
        com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.OpenTaskListener activityOpenTaskAndroidViewViewOnClickListener = null;

        // 0x47f is GoodsInfo, its six fields and invalidation. When none of these bits is set, the
        // whole GoodsInfo section is skipped and its locals keep their null or false defaults; the
        // view writes that use them are gated by subsets of the same mask.
        if ((dirtyFlags & 0x47fL) != 0) {

                if ((dirtyFlags & 0x403L) != 0) {
                        if (goodsInfo != null) {
                            // read goodsInfo.finsh_people
                            goodsInfoFinshPeople = goodsInfo.finsh_people;
                        }
                    // Registration is repeated on each pass so that, after GoodsInfo is replaced,
                    // the listener follows the new object's field rather than the old one.
                    updateRegistration(1, goodsInfoFinshPeople);


                    if (goodsInfoFinshPeople != null) {
                        goodsInfoFinshPeopleValue = (java.lang.String) goodsInfoFinshPeople.get();
                    }


                    // Example: finsh_people holding "12" gives the fixed prefix followed by 12. A
                    // null GoodsInfo, field or value is concatenated as the text "null".
                    finishedPeopleText = "已完成人数" + goodsInfoFinshPeopleValue;
                }
                if ((dirtyFlags & 0x405L) != 0) {
                        if (goodsInfo != null) {
                            // read goodsInfo.mcgs_type
                            goodsInfoMcgsType = goodsInfo.mcgs_type;
                        }
                    updateRegistration(2, goodsInfoMcgsType);


                    if (goodsInfoMcgsType != null) {
                        goodsInfoMcgsTypeValue = goodsInfoMcgsType.get();
                    }


                    mcgsTypeEquals1 = "1".equals(goodsInfoMcgsTypeValue);
                    mcgsTypeEquals0 = "0".equals(goodsInfoMcgsTypeValue);
                // The bits 0x10000/0x8000 and 0x4000000/0x2000000 only record, in the local copy,
                // which side of each comparison was taken. This test repeats the enclosing mask,
                // so it always passes here.
                if((dirtyFlags & 0x405L) != 0) {
                    if(mcgsTypeEquals1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x405L) != 0) {
                    if(mcgsTypeEquals0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                        // Example: mcgs_type "1" shows mboundView12 and hides mboundView6, and "0"
                        // does the reverse. Any other value, or null, hides both.
                        mcgsType1Visibility = ((mcgsTypeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        mcgsType0Visibility = ((mcgsTypeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x409L) != 0) {
                        if (goodsInfo != null) {
                            // read goodsInfo.mcgs_name
                            goodsInfoMcgsName = goodsInfo.mcgs_name;
                        }
                    updateRegistration(3, goodsInfoMcgsName);


                    if (goodsInfoMcgsName != null) {
                        goodsInfoMcgsNameValue = goodsInfoMcgsName.get();
                    }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                        if (goodsInfo != null) {
                            // read goodsInfo.ustk_goods_state
                            goodsInfoUstkGoodsState = goodsInfo.ustk_goods_state;
                        }
                    // Slot 4 tracks the state field, which drives both the label text and the
                    // background of mboundView13.
                    updateRegistration(4, goodsInfoUstkGoodsState);


                    if (goodsInfoUstkGoodsState != null) {
                        goodsInfoUstkGoodsStateValue = goodsInfoUstkGoodsState.get();
                    }


                    // Only "0" sets ustkGoodsState0. For any other value, including null, bit
                    // 0x20000 is set, which makes the later block compute the "1" check and the
                    // alternate label.
                    ustkGoodsState0 = "0".equals(goodsInfoUstkGoodsStateValue);
                if((dirtyFlags & 0x411L) != 0) {
                    if(ustkGoodsState0) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                }
                if ((dirtyFlags & 0x421L) != 0) {
                        if (goodsInfo != null) {
                            // read goodsInfo.mcgs_introduce
                            goodsInfoMcgsIntroduce = goodsInfo.mcgs_introduce;
                        }
                    updateRegistration(5, goodsInfoMcgsIntroduce);


                    if (goodsInfoMcgsIntroduce != null) {
                        goodsInfoMcgsIntroduceValue = goodsInfoMcgsIntroduce.get();
                    }
                }
                if ((dirtyFlags & 0x441L) != 0) {
                        if (goodsInfo != null) {
                            // read goodsInfo.ing_people
                            goodsInfoIngPeople = goodsInfo.ing_people;
                        }
                    // Slot 6 tracks ing_people. The ongoing text is built the same way as the
                    // finished text above, so a missing value also shows as "null".
                    updateRegistration(6, goodsInfoIngPeople);


                    if (goodsInfoIngPeople != null) {
                        goodsInfoIngPeopleValue = (java.lang.String) goodsInfoIngPeople.get();
                    }


                    ongoingPeopleText = "进行中人数" + goodsInfoIngPeopleValue;
                }
        }

        // Example: quantity "3" gives "3" followed by the unit suffix, while a null quantity gives
        // "null" followed by the suffix.
        if ((dirtyFlags & 0x480L) != 0) {
            // read quantity + "个"
            quantityText = quantity + ("个");
        }


        if ((dirtyFlags & 0x500L) != 0) {

                // safeUnbox turns a null mode into 0, so an unset mode takes the mode-0 branch.
                modeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mode);


                modeEquals1 = (modeSafeUnbox) == (1);
                modeEquals0 = (modeSafeUnbox) == (0);
            if((dirtyFlags & 0x500L) != 0) {
                if(modeEquals1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x500L) != 0) {
                if(modeEquals0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Example: mode 1 shows mboundView9 and hides mboundView7, and mode 0 or null does
                // the reverse. Any other value hides both.
                mode1Visibility = ((modeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mode0Visibility = ((modeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x600L) != 0) {

                // A null activity leaves all five listeners null, so the click handlers on
                // mboundView8, 10, 11, 13 and 15 are cleared. Otherwise each listener is created
                // once and then only has its activity replaced.
                if (activity != null) {
                    // read activity::onHaha
                    activityOnHahaAndroidViewViewOnClickListener = (((mActivityOnHahaAndroidViewViewOnClickListener == null) ? (mActivityOnHahaAndroidViewViewOnClickListener = new com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.HahaListener()) : mActivityOnHahaAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::skipPayment
                    activitySkipPaymentAndroidViewViewOnClickListener = (((mActivitySkipPaymentAndroidViewViewOnClickListener == null) ? (mActivitySkipPaymentAndroidViewViewOnClickListener = new com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.SkipPaymentListener()) : mActivitySkipPaymentAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::createTask
                    activityCreateTaskAndroidViewViewOnClickListener = (((mActivityCreateTaskAndroidViewViewOnClickListener == null) ? (mActivityCreateTaskAndroidViewViewOnClickListener = new com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.CreateTaskListener()) : mActivityCreateTaskAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::cancelTask
                    activityCancelTaskAndroidViewViewOnClickListener = (((mActivityCancelTaskAndroidViewViewOnClickListener == null) ? (mActivityCancelTaskAndroidViewViewOnClickListener = new com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.CancelTaskListener()) : mActivityCancelTaskAndroidViewViewOnClickListener).setActivity(activity));
                    // read activity::openTask
                    activityOpenTaskAndroidViewViewOnClickListener = (((mActivityOpenTaskAndroidViewViewOnClickListener == null) ? (mActivityOpenTaskAndroidViewViewOnClickListener = new com.elteto.leheyonghu.databinding.ActivityDishDetailBindingImpl.OpenTaskListener()) : mActivityOpenTaskAndroidViewViewOnClickListener).setActivity(activity));
                }
        }

        // the state label is only needed when the goods state is not "0"
        if ((dirtyFlags & 0x220000L) != 0) {

                // When the state is "0", this block is skipped and ustkGoodsState1 stays false.
                // The ternaries below do not read it in that case, because ustkGoodsState0 is
                // true.
                ustkGoodsState1 = "1".equals(goodsInfoUstkGoodsStateValue);
            if((dirtyFlags & 0x20000L) != 0) {
                if(ustkGoodsState1) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                // Example: state "1" picks the first literal. Any other value that is not "0",
                // including null, picks the second.
                stateName = ustkGoodsState1 ? "邀请好友" : "乐一下";
            }
        }

        if ((dirtyFlags & 0x411L) != 0) {

                // Example: state "0" gives the literal in the true branch and the normal_20
                // background. State "1" gives the first stateName label with that same background.
                // Any other value, or null, gives the second stateName label, which is the same
                // text as for "0", with the cancel_dish background.
                hahaText = ustkGoodsState0 ? "乐一下" : stateName;
                haha_true = ustkGoodsState0 ? true : ustkGoodsState1;
            if((dirtyFlags & 0x411L) != 0) {
                if(haha_true) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // The drawables are loaded through AppCompatResources using the context of
                // mboundView13, the view that receives them.
                hahaBackground = haha_true ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.create_haha_button_background_normal_20) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.cancel_dish_button_background_normal);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodsInfoMcgsNameValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Cancel goes on mboundView10, open on 11, the state button on 13, skip payment on 15
            // and create on 8.
            this.mboundView10.setOnClickListener(activityCancelTaskAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(activityOpenTaskAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(activityOnHahaAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(activitySkipPaymentAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityCreateTaskAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // mboundView12 follows mcgs_type "1" and mboundView6 follows "0", so at most one of
            // them is visible.
            this.mboundView12.setVisibility(mcgsType1Visibility);
            this.mboundView6.setVisibility(mcgsType0Visibility);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // Background and label change together because both derive from ustk_goods_state under
            // the same mask.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, hahaBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, hahaText);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, quantityText);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ongoingPeopleText);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, finishedPeopleText);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsInfoMcgsIntroduceValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // mboundView7 follows mode 0 and mboundView9 follows mode 1, so at most one of them is
            // visible.
            this.mboundView7.setVisibility(mode0Visibility);
            this.mboundView9.setVisibility(mode1Visibility);
        }
    }
    // Listener Stub Implementations
    public static class OpenTaskListener implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.DishActivity value;
        public OpenTaskListener setActivity(com.elteto.leheyonghu.DishActivity value) {
            this.value = value;
            // Returns null for a null activity so no listener is attached. The same pattern holds
            // in the four listener classes below.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings attached this listener, because it only
            // does so inside its activity null check.
            this.value.openTask(arg0);
        }
    }
    public static class CancelTaskListener implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.DishActivity value;
        public CancelTaskListener setActivity(com.elteto.leheyonghu.DishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancelTask(arg0);
        }
    }
    public static class HahaListener implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.DishActivity value;
        public HahaListener setActivity(com.elteto.leheyonghu.DishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHaha(arg0);
        }
    }
    public static class SkipPaymentListener implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.DishActivity value;
        public SkipPaymentListener setActivity(com.elteto.leheyonghu.DishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skipPayment(arg0);
        }
    }
    public static class CreateTaskListener implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.DishActivity value;
        public CreateTaskListener setActivity(com.elteto.leheyonghu.DishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.createTask(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
