// Stand-in for the androidx data-binding runtime (ObservableInt), not the real library.
package androidx.databinding;

/** A int that tells its observers when set to another value. */
public class ObservableInt extends BaseObservable {
  private int mValue;

  public ObservableInt() {
  }

  public int get() {
    return mValue;
  }

  public void set(int value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
