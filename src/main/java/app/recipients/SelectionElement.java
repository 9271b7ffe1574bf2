/*
 * Abstract choosable element: subclasses supply a name and an enabled state, and disable() can
 * clear that state. getCode returns the code given to the constructor unless a subclass overrides
 * it.
 */
package app.recipients;

public abstract class SelectionElement {
    public final String code;

    public SelectionElement(String code) {
        this.code = code;
    }

    public abstract void disable();

    public abstract String getName();

    public String getCode() {
        return this.code;
    }

    public abstract boolean isEnabled();
}
