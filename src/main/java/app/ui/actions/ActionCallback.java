package app.ui.actions;

/**
 * Click callback of the shared DispatchingClickListener's kind 17: it hands on the id of the
 * clicked view.
 */
public interface ActionCallback {
    void onClick(int id);
}
