package androidx.databinding;

/**
 * What the data-binding compiler generates in the app; the app has no instance binding adapters,
 * so it is empty.
 */
public interface DataBindingComponent {
}
