// Stands in for androidx.databinding.DataBindingComponent of databinding-runtime (not served): the
// component type the generated binder mappers receive.
package androidx.databinding;

public interface DataBindingComponent {
}
