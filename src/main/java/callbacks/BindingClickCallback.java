package callbacks;

/**
 * Click callback type of bindings.ImageButtonsBindingImpl. Its click method was inlined into the shared
 * DispatchingClickListener, which only casts to this type before calling the binding directly.
 */
public interface BindingClickCallback {
}
