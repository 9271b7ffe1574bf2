package app.announcement.create

import android.view.View
import documents.DocumentFolder
import documents.ShowDocumentOptions

/**
 * Click on a document folder row: asks the list's listener to show the options of that folder.
 */
class DocumentFolderClickListener(
    val documentClickListener: (ShowDocumentOptions) -> Unit,
    val folder: DocumentFolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        documentClickListener.invoke(ShowDocumentOptions(folder))
    }
}
