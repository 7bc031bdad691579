/*
 * Declares the data-binding base for the splash layout: it holds the single FrameLayout flContent,
 * which the implementing subclass supplies from its bindings array.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMediationSplashBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout flContent;

	public ActivityMediationSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
		, FrameLayout flContent
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.flContent = flContent;
	}

}
