// Stand-in for the androidx data-binding runtime (ObservableBoolean), not the real library.
package androidx.databinding;

/** A boolean that tells its observers when set to another value. */
public class ObservableBoolean extends BaseObservable {
  private boolean mValue;

  public ObservableBoolean() {
  }

  public boolean get() {
    return mValue;
  }

  public void set(boolean value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
