package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The last row of a paged list. The adapters hand it their footer state under the item id:
 * 2 means no more data, any other state shows the loading spinner.
 */
public abstract class FooterRefreshBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView hintText;
    @Bindable
    public Integer mState;

    public FooterRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.hintText = hintText;
    }

    public abstract void setState(@Nullable Integer state);
}
