// Stub of the androidx.databinding runtime (databinding-runtime): not served by Maven Central; only the members this app calls.
package androidx.databinding;

public interface DataBindingComponent {
}
