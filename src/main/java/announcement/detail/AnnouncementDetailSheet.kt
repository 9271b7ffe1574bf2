/*
 * Shows a full-screen bottom sheet listing an announcement's recipients. onCreate takes the id and
 * date from the arguments. onCreateView builds the header from that date, attaches a
 * RecipientAdapter, starts the seen-by collection in the view model and routes its updates through
 * SeenByInfoObserver. onStart then forces the sheet open at full height. announcementId is
 * lateinit, so it must be set by an argument or by the caller before onCreateView reads it;
 * otherwise that read throws.
 */
package announcement.detail

import app.announcements.adapter.RecipientAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.attachments.binding.AttachmentTabsBinding
import kotlinx.coroutines.launch
import util.formatDate
import util.formatTime

class AnnouncementDetailSheet : HiltBindingDialogFragment<AttachmentTabsBinding>() {

    lateinit var announcementId: String
    var text: String = ""
    @JvmField val viewModel: Lazy<SeenByViewModel> = viewModels()
    lateinit var binding: AttachmentTabsBinding
    @JvmField var adapter: RecipientAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened by the navigation graph for a tapped announcement (AnnouncementNavigation): the
        // post's stream id and date come as arguments, where the seen-by row sets them itself.
        arguments?.getString("streamId")?.let { announcementId = it }
        arguments?.getString("date")?.let { text = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: AttachmentTabsBinding =
            AttachmentTabsBinding.inflate(layoutInflater, view as ViewGroup?, false)
        this.binding = binding
        // The header fills the format string with a date and a time, both derived from the same
        // text value.
        binding.actionButton.text = getString(R.string.all_send_selection_format_string)
            .format(formatDate(2, text, true), formatTime(text))
        this.adapter = RecipientAdapter(RecipientAdapter.diffCallback)
        binding.recyclerView.adapter = adapter
        binding.container.setOnClickListener {
            dismiss()
        }
        val viewModel = this.viewModel.value
        val id = announcementId
        // The collection runs in viewModelScope, so it outlives this view, and each time the view
        // is recreated another collector is launched.
        viewModel.viewModelScope.launch { viewModel.collectAnnouncementDetailCoroutine(id) }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even though
        // the collection above keeps running.
        viewModel.updates.observe(viewLifecycleOwner) { curriculumEvent ->
            SeenByInfoObserver(this)(curriculumEvent)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // This runs in onStart because the content view is attached to the dialog's sheet
        // container by then; BottomSheetBehavior.from throws if the parent's layout params carry
        // no BottomSheetBehavior.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Skipping the collapsed state makes a downward drag hide the sheet directly instead of
        // stopping at a peek height.
        behavior.skipCollapsed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This replaces the listener set in onCreateView with an equivalent one.
        binding.container.setOnClickListener { dismiss() }
    }

    companion object {
        /** Read (and unused) by the sheet's click listener before it touches the sheet. */
        @JvmField val defaultId = 0
    }
}
