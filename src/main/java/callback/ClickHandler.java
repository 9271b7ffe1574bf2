package callback;

/**
 * Click callback of ComposeMessageBinding: the binding's click listeners (ClickHandlerRelay, kind 7)
 * hand the id of the clicked view on to onViewClick.
 */
public interface ClickHandler extends app.ui.handlers.ClickHandler {
    void onViewClick(int viewId);

    @Override
    default void _internalCallbackOnClick(int sourceId) {
        onViewClick(sourceId);
    }
}
