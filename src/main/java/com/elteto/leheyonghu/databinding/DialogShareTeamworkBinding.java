package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The team-up share dialog: the share text and its close button.
 */
public abstract class DialogShareTeamworkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView shareTextView;

    public DialogShareTeamworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , TextView shareTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.shareTextView = shareTextView;
    }
}
