/*
 * Declares the abstract binding for a money list screen. It holds bindable fields for a
 * MoneyListActivity and two strings, title and type, and three views the implementing subclass
 * supplies: a RecyclerView, a plain View named emptyView and a LinearLayout named topLayout. The
 * setters are abstract so the subclass can record changes; each getter returns the field as last
 * stored.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.MoneyListActivity;

public abstract class ActivityMoneyListBinding extends ViewDataBinding {
	// variables
	@Bindable
	public MoneyListActivity mActivity;
	@Bindable
	public String mTitle;
	@Bindable
	public String mType;
	// views
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final View emptyView;
	@NonNull
	public final LinearLayout topLayout;


	public ActivityMoneyListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView recyclerView
		, View emptyView
		, LinearLayout topLayout
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.emptyView = emptyView;
		this.topLayout = topLayout;
	}
	/**
	 * Setting goes through the subclass, which decides what to rebind; getTitle only reads back
	 * mTitle.
	 */
	public abstract void setTitle(@Nullable String Title);
	@Nullable
	public String getTitle() {
		return mTitle;
	}

	public abstract void setActivity(@Nullable com.elteto.leheyonghu.MoneyListActivity Activity);
	@Nullable
	public com.elteto.leheyonghu.MoneyListActivity getActivity() {
		return mActivity;
	}

	public abstract void setType(@Nullable String Type);
	@Nullable
	public String getType() {
		return mType;
	}
}
