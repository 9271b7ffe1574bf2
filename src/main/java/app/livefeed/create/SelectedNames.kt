package app.livefeed.create

import app.recipients.SelectionElement
import app.recipients.SelectionElements
import social.SocialPage

/**
 * The names of a picker's selected elements, as the create-post screen's cards list them
 * (TextBindingAdapters.setNames joins the names of SocialPage items): LiveFeedCreateBinding reads
 * them for the Facebook pages, Twitter accounts, Instagram pages, the other pickers and the schools.
 */
object SelectedNames {
    @JvmStatic
    fun of(selection: SelectionElements): List<SocialPage> =
        selection.selected.map { element -> SelectedName((element as SelectionElement).name) }

    private class SelectedName(override val name: String) : SocialPage
}
