package androidx.databinding;

/**
 * The component that binding adapters are looked up on; the app defines no instance adapters.
 */
public interface DataBindingComponent {
}
