// Stand-in for the androidx data-binding adapters (CompoundButtonBindingAdapter), not the real library.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** android:checked for bindings. */
public class CompoundButtonBindingAdapter {
  public static void setChecked(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) {
      view.setChecked(checked);
    }
  }
}
