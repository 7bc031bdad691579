// Stand-in for the androidx data-binding runtime (ObservableFloat), not the real library.
package androidx.databinding;

/** A float that tells its observers when set to another value. */
public class ObservableFloat extends BaseObservable {
  private float mValue;

  public ObservableFloat() {
  }

  public float get() {
    return mValue;
  }

  public void set(float value) {
    if (Float.compare(value, mValue) != 0) {
      mValue = value;
      notifyChange();
    }
  }
}
