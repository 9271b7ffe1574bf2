/*
 * Common type for commands that each carry one DocumentOptions, read through getDocument.
 */
package documents;

import com.branelor.documents.ui.models.DocumentOptions;

public abstract class DocumentCommand {
    public abstract DocumentOptions getDocument();
}
