// Stand-in for the androidx.databinding runtime (its AAR is not served), written from this
// project's call sites.
package androidx.databinding;

/** An {@link Observable} that keeps its callbacks in a lazily made registry. */
public class BaseObservable implements Observable {
    private transient PropertyChangeRegistry callbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry(true).add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        PropertyChangeRegistry r = registry(false);
        if (r != null) {
            r.remove(callback);
        }
    }

    /** Every property of this object changed. */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** The property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry r = registry(false);
        if (r != null) {
            r.notifyChange(this, fieldId);
        }
    }

    private synchronized PropertyChangeRegistry registry(boolean create) {
        if (callbacks == null && create) {
            callbacks = new PropertyChangeRegistry();
        }
        return callbacks;
    }
}
