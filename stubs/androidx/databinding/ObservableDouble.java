// Stand-in for the androidx data-binding runtime (ObservableDouble), not the real library.
package androidx.databinding;

/** A double that tells its observers when set to another value. */
public class ObservableDouble extends BaseObservable {
  private double mValue;

  public ObservableDouble() {
  }

  public double get() {
    return mValue;
  }

  public void set(double value) {
    if (Double.compare(value, mValue) != 0) {
      mValue = value;
      notifyChange();
    }
  }
}
