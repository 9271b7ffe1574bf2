/*
 * Breadcrumb listener that only holds the DocumentsFragment it was created with and declares no
 * methods of its own.
 */
package app.documents.flow;

import ui.breadcrumbs.BreadCrumbListener;
import com.branelor.documents.ui.DocumentsFragment;

public final class DocumentsFragmentAdapter implements BreadCrumbListener {

    public final DocumentsFragment fragment;

    public DocumentsFragmentAdapter(DocumentsFragment documentsFragment) {
        this.fragment = documentsFragment;
    }

}
