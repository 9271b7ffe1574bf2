/*
 * A single View.OnClickListener serves many screens: kind selects a branch of onClick, and owner
 * and payload carry whatever that branch needs, cast back to concrete types when the click
 * arrives. Branches hand off to the holder, adapter, view model, fragment or callback passed in as
 * owner, and a few change view state themselves with transitions, visibility flags and animations.
 * Kind 20 builds the create-content menu from the main activity's state and shows it as a
 * fragment. No state lives in the dispatcher; the pairing of kind with owner and payload types
 * must match at construction or the click fails.
 */
package app.announcement.create

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.j0
import androidx.lifecycle.m0
import androidx.lifecycle.viewModelScope
import app.actions.ActionDispatcher
import app.approval.PostViewHolder
import app.assignments.AssignmentsViewModel
import app.assignments.CreateAssignmentAction
import app.assignments.models.AssignmentModel
import app.assignment.AssignmentType
import classroom.ClassInfo
import pbis.models.PbisIconUI
import documents.DocumentFolder
import documents.ShowDocumentOptions
import app.mappers.FormUI
import app.mappers.QuestionSummaryUI
import app.forms.responses.DatePickerCallback
import app.forms.responses.FormQuestionAdapter
import app.forms.responses.OptionAdapter
import app.forms.responses.ResponseDetailsFragment
import app.groups.list.GroupViewHolder
import app.livefeed.LiveFeedUI
import app.livefeed.create.TemplateNameEvent
import app.livefeed.create.TemplateViewHolder
import app.livefeed.create.ViewAnimatorListener
import menu.create.SectionViewHolder
import app.messages.model.MessageType
import app.messages.ui.ActionViewHolder
import app.messages.ui.HideMessageFooterCoroutine
import app.messages.ui.ThreadAdapter
import app.model3.StaffMembershipType
import app.models.SchoolSection
import app.models.feed.TemplateUi
import app.navigation.Destination
import app.recipients.RecipientDialog
import app.rooms.assignment.AssignmentViewHolder
import app.brivonor.GroupUi
import app.ui.attachments.AttachmentUi
import app.ui.binding3.DashboardBinding
import app.behavior.events.IconAdapter
import app.ui.report.PbisIncentiveAdapter
import attachments.ui.AttachmentViewHolder
import audio.ui.attachment.AttachmentClickHandler
import attachments.AudioAttachmentViewHolder
import attachments.ThreadMessagesAdapter
import com.branelor.chat.ui.messages.thread.models.RecipientUI
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import com.branelor.pbis.behavior.models.PbisIncentiveUI
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
import com.branelor.thrillshare.main.menu.create.models.CreateMenuSection
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI
import com.branelor.thrillshare.rooms.assignment.create.ui.models.ImageUI
import com.branelor.thrillshare.submissions.list.googleclassroom.PreviewGoogleClassroomFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import kotlinx.coroutines.launch

/**
 * Each instance is fixed to one branch for life; owner and payload are stored untyped, so a wrong
 * pairing, such as kind 12 given a non-FormQuestionAdapter owner, only fails with a
 * ClassCastException when the view is clicked.
 */
