package androidx.databinding;

/**
 * The app's data binding component. The binding adapters are all static, so it declares no
 * adapter getters.
 */
public interface DataBindingComponent {
}
