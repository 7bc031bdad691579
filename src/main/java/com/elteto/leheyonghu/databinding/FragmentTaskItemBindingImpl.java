/*
 * Binds one task item layout to a TaskInfo, whose twelve observable fields drive the texts,
 * backgrounds and visibilities of the item's views. Setters and change callbacks only set bits in
 * mDirtyFlags under a lock and then request a rebind. executeBindings later takes and clears those
 * bits. It reads only the fields whose bit is set, or all of them when the whole-object bit 0x1 or
 * the full-refresh bit 0x2000 is set, and writes just the affected views. Each observable is
 * registered in a numbered slot n, which is also its case in onFieldChange and its dirty bit 1 <<
 * n. Some outputs combine fields: the description button depends on both the video countdown and
 * the goods state.
 */
package com.elteto.leheyonghu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.model.TaskInfo;

/**
 * The bits of mDirtyFlags up to 0x2000 each stand for one input. Bits above that exist only inside
 * executeBindings, where they record which branch of a condition was taken. The field's all-ones
 * initial value is replaced by 0x2000 when the constructor calls invalidateAll, because field
 * initializers run before the constructor body.
 */
public class FragmentTaskItemBindingImpl extends FragmentTaskItemBinding {

    /**
     * There are no included sub-layouts, so mapBindings has nothing to resolve for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. mapBindings puts them at slots 18 to
     * 22 of the bindings array, after the expression-bound views at 0 to 17.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 18);
        sViewsWithIds.put(R.id.customProgressBar, 19);
        sViewsWithIds.put(R.id.shareTaskBtn, 20);
        sViewsWithIds.put(R.id.cancelBtn, 21);
        sViewsWithIds.put(R.id.cancelTaskBtn, 22);
    }

    // views
    @NonNull
    public final LinearLayout taskContainer;
    @NonNull
    public final TextView gameNameView;
    @NonNull
    public final TextView pkidTwoText;
    @NonNull
    public final LinearLayout typeLayoutA;
    @NonNull
    public final LinearLayout typeLayoutB;
    @NonNull
    public final LinearLayout typeLayoutC;
    @NonNull
    public final TextView lehedouView;
    @NonNull
    public final TextView nickNameView;
    @NonNull
    public final TextView pkidOneView;
    @NonNull
    public final LinearLayout pkidOneLayout;
    @NonNull
    public final TextView pkidOneText;
    @NonNull
    public final LinearLayout pkidTwoLayout;

    public FragmentTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 23 views by tag or id into an array,
        // which the array constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public FragmentTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed up is the number of observable slots: one for the TaskInfo itself and
        // twelve for its fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 13
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.Button) bindings[17]
                , (android.widget.Button) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.Button) bindings[22]
                , (android.widget.ProgressBar) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[20]
        );
        // Clearing the tags that data binding placed on the bound views keeps them from being
        // mapped again. The root instead gets the binding as its tag through setRootTag.
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.priceView.setTag(null);
        this.taskContainer = (android.widget.LinearLayout) bindings[0];
        this.taskContainer.setTag(null);
        this.gameNameView = (android.widget.TextView) bindings[1];
        this.gameNameView.setTag(null);
        this.pkidTwoText = (android.widget.TextView) bindings[10];
        this.pkidTwoText.setTag(null);
        this.typeLayoutA = (android.widget.LinearLayout) bindings[11];
        this.typeLayoutA.setTag(null);
        this.typeLayoutB = (android.widget.LinearLayout) bindings[15];
        this.typeLayoutB.setTag(null);
        this.lehedouView = (android.widget.TextView) bindings[2];
        this.lehedouView.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[3];
        this.nickNameView.setTag(null);
        this.typeLayoutC = (android.widget.LinearLayout) bindings[4];
        this.typeLayoutC.setTag(null);
        this.pkidOneView = (android.widget.TextView) bindings[6];
        this.pkidOneView.setTag(null);
        this.pkidOneLayout = (android.widget.LinearLayout) bindings[7];
        this.pkidOneLayout.setTag(null);
        this.pkidOneText = (android.widget.TextView) bindings[8];
        this.pkidOneText.setTag(null);
        this.pkidTwoLayout = (android.widget.LinearLayout) bindings[9];
        this.pkidTwoLayout.setTag(null);
        this.pointsView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings pass recomputes every view
        // group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, because bit 0x2000 is in every group
            // mask in executeBindings and makes any other pending bit redundant.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work, whether it came from a setter, a
            // field change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the only variable id this layout accepts, and setTaskInfo reports the same id to
        // notifyPropertyChanged. A false return tells the caller that the variable does not belong
        // to this binding.
        if (15 == variableId) {
            setTaskInfo((TaskInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskInfo(@Nullable TaskInfo Info) {
        // Slot 0 follows the TaskInfo object itself. updateRegistration moves the slot's listener
        // to the new object, so later changes on a previous TaskInfo no longer mark this binding
        // dirty.
        updateRegistration(0, Info);
        this.info = Info;
        synchronized (this) {
            // Bit 0x1 is in every group mask. A new TaskInfo therefore recomputes every view and
            // re-registers all twelve field slots against the new object's observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateRegistration. Each
        // case casts to the type registered in that slot, so a slot number and its cast must
        // always change together.
        switch (localFieldId) {
            case 0:
                return onChangeTaskInfo((TaskInfo) object, fieldId);
            case 1:
                return onChangeLehedou((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeUsioPkidOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeMcgsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeUsioPkidTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeUsioPkid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeUstkCountdown((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeUstkMoneySchedule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeMcioNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeUstkGoodsState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeUstkGoodsMoneyShow((androidx.databinding.ObservableFloat) object, fieldId);
            case 11:
                return onChangeUstkType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeUstkCountdownVideo((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }

    /**
     * fieldId 0 is the id the data binding library sends when a whole observable changes. Only
     * then is the bit set and true returned, which lets the library schedule a rebind. The
     * handlers below follow the same pattern, each setting the bit 1 << n for its own slot n.
     */
    public final boolean onChangeTaskInfo(TaskInfo ObjectInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLehedou(androidx.databinding.ObservableField<java.lang.String> ObjectLehedou, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUsioPkidOne(androidx.databinding.ObservableField<java.lang.String> ObjectUsioPkidOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMcgsName(androidx.databinding.ObservableField<java.lang.String> ObjectMcgsName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUsioPkidTwo(androidx.databinding.ObservableField<java.lang.String> ObjectUsioPkidTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUsioPkid(androidx.databinding.ObservableField<java.lang.String> ObjectUsioPkid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUstkCountdown(androidx.databinding.ObservableInt ObjectUstkCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUstkMoneySchedule(androidx.databinding.ObservableField<java.lang.String> ObjectUstkMoneySchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMcioNickName(androidx.databinding.ObservableField<java.lang.String> ObjectMcioNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUstkGoodsState(androidx.databinding.ObservableField<java.lang.String> ObjectUstkGoodsState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUstkGoodsMoneyShow(androidx.databinding.ObservableFloat ObjectUstkGoodsMoneyShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUstkType(androidx.databinding.ObservableField<java.lang.String> ObjectUstkType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUstkCountdownVideo(androidx.databinding.ObservableInt ObjectUstkCountdownVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. Changes that arrive during this pass set
        // fresh bits and trigger another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from the same TaskInfo even if
        // setTaskInfo runs meanwhile.
        TaskInfo info = this.info;
        String infoMcgsNameGet;
        boolean infoUstkGoodsStateEqualsZero;
        String infoLehedouGet;
        Drawable rightButtonBackground;
        String infoMcioNickNameGet;
        boolean infoUstkCountdownVideoPositive;
        String leftButtonText;
        boolean infoUstkCountdownPositive;
        String pkidTwoUserText;
        int priceViewVisibility;
        String pkidUserText;
        int infoUstkCountdownVideoGet;
        String pkidOneUserText;
        int titleViewVisibility;
        int pkidOneLayoutVisibility;
        Drawable priceViewBackground;
        int infoUstkCountdownGet;
        ObservableField<String> infoUstkGoodsState;
        int typeOneVisibility;
        String infoUstkGoodsStateGet;
        int pkidTwoLayoutVisibility;
        int typeZeroVisibility;

        // 0x3fff covers slots 0 to 12 plus the full-refresh bit. If none of these is set, every
        // value takes the defaults in the else branch, and no view write below fires, since every
        // write mask lies inside 0x3fff.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each group mask is the field's own bit plus 0x1 (new TaskInfo) and 0x2000 (full
            // refresh). For lehedou this gives 0x2003 = 0x2000 | 0x2 | 0x1.
            if ((dirtyFlags & 0x2003L) != 0) {
                // read info.lehedou
                ObservableField<String> infoLehedou = info != null ? info.lehedou : null;
                // Registering slot 1 here is what routes later changes of this ObservableField to
                // onChangeLehedou. A null value clears the slot.
                updateRegistration(1, infoLehedou);
                // read info.lehedou.get()
                infoLehedouGet = infoLehedou != null ? infoLehedou.get() : null;
            } else {
                infoLehedouGet = null;
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                // read info.usio_pkid_one
                ObservableField<String> infoUsioPkidOne = info != null ? info.usio_pkid_one : null;
                updateRegistration(2, infoUsioPkidOne);
                String infoUsioPkidOneGet = infoUsioPkidOne != null ? infoUsioPkidOne.get() : null;
                // String concatenation turns a null value into the text "null" after the prefix.
                pkidOneUserText = "用户" + infoUsioPkidOneGet;
                // A value of exactly "0" hides the row with INVISIBLE, which keeps its space in
                // the layout. Null or any other value shows it.
                boolean infoUsioPkidOneEqualsZero = infoUsioPkidOneGet != null ? infoUsioPkidOneGet.equals("0") : false;
                // Bits OR'd in above 0x3fff only steer later steps of this same pass; the local
                // dirtyFlags is never stored back into mDirtyFlags.
                dirtyFlags |= infoUsioPkidOneEqualsZero ? 0x800000L : 0x400000L;
                pkidOneLayoutVisibility = infoUsioPkidOneEqualsZero ? View.INVISIBLE : View.VISIBLE;
            } else {
                // 0 is View.VISIBLE, but these defaults are never applied, because the view update
                // for this group uses the same 0x2005 mask.
                pkidOneLayoutVisibility = 0;
                pkidOneUserText = null;
            }
            if ((dirtyFlags & 0x2009L) != 0) {
                // read info.mcgs_name
                ObservableField<String> infoMcgsName = info != null ? info.mcgs_name : null;
                updateRegistration(3, infoMcgsName);
                infoMcgsNameGet = infoMcgsName != null ? infoMcgsName.get() : null;
            } else {
                infoMcgsNameGet = null;
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                // read info.usio_pkid_two
                ObservableField<String> infoUsioPkidTwo = info != null ? info.usio_pkid_two : null;
                updateRegistration(4, infoUsioPkidTwo);
                String infoUsioPkidTwoGet = infoUsioPkidTwo != null ? infoUsioPkidTwo.get() : null;
                boolean infoUsioPkidTwoEqualsZero = infoUsioPkidTwoGet != null ? infoUsioPkidTwoGet.equals("0") : false;
                dirtyFlags |= infoUsioPkidTwoEqualsZero ? 0x20000000000L : 0x10000000000L;
                pkidTwoUserText = "用户" + infoUsioPkidTwoGet;
                pkidTwoLayoutVisibility = infoUsioPkidTwoEqualsZero ? View.INVISIBLE : View.VISIBLE;
            } else {
                pkidTwoLayoutVisibility = 0;
                pkidTwoUserText = null;
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                // read info.usio_pkid
                ObservableField<String> infoUsioPkid = info != null ? info.usio_pkid : null;
                updateRegistration(5, infoUsioPkid);
                pkidUserText = "用户" + (infoUsioPkid != null ? infoUsioPkid.get() : null);
            } else {
                pkidUserText = null;
            }
            // A countdown above 0 selects the normal background here and the seconds text below. A
            // countdown of 0 or less selects the press background and the fixed label.
            if ((dirtyFlags & 0x2041L) != 0) {
                // read info.ustk_countdown
                ObservableInt infoUstkCountdown = info != null ? info.ustk_countdown : null;
                updateRegistration(6, infoUstkCountdown);
                infoUstkCountdownGet = infoUstkCountdown != null ? infoUstkCountdown.get() : 0;
                infoUstkCountdownPositive = infoUstkCountdownGet > 0;
                if (infoUstkCountdownPositive) {
                    dirtyFlags |= 0x800000000L | 0x200000000000L;
                } else {
                    dirtyFlags |= 0x400000000L | 0x100000000000L;
                }
                priceViewBackground = AppCompatResources.getDrawable(priceView.getContext(),
                        infoUstkCountdownPositive ? R.drawable.task_item_button_normal : R.drawable.task_item_button_press);
            } else {
                infoUstkCountdownGet = 0;
                infoUstkCountdownPositive = false;
                priceViewBackground = null;
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                // read info.ustk_money_schedule
                ObservableField<String> infoUstkMoneySchedule = info != null ? info.ustk_money_schedule : null;
                updateRegistration(7, infoUstkMoneySchedule);
                // read Double.parseDouble(info.ustk_money_schedule.get()) >= 1.0
                boolean infoMoneyScheduleReached = Double.parseDouble(infoUstkMoneySchedule != null ? infoUstkMoneySchedule.get() : null) >= 1.0;
                if (infoMoneyScheduleReached) {
                    dirtyFlags |= 0x20000L | 0x80000000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x40000000000L;
                }
                priceViewVisibility = infoMoneyScheduleReached ? View.GONE : View.VISIBLE;
                titleViewVisibility = infoMoneyScheduleReached ? View.VISIBLE : View.GONE;
            } else {
                titleViewVisibility = 0;
                priceViewVisibility = 0;
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                // read info.mcio_nick_name
                ObservableField<String> infoMcioNickName = info != null ? info.mcio_nick_name : null;
                updateRegistration(8, infoMcioNickName);
                infoMcioNickNameGet = infoMcioNickName != null ? infoMcioNickName.get() : null;
            } else {
                infoMcioNickNameGet = null;
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                // read info.ustk_goods_state
                infoUstkGoodsState = info != null ? info.ustk_goods_state : null;
                updateRegistration(9, infoUstkGoodsState);
                infoUstkGoodsStateGet = infoUstkGoodsState != null ? infoUstkGoodsState.get() : null;
                // Comparing from the literal's side means a null state simply counts as not "0".
                infoUstkGoodsStateEqualsZero = "0".equals(infoUstkGoodsStateGet);
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    dirtyFlags |= infoUstkGoodsStateEqualsZero ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x2201L) != 0) {
                    dirtyFlags |= infoUstkGoodsStateEqualsZero ? 0x20000000L : 0x10000000L;
                }
            } else {
                infoUstkGoodsStateEqualsZero = false;
                infoUstkGoodsStateGet = null;
                infoUstkGoodsState = null;
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                // read info.ustk_goods_money_show
                ObservableFloat infoUstkGoodsMoneyShow = info != null ? info.ustk_goods_money_show : null;
                updateRegistration(10, infoUstkGoodsMoneyShow);
                // This is an exact float comparison. Only a stored 0f selects the first label; any
                // other amount, such as 0.01f, selects the second.
                boolean infoUstkGoodsMoneyShowZero = (infoUstkGoodsMoneyShow != null ? infoUstkGoodsMoneyShow.get() : 0f) == 0f;
                dirtyFlags |= infoUstkGoodsMoneyShowZero ? 0x8000L : 0x4000L;
                // read (info.ustk_goods_money_show.get() == 0f) ? "兑换" : "生成订单"
                leftButtonText = infoUstkGoodsMoneyShowZero ? "兑换" : "生成订单";
            } else {
                leftButtonText = null;
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                // read info.ustk_type
                ObservableField<String> infoUstkType = info != null ? info.ustk_type : null;
                updateRegistration(11, infoUstkType);
                String infoUstkTypeGet = infoUstkType != null ? infoUstkType.get() : null;
                boolean infoUstkTypeEqualsOne;
                boolean infoUstkTypeEqualsZero;
                // An ustk_type of "1" shows only typeLayoutB. A type of "0" shows typeLayoutA,
                // typeLayoutC and pointsView. Null or any other value hides all four with GONE.
                if (infoUstkTypeGet != null) {
                    infoUstkTypeEqualsOne = infoUstkTypeGet.equals("1");
                    infoUstkTypeEqualsZero = infoUstkTypeGet.equals("0");
                } else {
                    infoUstkTypeEqualsZero = false;
                    infoUstkTypeEqualsOne = false;
                }
                dirtyFlags |= infoUstkTypeEqualsOne ? 0x8000000L : 0x4000000L;
                dirtyFlags |= infoUstkTypeEqualsZero ? 0x80000000L : 0x40000000L;
                typeOneVisibility = infoUstkTypeEqualsOne ? View.VISIBLE : View.GONE;
                typeZeroVisibility = infoUstkTypeEqualsZero ? View.VISIBLE : View.GONE;
            } else {
                typeOneVisibility = 0;
                typeZeroVisibility = 0;
            }
            // The mask 0x3201 also holds the goods-state bit 0x200, because the description text
            // chooses between the video countdown and the goods-state label. The narrower 0x3001
            // used inside limits the right button to video-countdown changes.
            if ((dirtyFlags & 0x3201L) != 0) {
                // read info.ustk_countdown_video
                ObservableInt infoUstkCountdownVideo = info != null ? info.ustk_countdown_video : null;
                updateRegistration(12, infoUstkCountdownVideo);
                infoUstkCountdownVideoGet = infoUstkCountdownVideo != null ? infoUstkCountdownVideo.get() : 0;
                infoUstkCountdownVideoPositive = infoUstkCountdownVideoGet > 0;
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (infoUstkCountdownVideoPositive) {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x3201L) != 0) {
                    // Bit 0x1000000000 marks the video countdown as over for the goods-state step
                    // below. Bit 0x2000000000 marks it as still counting for the seconds text.
                    dirtyFlags |= infoUstkCountdownVideoPositive ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    rightButtonBackground = AppCompatResources.getDrawable(rightButton.getContext(),
                            infoUstkCountdownVideoPositive ? R.drawable.task_item_button_normal : R.drawable.task_item_button_press);
                } else {
                    rightButtonBackground = null;
                }
            } else {
                rightButtonBackground = null;
                infoUstkCountdownVideoPositive = false;
                infoUstkCountdownVideoGet = 0;
            }
        } else {
            infoUstkCountdownVideoGet = 0;
            titleViewVisibility = 0;
            priceViewVisibility = 0;
            typeOneVisibility = 0;
            infoUstkCountdownVideoPositive = false;
            typeZeroVisibility = 0;
            pkidTwoLayoutVisibility = 0;
            pkidOneLayoutVisibility = 0;
            infoUstkCountdownGet = 0;
            infoUstkCountdownPositive = false;
            infoUstkGoodsStateEqualsZero = false;
            rightButtonBackground = null;
            leftButtonText = null;
            priceViewBackground = null;
            infoMcgsNameGet = null;
            pkidTwoUserText = null;
            pkidOneUserText = null;
            pkidUserText = null;
            infoMcioNickNameGet = null;
            infoUstkGoodsStateGet = null;
            infoLehedouGet = null;
            infoUstkGoodsState = null;
        }

        // the goods state is still needed when the video countdown is over
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (info != null) {
                infoUstkGoodsState = info.ustk_goods_state;
            }
            updateRegistration(9, infoUstkGoodsState);
            // Keeps the value read earlier in this pass when info is null.
            infoUstkGoodsStateGet = infoUstkGoodsState != null ? infoUstkGoodsState.get() : infoUstkGoodsStateGet;
            infoUstkGoodsStateEqualsZero = "0".equals(infoUstkGoodsStateGet);
            dirtyFlags |= infoUstkGoodsStateEqualsZero ? 0x200000L : 0x100000L;
            if ((dirtyFlags & 0x2201L) != 0) {
                dirtyFlags |= infoUstkGoodsStateEqualsZero ? 0x20000000L : 0x10000000L;
            }
        }

        String infoUstkCountdownVideoText;
        // Either of the two "still counting" bits selects the seconds text. Example: a video
        // countdown of 12 gives "12s".
        if ((dirtyFlags & 0x2002000000L) != 0) {
            infoUstkCountdownVideoText = String.valueOf(infoUstkCountdownVideoGet) + "s";
        } else {
            infoUstkCountdownVideoText = null;
        }
        String priceViewText;
        if ((dirtyFlags & 0x800000000L) != 0) {
            // While the countdown is above 0, priceView shows it as seconds; a countdown of 30
            // gives "30s".
            priceViewText = String.valueOf(infoUstkCountdownGet) + "s";
        } else {
            priceViewText = null;
        }
        // The right button follows the video countdown: it shows seconds while the countdown is
        // positive and the fixed label otherwise.
        String rightButtonText = (dirtyFlags & 0x3001L) != 0
                ? (infoUstkCountdownVideoPositive ? infoUstkCountdownVideoText : "任务二")
                : null;
        if ((dirtyFlags & 0x2041L) != 0) {
            // Once the countdown is 0 or less, the seconds text is replaced by the fixed label.
            if (!infoUstkCountdownPositive) {
                priceViewText = "去完成";
            }
        } else {
            priceViewText = null;
        }

        String goodsStateText;
        boolean infoUstkGoodsStateEqualsOne;
        // 0x100000 means the video countdown is over and the state is not "0". 0x10000000 means
        // the state is not "0" within a goods-state update. Either one needs the "1" test.
        if ((dirtyFlags & 0x10100000L) != 0) {
            infoUstkGoodsStateEqualsOne = "1".equals(infoUstkGoodsStateGet);
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= infoUstkGoodsStateEqualsOne ? 0x800000000000L : 0x400000000000L;
            }
            // Example: with the countdown at 0, state "1" gives the first label, and state "2" or
            // null gives the second.
            if ((dirtyFlags & 0x100000L) != 0) {
                // read (info.ustk_goods_state.get().equals("1")) ? "邀请好友" : "乐一下"
                goodsStateText = infoUstkGoodsStateEqualsOne ? "邀请好友" : "乐一下";
            } else {
                goodsStateText = null;
            }
        } else {
            infoUstkGoodsStateEqualsOne = false;
            goodsStateText = null;
        }
        // While the video countdown is still running, the label is dropped because descriptionText
        // shows seconds instead. When the countdown is over and the state is "0", the label is set
        // here because the branch above skipped that case.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (infoUstkGoodsStateEqualsZero) {
                goodsStateText = "乐一下";
            }
        } else {
            goodsStateText = null;
        }

        Drawable descriptionBackground;
        if ((dirtyFlags & 0x2201L) != 0) {
            // the description button is enabled for goods state "0" or "1"
            if (infoUstkGoodsStateEqualsZero) {
                infoUstkGoodsStateEqualsOne = true;
            }
            if (infoUstkGoodsStateEqualsOne) {
                dirtyFlags |= 0x200000000L | 0x8000000000L;
            } else {
                dirtyFlags |= 0x100000000L | 0x4000000000L;
            }
            descriptionBackground = AppCompatResources.getDrawable(descriptionView.getContext(),
                    infoUstkGoodsStateEqualsOne ? R.drawable.task_item_button_press : R.drawable.task_item_button_disable);
        } else {
            infoUstkGoodsStateEqualsOne = false;
            descriptionBackground = null;
        }
        // Example: a video countdown of 5 gives "5s" whatever the goods state is. A countdown of 0
        // with state "1" gives the goods-state label chosen above.
        String descriptionText = (dirtyFlags & 0x3201L) != 0
                ? (infoUstkCountdownVideoPositive ? infoUstkCountdownVideoText : goodsStateText)
                : null;

        // Writes start here. Each view is set only under the mask of the fields it reads, so an
        // update to one field leaves the other views untouched.
        if ((dirtyFlags & 0x2081L) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
            this.priceView.setVisibility(priceViewVisibility);
        }
        if ((dirtyFlags & 0x3201L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            this.descriptionView.setEnabled(infoUstkGoodsStateEqualsOne);
            ViewBindingAdapter.setBackground(this.descriptionView, descriptionBackground);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.leftButton, leftButtonText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.rightButton, rightButtonText);
            ViewBindingAdapter.setBackground(this.rightButton, rightButtonBackground);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceViewText);
            ViewBindingAdapter.setBackground(this.priceView, priceViewBackground);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            TextViewBindingAdapter.setText(this.gameNameView, infoMcgsNameGet);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            TextViewBindingAdapter.setText(this.pkidTwoText, pkidTwoUserText);
            this.pkidTwoLayout.setVisibility(pkidTwoLayoutVisibility);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // typeLayoutA, typeLayoutC and pointsView share the visibility for type "0";
            // typeLayoutB takes the visibility for type "1".
            this.typeLayoutA.setVisibility(typeZeroVisibility);
            this.typeLayoutB.setVisibility(typeOneVisibility);
            this.typeLayoutC.setVisibility(typeZeroVisibility);
            this.pointsView.setVisibility(typeZeroVisibility);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            TextViewBindingAdapter.setText(this.lehedouView, infoLehedouGet);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameView, infoMcioNickNameGet);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.pkidOneView, pkidUserText);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            this.pkidOneLayout.setVisibility(pkidOneLayoutVisibility);
            TextViewBindingAdapter.setText(this.pkidOneText, pkidOneUserText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