class ClickDispatcher(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Shorthand for the attachment-handler branch: it fixes kind to 4 and puts the handler in
     * owner and the item in payload, the order that branch casts them in.
     */
    constructor(item: AttachmentUi, handler: AttachmentClickHandler) : this(4, handler, item)

    /**
     * The unchecked cast is needed because the function types in kinds 3, 7, 8 and 10 cannot be
     * checked at runtime; a wrong lambda shape would only fail when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Kinds 0 to 23 have their own branches; any other value falls through to the snackbar
        // branch at the end.
        when (kind) {
            0 -> {
                val source = owner as ImageSource
                val attachment = payload as AttachmentUi
                val context = view.context
                // The context extension receives two resource ids and an ActionDispatcher of kind
                // 2 that carries the same source and attachment; kind 22 uses the same call with
                // kind 11 and a holder.
                context.j0(
                    2132017217,
                    2132017382,
                    ActionDispatcher(2, source, attachment),
                )
            }
            1 -> {
                val holder = owner as AttachmentViewHolder
                val attachment = payload as AttachmentUi
                holder.onItemClick(attachment)
            }
            2 -> {
                val adapter = owner as ThreadAdapter
                val holder = payload as ActionViewHolder
                // A position that no longer maps to an item, for example while the list is
                // updating, ends the click with nothing changed.
                val item = adapter.getItem(holder.bindingAdapterPosition) ?: return
                val binding = holder.binding
                // The footer is expanded only when the timestamp row is not already visible, so
                // repeated taps on an open footer do nothing; messages whose status is 2 never
                // expand.
                if (binding.timestampContainer.getVisibility() != View.VISIBLE && item.status != 2) {
                    // The transition must begin before the visibility changes below so
                    // ChangeBounds can record the old layout and animate to the new one.
                    TransitionManager.beginDelayedTransition(binding.root as ViewGroup, ChangeBounds())
                    binding.timestampContainer.setVisibility(View.VISIBLE)
                    // Broadcast messages show the divider (0 is VISIBLE); every other type removes
                    // it from layout (8 is GONE).
                    binding.broadcastDivider.setVisibility(
                        if (item.messageType == MessageType.MESSAGE_TYPE_BROADCAST) 0 else 8,
                    )
                    binding.bOptions.setVisibility(View.VISIBLE)
                    // Applies the pending binding changes in this frame rather than on the next
                    // rebind.
                    binding.executePendingBindings()
                    // The coroutine is tied to the view model's scope, so it is cancelled when
                    // that view model is cleared.
                    holder.adapter.viewModel.viewModelScope.launch { HideMessageFooterCoroutine(holder, null) }
                }
            }
            3 -> {
                val recipientClick = owner as (RecipientUI) -> Unit
                val ui = payload as RecipientUI
                recipientClick.invoke(ui)
            }
            4 -> {
                val attachment = payload as AttachmentUi
                val attachmentClickHandler = owner as AttachmentClickHandler
                // Flagged attachments swallow the click; only unflagged ones reach the listener.
                if (!attachment.flagged) {
                    attachmentClickHandler.listener.onAttachmentClick(attachment)
                }
            }
            5 -> {
                val adapter = owner as ThreadMessagesAdapter
                val holder = payload as AudioAttachmentViewHolder
                val pos = holder.bindingAdapterPosition
                // Only the null check matters here; the item itself is not used further.
                adapter.getItem(pos) ?: return
                val binding = holder.binding
                val bOptions = binding.bOptions
                val bOptionsSent = binding.bOptionsSent
                // Visibility 0 is VISIBLE, so the creator buttons are refreshed whenever at least
                // one of the two option buttons is hidden.
                if (bOptions.visibility != 0 || bOptionsSent.visibility != 0) {
                    ThreadMessagesAdapter.updateCreatorButtons(
                        holder.adapter,
                        binding.bOptions,
                        binding.bOptionsSent,
                    )
                }
                val timestamp = binding.timestamp
                // Showing the timestamp is skipped when it is already visible, so a second tap
                // within the delay does not post another delayed task.
                if (timestamp.visibility != 0) {
                    timestamp.visibility = 0
                    binding.executePendingBindings()
                    // The posted task runs 3000 ms later on the timestamp view's handler with the
                    // holder as its argument.
                    timestamp.postDelayed(
                        androidx.activity.d_2(holder, 11),
                        3000L,
                    )
                }
            }
            6 -> {
                val fragment = owner as MessagesThreadFragment
                val ui = payload as RecipientUI
                fragment.removeRecipientChip(ui)
            }
            7 -> {
                val onCancel = owner as () -> Unit
                val dialog = payload as MaterialDatePicker<*>
                // The cancel callback runs before the picker is dismissed, so it still sees the
                // dialog as shown.
                onCancel.invoke()
                dialog.dismiss()
            }
            8 -> {
                val onCancel = owner as () -> Unit
                val dialog = payload as MaterialTimePicker
                onCancel.invoke()
                dialog.dismiss()
            }
            9 -> {
                val recipientDialog = owner as RecipientDialog
                val dialog = payload as Dialog
                // Same order as the pickers: the recipient dialog's cancel listener fires, then
                // the dialog is dismissed.
                recipientDialog.cancelModalListener.invoke()
                dialog.dismiss()
            }
            10 -> {
                val documentClickListener = owner as (ShowDocumentOptions) -> Unit
                val folder = payload as DocumentFolder
                // The folder is wrapped in a ShowDocumentOptions before the listener sees it, so
                // the listener only deals with that event type.
                documentClickListener.invoke(ShowDocumentOptions(folder))
            }
            11 -> {
                val binding = owner as DashboardBinding
                val fragment = payload as ResponseDetailsFragment
                // With the switch on, a date picker flow starts with a DatePickerCallback bound to
                // the fragment; with it off, the date range is cleared by passing null.
                if (binding.toggleSwitch.isChecked()) {
                    val context = fragment.requireContext()
                    m0(context, DatePickerCallback(fragment, 1), androidx.lifecycle.j_2(binding, 20))
                } else {
                    fragment.viewModel.setDateRange(null)
                }
            }
            12 -> {
                val adapter = owner as FormQuestionAdapter
                val item = payload as QuestionSummaryUI
                val viewModel = adapter.viewModel
                val questionId = item.id
                // Only the question's id is passed on, not the summary object.
                viewModel.onQuestionClick(questionId)
            }
            13 -> {
                val adapter = owner as OptionAdapter
                val item = payload as FormUI
                val viewModel = adapter.viewModel
                viewModel.onFormClick(item)
            }
            14 -> {
                val holder = owner as TemplateViewHolder
                val item = payload as TemplateUi?
                holder.viewModel.handleEvent(TemplateNameEvent(item?.templateId ?: ""))
            }
            15 -> {
                val holder = owner as PostViewHolder
                val item = payload as LiveFeedUI
                // The view is disabled for the length of the chevron animation; the
                // ViewAnimatorListener given to that animation holds the same view.
                view.setEnabled(false)
                val binding = holder.binding
                androidx.transition.TransitionManager.beginDelayedTransition(binding.rootLayout, null)
                // The flag is flipped first, and every later choice in this branch reads the new
                // value.
                holder.expanded = !holder.expanded
                val images = item.liveFeedImages
                val span = images.size
                val adapter = holder.attachmentAdapter
                // Example: five images and expanded now true submit images 0 and 1; expanded false
                // submits all five. A list of two or fewer is always submitted whole.
                if (span > 2 && holder.expanded) {
                    adapter.submitList(images.subList(0, 2))
                    holder.expanded = true
                } else {
                    adapter.submitList(images)
                }
                // 0 is VISIBLE and 4 is INVISIBLE, so the collapsed group keeps its space in the
                // layout.
                val visibility = if (holder.expanded) 0 else 4
                binding.expandedGroup.setVisibility(visibility)
                val rotation = if (holder.expanded) 0.0f else 180.0f
                // The chevron turns to 0 degrees when expanded and 180 when collapsed, over 300 ms
                // after a 300 ms delay.
                binding.chevronIcon.animate().rotation(rotation).setDuration(300L).setStartDelay(300L).setListener(
                    ViewAnimatorListener(view, 2),
                ).start()
            }
            16 -> {
                val adapter = owner as IconAdapter
                val item = payload as PbisIconUI
                adapter.onIconClick(item)
            }
            17 -> {
                val adapter = owner as PbisIncentiveAdapter
                val ui = payload as PbisIncentiveUI
                adapter.onIncentiveClick(ui)
            }
            18 -> {
                val holder = owner as GroupViewHolder
                val group = payload as GroupUi
                // The listener gets the group's id, name and member count as separate values
                // rather than the GroupUi itself.
                holder.groupClickListener.invoke(group.id, group.name, group.totalMembers)
            }
            19 -> {
                val vm = owner as AssignmentsViewModel
                val item = payload as AssignmentModel?
                val id = item?.id ?: ""
                val title = item?.title ?: ""
                val instructions = item?.instructions ?: ""
                val attachments = item?.attachments ?: emptyList()
                val images = ArrayList<ImageUI>()
                val sections = ArrayList<ClassInfo>()
                val assignmentType = item?.assignmentType ?: ""
                // Unknown or missing types fall back to ungraded
                val type = enumValues<AssignmentType>().firstOrNull { it.name == assignmentType }
                    ?: AssignmentType.ASSIGNMENT_TYPE_UNGRADED
                // The action is built from the model's fields; both date positions take dueOn, and
                // the image and section lists start empty.
                val createAssignmentAction = CreateAssignmentAction(
                    AssignmentUI(
                        id,
                        "",
                        title,
                        instructions,
                        attachments,
                        images,
                        sections,
                        item?.maxPoints ?: 0,
                        type,
                        "",
                        item?.dueOn ?: "",
                        item?.dueOn ?: "",
                        null,
                        item?.fileRequired ?: false,
                        false,
                    ),
                )
                vm.handleAction(createAssignmentAction)
            }
            20 -> {
                val mainActivity = owner as MainActivity
                val destination = payload as Destination
                // Ignore clicks that come within a second of the previous one
                if (SystemClock.elapsedRealtime() - mainActivity.toggleBadgeVisibility < 1000L) {
                    return
                }
                // The elapsed-time stamp is stored in the activity, so the one-second window is
                // shared by every kind-20 dispatcher on that activity.
                mainActivity.toggleBadgeVisibility = SystemClock.elapsedRealtime()
                val manager = mainActivity.supportFragmentManager
                val sections = mainActivity.destinationViewModel
                    .schoolFlow
                    .value
                    .sections
                // Keeps only the first section of each type; types A, B, A yield the first A and
                // B, in their original order.
                val seenTypes = HashSet<Any?>()
                val filtered = ArrayList<SchoolSection>()
                for (element in sections) {
                    if (seenTypes.add(element.type)) {
                        filtered.add(element)
                    }
                }
                // Only ordinals 1 to 4 map to menu entries; a section whose type has ordinal 0 or
                // above 4 throws and no menu is shown.
                val mapped = filtered.map { section ->
                    when (section.type.ordinal) {
                        1 -> CreateMenuSection(
                            2131362282,
                            mainActivity.resources.getString(2132017441),
                            2131231029,
                        )
                        2 -> CreateMenuSection(
                            2131362275,
                            mainActivity.resources.getString(2132017438),
                            2131231028,
                        )
                        3 -> CreateMenuSection(
                            2131362279,
                            mainActivity.resources.getString(2132017458),
                            2131231027,
                        )
                        4 -> CreateMenuSection(
                            2131362284,
                            mainActivity.resources.getString(2132017461),
                            2131231030,
                        )
                        else -> throw Exception("SectionType not supported please add case for it")
                    }
                }
                val sectionsArray: Array<CreateMenuSection> = mapped.toTypedArray()
                val idInt = destination.id
                // A destination id found in firstGroupIds uses the school's own sections; any
                // other id falls through to the fixed menus below.
                val filteredSectionsArray: Array<CreateMenuSection>? = if (mainActivity.firstGroupIds.contains(idInt)) {
                    sectionsArray
                } else {
                    null
                }
                val finalSections: Array<CreateMenuSection> = if (filteredSectionsArray != null) {
                    filteredSectionsArray
                } else if (mainActivity.pendingFlag) {
                    if (mainActivity.destinationViewModel.membershipType != StaffMembershipType.MODERATOR) {
                        arrayOf(
                            CreateMenuSection(
                                2131362807,
                                mainActivity.resources.getString(2132017436),
                                2131231139,
                            ),
                        )
                    } else {
                        arrayOf(
                            CreateMenuSection(
                                2131362274,
                                mainActivity.resources.getString(2132017409),
                                2131230959,
                            ),
                            CreateMenuSection(
                                2131362807,
                                mainActivity.resources.getString(2132017436),
                                2131231139,
                            ),
                        )
                    }
                } else {
                    val sectionList = ArrayList<CreateMenuSection>()
                    // Without pendingFlag the menu has two fixed entries, with a third placed
                    // first only when the config's settings are enabled.
                    if (mainActivity.destinationViewModel.configRepository.config.value.settings.enabled) {
                        sectionList.add(
                            CreateMenuSection(
                                2131362276,
                                mainActivity.resources.getString(2132017426),
                                2131230973,
                            ),
                        )
                    }
                    sectionList.add(
                        CreateMenuSection(
                            2131362274,
                            mainActivity.resources.getString(2132017409),
                            2131230959,
                        ),
                    )
                    sectionList.add(
                        CreateMenuSection(
                            2131362807,
                            mainActivity.resources.getString(2132017436),
                            2131231139,
                        ),
                    )
                    sectionList.toTypedArray()
                }
                val fragment = CreateContentFragment()
                val bundle = Bundle()
                // The chosen sections reach the fragment only through this "menu_sections"
                // argument.
                bundle.putParcelableArray("menu_sections", finalSections)
                fragment.setArguments(bundle)
                // The class's simple name serves as the fragment manager tag.
                fragment.show(manager, CreateContentFragment::class.simpleName)
            }
            21 -> {
                val holder = owner as SectionViewHolder
                val section = payload as CreateMenuSection
                holder.clickSection(section)
            }
            22 -> {
                val holder = owner as AssignmentViewHolder
                val attachment = payload as AttachmentUi
                val context = view.context
                context.j0(
                    2132017217,
                    2132017382,
                    ActionDispatcher(11, holder, attachment),
                )
            }
            23 -> {
                val ui = owner as com.branelor.thrillshare.submissions.list.models.AssignmentUI
                val fragment = payload as PreviewGoogleClassroomFragment
                // The assignment's alternate link is opened with a VIEW intent, so the system
                // picks the app that handles that URI.
                val uri = Uri.parse(ui.alternateLink)
                val intent = Intent("android.intent.action.VIEW", uri)
                fragment.startActivity(intent)
            }
            else -> {
                // The fallback branch wraps a snackbar action: the wrapped listener gets the same
                // view first, then the snackbar is called with 1.
                val bar = owner as com.google.android.material.snackbar.Snackbar
                val listener = payload as View.OnClickListener
                listener.onClick(view)
                bar.b(1)
            }
        }
    }
}
