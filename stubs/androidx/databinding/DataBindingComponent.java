// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding is not served by any registry):
// the type the bindings pass along; this app's bindings use no binding adapters, so it carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
