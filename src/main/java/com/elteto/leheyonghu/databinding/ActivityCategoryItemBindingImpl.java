/*
 * Binds a CategoryInfo to a category list row: one TextView shows the info's name and takes a text
 * color chosen by the info's selected flag. setInfo, reached directly or through setVariable with
 * id 15, registers the info in observable slot 1, sets dirty bit 0x2 and requests a rebind.
 * Changes to the name field (slot 0) or the selected flag (slot 2) set bits 0x1 or 0x4 through
 * onFieldChange. executeBindings takes and clears the dirty mask under the lock, re-registers the
 * nested observables, and updates only the view properties whose masks are hit.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.R;

public class ActivityCategoryItemBindingImpl extends ActivityCategoryItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iconView fills binding slot 2 and is handed to the superclass constructor; the root and
        // the TextView fill slots 0 and 1, so mapBindings is given an array size of 3.
        sViewsWithIds.put(R.id.iconView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array indexed by slot, which the second
        // constructor then casts entry by entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (name field, info, selected flag), matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed by mapBindings to locate the view, so it is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, so the first scheduled bind can touch every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both update masks (0xb for the text, 0xe for the color), so a
                // full invalidation recomputes both the name and the color.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id this binding uses for info; any other id returns false so the caller knows
        // the variable was not taken.
        if (15 == variableId) {
            setInfo((com.elteto.leheyonghu.model.CategoryInfo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setInfo(@Nullable com.elteto.leheyonghu.model.CategoryInfo Info) {
        // Slot 1 is moved to listen on the new info, so later whole-object notifications from it
        // arrive as onFieldChange case 1.
        updateRegistration(1, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about the info property (id 15), then schedules
        // executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for the name field, 1
        // for info, 2 for the selected flag; the return value says whether a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfo((com.elteto.leheyonghu.model.CategoryInfo) object, fieldId);
            case 2 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> InfoName, int fieldId) {
        // fieldId 0 is the catch-all id that ObservableField and ObservableBoolean send when their
        // value is set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInfo(com.elteto.leheyonghu.model.CategoryInfo Info, int fieldId) {
        // Only the catch-all id marks info dirty, so notifications for single bindable properties
        // of CategoryInfo do not trigger a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean InfoSelected, int fieldId) {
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
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> infoName = null;
        java.lang.String infoNameGet = null;
        com.elteto.leheyonghu.model.CategoryInfo info = mInfo;
        boolean infoIsSelect = false;
        int infoSelectedTextColor = 0;
        androidx.databinding.ObservableBoolean infoSelected = null;

        // 0xf covers the four low flags; any one of them means values must be read from info.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                    if (info != null) {
                        // read info.mcty_name
                        infoName = info.mcty_name;
                    }
                    // Registering even when infoName is null moves slot 0 off the old info's name
                    // field, so after swapping info from A to B only B's field is watched.
                    updateRegistration(0, infoName);

                    if (infoName != null) {
                        // read info.mcty_name.get()
                        infoNameGet = infoName.get();
                    }
                }

                // Example: toggling selected sets only 0x4; 0x4 & 0xe is nonzero so the color is
                // recomputed, while 0x4 & 0xb is zero so the text is left alone.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (info != null) {
                        // read info.selected
                        infoSelected = info.selected;
                    }
                    updateRegistration(2, infoSelected);

                    if (infoSelected != null) {
                        // read info.selected.get()
                        infoIsSelect = infoSelected.get();
                    }
                // Bits 0x20 and 0x10 record which branch of the color expression was taken, in the
                // local copy of the mask only.
                if((dirtyFlags & 0xeL) != 0) {
                    if(infoIsSelect) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read info.selected.get() ? @color/categorySelectedColor : @color/textColor
                    infoSelectedTextColor = ((infoIsSelect) ? (getColorFromResource(mboundView1, R.color.categorySelectedColor)) : (getColorFromResource(mboundView1, R.color.textColor)));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Color updates use mask 0xe (selected, info or full refresh).
            this.mboundView1.setTextColor(infoSelectedTextColor);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // infoNameGet is null when info or its name field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info.mcty_name
        flag 1 (0x2L): info
        flag 2 (0x4L): info.selected
        flag 3 (0x8L): null
        flag 4 (0x10L): info.selected.get() ? @color/categorySelectedColor : @color/textColor
        flag 5 (0x20L): info.selected.get() ? @color/categorySelectedColor : @color/textColor
    flag mapping end*/
}
