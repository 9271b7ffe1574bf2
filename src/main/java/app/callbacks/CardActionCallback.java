package app.callbacks;

/**
 * Click callback of the card bindings (ExpandableCardBindingImpl, AssignmentCardBindingImpl): the shared
 * DispatchingClickListener (kind 19) hands on the id of the clicked button.
 */
public interface CardActionCallback {
    void onClick(int id);
}
