package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.MainActivity;

/**
 * The main screen: the fragment container, the top background and the bottom menu of five tabs.
 * index is the selected tab (0 home, 1 coupon, 2 task, 3 food, 4 user); activity gets the taps.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout taskLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView taskIcon;
    @NonNull
    public final ImageView couponIcon;
    @NonNull
    public final ImageView foodIcon;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final LinearLayout foodLayout;
    @NonNull
    public final ImageView topBackgroundImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView taskText;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView foodText;
    @NonNull
    public final TextView userText;
    @NonNull
    public final LinearLayout userLayout;
    @Bindable
    public MainActivity mActivity;
    @Bindable
    public Integer mIndex;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout taskLayout, FrameLayout containerLayout, ImageView taskIcon
        , ImageView couponIcon, ImageView foodIcon, ImageView userIcon, LinearLayout menuLayout
        , LinearLayout couponLayout, LinearLayout foodLayout, ImageView topBackgroundImage
        , RelativeLayout rootLayout, TextView taskText, TextView couponText, TextView foodText
        , TextView userText, LinearLayout userLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskLayout = taskLayout;
        this.containerLayout = containerLayout;
        this.taskIcon = taskIcon;
        this.couponIcon = couponIcon;
        this.foodIcon = foodIcon;
        this.userIcon = userIcon;
        this.menuLayout = menuLayout;
        this.couponLayout = couponLayout;
        this.foodLayout = foodLayout;
        this.topBackgroundImage = topBackgroundImage;
        this.rootLayout = rootLayout;
        this.taskText = taskText;
        this.couponText = couponText;
        this.foodText = foodText;
        this.userText = userText;
        this.userLayout = userLayout;
    }

    public abstract void setActivity(@Nullable MainActivity activity);

    public abstract void setIndex(@Nullable Integer index);
}
