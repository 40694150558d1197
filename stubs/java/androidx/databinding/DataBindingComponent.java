// Stand-in for androidx.databinding.DataBindingComponent (generated per app by data binding): this app declares
// no binding adapters, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
