/*
 * Runs a screen for writing a new announcement, or editing one passed in as a navigation argument,
 * with a rich text editor, channel and group pickers and a list of attachments. setupViews seeds
 * the view model from the argument only while attachmentsLive is still null, and otherwise puts
 * the saved body HTML back into the editor. It then builds the attachment adapter and calls
 * setUpObservers, which needs that adapter. Editor changes go to setState and setSendEnabled, and
 * saveEnabled turns the send button on or off. Sending goes through sendAnnouncement, and
 * sendResult drives the spinner, the error toast and the success callback. Attachment choices come
 * back through the back stack entry's saved state.
 */
package com.branelor.announcement.create.ui

import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import attachments.BottomSheetOptions
import com.google.android.material.color.MaterialColors
import com.branelor.announcement.R
import app.ui.dialog.BaseViewModel
import app.featureflags.ResourceErrorState
import app.announcement.create.AttachmentAdapter
import app.announcement.create.BaseHiltFragment
import app.announcement.create.CreateAnnouncementCallback
import app.announcement.create.ItemListener
import app.announcement.create.CreateAnnouncementFragmentArgs
import create.CreateAnnouncementFragmentDirections
import app.announcement.create.CreateAnnouncementViewModel
import app.announcement.binding.ScreenDataBinding
import app.ui.widgets.ChannelPickerDialog
import app.mappers.ModelMappers
import app.events.EventObserver
import models.StaffRoomGroups
import org.jsoup.Jsoup

