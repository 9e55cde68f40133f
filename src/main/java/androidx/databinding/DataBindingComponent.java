package androidx.databinding;

/**
 * The component the bindings are built with; the app declares no instance binding adapters, so
 * it has no members.
 */
public interface DataBindingComponent {
}
