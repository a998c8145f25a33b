package androidx.databinding;

/**
 * Written by the binding compiler, not shipped in the runtime. The app has no instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
