// Stands in for androidx.databinding.ViewDataBinding of databinding-runtime (not served): the type
// the generated binder mappers return.
package androidx.databinding;

public abstract class ViewDataBinding extends BaseObservable {
}
