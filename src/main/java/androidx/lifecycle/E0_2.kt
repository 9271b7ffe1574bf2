package androidx.lifecycle

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.chat.thread.MessageRetried
import app.chat.thread.NavigateToReportMessage
import app.chat.thread.UnreportMessageDialog
import app.chat.thread2.MessageOption
import app.messages.chat.updateMessageFlagged
import app.news.NewsArticleUI2
import app.news.ui.ActionNewsToCreateArticle
import app.news.ui.ChatDao
import app.news.ui.NewsArticleActionLauncher
import app.news.ui.NewsFragmentObserver
import app.models.School
import app.mappers.ModelMappers
import app.ui.widgets.ChannelPickerDialog
import app.recipients.SelectionElement
import com.branelor.thrillshare.news.list.NewsFragment
import app.recipients.SelectionElementWithLong
import app.recipients.SelectionElements
import app.extensions.formatDateInZone
import app.rooms.assignment.TimeSetListener
import java.util.Calendar
import java.util.TimeZone
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import com.branelor.home.HomeFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.events.list.EventsFragment
import com.branelor.thrillshare.news.list.NewsDetailsFragment
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment
import kotlinx.coroutines.launch

/**
 * The picked-item callbacks of the app's pickers, by kind (the caller's lambda number). Kind 10: the
 * home screen's school picker (HomeClickListener) makes the picked school the current one. Kind 16:
 * the events screen's filter picker (EventsClickListener) takes the picked filters. Kind 18:
 * the news details screen's menu (NewsDetailsLambda) approves, deletes or archives the shown article
 * (NewsArticleActionLauncher 0, 1, 2), which then closes the screen, or opens it in the article form
 * (Edit article). Kind 9: the thread screen's
 * message options sheet (ThreadCallback's options sheet, MessageOptionsFragment) with the option
 * picked for the message: a report opens the report sheet, removing the own flag opens the sheet
 * that takes the report back, the info and the others' report rows open the message's details
 * (as the message info sheet's rows do, n0.Z_2 kind 3), the flag row flags or unflags the stored message. Kind 21: the create-assignment form's
 * due-date picker (CreateAssignmentFragment.showDialog): the picked day goes into the form's
 * calendar (its time of day kept) and shows as the due date, the picker's view is clickable again,
 * and the time picker opens on the calendar's time; the time set there (TimeSetListener 0) makes
 * the due date.
 */
class E0_2(private val kind: Int, private val view: View?, private val target: Any) :
    (Any?) -> Unit, Toolbar.OnMenuItemClickListener {

    private var owner: Fragment? = null

    /** A callback of a screen rather than of a view (kind 18). */
    constructor(kind: Int, owner: Fragment, target: Any) : this(kind, null as View?, target) {
        this.owner = owner
    }

    override fun invoke(picked: Any?) {
        when (kind) {
            10 -> (target as HomeFragment).viewModel.organizationsRepository.selectSchool((picked as SelectionElementWithLong).id)
            16 -> {
                // The events screen's filters (EventsClickListener): the list's options stay, the
                // picked ones become the selection, and the filter button is clickable again.
                view!!.isClickable = true
                val viewModel = (target as EventsFragment).viewModel
                val ids = (picked as List<*>).filterIsInstance<SelectionElementWithLong>().map { it.id }
                val elements = (viewModel.filterOptions.value as SelectionElements).elements
                viewModel.filterOptions.value = SelectionElements(elements, elements.filter { ((it as? SelectionElementWithLong)?.id ?: -1L) in ids })
            }
            19 -> {
                // The news list's school button (NewsEventCollector 0, with the shown school): the
                // school picker over the user's schools; a pick goes to the list's organization
                // observer (NewsFragmentObserver 0), which selects it and refreshes the list.
                val fragment = owner as NewsFragment
                val schools = fragment.viewModel.organizationsRepository.schoolsState.value
                ChannelPickerDialog.show(
                    fragment.parentFragmentManager, R.string.single_school_change_header, ModelMappers.toSelectionItems(schools),
                    SelectionElementWithLong((target as School).id, null, null, false, 14), NewsFragmentObserver(fragment, 0), {}, false
                )
            }
            20 -> {
                // The news list's selection button (NewsEventCollector 2, with the list's selection):
                // the multi-choice picker of its items, the picked ones checked; OK goes to the list's
                // filter observer (NewsFragmentObserver 1), which reloads the pages with them.
                val fragment = owner as NewsFragment
                val selection = target as SelectionElements
                ChannelPickerDialog.showMultiSelect(
                    fragment.parentFragmentManager, R.string.choose_filters_title, ArrayList(selection.elements.filterIsInstance<SelectionElement>()),
                    ArrayList(selection.selected.filterIsInstance<SelectionElement>()), false, false, NewsFragmentObserver(fragment, 1), {}, 48
                )
            }
            9 -> {
                val viewModel = (owner as MessagesThreadFragment).viewModel
                val message = target as MessageUI
                when (picked) {
                    MessageOption.REPORT -> viewModel.viewModelScope.launch { viewModel.eventChannel.emit(NavigateToReportMessage(message)) }
                    MessageOption.REMOVE_FLAG -> viewModel.viewModelScope.launch { viewModel.eventChannel.emit(UnreportMessageDialog(message)) }
                    MessageOption.VIEW_INFO, MessageOption.RESOLVE, MessageOption.UNRESOLVE -> viewModel.onEvent(MessageRetried(message))
                    // The sheet's flag row: the message is flagged, or unflagged when it was flagged
                    MessageOption.FLAG, MessageOption.UNFLAG -> viewModel.viewModelScope.launch {
                        viewModel.messagesRepository.messagesDao.updateMessageFlagged(message.id, picked == MessageOption.FLAG)
                    }
                }
            }
            21 -> {
                view!!.isClickable = true
                val fragment = target as CreateAssignmentFragment
                val viewModel = fragment.viewModel
                val day = picked as Calendar
                val calendar = viewModel.calendar
                calendar.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
                val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                utcDay.clear()
                utcDay.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
                viewModel.dueDateDisplayField.setText(utcDay.timeInMillis.formatDateInZone())
                y0_2.n0(fragment.requireContext(), TimeSetListener(fragment, 0), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            }
            else -> throw IllegalArgumentException("No picker callback of kind $kind")
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            18 -> {
                if (item.itemId == R.id.edit_article) {
                    // The article opens in the form as a card's edit button opens it (ActionNewsToCreateArticle),
                    // in the details screen's place, so the form's save returns to the list.
                    (owner as NewsDetailsFragment).findNavController().navigate(ActionNewsToCreateArticle(ChatDao.toNewsArticle(target as NewsArticleUI2)),
                        NavOptions.Builder().setPopUpTo(R.id.newsDetailsFragment, true).build())
                    return true
                }
                val action = when (item.itemId) {
                    R.id.approve -> 0
                    R.id.delete -> 1
                    R.id.archive -> 2
                    else -> return false
                }
                NewsArticleActionLauncher(owner as NewsDetailsFragment, target as NewsArticleUI2, action).invoke()
                return true
            }
            else -> throw IllegalArgumentException("No menu callback of kind $kind")
        }
    }
}
