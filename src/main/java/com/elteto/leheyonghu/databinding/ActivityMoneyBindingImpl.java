/*
 * Binds the money screen to a UserInfo and a MoneyActivity. setUser sets bit 0x1, setActivity sets
 * 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears these bits. Under mask 0x6
 * it attaches listeners that forward clicks on ivBack to onSumbit and on ivSubmit to skipAlipay.
 * Under mask 0x5 it writes one of two fixed labels into tvBindStatus, depending on whether the
 * user's usio_zfb_name and usio_zfb_phone are both non-empty. The phone is read only when the name
 * is present.
 */
package com.elteto.leheyonghu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elteto.leheyonghu.R;

public class ActivityMoneyBindingImpl extends ActivityMoneyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two id-mapped views take slots 4 and 5, after the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.etMoney, 5);
    }
    // views
    @NonNull
    public final LinearLayout ivSubmit;
    @NonNull
    public final TextView tvBindStatus;
    public SubmitClickListener mSubmitListener;
    public SkipAlipayClickListener mAlipayListener;

    public ActivityMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, passed up as bottomLayout. The tagged views have their mapping tags
     * reset before setRootTag and the first full invalidate.
     */
    public ActivityMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivBack.setTag(null);
        this.ivSubmit = (android.widget.LinearLayout) bindings[1];
        this.ivSubmit.setTag(null);
        this.tvBindStatus = (android.widget.TextView) bindings[2];
        this.tvBindStatus.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies in both 0x5 and 0x6, so the next pass redoes the label and both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 15 goes to setUser and id 1 to setActivity. Any other id returns false, and a value of
     * the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setUser((com.elteto.leheyonghu.model.UserInfo) variable);
        }
        else if (1 == variableId) {
            setActivity((com.elteto.leheyonghu.MoneyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reruns only the listener section (mask 0x6).
     */
    @Override
    public void setActivity(@Nullable com.elteto.leheyonghu.MoneyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1 reruns only the label section (mask 0x5). No observable fields are registered and
     * onFieldChange returns false, so edits inside the same UserInfo are not picked up until
     * setUser or invalidateAll is called again.
     */
    @Override
    public void setUser(@Nullable com.elteto.leheyonghu.model.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        com.elteto.leheyonghu.model.UserInfo user = mUser;
        com.elteto.leheyonghu.MoneyActivity activity = mActivity;
        java.lang.String userUsio_zfb_name = null;
        boolean TextUtilsIsEmptyActivityUserUsio_zfb_name = false;
        java.lang.String boolean_TextUtilsIsEmptyUserUsio_zfb_nameZFBIndex1 = null;
        boolean TextUtilsIsEmptyUserUsio_zfb_nameZFBIndex2 = false;
        com.elteto.leheyonghu.databinding.ActivityMoneyBindingImpl.SubmitClickListener activityJavaLangObjectNullSubmitActivityAndroidViewViewSubmit = null;
        com.elteto.leheyonghu.databinding.ActivityMoneyBindingImpl.SkipAlipayClickListener activityJavaLangObjectNullSkipAlipayActivityAndroidViewViewSkipAlipay = null;
        java.lang.String userUsio_zfb_phone = null;
        boolean TextUtilsIsEmptyUserUsio_zfb_phone = false;

        // A null user leaves the name null, which TextUtils.isEmpty treats as empty.
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.usio_zfb_name
                    userUsio_zfb_name = user.getUsio_zfb_name();
                }

                // read TextUtils.isEmpty(user.usio_zfb_name)
                TextUtilsIsEmptyActivityUserUsio_zfb_name = android.text.TextUtils.isEmpty(userUsio_zfb_name);
            // Bit 0x20 records that a name is present, and the phone lookup below depends on it.
            if((dirtyFlags & 0x5L) != 0) {
                if(TextUtilsIsEmptyActivityUserUsio_zfb_name) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (activity != null) {
                        if (mSubmitListener == null) {
                            mSubmitListener = new SubmitClickListener();
                        }
                        activityJavaLangObjectNullSubmitActivityAndroidViewViewSubmit = mSubmitListener.setValue(activity);


                        if (mAlipayListener == null) {
                            mAlipayListener = new SkipAlipayClickListener();
                        }
                        activityJavaLangObjectNullSkipAlipayActivityAndroidViewViewSkipAlipay = mAlipayListener.setValue(activity);
                }

        }
        // Runs only when the name is non-empty; otherwise the phone stays null and
        // TextUtilsIsEmptyUserUsio_zfb_phone stays false, which the ternary below never reads.
        if ((dirtyFlags & 0x20L) != 0) {

                if (user != null) {
                    // read user.usio_zfb_phone
                    userUsio_zfb_phone = user.getUsio_zfb_phone();
                }

                // read TextUtils.isEmpty(user.usio_zfb_phone)
                TextUtilsIsEmptyUserUsio_zfb_phone = android.text.TextUtils.isEmpty(userUsio_zfb_phone);
        }
        // Example: with name "A" and phone "" the name check is false and the phone check true, so
        // the first label is chosen. With both set the second label is chosen. A null user or an
        // empty name picks the first label without reading the phone.
        if ((dirtyFlags & 0x5L) != 0) {



                // read TextUtils.isEmpty(user.usio_zfb_name) ? true : TextUtils.isEmpty(user.usio_zfb_phone)
                TextUtilsIsEmptyUserUsio_zfb_nameZFBIndex2 = (TextUtilsIsEmptyActivityUserUsio_zfb_name) ? (true) : (TextUtilsIsEmptyUserUsio_zfb_phone);
            if((dirtyFlags & 0x5L) != 0) {
                if(TextUtilsIsEmptyUserUsio_zfb_nameZFBIndex2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // The first literal is used when either field is empty, the second only when both
                // are present.
                boolean_TextUtilsIsEmptyUserUsio_zfb_nameZFBIndex1 = (TextUtilsIsEmptyUserUsio_zfb_nameZFBIndex2) ? ("\u53bb\u7ed1\u5b9a") : ("\u5df2\u7ed1\u5b9a");
        }
        // With a null activity both locals stay null, so the two click handlers are removed.
        if ((dirtyFlags & 0x6L) != 0) {
                this.ivBack.setOnClickListener(activityJavaLangObjectNullSubmitActivityAndroidViewViewSubmit);
                this.ivSubmit.setOnClickListener(activityJavaLangObjectNullSkipAlipayActivityAndroidViewViewSkipAlipay);
            }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.tvBindStatus, boolean_TextUtilsIsEmptyUserUsio_zfb_nameZFBIndex1);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that receives the click, replaced on each pass that sees a non-null
         * activity.
         */
        public com.elteto.leheyonghu.MoneyActivity value;
        /**
         * Returns null for a null activity, so the view gets no listener rather than one with no
         * target.
         */
        public SubmitClickListener setValue(com.elteto.leheyonghu.MoneyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onSumbit; value is non-null whenever this listener is
         * attached.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSumbit(arg0); 
        }
    }
    public static class SkipAlipayClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as the submit listener; the onClick below forwards to skipAlipay.
         */
        public com.elteto.leheyonghu.MoneyActivity value;
        public SkipAlipayClickListener setValue(com.elteto.leheyonghu.MoneyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skipAlipay(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
