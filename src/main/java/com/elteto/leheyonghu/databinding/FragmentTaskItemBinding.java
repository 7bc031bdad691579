/*
 * Base binding for a task item that holds the bindable TaskInfo and six of its views. The
 * constructor takes eleven views in layout order but keeps only the title, description, both
 * buttons, price and points in final fields. Only the root and the local slot count are passed on
 * to ViewDataBinding.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.model.TaskInfo;

public abstract class FragmentTaskItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView pointsView;
    // Bindable Fields
    @Bindable
    public TaskInfo info;

    public FragmentTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, TextView descriptionView, Button leftButton, Button rightButton,
        TextView statusView, Button actionButton, ProgressBar progressBar, TextView priceView,
        SimpleDraweeView iconView, TextView pointsView, TextView subtitleView) {
        // Only the root and local slot count go to ViewDataBinding; each kept view is then stored
        // in its own final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.priceView = priceView;
        this.pointsView = pointsView;
    }
}
