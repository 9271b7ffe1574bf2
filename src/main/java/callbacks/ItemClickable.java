package callbacks;

/**
 * Click callback type of AttachmentListBinding. Its click method was inlined into the shared
 * DispatchingClickListener, which only casts to this type before calling the binding directly.
 */
public interface ItemClickable {
}
