/*
 * Routes a single click to one of many bound handlers, so one listener class can serve many
 * layouts. The discriminator, fixed at construction, picks the branch and fixes which type the
 * target is cast to. The selector is either passed straight to a callback or picks a sub-action
 * inside a binding branch. Binding branches read the binding's view model and current item, and
 * act only when the view model is set. They then update its live values, start a coroutine, issue
 * a Places request or navigate. Any discriminator outside 0 to 21 is handled as a year click in a
 * Material date picker grid.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.clicks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.assignments.ActionAssignmentsToGradedSubmissions
import app.assignments.ActionAssignmentsToPreviewGoogleClassroom
import app.assignments.ActionAssignmentsToSubmissions
import app.attachments.binding.AttachmentDetailBindingImpl
import app.callback.ClickCallback
import app.auth.CallbackAdapter
import app.autocomplete.binding.AutocompleteListItemBinding
import app.autocomplete.ui.FailureListener
import app.autocomplete.ui.PlacesResponseHandler
import app.binding.base.ItemBindingBase
import app.callback.IndexListener
import app.databinding.form.FormScreenBinding
import app.databinding.layouts.PostCardBinding
import app.databinding2.AttachmentListBinding
import app.databinding6.ItemStatusBinding
import app.events.OnIndexChangedListener
import app.events.ui.ActionEventToCreateEvent
import app.callbacks.FieldChangeListener
import bindings.ImageButtonsBindingImpl
import callbacks.BindingClickCallback
import app.images.ImageState
import callback.NewsArticleClickListener
import app.news.ui.ActionNewsToCreateArticle
import app.news.ui.ChatDao
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Task
import posts.PostBindable
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import app.recipients.SelectionElementWithUUID
import callback.ClickListenerTarget
import app.threading.ThreadClickHandler
import app.ui.actions.ActionCallback
import app.ui.binding.ScheduledItemBindingImpl
import app.ui.bindings.WebPageBindingImpl
import app.callbacks.CardActionCallback
import listeners.CardCallback
import callbacks.ClickListener
import app.ui.dialog.NavigationCommand
import app.ui.handlers.ClickHandler
import callbacks.ItemClickable
import listeners.CardSelectionListener
import callback.ItemClickListener
import callbacks.ViewModelHolder
import callbacks.ItemClickCallback
import com.branelor.thrillshare.events.provider.domain.models.Event
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.datepicker.Month
import com.google.android.material.datepicker.YearGridAdapter
import kotlinx.coroutines.launch
import ui.databinding.SwipeCardBindingImpl
import util.Callback

/**
 * Holds the discriminator, selector and target for one view. A mismatch between discriminator and
 * target type throws a ClassCastException on the first click, because every branch casts target
 * without checking it.
 */
