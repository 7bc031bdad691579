/*
 * Declares the user-detail screen's binding: public handles to its root LinearLayout and title
 * view, plus a bindable Integer type and the owning activity, with setActivity left abstract. The
 * constructor receives all seven views found in the layout but keeps references only to the title
 * view and the root layout.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.UserActivity;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View titleLayout;
    @Bindable
    public java.lang.Integer mType;
    @Bindable
    public UserActivity mActivity;

    public ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.EditText etName
        , android.widget.EditText etPhone
        , com.facebook.drawee.view.SimpleDraweeView iconView
        , android.view.View titleLayout
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView tvBirthday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
    }
    @Nullable
    public java.lang.Integer getType() {
        return mType;
    }
    public abstract void setActivity(@Nullable UserActivity Activity);
    @Nullable
    public UserActivity getActivity() {
        return mActivity;
    }
}
