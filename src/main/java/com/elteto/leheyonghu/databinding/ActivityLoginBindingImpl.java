/*
 * Connects the login layout to a message string and a login activity. Each setter stores its
 * value, sets a bit in mDirtyFlags (0x1 message, 0x2 activity, 0x4 full rebind) and requests a
 * rebind; executeBindings then writes the message into tvAgreement and wires three views to the
 * activity's onLogin, onExit and requestVerify. The three listener stubs are created on first use
 * and retargeted with setValue afterwards.
 */
package com.elteto.leheyonghu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elteto.leheyonghu.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views bound by id only, with their binding slots; etPhone, etPwd and checkBox reach the
    // superclass fields from slots 7, 8 and 9.
    sViewsWithIds.put(R.id.imgBack, 5);
    sViewsWithIds.put(R.id.logoImage, 6);
    sViewsWithIds.put(R.id.etPhone, 7);
    sViewsWithIds.put(R.id.etPwd, 8);
    sViewsWithIds.put(R.id.checkBox, 9);
  }
  // cached listener stubs
  public ExitClickListener mActivityExitListener;
  public LoginClickListener mActivityLoginListener;
  public RequestVerifyClickListener mActivityRequestVerifyListener;
  // dirty bits for pending rebinds
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView1;
  @NonNull
  public final android.widget.LinearLayout mboundView2;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 to 4 are marked views bound here, 5 to 9 the id-only views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    this.bt.setTag(null);
    // Slots 1 and 2 have no superclass field and are kept here as click targets for exit and
    // verification requests.
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.root.setTag(null);
    this.tvAgreement.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks tested by executeBindings, so this one bit refreshes the text and
        // all three listeners.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 is the message id and 1 the activity id, matching the setters' notifyPropertyChanged
    // calls; any other id returns false and changes nothing.
    if (34 == variableId) {
      setMessage((java.lang.String) variable);
    }
    else if (1 == variableId) {
      setActivity((com.elteto.leheyonghu.LoginActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
    }

  @Override
  public void setMessage(@Nullable java.lang.String Message) {
    this.mMessage = Message;
    synchronized(this) {
      // Only the message bit is set, so the next pass rewrites tvAgreement and leaves the click
      // listeners untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable com.elteto.leheyonghu.LoginActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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
      // Snapshot and reset under the lock so a setter running during this pass schedules a further
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String message = mMessage;
    com.elteto.leheyonghu.LoginActivity activity = mActivity;
    ExitClickListener activityNullFActivityExit = null;
    LoginClickListener activityNullFActivityOnLogin = null;
    RequestVerifyClickListener activityNullFActivityRequestVerify = null;

    // On an activity change or full rebind with a non-null activity, all three stubs point at it;
    // with a null activity every listener stays null and the three views lose their click
    // handlers.
    if ((dirtyFlags & 0x6L) != 0 && activity != null) {
      if (mActivityExitListener == null) {
        mActivityExitListener = new ExitClickListener();
      }
      activityNullFActivityExit = mActivityExitListener.setValue(activity);
      if (mActivityLoginListener == null) {
        mActivityLoginListener = new LoginClickListener();
      }
      activityNullFActivityOnLogin = mActivityLoginListener.setValue(activity);
      if (mActivityRequestVerifyListener == null) {
        mActivityRequestVerifyListener = new RequestVerifyClickListener();
      }
      activityNullFActivityRequestVerify = mActivityRequestVerifyListener.setValue(activity);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.bt.setOnClickListener(activityNullFActivityOnLogin);
      this.mboundView1.setOnClickListener(activityNullFActivityExit);
      this.mboundView2.setOnClickListener(activityNullFActivityRequestVerify);
    }
    // Written on message change or full rebind; a null message is handed to the adapter as is.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, message);
    }
  }
  // Listener Stub Implementations
  public static class RequestVerifyClickListener implements android.view.View.OnClickListener{
    public com.elteto.leheyonghu.LoginActivity value;
    /**
     * A null activity yields null so no listener is installed; onClick then always has a value to
     * forward to requestVerify.
     */
    public RequestVerifyClickListener setValue(com.elteto.leheyonghu.LoginActivity value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      this.value.requestVerify(arg0);
    }
  }
  /**
   * Sends clicks on bt to onLogin, with the same null handling in setValue.
   */
  public static class LoginClickListener implements android.view.View.OnClickListener{
    public com.elteto.leheyonghu.LoginActivity value;
    public LoginClickListener setValue(com.elteto.leheyonghu.LoginActivity value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onLogin(arg0);
    }
  }
  /**
   * Sends clicks on the slot-1 layout to onExit, with the same null handling in setValue.
   */
  public static class ExitClickListener implements android.view.View.OnClickListener{
    public com.elteto.leheyonghu.LoginActivity value;
    public ExitClickListener setValue(com.elteto.leheyonghu.LoginActivity value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onExit(arg0);
    }
  }
}
