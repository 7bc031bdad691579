/*
 * Binds the main screen's layout to two variables, a MainActivity and an Integer tab index, and
 * styles its five menu tabs from them. setActivity and setIndex each record their change as a bit
 * in mDirtyFlags and request a rebind; invalidateAll marks everything. executeBindings later takes
 * and clears those bits. It then attaches one click listener per tab that forwards to a
 * MainActivity method, and gives the selected tab its pressed icon and colorPrimary text. The same
 * index also picks the top background drawable and hides the header title on tab 0. Every read and
 * write of mDirtyFlags inside the methods happens under synchronized(this).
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elteto.leheyonghu.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps three view ids to slots 16, 17 and 18 of the bindings array, placed after the
        // tagged slots 0 to 15.
        sViewsWithIds.put(R.id.menuLayout, 16);
        sViewsWithIds.put(R.id.topBackgroundImage, 17);
        sViewsWithIds.put(R.id.containerLayout, 18);
    }
    // views
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView headerTitle;
    /**
     * One listener object per tab, created on the first pass with a non-null activity and reused
     * on later passes, with only its target replaced through setValue.
     */
    public SkipHomeClickListener homeListener;
    public SkipTaskClickListener taskListener;
    public SkipFoodClickListener foodListener;
    public SkipUserClickListener userListener;
    public SkipCouponClickListener couponListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 19-slot array, so the count must be the highest slot
        // used, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed by the layout: the base constructor receives the tab views, the root
     * RelativeLayout at slot 0 and the id-mapped slots 16 to 18, while slots 1 to 3 are kept here
     * as the header fields.
     */
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Once bindings is filled, the tags that marked the views for mapping are reset to null.
        // setRootTag then ties the root view to this binding, and invalidateAll schedules the
        // first full pass.
        this.taskLayout.setTag(null);
        this.taskIcon.setTag(null);
        this.couponIcon.setTag(null);
        this.foodIcon.setTag(null);
        this.userIcon.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[2];
        this.headerImage.setTag(null);
        this.headerTitle = (android.widget.TextView) bindings[3];
        this.headerTitle.setTag(null);
        this.couponLayout.setTag(null);
        this.foodLayout.setTag(null);
        this.topBackgroundImage.setTag(null);
        this.taskText.setTag(null);
        this.couponText.setTag(null);
        this.foodText.setTag(null);
        this.userText.setTag(null);
        this.userLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which both masks in executeBindings (0x5 and 0x6) include, so the next
     * pass rebuilds the listeners and all tab styling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, which resets the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 1 goes to setActivity and 9 to setIndex. Any other id returns false
     * and changes nothing. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.elteto.leheyonghu.MainActivity) variable);
        }
        else if (9 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls only in mask 0x5, so an activity change reruns the listener section and leaves
     * the tab styling as it was.
     */
    @Override
    public void setActivity(@Nullable com.elteto.leheyonghu.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls only in mask 0x6, so an index change restyles the tabs and the top background
     * but leaves the listeners as they are.
     */
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The binding registers no observable fields (its local field count is 0), so no field change
     * ever triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed together under the lock, so a setter that runs after
            // this point marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so one pass uses a consistent pair even if a setter runs
        // meanwhile.
        com.elteto.leheyonghu.MainActivity activity = mActivity;
        java.lang.Integer index = mIndex;
        SkipHomeClickListener activityJavaLangObjectNullSkipHomeActivityAndroidViewViewSkipHome = null;
        SkipTaskClickListener activityJavaLangObjectNullSkipTaskActivityAndroidViewViewSkipTask = null;
        SkipFoodClickListener activityJavaLangObjectNullSkipFoodActivityAndroidViewViewSkipFood = null;
        SkipUserClickListener activityJavaLangObjectNullSkipUserActivityAndroidViewViewSkipUser = null;
        SkipCouponClickListener activityJavaLangObjectNullSkipCouponActivityAndroidViewViewSkipCoupon = null;
        boolean indexInt21 = false;
        boolean indexValue00 = false;
        int indexInt31Colorcolor_PrimaryColortextColor = 0;
        int indexInt21Colorcolor_PrimaryColortextColor = 0;
        int indexInt11Colorcolor_PrimaryColortextColor = 0;
        int indexInt41Colorcolor_PrimaryColortextColor = 0;
        int indexInt00Colorcolor_PrimaryColortextColor = 0;
        int indexInt00GONEViewerVISIBLE = 0;
        Drawable indexInt31DrawableMenu_food_icon_pressDrawableMenu_food_icon_normal = null;
        Drawable indexInt21DrawableMenu_task_icon_pressDrawableMenu_task_icon_normal = null;
        Drawable indexInt11DrawableMenu_coupon_icon_pressDrawableMenu_coupon_icon_normal = null;
        Drawable indexInt41DrawableMenu_user_icon_pressDrawableMenu_user_icon_normal = null;
        Drawable indexInt00DrawableMenu_home_iconDrawableMenu_home_icon_normal = null;
        Drawable activityVisible3TopActivityTopNormalNewActivityTopNormal = null;

        // Mask 0x5 means the activity changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                        if (homeListener == null) {
                            homeListener = new SkipHomeClickListener();
                        }
                        // For a non-null activity setValue returns the listener itself, and that
                        // listener is what reaches setOnClickListener below.
                        activityJavaLangObjectNullSkipHomeActivityAndroidViewViewSkipHome = homeListener.setValue(activity);


                        if (taskListener == null) {
                            taskListener = new SkipTaskClickListener();
                        }
                        activityJavaLangObjectNullSkipTaskActivityAndroidViewViewSkipTask = taskListener.setValue(activity);


                        if (foodListener == null) {
                            foodListener = new SkipFoodClickListener();
                        }
                        activityJavaLangObjectNullSkipFoodActivityAndroidViewViewSkipFood = foodListener.setValue(activity);


                        if (userListener == null) {
                            userListener = new SkipUserClickListener();
                        }
                        activityJavaLangObjectNullSkipUserActivityAndroidViewViewSkipUser = userListener.setValue(activity);


                        if (couponListener == null) {
                            couponListener = new SkipCouponClickListener();
                        }
                        activityJavaLangObjectNullSkipCouponActivityAndroidViewViewSkipCoupon = couponListener.setValue(activity);
                }
        }
        // Mask 0x6 means the index changed or everything was invalidated. Example: index 3 makes
        // only indexInt31 true, so the food tab gets colorPrimary text and menu_food_icon_press,
        // and the other four get textColor and their normal icons.
        if ((dirtyFlags & 0x6L) != 0) {
                // index selects the active menu tab: 0 home, 1 coupon, 2 task, 3 food, 4 user
                int safeUnboxIndex = safeUnbox(index);
                boolean indexInt31 = safeUnboxIndex == 3;
                indexInt21 = safeUnboxIndex == 2;
                boolean indexInt11 = safeUnboxIndex == 1;
                boolean indexInt41 = safeUnboxIndex == 4;
                // An index outside 0 to 4, for example 7, leaves all five booleans false. Every
                // tab then shows its normal icon and textColor, the header title stays visible,
                // and the top background becomes activity_top_normal.
                indexValue00 = safeUnboxIndex == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(indexInt31) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexInt21) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(indexInt21) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexInt11) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexInt41) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x200000, set here whenever index is not 0, is the bit the top-background step
            // reads further down.
            if((dirtyFlags & 0x6L) != 0) {
                if(indexValue00) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }

                // Each colour is resolved with getColorFromResource against its own tab's text
                // view, and each drawable with AppCompatResources using its icon's context.
                if(indexInt31) {
                     indexInt31Colorcolor_PrimaryColortextColor = getColorFromResource(foodText, R.color.colorPrimary);
                } else {
                     indexInt31Colorcolor_PrimaryColortextColor = getColorFromResource(foodText, R.color.textColor);
                }
                if(indexInt31) {
                     indexInt31DrawableMenu_food_icon_pressDrawableMenu_food_icon_normal =AppCompatResources.getDrawable(foodIcon.getContext(), R.drawable.menu_food_icon_press);
                } else {
                     indexInt31DrawableMenu_food_icon_pressDrawableMenu_food_icon_normal =AppCompatResources.getDrawable(foodIcon.getContext(), R.drawable.menu_food_icon_normal);
                }
                if(indexInt21) {
                     indexInt21Colorcolor_PrimaryColortextColor = getColorFromResource(taskText, R.color.colorPrimary);
                } else {
                     indexInt21Colorcolor_PrimaryColortextColor = getColorFromResource(taskText, R.color.textColor);
                }
                if(indexInt21) {
                     indexInt21DrawableMenu_task_icon_pressDrawableMenu_task_icon_normal =AppCompatResources.getDrawable(taskIcon.getContext(), R.drawable.menu_task_icon_press);
                } else {
                     indexInt21DrawableMenu_task_icon_pressDrawableMenu_task_icon_normal =AppCompatResources.getDrawable(taskIcon.getContext(), R.drawable.menu_task_icon_normal);
                }
                if(indexInt11) {
                     indexInt11DrawableMenu_coupon_icon_pressDrawableMenu_coupon_icon_normal =AppCompatResources.getDrawable(couponIcon.getContext(), R.drawable.menu_coupon_icon_press);
                } else {
                     indexInt11DrawableMenu_coupon_icon_pressDrawableMenu_coupon_icon_normal =AppCompatResources.getDrawable(couponIcon.getContext(), R.drawable.menu_coupon_icon_normal);
                }
                if(indexInt11) {
                     indexInt11Colorcolor_PrimaryColortextColor = getColorFromResource(couponText, R.color.colorPrimary);
                } else {
                     indexInt11Colorcolor_PrimaryColortextColor = getColorFromResource(couponText, R.color.textColor);
                }
                if(indexInt41) {
                     indexInt41Colorcolor_PrimaryColortextColor = getColorFromResource(userText, R.color.colorPrimary);
                } else {
                     indexInt41Colorcolor_PrimaryColortextColor = getColorFromResource(userText, R.color.textColor);
                }
                if(indexInt41) {
                     indexInt41DrawableMenu_user_icon_pressDrawableMenu_user_icon_normal =AppCompatResources.getDrawable(userIcon.getContext(), R.drawable.menu_user_icon_press);
                } else {
                     indexInt41DrawableMenu_user_icon_pressDrawableMenu_user_icon_normal =AppCompatResources.getDrawable(userIcon.getContext(), R.drawable.menu_user_icon_normal);
                }
                // The home tab works the other way round for the title: when it is selected the
                // header title is GONE, otherwise it is VISIBLE.
                if(indexValue00) {
                    indexInt00GONEViewerVISIBLE = View.GONE;
                } else {
                    indexInt00GONEViewerVISIBLE = View.VISIBLE;
                }
                // When selected, the home icon uses menu_home_icon rather than a _press drawable.
                if(indexValue00) {
                     indexInt00DrawableMenu_home_iconDrawableMenu_home_icon_normal =AppCompatResources.getDrawable(headerImage.getContext(), R.drawable.menu_home_icon);
                } else {
                     indexInt00DrawableMenu_home_iconDrawableMenu_home_icon_normal =AppCompatResources.getDrawable(headerImage.getContext(), R.drawable.menu_home_icon_normal);
                }
                if(indexValue00) {
                     indexInt00Colorcolor_PrimaryColortextColor = getColorFromResource(headerTitle, R.color.colorPrimary);
                } else {
                     indexInt00Colorcolor_PrimaryColortextColor = getColorFromResource(headerTitle, R.color.textColor);
                }
        }
        // Reached only when index is not 0. Index 2 gives activity_top_normal_new and any other
        // index gives activity_top_normal, so index 3, for example, gets the plain one.
        if ((dirtyFlags & 0x200000L) != 0) {
            if(indexInt21) {
                    activityVisible3TopActivityTopNormalNewActivityTopNormal = AppCompatResources.getDrawable(topBackgroundImage.getContext(), R.drawable.activity_top_normal_new);
            } else {
                    activityVisible3TopActivityTopNormalNewActivityTopNormal = AppCompatResources.getDrawable(topBackgroundImage.getContext(), R.drawable.activity_top_normal);
            }
        }
        // Index 0 gets the red drawable. When neither the index nor invalidateAll is dirty, the
        // else branch leaves the drawable null, but the background is then not applied either,
        // since the setter block below needs the same mask.
        if ((dirtyFlags & 0x6L) != 0) {

                if(indexValue00) {
                        activityVisible3TopActivityTopNormalNewActivityTopNormal = AppCompatResources.getDrawable(topBackgroundImage.getContext(), R.drawable.activity_top_normal_red);
                }
        }
            else {
                activityVisible3TopActivityTopNormalNewActivityTopNormal = null;
            }
        // The listener locals stay null when activity is null, so binding a null activity removes
        // every tab's click handler.
        if ((dirtyFlags & 0x5L) != 0) {
                this.taskLayout.setOnClickListener(activityJavaLangObjectNullSkipTaskActivityAndroidViewViewSkipTask);
                this.headerLayout.setOnClickListener(activityJavaLangObjectNullSkipHomeActivityAndroidViewViewSkipHome);
                this.couponLayout.setOnClickListener(activityJavaLangObjectNullSkipCouponActivityAndroidViewViewSkipCoupon);
                this.foodLayout.setOnClickListener(activityJavaLangObjectNullSkipFoodActivityAndroidViewViewSkipFood);
                this.userLayout.setOnClickListener(activityJavaLangObjectNullSkipUserActivityAndroidViewViewSkipUser);
            }
        // The computed values are applied in one place: icons through
        // ImageViewBindingAdapter.setImageDrawable, the top background through
        // ViewBindingAdapter.setBackground, and the text colours directly.
        if ((dirtyFlags & 0x6L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.taskIcon, indexInt21DrawableMenu_task_icon_pressDrawableMenu_task_icon_normal);
                ImageViewBindingAdapter.setImageDrawable(this.couponIcon, indexInt11DrawableMenu_coupon_icon_pressDrawableMenu_coupon_icon_normal);
                ImageViewBindingAdapter.setImageDrawable(this.foodIcon, indexInt31DrawableMenu_food_icon_pressDrawableMenu_food_icon_normal);
                ImageViewBindingAdapter.setImageDrawable(this.userIcon, indexInt41DrawableMenu_user_icon_pressDrawableMenu_user_icon_normal);
                ImageViewBindingAdapter.setImageDrawable(this.headerImage, indexInt00DrawableMenu_home_iconDrawableMenu_home_icon_normal);
                this.headerTitle.setVisibility(indexInt00GONEViewerVISIBLE);
                this.headerTitle.setTextColor(indexInt00Colorcolor_PrimaryColortextColor);
                ViewBindingAdapter.setBackground(this.topBackgroundImage, activityVisible3TopActivityTopNormalNewActivityTopNormal);
                this.taskText.setTextColor(indexInt21Colorcolor_PrimaryColortextColor);
                this.couponText.setTextColor(indexInt11Colorcolor_PrimaryColortextColor);
                this.foodText.setTextColor(indexInt31Colorcolor_PrimaryColortextColor);
                this.userText.setTextColor(indexInt41Colorcolor_PrimaryColortextColor);
            }
    }
    // Listener Stub Implementations
    public static class SkipTaskClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that receives the click, replaced on each pass that sees a non-null
         * activity.
         */
        public com.elteto.leheyonghu.MainActivity value;
        /**
         * Returns null for a null activity, so the caller hands null to setOnClickListener instead
         * of a listener with no target.
         */
        public SkipTaskClickListener setValue(com.elteto.leheyonghu.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to skipTask. Because it is attached only after a non-null
         * setValue, value is set whenever a click can arrive.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skipTask(arg0); 
        }
    }
    /**
     * Same pattern as the task listener, forwarding clicks on couponLayout to skipCoupon.
     */
    public static class SkipCouponClickListener implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.MainActivity value;
        public SkipCouponClickListener setValue(com.elteto.leheyonghu.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skipCoupon(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on foodLayout to skipFood.
     */
    public static class SkipFoodClickListener implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.MainActivity value;
        public SkipFoodClickListener setValue(com.elteto.leheyonghu.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skipFood(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on userLayout to skipUser.
     */
    public static class SkipUserClickListener implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.MainActivity value;
        public SkipUserClickListener setValue(com.elteto.leheyonghu.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skipUser(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on headerLayout to skipHome.
     */
    public static class SkipHomeClickListener implements android.view.View.OnClickListener{
        public com.elteto.leheyonghu.MainActivity value;
        public SkipHomeClickListener setValue(com.elteto.leheyonghu.MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skipHome(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
