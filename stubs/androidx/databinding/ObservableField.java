// Stub of the androidx.databinding runtime (databinding-runtime): not served by Maven Central; only the members this app calls.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable implements java.io.Serializable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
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
