package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding build step writes for each app: it
 * would hand the binding adapters to the layouts, and this app's layouts use none.
 */
public interface DataBindingComponent {
}
