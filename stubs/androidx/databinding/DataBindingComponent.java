// Stand-in for the androidx data-binding runtime (DataBindingComponent), not the real library.
package androidx.databinding;

/** Holds the app's own binding adapters; this app has none. */
public interface DataBindingComponent {
}
