/*
 * Declares the binding for a screen with a description label, a content view and a root
 * LinearLayout, plus bindable user info and the owning activity. Both setters are abstract, and
 * only the activity has a getter. The base constructor stores the three view handles passed to it.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.ZfbActivity;
import com.elteto.leheyonghu.model.UserInfo;

public abstract class ActivityZfbBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.view.View contentView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Bindable
    public UserInfo mUserInfo;
    @Bindable
    public ZfbActivity mActivity;

    public ActivityZfbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descText
        , android.view.View contentView
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.contentView = contentView;
        this.rootLayout = rootLayout;
    }
    public abstract void setUserInfo(@Nullable UserInfo UserInfo);
    public abstract void setActivity(@Nullable ZfbActivity Activity);
    @Nullable
    public ZfbActivity getActivity() {
        return mActivity;
    }
}
