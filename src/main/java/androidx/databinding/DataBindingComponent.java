package androidx.databinding;

/**
 * The app's binding adapters are all static, so the component that would supply adapter instances
 * declares no getters.
 */
public interface DataBindingComponent {
}
