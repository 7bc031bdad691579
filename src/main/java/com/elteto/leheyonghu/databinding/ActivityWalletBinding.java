/*
 * Declares the wallet screen's binding: handles to a money button, the title view and the root
 * RelativeLayout, plus a bindable activity and balance string. The constructor receives five views
 * but keeps only those three; the hint label and the money image are passed in and not stored. The
 * user info, activity and balance setters are abstract, and only the activity has a getter.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.WalletActivity;
import com.elteto.leheyonghu.model.UserInfo;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView moneyButton;
    @NonNull
    public final android.view.View titleLayout;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Bindable
    public WalletActivity mActivity;
    @Bindable
    public java.lang.String mBalance;

    public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView moneyButton
        , android.widget.TextView hintText
        , android.widget.ImageView moneyImg
        , android.view.View titleLayout
        , android.widget.RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyButton = moneyButton;
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
    }
    public abstract void setUserInfo(@Nullable UserInfo UserInfo);
    public abstract void setActivity(@Nullable WalletActivity Activity);
    @Nullable
    public WalletActivity getActivity() {
        return mActivity;
    }
    public abstract void setBalance(@Nullable java.lang.String Balance);
}
