// Stand-in for the androidx.databinding runtime's DataBindingComponent (the runtime is not served
// here). It would hand out the app's instance binding adapters; the app's bindings use only static
// ones, so it has none.
package androidx.databinding;

public interface DataBindingComponent {
}
