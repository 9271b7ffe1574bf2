package app.ui.dialog;

// Holds a value that can be taken only once
public final class NavigationCommand {
    public final Object value;

    public boolean consumed;

    /** The value, read without taking it (the layouts peek at the state this way). */
    public final Object content;

    /** The value read without taking it, under the submission row bindings' names. */
    public final Object payload;

    public final Object state;

    public NavigationCommand(Object value, boolean consumed) {
        this.value = value;
        this.content = value;
        this.payload = value;
        this.state = value;
        this.consumed = consumed;
    }

    /**
     * The first call returns the value and later calls return null, so a null value looks the same
     * as one already taken.
     */
    public final Object consume() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }

    /** Same as consume(): the value the first time, null afterwards. */
    public final Object getContentIfNotHandled() {
        return consume();
    }
}
