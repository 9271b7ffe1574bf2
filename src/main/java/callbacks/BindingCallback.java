package callbacks;

/**
 * Refresh callback type of the live feed screen's binding (AttachmentListBindingImpl). Its method
 * was inlined into the shared DeferredTask (type 1), which only casts its target to the binding
 * before refreshing the feed.
 */
public interface BindingCallback {
}
