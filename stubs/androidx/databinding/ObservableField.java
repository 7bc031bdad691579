// Stand-in for the androidx data-binding runtime (ObservableField), not the real library.
package androidx.databinding;

/** A value that tells its observers when set to another value. */
public class ObservableField<T> extends BaseObservable {
  private T mValue;

  public ObservableField() {
  }

  public T get() {
    return mValue;
  }

  public void set(T value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
