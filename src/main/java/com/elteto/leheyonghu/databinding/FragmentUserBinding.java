/*
 * Declares the abstract binding for the user screen. It holds the avatar view and four bindable
 * variables, and leaves their setters to a concrete subclass.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.fragment.UserFragment;
import com.elteto.leheyonghu.model.UserInfo;

public abstract class FragmentUserBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatarView;

    @Bindable
    public String mUserName;
    @Bindable
    public UserFragment mFragment;
    @Bindable
    public UserInfo mUserInfo;
    @Bindable
    public String mAppInfo;

    public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               SimpleDraweeView avatarView) {
        // The local field count is passed through unchanged; it sizes the observable slots that a
        // subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    public abstract void setUserName(@Nullable String userName);

    public abstract void setFragment(@Nullable UserFragment fragment);

    public abstract void setUserInfo(@Nullable UserInfo userInfo);
    public abstract void setAppInfo(@Nullable String appInfo);
}
