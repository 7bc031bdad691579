/*
 * Declares the abstract binding for the money screen. It holds bindable references to a
 * MoneyActivity and a UserInfo, plus four views that the implementing subclass passes to the
 * constructor from its bindings array. The setters are abstract so the subclass can record which
 * variable changed and request a rebind.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.MoneyActivity;
import com.elteto.leheyonghu.model.UserInfo;

public abstract class ActivityMoneyBinding extends ViewDataBinding {
	// variables
	@Bindable
	public MoneyActivity mActivity;
	@Bindable
	public UserInfo mUser;
	// views
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final EditText etMoney;
	@NonNull
	public final View divider;
	@NonNull
	public final LinearLayout bottomLayout;


	public ActivityMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView ivBack
		, EditText etMoney
		, View divider
		, LinearLayout bottomLayout
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivBack = ivBack;
		this.etMoney = etMoney;
		this.divider = divider;
		this.bottomLayout = bottomLayout;
	}
	public abstract void setActivity(@Nullable com.elteto.leheyonghu.MoneyActivity Activity);
	@Nullable
	public com.elteto.leheyonghu.MoneyActivity getActivity() {
		return mActivity;
	}

	/**
	 * No getter is declared for the user; the implementing class reads mUser directly.
	 */
	public abstract void setUser(@Nullable com.elteto.leheyonghu.model.UserInfo User);
}
