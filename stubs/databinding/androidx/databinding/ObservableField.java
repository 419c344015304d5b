// Stand-in for the androidx.databinding runtime (its AAR is not served), written from this
// project's call sites.
package androidx.databinding;

import java.io.Serializable;

/** One observable value: {@link #set} notifies the callbacks when the value changes. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /** Stores the value; a different object (by reference, as the real runtime does) notifies. */
    public void set(T newValue) {
        if (newValue != value) {
            value = newValue;
            notifyChange();
        }
    }
}
