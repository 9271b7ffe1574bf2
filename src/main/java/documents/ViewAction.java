/*
 * Common type for view actions that each carry one DocumentItem, read through getDocument.
 */
package documents;

public abstract class ViewAction {
    public abstract DocumentItem getDocument();
}
