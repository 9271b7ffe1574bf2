/*
 * Shows a mixed list of document files and folders in a RecyclerView. getItemViewType tags each
 * item with a layout id, onCreateViewHolder uses that id to inflate the matching binding, and
 * onBindViewHolder casts the item back to its type. Files get their own row with the click
 * listener; every other item gets a row bound to the shared view model.
 */
package documents.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.DocumentItemBinding
import app.databinding6.DocumentRowBinding
import app.documents.flow.DocumentsViewModel
import app.accountcenter.notifications.MultiTypeDiffCallback
import documents.DocumentFile
import documents.DocumentFolder
import documents.DocumentItem

class DocumentAdapter(
    private val viewModel: DocumentsViewModel,
    private val clickListener: (DocumentFile) -> Unit
) : ListAdapter<DocumentItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder must compare against
     * the same id.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DocumentFile -> R.layout.document_item
            else -> R.layout.item_document
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every non-file item is cast to DocumentFolder, so the list may hold only files and
        // folders or the cast throws.
        when (holder) {
            is FileViewHolder -> holder.bind(getItem(position) as DocumentFile, clickListener)
            is DocumentViewHolder -> holder.bind(getItem(position) as DocumentFolder, clickListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == R.layout.document_item) {
            val itemBinding = DocumentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            FileViewHolder(itemBinding)
        } else {
            val itemBinding =
                DocumentRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // Only the non-file rows receive the view model.
            itemBinding.viewModel = viewModel
            DocumentViewHolder(itemBinding)
        }
    }

    companion object {
        /**
         * Items are matched by timestamp and redrawn when the name or back-link flag changes (case 15).
         */
        private val DIFF_CALLBACK = MultiTypeDiffCallback(15) as androidx.recyclerview.widget.DiffUtil.ItemCallback<DocumentItem>
    }
}
