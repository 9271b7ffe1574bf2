/*
 * Serializable base for listing rows, holding a name, a timestamp starting at 0, and root,
 * back-link and selection flags that all start false.
 */
package documents;

import java.io.Serializable;

public abstract class DocumentItem implements Serializable {
    public long timestamp = 0;
    public final String name;
    public boolean isRoot;
    public boolean isBackLink;
    public boolean isSelected;

    public DocumentItem(String name) {
        this.name = name;
        this.isRoot = false;
        this.isBackLink = false;
        this.isSelected = false;
    }
}
