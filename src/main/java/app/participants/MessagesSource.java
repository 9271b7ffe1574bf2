package app.participants;

/**
 * The type MessagesViewModelFactory (chat repository + dispatchers for message loading) is handed
 * on as; no member of it is called in the tree.
 */
public interface MessagesSource {
}
