/*
 * Binds one goods item to its views. The goods is registered as local field 0 and each of its ten
 * observable fields as 1 to 10. A new goods (via setGoodsInfo) or a change to any of those fields
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits
 * under the lock, reads only the fields whose bits are set, and writes names, counters,
 * visibilities and the action view's text, background and clickability. Some values, such as the
 * action text, combine several fields, so the order of the reads inside executeBindings matters.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.model.GoodsInfo;

public class ActivityCommodityDetailItemBindingImpl extends ActivityCommodityDetailItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots after the bound ones:
        // the icon at 12 and the buy layout at 13, so the bindings array holds 14 views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 12);
        sViewsWithIds.put(R.id.buyLayout, 13);
    }
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvFinished;
    @NonNull
    public final LinearLayout layoutShow;
    @NonNull
    public final TextView tvLehedou;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final LinearLayout layoutBuy;

    // Bits 0-10 mark changed observables of the goods, bit 11 a full rebind
    public long mDirtyFlags = -1L;

    public ActivityCommodityDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array with the root LinearLayout
        // at index 0; the second constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityCommodityDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observables this binding can listen to, matching local field ids 0
        // to 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (SimpleDraweeView) bindings[12]
            );
        // Tags on the bound views are cleared once the views have been mapped into fields.
        this.contentLayout.setTag(null);
        this.iconLayout.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvAction = (TextView) bindings[10];
        this.tvAction.setTag(null);
        this.divider = (View) bindings[11];
        this.divider.setTag(null);
        this.tvProgress = (TextView) bindings[2];
        this.tvProgress.setTag(null);
        this.tvFinished = (TextView) bindings[3];
        this.tvFinished.setTag(null);
        this.layoutShow = (LinearLayout) bindings[4];
        this.layoutShow.setTag(null);
        this.tvLehedou = (TextView) bindings[5];
        this.tvLehedou.setTag(null);
        this.tvSkip = (TextView) bindings[7];
        this.tvSkip.setTag(null);
        this.layoutBuy = (LinearLayout) bindings[8];
        this.layoutBuy.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit; each mask in executeBindings that reads a goods
                // field includes it, so all of them run. Plain assignment replaces any pending
                // bits, since they are all covered.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether a single field or the full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only id handled; any other id returns false so the caller knows the variable
        // was not set here.
        if (15 == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable GoodsInfo Goods) {
        // Registering the new goods as local field 0 replaces the listener of that slot, so
        // property changes of a previous goods no longer reach onFieldChange.
        updateRegistration(0, Goods);
        this.mGoods = Goods;
        synchronized(this) {
            // Every field mask in executeBindings also contains 0x1, so this one bit makes all
            // fields be read again from the new goods.
            mDirtyFlags |= 0x1L;
        }
        // 15 is the binding variable id of the goods
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the goods, 1 to 10 its
        // observable fields in the order executeBindings registers them. Unknown slots return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((GoodsInfo) object, fieldId);
            case 1 :
                return onChangeGoodsLehedou((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGoodsFinshPeople((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeGoodsSkipText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeGoodsMcgsType((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeGoodsMcgsName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeGoodsIsLast((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeGoodsMcgsShowMoney((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeGoodsUstkGoodsState((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeGoodsIngPeople((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeGoodsUstkCountdownVideo((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its bit only for fieldId 0, a change of the whole observed value,
     * and returns true so the base class requests a rebind; other field ids are ignored and return
     * false.
     */
    public final boolean onChangeGoods(GoodsInfo Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 feeds only the lehedou text.
     */
    public final boolean onChangeGoodsLehedou(ObservableField<String> GoodsLehedou, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 feeds only the finished-count text.
     */
    public final boolean onChangeGoodsFinshPeople(ObservableField<String> GoodsFinshPeople, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 feeds only the skip text.
     */
    public final boolean onChangeGoodsSkipText(ObservableField<String> GoodsSkipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 drives the progress, finished and buy visibilities and, together with show money, the
     * content layout's visibility.
     */
    public final boolean onChangeGoodsMcgsType(ObservableField<String> GoodsMcgsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 feeds only the name text.
     */
    public final boolean onChangeGoodsMcgsName(ObservableField<String> GoodsMcgsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 feeds only the divider visibility.
     */
    public final boolean onChangeGoodsIsLast(ObservableBoolean GoodsIsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 drives the show layout's visibility and the content layout's visibility.
     */
    public final boolean onChangeGoodsMcgsShowMoney(ObservableField<String> GoodsMcgsShowMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 drives the action text, background and clickability.
     */
    public final boolean onChangeGoodsUstkGoodsState(ObservableField<String> GoodsUstkGoodsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 feeds only the in-progress count text.
     */
    public final boolean onChangeGoodsIngPeople(ObservableField<String> GoodsIngPeople, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 decides whether the action view shows the countdown or the action text.
     */
    public final boolean onChangeGoodsUstkCountdownVideo(ObservableInt GoodsUstkCountdownVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits above 0x800 never reach mDirtyFlags. They are set only on the local copy as markers of
     * which side of a condition was taken, and later steps test them to decide what else to
     * compute.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mGoods may be null; every read below then yields null, false or 0, and the views are
        // written with those defaults.
        GoodsInfo goods = mGoods;
        String lehedou = null;
        String finshPeopleText = null;
        String skipText = null;
        boolean mcgsTypeIsZero = false;
        int progressVisibility = 0;
        int buyVisibility = 0;
        String mcgsName = null;
        int dividerVisibility = 0;
        ObservableField<String> goodsMcgsShowMoney = null;
        String mcgsShowMoney = null;
        boolean showMoneyIsZero = false;
        int showMoneyVisibility = 0;
        ObservableField<String> goodsUstkGoodsState = null;
        String ustkGoodsState = null;
        boolean goodsStateIsZero = false;
        String ingPeopleText = null;
        int countdown = 0;
        boolean countdownRunning = false;

        // 0xfff covers bits 0 to 11, so this block is skipped only when no field has changed.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each section registers its observable under its own local field id, keeping the
            // listener on the current goods' field.
            if ((dirtyFlags & 0x803L) != 0) {
                ObservableField<String> goodsLehedou = null;
                if (goods != null) {
                    goodsLehedou = goods.lehedou;
                }
                updateRegistration(1, goodsLehedou);
                if (goodsLehedou != null) {
                    lehedou = goodsLehedou.get();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                ObservableField<String> goodsFinshPeople = null;
                if (goods != null) {
                    goodsFinshPeople = goods.finsh_people;
                }
                updateRegistration(2, goodsFinshPeople);
                // Java string concatenation turns a null field or value into the text null after
                // the fixed prefix.
                finshPeopleText = ("已完成人数") + (goodsFinshPeople != null ? goodsFinshPeople.get() : null);
            }
            if ((dirtyFlags & 0x809L) != 0) {
                ObservableField<String> goodsSkipText = null;
                if (goods != null) {
                    goodsSkipText = goods.skip_text;
                }
                updateRegistration(3, goodsSkipText);
                if (goodsSkipText != null) {
                    skipText = goodsSkipText.get();
                }
            }
            // 0x891 includes the show-money bit because the content visibility needs both values.
            // The outcome is recorded as 0x80000000 for type "0" and 0x40000000 otherwise.
            if ((dirtyFlags & 0x891L) != 0) {
                ObservableField<String> goodsMcgsType = null;
                if (goods != null) {
                    goodsMcgsType = goods.mcgs_type;
                }
                updateRegistration(4, goodsMcgsType);
                String mcgsType = null;
                if (goodsMcgsType != null) {
                    mcgsType = goodsMcgsType.get();
                }
                if (mcgsType != null) {
                    mcgsTypeIsZero = mcgsType.equals("0");
                }
                if((dirtyFlags & 0x891L) != 0) {
                    if(mcgsTypeIsZero) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    boolean mcgsTypeIsOne = false;
                    if (mcgsType != null) {
                        mcgsTypeIsOne = mcgsType.equals("1");
                    }
                    if((dirtyFlags & 0x811L) != 0) {
                        if(mcgsTypeIsOne) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // Type "1" hides the progress and finished counts and shows the buy layout;
                    // any other type, including null, does the reverse.
                    progressVisibility = mcgsTypeIsOne ? View.GONE : View.VISIBLE;
                    buyVisibility = mcgsTypeIsOne ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                ObservableField<String> goodsMcgsName = null;
                if (goods != null) {
                    goodsMcgsName = goods.mcgs_name;
                }
                updateRegistration(5, goodsMcgsName);
                if (goodsMcgsName != null) {
                    mcgsName = goodsMcgsName.get();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                ObservableBoolean goodsIsLast = null;
                if (goods != null) {
                    goodsIsLast = goods.is_last;
                }
                updateRegistration(6, goodsIsLast);
                boolean isLast = false;
                if (goodsIsLast != null) {
                    isLast = goodsIsLast.get();
                }
                if((dirtyFlags & 0x841L) != 0) {
                    if(isLast) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The last goods hides its divider; a missing is_last counts as false, so the
                // divider shows.
                dividerVisibility = isLast ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (goods != null) {
                    goodsMcgsShowMoney = goods.mcgs_show_money;
                }
                updateRegistration(7, goodsMcgsShowMoney);
                if (goodsMcgsShowMoney != null) {
                    mcgsShowMoney = goodsMcgsShowMoney.get();
                }
                if (mcgsShowMoney != null) {
                    showMoneyIsZero = mcgsShowMoney.equals("0");
                }
                if((dirtyFlags & 0x881L) != 0) {
                    if(showMoneyIsZero) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // The show layout is visible only when mcgs_show_money is exactly "0".
                showMoneyVisibility = showMoneyIsZero ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (goods != null) {
                    goodsUstkGoodsState = goods.ustk_goods_state;
                }
                updateRegistration(8, goodsUstkGoodsState);
                if (goodsUstkGoodsState != null) {
                    ustkGoodsState = goodsUstkGoodsState.get();
                }
                // Calling equals on the constant keeps a null state from throwing; null counts as
                // not "0".
                goodsStateIsZero = ("0").equals(ustkGoodsState);
                if((dirtyFlags & 0x400000L) != 0) {
                    if(goodsStateIsZero) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // 0x200000000 records state "0" and 0x100000000 any other state; the latter lets
                // the later check for state "1" run.
                if((dirtyFlags & 0x901L) != 0) {
                    if(goodsStateIsZero) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                ObservableField<String> goodsIngPeople = null;
                if (goods != null) {
                    goodsIngPeople = goods.ing_people;
                }
                updateRegistration(9, goodsIngPeople);
                ingPeopleText = ("进行中人数") + (goodsIngPeople != null ? goodsIngPeople.get() : null);
            }
            if ((dirtyFlags & 0xd01L) != 0) {
                ObservableInt goodsUstkCountdownVideo = null;
                if (goods != null) {
                    goodsUstkCountdownVideo = goods.ustk_countdown_video;
                }
                updateRegistration(10, goodsUstkCountdownVideo);
                if (goodsUstkCountdownVideo != null) {
                    countdown = goodsUstkCountdownVideo.get();
                }
                // Any positive count is running; zero and negatives are not. For example, 5 sets
                // 0x800000 and later shows 5s, while 0 sets 0x400000.
                countdownRunning = countdown > 0;
                if((dirtyFlags & 0xd01L) != 0) {
                    if(countdownRunning) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        // values only needed by branches selected above
        if ((dirtyFlags & 0x80400000L) != 0) {
            // With type "0", show money is read even when its own section was skipped, for example
            // when only mcgs_type changed, because the content visibility below needs it.
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (goods != null) {
                    goodsMcgsShowMoney = goods.mcgs_show_money;
                }
                updateRegistration(7, goodsMcgsShowMoney);
                if (goodsMcgsShowMoney != null) {
                    mcgsShowMoney = goodsMcgsShowMoney.get();
                }
                if (mcgsShowMoney != null) {
                    showMoneyIsZero = mcgsShowMoney.equals("0");
                }
                if((dirtyFlags & 0x881L) != 0) {
                    if(showMoneyIsZero) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // With a stopped countdown the goods state is read again. On a countdown-only change
            // its section was skipped, and the stopped-countdown marker did not exist yet when
            // that section ran, so only here can the state markers for the action text be set.
            if ((dirtyFlags & 0x400000L) != 0) {
                if (goods != null) {
                    goodsUstkGoodsState = goods.ustk_goods_state;
                }
                updateRegistration(8, goodsUstkGoodsState);
                if (goodsUstkGoodsState != null) {
                    ustkGoodsState = goodsUstkGoodsState.get();
                }
                goodsStateIsZero = ("0").equals(ustkGoodsState);
                if((dirtyFlags & 0x400000L) != 0) {
                    if(goodsStateIsZero) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x901L) != 0) {
                    if(goodsStateIsZero) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
        }
        String countdownText = null;
        // Built only for a running countdown, the only case in which it is shown.
        if ((dirtyFlags & 0x800000L) != 0) {
            countdownText = String.valueOf(countdown) + "s";
        }
        int contentVisibility = 0;
        if ((dirtyFlags & 0x891L) != 0) {
            // Example: type "0" with show money "0" shows the content layout; type "0" with show
            // money "5", or type "1", hides it.
            boolean showContent = mcgsTypeIsZero && showMoneyIsZero;
            if((dirtyFlags & 0x891L) != 0) {
                if(showContent) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            contentVisibility = showContent ? View.VISIBLE : View.GONE;
        }
        String actionText = null;
        boolean goodsStateIsOne = false;
        // Reached only when the state is known not to be "0", either from the state section or
        // from the stopped-countdown re-read.
        if ((dirtyFlags & 0x104000000L) != 0) {
            goodsStateIsOne = ("1").equals(ustkGoodsState);
            if((dirtyFlags & 0x4000000L) != 0) {
                if(goodsStateIsOne) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                // State "1" gets its own label; every other state, including null and "0" (set
                // just below), gets the second label.
                actionText = goodsStateIsOne ? "邀请好友" : "乐一下";
            }
        }
        // A running countdown clears the action text, since the countdown text takes its place.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (goodsStateIsZero) {
                actionText = "乐一下";
            }
        }
        else {
            actionText = null;
        }
        Drawable actionBackground = null;
        boolean actionClickable = false;
        if ((dirtyFlags & 0x901L) != 0) {
            // Only states "0" and "1" make the action clickable with the normal background; any
            // other state, or null, disables it and uses the disabled background.
            actionClickable = goodsStateIsZero || goodsStateIsOne;
            if((dirtyFlags & 0x901L) != 0) {
                if(actionClickable) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // The drawable is loaded through AppCompatResources using the icon layout's context.
            actionBackground = AppCompatResources.getDrawable(iconLayout.getContext(), actionClickable ? R.drawable.create_haha_button_background_normal : R.drawable.create_haha_button_background_disable);
        }
        // a running countdown replaces the action text
        String actionDisplayText = null;
        if ((dirtyFlags & 0xd01L) != 0) {
            actionDisplayText = countdownRunning ? countdownText : actionText;
        }
        // Each view is written only under the same mask that computed its value, so a local still
        // at its default is never pushed to a view.
        if ((dirtyFlags & 0x891L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.iconLayout.setClickable(actionClickable);
            ViewBindingAdapter.setBackground(this.iconLayout, actionBackground);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, mcgsName);
        }
        if ((dirtyFlags & 0xd01L) != 0) {
            TextViewBindingAdapter.setText(this.tvAction, actionDisplayText);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // The progress and finished counts share one visibility, the opposite of the buy
            // layout's.
            this.tvProgress.setVisibility(progressVisibility);
            this.tvFinished.setVisibility(progressVisibility);
            this.layoutBuy.setVisibility(buyVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgress, ingPeopleText);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.tvFinished, finshPeopleText);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.layoutShow.setVisibility(showMoneyVisibility);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            TextViewBindingAdapter.setText(this.tvLehedou, lehedou);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.tvSkip, skipText);
        }
    }
}
