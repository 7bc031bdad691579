package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The search title bar that four screens include: back/city on the left, title or search box in the middle, buttons on the right.
 */
public abstract class TopTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout leftView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView cityView;

    @NonNull
    public final LinearLayout middleView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout subtitleLayout;

    @NonNull
    public final LinearLayout rightView;

    @NonNull
    public final ImageView scanButton;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final LinearLayout beanLayout;

    public TopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , LinearLayout leftView
        , ImageView backButton
        , TextView cityView
        , LinearLayout middleView
        , TextView titleText
        , LinearLayout searchLayout
        , EditText searchInput
        , LinearLayout subtitleLayout
        , LinearLayout rightView
        , ImageView scanButton
        , ImageView refreshButton
        , TextView searchButton
        , LinearLayout beanLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftView = leftView;
        this.backButton = backButton;
        this.cityView = cityView;
        this.middleView = middleView;
        this.titleText = titleText;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.subtitleLayout = subtitleLayout;
        this.rightView = rightView;
        this.scanButton = scanButton;
        this.refreshButton = refreshButton;
        this.searchButton = searchButton;
        this.beanLayout = beanLayout;
    }
}
