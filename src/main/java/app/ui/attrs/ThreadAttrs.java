/*
 * Exposes a one-element array of an attribute id, the int[] form that obtainStyledAttributes
 * takes.
 */
package app.ui.attrs;

public abstract class ThreadAttrs {

    public static final int[] attrs = {2130969775};
}