class CreateAnnouncementFragment : BaseHiltFragment<ScreenDataBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so its state outlives view re-creation; setupViews
     * relies on this to avoid seeding twice.
     */
    val viewModel: CreateAnnouncementViewModel by viewModels()
    /** The same view model and binding, for the screen's callback classes. */
    fun viewModel(): CreateAnnouncementViewModel = viewModel
    fun binding(): ScreenDataBinding = binding
    override fun getBaseViewModel(): BaseViewModel
        = viewModel
    /**
     * Assigned in setupViews before setUpObservers runs; the list observers read it, and reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AttachmentAdapter
    private val args: CreateAnnouncementFragmentArgs by navArgs()

    //Observers
    private fun setUpObservers() {
        // Each change to the selection redraws the list and re-checks whether sending is allowed.
        viewModel.selectedAttachments.observe(viewLifecycleOwner, Observer {

            adapter.submitList(it)
            adapter.notifyDataSetChanged()
            viewModel.setSendEnabled()
        })

        // Stays null until an existing announcement is seeded; files and links are shown as one
        // list, files first.
        viewModel.attachmentsLive.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                adapter.submitList(it.attachments + it.links)
                adapter.notifyDataSetChanged()
            }

        })
        binding.closeButton.setOnClickListener {
            if (binding.editor.isFocused)
                binding.editor.clearFocus()
            findNavController().navigateUp()
        }
        binding.emptyText.setOnClickListener {
            Toast.makeText(requireContext(), "Pending permissions", Toast.LENGTH_SHORT).show()
        }
        binding.channelPicker.setOnClickListener {
            showChannelPicker(it)
        }
        binding.groupPicker.setOnClickListener {
            showBrivoNorPicker(it)
        }
        // Tied to this fragment's lifecycle; while the attachment screen is open, back only closes
        // that screen instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.editor.isFocused){
                binding.editor.clearFocus()
            }
            if(viewModel.showAttachmentScreen.value == true){
                viewModel.showAttachmentScreen(false)
            } else {
                findNavController().navigateUp()
            }
        }

        viewModel.saveEnabled.observe(viewLifecycleOwner, EventObserver {
            binding.sendButton.isEnabled = it as Boolean
        })
        // Each new room index is passed straight to setRooms.
        viewModel.selectedRoomIndex.observe(viewLifecycleOwner, Observer {
            viewModel.setRooms(it)
        })
        // Only a true value changes the toolbar option to "Update" in the tomorrowToolbar colour;
        // false leaves it as it is.
        viewModel.dateError.observe(viewLifecycleOwner, EventObserver {
            if (it == true) {
                binding.toolbar.setToolbarOptionsView(
                    "Update", ContextCompat.getColor(
                        requireContext(), R.color.tomorrowToolbar
                    )
                )
            }
        })
        binding.secondaryButton.setOnClickListener {
            viewModel.showAttachmentScreen(false)
        }
        binding.primaryButton.setOnClickListener {
            viewModel.showAttachmentScreen(false)
            findNavController().navigateUp()
        }
        // Two steps: typing in room search sets the filter text below, and the roomFilter event
        // that follows runs filterRooms.
        viewModel.roomFilter.observe(viewLifecycleOwner, EventObserver {
            viewModel.filterRooms()
        })
        viewModel.roomSearch.observe(viewLifecycleOwner, Observer { text ->
            viewModel.setRoomFilter(text.toString())
        })
        // Errors and success both stop the spinner. Only error code 422 shows a toast; other codes
        // fail silently. Success calls callback 4 with true.
        viewModel.sendResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResourceErrorState -> {
                    binding.loading.stopLoading()
                    when (it.errorCode) {
                        422 -> {
                            Toast.makeText(context, "Title and message required", Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }
                is app.featureflags.LoadingState -> {
                    binding.root.announceForAccessibility("Loading")
                    binding.loading.startLoading()
                }
                is app.featureflags.SuccessState -> {
                    binding.loading.stopLoading()
                    CreateAnnouncementCallback(4, this).invoke(true)

                }
            }
        })
        binding.sendButton.setOnClickListener {
            // With no UTC date set, an empty scheduledAt string is sent.
            val scheduledAt = viewModel.utcDate ?: ""
            viewModel.sendAnnouncement(
                viewModel.getBodyFromState(), viewModel.getClassNames(), scheduledAt
            )
        }
        binding.editor.loadCSS("rte_create_announcement.css")
        binding.editor.setEditorFontSize(16)
        binding.editor.setPlaceholder(getString(R.string.accessibility_title_hint))
        binding.editor.setEditorFontColor(
            MaterialColors.getColor(
                binding.editor, R.attr.colorOnSurface
            )
        )
        // Gaining focus hides the room list and turns on the toolbar and attachment input flags;
        // the done button is shown only while the editor has focus.
        binding.editor.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.showRooms = false
                viewModel.showToolBar = true
                viewModel.showAttachmentInput = true
                binding.doneButton.show()
            } else {
                binding.doneButton.hide()
            }

        }
        binding.toolbar.setToolbarOptionsClickListener(ItemListener(this, 0))
        // For a new announcement only, focus is posted so it runs after the editor view is laid
        // out.
        if (args.announcement == null)
            binding.editor.post { binding.editor.focusEditor() }
        // Results from the attachment options sheet arrive under "attachments_param". After
        // navigating for album or file options, the key is reset to "", which matches no branch,
        // so a repeated emission does not navigate again. BlankList neither navigates nor resets
        // the key.
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<Any>("attachments_param")
                .observe(viewLifecycleOwner, Observer {
                    var bottomSheet = false
                    when (it) {
                        is BottomSheetOptions.AlbumsOptions -> {
                            findNavController().navigate(
                                CreateAnnouncementFragmentDirections.actionAnnouncementFragmentToGooglePhotosFragment()
                            )
                            bottomSheet = true
                        }
                        is BottomSheetOptions.AttachmentOptions -> {
                            findNavController().navigate(
                                CreateAnnouncementFragmentDirections.actionAnnouncementFragmentToAttachAFileFragment()
                            )
                            bottomSheet = true
                        }
                        is BottomSheetOptions.BlankList -> {
                        }
                    }
                    if (bottomSheet) {
                        findNavController().currentBackStackEntry?.savedStateHandle
                            ?.set("attachments_param", "")
                    }
                })

        }
        // Outside date-only mode the body length is stored as a string, e.g. "hello" gives "5".
        binding.editor.setOnTextChangeListener {
            if (!viewModel.isDateOnly()) {
                viewModel.mutableRoomCount.value = it.length.toString()
            }
            viewModel.setState(it, "body")
            viewModel.setSendEnabled()
        }
        binding.tertiaryButton.setOnClickListener {
            viewModel.showAttachmentScreen(true)
        }
        // The attachment screen's upload button opens the attachments sheet; the files and the link it returns join the
        // announcement's attachments (callbacks 6 and 7).
        binding.root.findViewById<View>(R.id.attachment_btn)?.setOnClickListener {
            ModelMappers.showAttachmentsSheet(parentFragmentManager, ArrayList(viewModel.getSelectedAttachments()), ArrayList(),
                "announcements", CreateAnnouncementCallback(6, this), CreateAnnouncementCallback(7, this))
        }
    }

    override fun setupViews() {
        val data = args.announcement
        // Edit mode. The body HTML is reduced to plain text by Jsoup, e.g. "<p>Hi <b>all</b></p>"
        // becomes "Hi all" with a count of "6", and that text is used as both title and body
        // state. setDate gets true only when announcementId is not empty.
        data?.let {
            binding.root.announceForAccessibility(getString(R.string.edit_existing_announcement))
            if (viewModel.attachmentsLive.value == null) {
                viewModel.setAttachments(it)
                val annBody = Jsoup.parse(it.body).text()
                viewModel.setTitle(annBody)
                viewModel.setState(annBody, "body")
                viewModel.mutableRoomCount.value = annBody.length.toString()
                viewModel.setAttachmentsList(it.attachments + it.links)
                viewModel.setDate(it.scheduledAt, it.announcementId.isNotEmpty())
            } else {
                // The view was re-created over a seeded view model, so only the saved HTML is put
                // back into the editor.
                if (viewModel.getBodyFromState().isNotEmpty()) {
                    binding.editor.setHtml(viewModel.getBodyFromState())
                }
            }
        } ?: run {
            binding.root.announceForAccessibility(getString(R.string.cancelling_edit_announcement))
            if (viewModel.getBodyFromState().isNotEmpty()) {
                binding.editor.setHtml(viewModel.getBodyFromState())
            }
        }

        adapter = AttachmentAdapter(viewModel)


        //add recycler view divider
        val dividerItemDecoration = DividerItemDecoration(
            context, DividerItemDecoration.VERTICAL
        )
        val dividerDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_details)
        // The custom divider is used only if the drawable resolves; otherwise the decoration keeps
        // its default.
        dividerDrawable?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = adapter
        setUpObservers()
    }

    override fun getLayoutId(): Int {
        return R.layout.create_announcement_fragment
    }

    fun showChannelPicker(view: View) {
        // Disabled while the dialog is open so a second tap cannot open another; completion and
        // dismiss both enable it again. The lists are copied into ArrayLists for the dialog.
        view.isClickable = false
        ChannelPickerDialog.show(
            fragmentManager = parentFragmentManager,
            dialogTitle = R.string.group_picker_title_brivonor,
            channels = ArrayList(viewModel.roomsStateAlias.value.classes),
            selectedChannels = ArrayList(viewModel.roomsStateAlias.value.selectedClasses),
            onSelectionComplete = {
                view.isClickable = true
                viewModel.changeRoomState(
                    clazzes = viewModel.roomsStateAlias.value.classes,
                    selectedClazzes = it
                )
            },
            onDismiss = { view.isClickable = true }
        )
    }

    fun showBrivoNorPicker(view: View) {
        view.isClickable = false
        // Any state other than StaffRoomGroups gives the dialog empty lists. On completion the
        // state is read again, not taken from this snapshot.
        val groupsState = viewModel.groupsStateAlias.value
        ChannelPickerDialog.show(
            fragmentManager = parentFragmentManager,
            dialogTitle = R.string.group_picker_title_send_only_to,
            channels = ArrayList(
                when (groupsState) {
                    is StaffRoomGroups -> groupsState.groups
                    else -> emptyList()
                }
            ),
            selectedChannels = ArrayList(
                when (groupsState) {
                    is StaffRoomGroups -> groupsState.selected
                    else -> emptyList()
                }
            ),
            onSelectionComplete = {
                view.isClickable = true
                viewModel.changeGroupsState(
                    groups = (viewModel.groupsStateAlias.value as? StaffRoomGroups)?.groups ?: emptyList(),
                    selected = it
                )
            },
            onDismiss = { view.isClickable = true })
    }

    override fun bindViewModel() {
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel =
            viewModel // you can actually access the variable inside xml by it's name.
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