class DispatchingClickListener(
    val selector: Int,
    val discriminator: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * Each branch starts with a cast of target, so onClick depends only on the constructor values
     * and not on the clicked view.
     */
    override fun onClick(view: View) {
        when (discriminator) {
            // Discriminators 0, 3, 4, 5, 7, 8, 12, 13, 17, 19 and 21 pass the selector unchanged
            // to a one-method callback. The receiver decides what it means.
            0 -> {
                (target as IntCallback).accept(selector)
            }
            // Steps through the view model's attachmentQueue: selector 1 moves back one
            // attachment, selector 2 moves forward one. Nothing happens when the view model or the
            // current selection is null.
            1 -> {
                val swipeHandler = target as ClickListener as WebPageBindingImpl
                when (selector) {
                    1 -> {
                        val viewModel = swipeHandler.viewModel
                        if (viewModel != null) {
                            val current = viewModel.selectedAttachment.value
                            if (current != null) {
                                val attachments = viewModel.attachmentQueue
                                // indexOf gives -1 when the current attachment is not in the
                                // queue; the index > 0 check then leaves the selection unchanged.
                                val index = attachments.indexOf(current)
                                // The first attachment has index 0, so stepping back from it
                                // changes nothing; the flags below are still written.
                                if (index > 0) {
                                    viewModel.selectedAttachment.value = attachments[index - 1]
                                }
                                // Whether the newly selected attachment still has one before it
                                val hasPrevious = when {
                                    // Example: index 2 selects attachment 1, and 1 > 0 sets
                                    // isLoading to true; index 1 selects attachment 0 and sets it
                                    // to false.
                                    index - 1 > 0 -> true
                                    else -> false
                                }
                                viewModel.isLoading.value = hasPrevious
                                viewModel.hasError.value = true
                            }
                        }
                    }
                    2 -> {
                        val viewModel = swipeHandler.viewModel
                        if (viewModel != null) {
                            val current = viewModel.selectedAttachment.value
                            if (current != null) {
                                val attachments = viewModel.attachmentQueue
                                // If the current attachment is missing, indexOf gives -1 and
                                // nextIndex becomes 0, so the first attachment is selected.
                                val index = attachments.indexOf(current)
                                val nextIndex = index.plus(1)
                                // At the last attachment nextIndex equals size, so the selection
                                // stays put.
                                if (nextIndex < attachments.size) {
                                    viewModel.selectedAttachment.value = attachments[nextIndex]
                                }

                                val hasErrorNextPage = viewModel.hasError
                                val atEnd = when {
                                    // hasError receives whether the newly selected attachment
                                    // still has one after it. With 3 attachments and index 0,
                                    // nextIndex 1 is below 2, so hasError becomes true; from index
                                    // 1, nextIndex 2 gives false.
                                    nextIndex < attachments.size.minus(1) -> true
                                    else -> false
                                }
                                hasErrorNextPage.value = atEnd
                                val loading = true
                                viewModel.isLoading.value = loading
                            }
                        }
                    }
                }
            }
            // Looks up full details for the chosen autocomplete suggestion through the view
            // model's Places client. Nothing is requested unless both the view model and the
            // selected item are set.
            2 -> {
                val autocompleteHandler = target as ItemBindingBase as AutocompleteListItemBinding
                val mItem = autocompleteHandler.selectedItem
                val addressViewModel = autocompleteHandler.viewModel
                if (addressViewModel != null) {
                    if (mItem != null) {
                        val placeId = mItem.placeId
                        // Only the ID, name, address and coordinates are requested, so the
                        // returned Place carries only these fields.
                        val fields = listOf(
                            Place.Field.ID,
                            Place.Field.NAME,
                            Place.Field.ADDRESS,
                            Place.Field.LAT_LNG
                        )
                        val request = FetchPlaceRequest.builder(placeId, fields)
                            .build()
                        val fetchPlaceTask = addressViewModel.placesClient.fetchPlace(request)
                        val callbackIntA = CallbackAdapter(1, PlacesResponseHandler(addressViewModel, 1))
                        val result = fetchPlaceTask as Task<*>
                        // Success and failure listeners both run on the main thread, so the
                        // handlers can set view model state directly.
                        val executor = TaskExecutors.MAIN_THREAD
                        result.addOnSuccessListener(executor, callbackIntA)
                        val failure = FailureListener(addressViewModel, 0)
                        result.addOnFailureListener(executor, failure)
                    }
                }
            }
            3 -> {
                (target as ItemClickListener).onItemClick(selector)
            }
            4 -> {
                (target as ThreadClickHandler).onClick(selector)
            }
            5 -> {
                (target as OnIndexChangedListener).onIndexChanged(selector)
            }
            6 -> {
                // Selectors 1, 2 and 3 all do the same thing: they select the room whose id is the
                // bound folder's folderId. They act only when both folder and view model are
                // bound.
                val clubHandler = target as ClickListenerTarget as ItemStatusBinding
                when (selector) {
                    1, 2, 3 -> {
                        val openTargetHandler = clubHandler.folder
                        val openTargetViewModel = clubHandler.viewModel
                        if (openTargetViewModel != null && openTargetHandler != null) {
                            val id = openTargetHandler.folderId
                            openTargetViewModel.selectRoom(id)
                        }
                    }
                }
            }
            7 -> {
                (target as ClickHandler).onClick(selector)
            }
            8 -> {
                (target as ItemClickCallback).onItemClick(selector)
            }
            9 -> {
                // Passes the bound image state to the view model's markSelected when a view model
                // is bound.
                val extras = target as BindingClickCallback as ImageButtonsBindingImpl
                val bindingImageState = extras.state
                val viewModel = extras.viewModel
                if (viewModel != null) {
                    viewModel.markSelected(bindingImageState)
                }
            }
            10 -> {
                // Rebuilds the selected-image list from the feed view model with isSelected true
                // only where imagePath equals the clicked image's path.
                val imageHandler = target as ViewModelHolder as app.databinding3.ImageButtonsBindingImpl
                val imageViewModel = imageHandler.viewModel
                val viewModel2 = imageHandler.feedViewModel
                if (viewModel2 != null) {
                    val currentList = viewModel2.selectedImagesLive.value
                    // Marks only the clicked image as selected
                    val updated = currentList?.map { originalImageState: ImageState ->
                        originalImageState.copy(
                            isSelected = imageViewModel.imagePath == originalImageState.imagePath
                        )
                    }
                    // A null source list is published as an empty list, so observers of
                    // navigationEvents never receive null here.
                    viewModel2.navigationEvents.value = updated ?: emptyList()
                }
            }
            11 -> {
                // Selector 1 adds the bound item to the feed and starts observing its post action;
                // selector 2 sends a NavigationCommand for it through loadingState.
                val mediaHandler = target as PostBindable as PostCardBinding
                when (selector) {
                    1 -> {
                        val selected = mediaHandler.selectedIndex
                        val item = mediaHandler.listener
                        val mediaViewModel = mediaHandler.viewModel
                        if (mediaViewModel != null) {
                            // selectedIndex must be set whenever the view model is, because !!
                            // throws on null.
                            val index = selected!!
                            mediaViewModel.hasMoreFlow.value = false
                            val items = mediaViewModel.feedItems
                            val contains = when {
                                // The flag is true when the item is absent, so the item is added
                                // and observePostAction is launched only once per item.
                                !items.contains(item) -> true
                                else -> false
                            }
                            if (contains) {
                                items.add(item)
                                // The coroutine runs in viewModelScope, so it is cancelled when
                                // the view model is cleared and not when this view goes away.
                                mediaViewModel.viewModelScope.launch { 
                                    mediaViewModel.observePostAction(item, index) }
                            }
                        }
                    }
                    2 -> {
                        val position = mediaHandler.listener
                        val avatar = mediaHandler.viewModel
                        if (avatar != null) {
                            val postCardBinding = NavigationCommand(position, false)
                            avatar.loadingState.value = postCardBinding
                        }
                    }
                }
            }
            12 -> {
                (target as IndexListener).onSelected(selector)
            }
            13 -> {
                (target as NewsArticleClickListener).onClick(selector)
            }
            14 -> {
                // Picks the assignment screen from the bound attachment state and navigates to it
                // with its id.
                val networkHandler = target as ItemClickable as AttachmentListBinding
                val colorState = networkHandler.attachmentState
                val displayViewModel = networkHandler.viewModel
                if (displayViewModel != null) {
                    val selected = colorState.id
                    val pX = colorState.googleClassroomId.length
                    // A non-empty googleClassroomId wins over the type check. A graded assignment
                    // with a classroom id goes to the preview, and a graded one without an id goes
                    // to graded submissions. All other assignments go to the plain submissions
                    // list.
                    val direction = when {
                        pX > 0 -> ActionAssignmentsToPreviewGoogleClassroom(selected)
                        colorState.assignmentType == "ASSIGNMENT_TYPE_GRADED" -> ActionAssignmentsToGradedSubmissions(selected)
                        else -> ActionAssignmentsToSubmissions(selected)
                    }
                    displayViewModel.navigate(direction)
                }
            }
            15 -> {
                // Builds an Event from the swipe card's item and navigates to the create-event
                // screen with it.
                val stateHandler = target as CardCallback as SwipeCardBindingImpl
                val data = stateHandler.itemUi
                val eventViewModel = stateHandler.viewModel
                if (eventViewModel != null) {
                    // The tags are copied into a list for the Event constructor. The two empty
                    // arguments leave those Event fields unset.
                    val resources = data.tags.toList()
                    // orEmpty turns each null text field into an empty string, so the Event gets
                    // no null strings from the card.
                    val event = Event(
                        data.id, data.title.orEmpty(), data.venue.orEmpty(), data.address.orEmpty(), data.cityState.orEmpty(),
                        data.state.orEmpty(), data.zip.orEmpty(), data.description.orEmpty(), data.allDay, data.day.orEmpty(),
                        data.month.orEmpty(), data.year.orEmpty(), data.time.orEmpty(), data.formattedDate.orEmpty(),
                        data.startAt.orEmpty(), data.endAt.orEmpty(), "", "", data.latitude.orEmpty(), data.longitude.orEmpty(),
                        resources
                    )
                    eventViewModel.navigate(ActionEventToCreateEvent(event))
                }
            }
            16 -> {
                // Mirrors discriminator 11 for scheduled cards: selector 1 records the card view
                // model in selectedIds and starts collecting; selector 2 opens article creation.
                val callbackHandler = target as CardSelectionListener as ScheduledItemBindingImpl
                when (selector) {
                    1 -> {
                        val selected = callbackHandler.cardViewModel
                        val count = callbackHandler.selectedPosition
                        val counter = callbackHandler.presenter
                        if (counter != null) {
                            // selectedPosition must be set whenever the presenter is, because !!
                            // throws on null.
                            val position = count!!
                            counter.showPlaceholder.value = false
                            val articles = counter.selectedIds
                            val contains = when {
                                // As in the feed branch, the id is added and the collector
                                // launched only the first time this card is seen.
                                !articles.contains(selected) -> true
                                else -> false
                            }
                            if (contains) {
                                articles.add(selected)
                                counter.viewModelScope.launch { 
                                    counter.observeCountCollector(selected, position) }
                            }
                        }
                    }
                    2 -> {
                        val button = callbackHandler.cardViewModel
                        val countHeaderViewModel = callbackHandler.presenter
                        if (countHeaderViewModel != null) {
                            // The card view model is turned into a news article through ChatDao,
                            // and that article becomes the argument of the create-article action.
                            val article = ChatDao.toNewsArticle(button)
                            val action = ActionNewsToCreateArticle(article)
                            countHeaderViewModel.navigate(action)
                        }
                    }
                }
            }
            17 -> {
                (target as ActionCallback).onClick(selector)
            }
            18 -> {
                // Form actions: selectors 1 and 6 emit a fresh trigger object, 2 to 4 reset the
                // fields, 5 opens the profile menu destination, and 7 validates and submits.
                val formHandler = target as FieldChangeListener as FormScreenBinding
                val formViewModel = formHandler.viewModel
                when (selector) {
                    1, 6 -> {
                        if (formViewModel != null) {
                            // A new Any each time makes every emission a distinct value, so
                            // observers comparing values still see each click.
                            val obj = Any()
                            formViewModel.trigger.value = obj
                        }
                    }
                    2, 3, 4 -> {
                        if (formViewModel != null) {
                            formViewModel.resetFormFields()
                        }
                    }
                    5 -> {
                        if (formViewModel != null) {
                            val menuId = R.id.menu_profile
                            val menuItemAction = ActionOnlyNavDirections(menuId)
                            formViewModel.navigate(menuItemAction)
                        }
                    }
                    7 -> {
                        if (formViewModel != null) {
                            // Every validator runs so each field can show its own error
                            var pass = !(!formViewModel.nameText.validate() or !formViewModel.codeText.validate())
                            val endEnabled = formViewModel.endEnabled.value == true
                            val endText = formViewModel.endText
                            val startText = formViewModel.startText
                            // Start and end text are validated when the end time is on, and again
                            // when the reminder is on. With both on they are validated twice, and
                            // one failure is enough to clear pass.
                            if (endEnabled && (!startText.validate() or !endText.validate())) {
                                pass = false
                            }
                            val reminderEnabled = formViewModel.reminderEnabled.value
                            if (reminderEnabled == true && (!startText.validate() or !endText.validate())) {
                                pass = false
                            }
                            val weeklyEnabled = formViewModel.weeklyEnabled.value
                            if (weeklyEnabled == true && !formViewModel.notesText.validate()) {
                                pass = false
                            }
                            val newOrganizationLive = formViewModel.organizationIdLive
                            val organizationIdLive = newOrganizationLive.value as Long?
                            val orgIdSafe = organizationIdLive ?: 0L
                            val navigator = formViewModel.navigation
                            // Without an organization id, the selection must supply one, whether
                            // as a Long or as a UUID. Otherwise a navigation command is sent and
                            // the form fails.
                            if (orgIdSafe == 0L) {
                                val selectionLive = formViewModel.selectionLive
                                val targetToOrgSelector = selectionLive.value as SelectionElement?
                                val orgId = when (targetToOrgSelector) {
                                    is SelectionElementWithLong -> (selectionLive.value as SelectionElementWithLong).id
                                    is SelectionElementWithUUID -> (selectionLive.value as SelectionElementWithUUID).id
                                    else -> null
                                }
                                if (orgId == null) {
                                    navigator.value = NavigationCommand(2132017646, false)
                                    pass = false
                                }
                            }
                            val athleticsView = formViewModel.organizationsRepository.athleticsView
                            val organizationLive = formViewModel.organizationLive
                            // A single available organization is picked automatically
                            if (athleticsView.value.size == 1) {
                                organizationLive.postValue(athleticsView.value.first())
                            }
                            // With no organization, a different navigation command is sent and
                            // nothing is submitted, even if every field passed.
                            if (organizationLive.value == null) {
                                navigator.value = NavigationCommand(2132017605, false)
                            } else if (pass) {
                                // Only a passing form with an organization reaches this point.
                                // Empty items are filtered before the score collector is launched,
                                // so it works on the filtered data.
                                formViewModel.filterEmptyItems()
                                formViewModel.viewModelScope.launch { 
                                    formViewModel.scoreUiStateCollector() }
                            }
                        }
                    }
                }
            }
            19 -> {
                (target as CardActionCallback).onClick(selector)
            }
            20 -> {
                // Calls navigateBack on the bound listener; without a listener the click does
                // nothing.
                val navigatorHandler = target as ClickCallback as AttachmentDetailBindingImpl
                val navigator = navigatorHandler.listener
                if (navigator != null) {
                    navigator.navigateBack()
                }
            }
            21 -> {
                (target as Callback).onProgress(selector)
            }
            else -> {
                // The selector is the clicked year. It is combined with the calendar's current
                // month, then kept within the constraints' start and end months before it is
                // shown.
                val datePickerHandler = target as YearGridAdapter
                val currentMonth = datePickerHandler.materialCalendar.current
                val month = currentMonth.month
                val firstClickedMonth = Month.create(selector, month)
                val picker = datePickerHandler.materialCalendar
                val dateValidator = picker.calendarConstraints
                val minDate = dateValidator.start
                val minCompare = firstClickedMonth.compareTo(minDate)
                // Example: constraints from March 2020 to December 2025, current month June, and a
                // click on 2019. June 2019 comes before March 2020, so it becomes March 2020. That
                // is not after December 2025, so March 2020 is kept.
                val startDay = minCompare.let { if (it < 0) minDate else firstClickedMonth }
                val maxDate = dateValidator.end
                val maxCompare = startDay.compareTo(maxDate)
                val endDay = maxCompare.let { if (it > 0) maxDate else startDay }
                picker.setCurrentMonth(endDay)
                // After the month is set, the picker switches from the year grid back to the day
                // view.
                picker.setSelector(MaterialCalendar.CalendarSelector.DAY)
            }
        }
    }
}
