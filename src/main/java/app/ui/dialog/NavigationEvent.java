package app.ui.dialog;

/**
 * A navigation request from a dialog: back, cancel, or to given directions.
 */
public abstract class NavigationEvent {
}
