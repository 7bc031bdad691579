// Stand-in for the androidx data-binding adapters (TextViewBindingAdapter), not the real library.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** android:text for bindings. */
public class TextViewBindingAdapter {
  /** Sets the text unless it is the same text already shown, so the cursor of an edit stays. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(oldText)) {
        return;
      }
    } else if (text != null && oldText != null && text.toString().equals(oldText.toString())) {
      return;
    }
    view.setText(text);
  }
}
