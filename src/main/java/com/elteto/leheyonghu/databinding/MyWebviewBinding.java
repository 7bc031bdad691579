package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elteto.leheyonghu.view.CustomWebView;

/**
 * The in-app browser: title bar and web view.
 */
public abstract class MyWebviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final CustomWebView selfWebview;

    public MyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RelativeLayout titleLayout
        , CustomWebView selfWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
        this.selfWebview = selfWebview;
    }
}
