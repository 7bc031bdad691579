/*
 * Drives the category screen's three tab labels and its included top title. The position variable
 * decides which label gets the primary color, and a click on a label calls
 * CategoryActivity.selectTab with index 0, 1 or 2. The setters record dirty bits, and
 * executeBindings reads and clears them, applies colors and listeners, and then binds the included
 * title. The included binding is also invalidated, checked for pending work and given the
 * lifecycle owner together with this one.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.BR;
import com.elteto.leheyonghu.CategoryActivity;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.generated.callback.ClickListener;
import com.youth.banner.Banner;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding implements ClickListener.ClickHandler {

    /**
     * The root (index 0) includes top_title at index 4, and eight views are mapped in all. The
     * banner, the category list and the business list are found by id at indices 5, 6 and 7.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0
            , new String[] {"top_title"}
            , new int[] {4}
            , new int[] {R.layout.top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.categorRrecyclerView, 6);
        sViewsWithIds.put(R.id.businessView, 7);
    }
    /**
     * Bits: 0x1 included title, 0x2 position, 0x4 activity, 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @Nullable
    public final View.OnClickListener secondTextClickListener;
    @Nullable
    public final View.OnClickListener thirdTextClickListener;
    @Nullable
    public final View.OnClickListener firstTextClickListener;

    public ActivityCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observation slot (0) watches the included title binding, as onFieldChange
        // shows.
        super(bindingComponent, root, 1
            , (Banner) bindings[5]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TopTitleBinding) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // The listeners are built once, with source ids 1, 2 and 3, which onItemClick maps to tabs
        // 0, 1 and 2.
        secondTextClickListener = new ClickListener(this, 2);
        thirdTextClickListener = new ClickListener(this, 3);
        firstTextClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the color mask and the listener mask, so a full refresh rewrites
                // colors and click listeners.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included title also counts as pending for this binding.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 1 are the same ones that setPosition and setActivity pass to
        // notifyPropertyChanged.
        if (9 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setActivity((CategoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable CategoryActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings. onItemClick reads mActivity at click time,
            // so a new activity takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((TopTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(TopTitleBinding TopTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        Integer position = mPosition;
        int firstTextColor = 0;
        int secondTextColor = 0;
        int thirdTextColor = 0;

        // 0xa is the position bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                    // safeUnbox turns a null position into 0, so null highlights the first label.
                    // For position 1, the second label gets colorPrimary and the other two get
                    // textColor; for a value such as 3, all three get textColor.
                    int positionValue = ViewDataBinding.safeUnbox(position);
                    // read position == 1
                    boolean positionIsOne = positionValue == 1;
                    // read position == 2
                    boolean positionIsTwo = positionValue == 2;
                    // read position == 0
                    boolean positionIsZero = positionValue == 0;
                if((dirtyFlags & 0xaL) != 0) {
                    if(positionIsOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(positionIsTwo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(positionIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read (position == 1) ? @color/colorPrimary : @color/textColor
                    secondTextColor = ((positionIsOne) ? (ViewDataBinding.getColorFromResource(secondText, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(secondText, R.color.textColor)));
                    // read (position == 2) ? @color/colorPrimary : @color/textColor
                    thirdTextColor = ((positionIsTwo) ? (ViewDataBinding.getColorFromResource(thirdText, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(thirdText, R.color.textColor)));
                    // read (position == 0) ? @color/colorPrimary : @color/textColor
                    firstTextColor = ((positionIsZero) ? (ViewDataBinding.getColorFromResource(firstText, R.color.colorPrimary)) : (ViewDataBinding.getColorFromResource(firstText, R.color.textColor)));
        }
        // Listeners are attached only on a full refresh because the listener objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstText.setOnClickListener(firstTextClickListener);
            this.secondText.setOnClickListener(secondTextClickListener);
            this.thirdText.setOnClickListener(thirdTextClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstText.setTextColor(firstTextColor);
            this.secondText.setTextColor(secondTextColor);
            this.thirdText.setTextColor(thirdTextColor);
        }
        // The included title is bound after this layout's own views.
        executeBindingsOn(topTitle);
    }

    // click callbacks: source 1, 2 and 3 select tab 0, 1 and 2
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // A click made while no activity is set does nothing, and so does an unknown source id.
        CategoryActivity activity = mActivity;
        switch(sourceId) {
            case 1: {
                if(activity != null) {
                    activity.selectTab(0);
                }
                break;
            }
            case 2: {
                if(activity != null) {
                    activity.selectTab(1);
                }
                break;
            }
            case 3: {
                if(activity != null) {
                    activity.selectTab(2);
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included title gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.topTitle.setLifecycleOwner(lifecycleOwner);
    }
}
