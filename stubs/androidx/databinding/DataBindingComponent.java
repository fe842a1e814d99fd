package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime
 * is not served). The app's layouts use no binding adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
