package androidx.databinding;

/**
 * The data-binding compiler generates this interface in the app, with a getter for each class whose
 * instance binding adapters the layouts use. The layouts here use static adapters only, so it has none.
 */
public interface DataBindingComponent {
}
