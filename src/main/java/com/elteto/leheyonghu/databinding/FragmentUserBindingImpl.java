package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.leheyonghu.R;
import com.elteto.leheyonghu.fragment.UserFragment;
import com.elteto.leheyonghu.generated.callback.ClickListener;
import com.elteto.leheyonghu.model.UserInfo;

/**
 * Slots 1 to 3 show the user's nick name, phone and balance, slot 4 the app info. Slots 5 to 16
 * are the menu rows; their taps go to the fragment through ClickListener source ids 1 to 12.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView nickNameText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView appInfoText;
    @NonNull
    public final android.view.View[] menuViews = new android.view.View[12];
    @NonNull
    public final ClickListener[] menuListeners = new ClickListener[12];

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[1];
        this.nickNameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneText.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[3];
        this.balanceText.setTag(null);
        this.appInfoText = (android.widget.TextView) bindings[4];
        this.appInfoText.setTag(null);
        for (int i = 0; i < 12; i++) {
            this.menuViews[i] = (android.view.View) bindings[5 + i];
            this.menuViews[i].setTag(null);
            this.menuListeners[i] = new ClickListener(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (21 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setFragment((UserFragment) variable);
        }
        else if (32 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (35 == variableId) {
            setAppInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
    }
    @Override
    public void setFragment(@Nullable UserFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAppInfo(@Nullable java.lang.String AppInfo) {
        this.mAppInfo = AppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo userInfo = mUserInfo;
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameText, userInfo == null ? null : userInfo.getUsio_nick_name());
            TextViewBindingAdapter.setText(this.phoneText, userInfo == null ? null : userInfo.getUsio_phone());
            TextViewBindingAdapter.setText(this.balanceText, userInfo == null ? null : userInfo.getUsio_balance_money());
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.appInfoText, mAppInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            for (int i = 0; i < 12; i++) {
                this.menuViews[i].setOnClickListener(menuListeners[i]);
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Read once per tap. If no fragment is set, the tap does nothing.
        UserFragment fragment = mFragment;
        if (fragment == null) {
            return;
        }
        switch(sourceId) {
            case 1: fragment.openWallet(callbackArg_0); break;
            case 2: fragment.openGeneralCoupons(callbackArg_0); break;
            case 3: fragment.openProductCoupons(callbackArg_0); break;
            case 4: fragment.openPreferential(callbackArg_0); break;
            case 5: fragment.openTask(callbackArg_0); break;
            case 6: fragment.openAddress(callbackArg_0); break;
            case 7: fragment.becomePromoter(callbackArg_0); break;
            case 8: fragment.copyShareLink(callbackArg_0); break;
            case 9: fragment.contactService(callbackArg_0); break;
            case 10: fragment.showComingSoon(callbackArg_0); break;
            case 11: fragment.logout(callbackArg_0); break;
            case 12: fragment.openOrders(0); break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): fragment
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): appInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
