package com.elteto.leheyonghu.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elteto.leheyonghu.view.CustomWebView;

/**
 * The H5 mall tab: one web view.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    @NonNull
    public final CustomWebView selfWebview;

    public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomWebView selfWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selfWebview = selfWebview;
    }
}
