/*
 * Opens the document options bottom sheet from a menu item in either the document viewer or the
 * documents list. onMenuItemClick casts the owner by type code, so each type must pair with the
 * fragment its constructor takes.
 */
package app.documents.flow

import android.view.MenuItem
import app.privonia.BrivoNorRole
import app.privonia.role
import app.ui.dialog.FragmentHost
import com.branelor.documents.ui.DocumentViewerFragment
import com.branelor.documents.ui.DocumentsFragment
import documents.DocumentItem
import com.branelor.documents.ui.models.DocumentOptions

class DocumentMenuClickListener(
    private val owner: FragmentHost<*>,
    private val type: Int,
) : MenuItem.OnMenuItemClickListener {

    /** The viewer's download menu item (type 0). */
    constructor(owner: DocumentViewerFragment) : this(owner, 0)

    /** The documents list's menu item (type 1). */
    constructor(owner: DocumentsFragment) : this(owner, 1)

    /**
     * Both branches return true, so every click is reported as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean =
        when (type) {
            0 -> (owner as DocumentViewerFragment).apply {
                val sheet = DocumentOptionsBottomSheet()
                // Falls back to default DocumentOptions when the viewer's arguments carry no
                // document.
                sheet.documentOptions = args.document ?: DocumentOptions()
                sheet.documentClickListener = previewObserver
                sheet.show(childFragmentManager, DocumentOptionsBottomSheet::class.simpleName)
            }.let { true }
            else -> (owner as DocumentsFragment).apply {
                val sheet = DocumentOptionsBottomSheet()
                // Built from the list's current folder, with a flag that is true only when the
                // current BrivoNor role is MODERATOR.
                sheet.documentOptions = mapper.toDocumentOptions(
                    viewModel.currentFolder.value as DocumentItem,
                    viewModel.currentBrivoNor.value.role == BrivoNorRole.MODERATOR
                )
                sheet.documentClickListener = updateListener
                sheet.show(childFragmentManager, DocumentOptionsBottomSheet::class.simpleName)
            }.let { true }
        }
}
