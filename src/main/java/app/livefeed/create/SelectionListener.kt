/*
 * Routes a selection callback to the create-post view model, with the action chosen by the id
 * fixed at construction. Ids 1, 3, 4 and 5 expect a list of SelectionElement, while any other id
 * expects a single element. Every handled case makes the layout clickable again before it updates
 * the view model. The function returns Unit, so it can stand in as a one-argument function.
 */
package app.livefeed.create

import android.view.View
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import app.recipients.SelectionElements
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import kotlin.jvm.internal.Lambda

class SelectionListener(
    val layout: View,
    val fragment: LiveFeedCreatePostFragment,
    val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // If the takeIf rejects the list, nothing runs and the layout's clickable state is left as
        // it was.
        when(id) {
            // Only handle an empty selection or one that holds id-backed elements.
            1,3,4,5 -> (p1 as List<SelectionElement>).takeIf { elements -> elements.isEmpty() || elements.any { it is SelectionElementWithLong } }?.also {
                layout.isClickable = true
                val viewModel = fragment.viewModel
                // Elements without an id are dropped, so elements with ids 7 and 9 plus one plain
                // element give [7, 9].
                val ids = it.filterIsInstance<SelectionElementWithLong>().map { element -> element.id }
                when(id) {
                    1 -> viewModel.channelSelection.let { selection ->
                        val elements = selection.value.elements
                        // Keeps the full element list and marks as selected those whose id is in
                        // ids; an element without an id maps to -1 and is kept only if -1 was
                        // passed.
                        selection.value = SelectionElements(elements, elements.filter { element -> ((element as? SelectionElementWithLong)?.id ?: -1L) in ids })
                    }
                    3 -> viewModel.filterAudience(ids)
                    4 -> viewModel.applyIdFilter(ids, false)
                    else -> viewModel.recipientSelection.let { selection ->
                        // the chosen call lists' ids, which the voice call dialog lists (VoiceCallConfirmObserver)
                        viewModel.selectedRecipients = ids.map { id -> id.toString() }
                        val elements = selection.value.elements
                        selection.value = SelectionElements(elements, elements.filter { element -> ((element as? SelectionElementWithLong)?.id ?: -1L) in ids })
                    }
                }
            }
            else -> (p1 as SelectionElement).let {
                layout.isClickable = true
                val viewModel = fragment.viewModel
                when(id) {
                    0 -> viewModel.filterFacebookPages(it.name)
                    2 -> viewModel.filterInstagramPages(it.name)
                    else -> viewModel.filterTwitterAccounts(it.name)
                }
            }
        }
        return Unit
    }
}
