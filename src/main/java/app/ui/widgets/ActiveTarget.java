package app.ui.widgets;

/**
 * The object that the toolbar buttons act on; bindings hold it and cast it to the listener they
 * call, so no member is called through this type.
 */
public interface ActiveTarget {
}
