/*
 * Concrete coupon screen binding. Its static table gives four views with ids fixed slots, the
 * constructor maps them and passes them to the parent, and setVariable routes each known variable
 * id to a setter. Only the activity variable is stored; the other setters accept a value and keep
 * nothing. executeBindings writes no view and only clears the dirty flags, so no binding stays
 * pending.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elteto.leheyonghu.CouponActivity;
import com.elteto.leheyonghu.R;

public class ActivityCouponBindingImpl extends ActivityCouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout; these four views fill slots 1 to 4 of the 5-slot array that
        // mapBindings builds.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public long mDirtyFlags = -1L;

    public ActivityCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this layout observes nothing, so onFieldChange never has work and
        // returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[2]
            , (View) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x200, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each listed id goes to its setter and any other id returns false; a value of the wrong
        // type fails its cast with a ClassCastException.
        if (28 == variableId) {
            setSubtitle((String) variable);
        }
        else if (2 == variableId) {
            setTitleText((String) variable);
        }
        else if (3 == variableId) {
            setCount((Integer) variable);
        }
        else if (4 == variableId) {
            setStatus((Integer) variable);
        }
        else if (17 == variableId) {
            setPosition((Integer) variable);
        }
        else if (19 == variableId) {
            setMessage((String) variable);
        }
        else if (11 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (1 == variableId) {
            setActivity((CouponActivity) variable);
        }
        else if (16 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout does not use these variables
    public void setTitleText(@Nullable String TitleText) {
    }
    public void setCount(@Nullable Integer Count) {
    }
    public void setStatus(@Nullable Integer Status) {
    }
    public void setSelected(@Nullable Boolean Selected) {
    }
    public void setHint(@Nullable String Hint) {
    }
    public void setPosition(@Nullable Integer Position) {
    }
    public void setMessage(@Nullable String Message) {
    }
    public void setSubtitle(@Nullable String Subtitle) {
    }
    @Override
    public void setActivity(@Nullable CouponActivity Activity) {
        // Only the field is set, with no dirty bit and no rebind request, since executeBindings
        // writes no view.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass, because no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
