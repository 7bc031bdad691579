/*
 * Base binding for the pay-type layout. It holds two bindable variables, an activity and an
 * Integer type, plus the title and root views handed in by a subclass constructor, which also
 * supplies setActivity and the rebind logic.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.PayTypeActivity;

public abstract class ActivityPayTypeBinding extends ViewDataBinding {

    @Bindable
    public PayTypeActivity mActivity;
    /**
     * The subclass reads this during a bind to choose which radio image shows pressed; the setter
     * is declared only in the subclass.
     */
    @Bindable
    public Integer mType;

    @NonNull
    public final View titleLayout;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View titleLayout, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
    }
    public abstract void setActivity(@Nullable PayTypeActivity Activity);

    @Nullable
    public PayTypeActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public Integer getType() {
        return mType;
    }
}
