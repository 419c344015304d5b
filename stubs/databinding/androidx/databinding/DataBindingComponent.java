// Stand-in for the androidx.databinding runtime (its AAR is not served), written from this
// project's call sites.
package androidx.databinding;

/**
 * Holder of instance binding adapters. This project has none, so the interface is empty; the
 * bindings only pass it around (null by default).
 */
public interface DataBindingComponent {
}
