package app.threading;

/**
 * Click callback of the chat thread bindings (ChatThreadBindingImpl, MessageItemBinding): the shared
 * DispatchingClickListener (kind 4) hands on the id of the clicked view.
 */
public interface ThreadClickHandler {
    void onClick(int id);
}
