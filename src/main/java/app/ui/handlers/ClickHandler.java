package app.ui.handlers;

/**
 * Click callback of RichEditorToolbarBindingImpl: the shared DispatchingClickListener (kind 7)
 * hands the id of the clicked toolbar button on to the binding's _internalCallbackOnClick.
 */
public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId);

    default void onClick(int sourceId) {
        _internalCallbackOnClick(sourceId);
    }
}
