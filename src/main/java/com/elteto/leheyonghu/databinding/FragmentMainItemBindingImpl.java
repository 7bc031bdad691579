/*
 * Binds a CategoryInfo to a category button. The name text comes from mcty_name. The selected flag
 * picks both the text color and the root background: the pressed drawable with colorPrimary when
 * true, and the normal drawable with textColor otherwise. The dirty-flag cycle matches the other
 * item bindings: setters and observed-field changes set bits, and executeBindings copies and
 * clears them before updating only the affected views. Slot numbering differs from the business
 * item: slot 0 is the name field, slot 1 is info itself and slot 2 is the selected flag.
 */
package com.elteto.leheyonghu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.model.CategoryInfo;

public class FragmentMainItemBindingImpl extends FragmentMainItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iconView is found by id into slot 2 and passed to the base constructor, which does not
        // keep it.
        sViewsWithIds.put(R.id.iconView, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;

    public FragmentMainItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots: name, info and selected.
        super(bindingComponent, root, 3
            , (SimpleDraweeView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xb and 0xe, so a full refresh redoes text, color and
                // background.
                mDirtyFlags = 0x8L;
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
        // Variable id 15 is the only one accepted; any other id returns false.
        if (15 == variableId) {
            setInfo((CategoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable CategoryInfo info) {
        // info uses slot 1 here, which is why onFieldChange sends slot 1 to onInfoChange.
        updateRegistration(1, info);
        this.info = info;
        synchronized(this) {
            // 0x2 is in both masks, so a new info object refreshes text and selection styling
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each case must match the slot number passed to updateRegistration for that object,
            // or the cast would be applied to the wrong type.
            case 0 :
                return onNameChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onInfoChange((CategoryInfo) object, fieldId);
            case 2 :
                return onSelectedChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChange(ObservableField<String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoChange(CategoryInfo info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedChange(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoMctyNameGet = null;
        int nameTextColor = 0;
        CategoryInfo info = this.info;
        ObservableBoolean infoSelected = null;
        boolean infoSelectedGet = false;
        Drawable backgroundDrawable = null;
        ObservableField<String> infoMctyName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb means the name field, info, or a full refresh changed.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (info != null) {
                        // read info.mcty_name
                        infoMctyName = info.mcty_name;
                    }
                    // Registering slot 0 even with null unhooks the listener from a previous name
                    // field.
                    updateRegistration(0, infoMctyName);


                    if (infoMctyName != null) {
                        // read info.mcty_name.get()
                        infoMctyNameGet = infoMctyName.get();
                    }
            }
            // 0xe means info, the selected flag, or a full refresh changed.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (info != null) {
                        // read info.selected
                        infoSelected = info.selected;
                    }
                    updateRegistration(2, infoSelected);


                    // A null info or null selected leaves the value false, so the unselected color
                    // and background are used.
                    if (infoSelected != null) {
                        // read info.selected.get()
                        infoSelectedGet = infoSelected.get();
                    }
                // The 0x10–0x80 branch bits are set but not tested again in this method.
                if((dirtyFlags & 0xeL) != 0) {
                    if(infoSelectedGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read info.selected.get() ? @color/colorPrimary : @color/textColor
                    nameTextColor = infoSelectedGet ? getColorFromResource(nameView, R.color.colorPrimary) : getColorFromResource(nameView, R.color.textColor);


                    if (infoSelectedGet) {
                        // Drawables are fetched again on every pass through this branch, using the
                        // root layout's context.
                        backgroundDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.home_category_button_background_press);
                    } else {
                        backgroundDrawable = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.home_category_button_background_normal);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Background and text color are written together because both come from selected; if
            // only the name changed (0x1), mask 0xe fails and both are left as they were.
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
            this.nameView.setTextColor(nameTextColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Name text is written only when mask 0xb matched, so toggling selection alone does
            // not touch the text.
            TextViewBindingAdapter.setText(this.nameView, infoMctyNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: info.mcty_name
        0x2L: info
        0x4L: info.selected
        0x8L: null
        0x10L - 0x80L: branches of info.selected.get()
    flag mapping end*/
}
