/*
 * Base binding for the promoter layout. It stores one bindable PromoterActivity and the title and
 * root views handed in by a subclass constructor; the subclass supplies setActivity.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.PromoterActivity;

public abstract class ActivityPromoterBinding extends ViewDataBinding {

    @Bindable
    public PromoterActivity mActivity;

    @NonNull
    public final View titleLayout;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityPromoterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View titleLayout, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
    }
    /**
     * Implementations store the activity and request a rebind, so the pay button's click target
     * follows the activity.
     */
    public abstract void setActivity(@Nullable PromoterActivity Activity);

    @Nullable
    public PromoterActivity getActivity() {
        return mActivity;
    }
}
