/*
 * Shows one announcement: the view model is asked to load it, each emitted announcement's HTML
 * body is rendered into the title view and also handed to the layout binding, and seen events open
 * a dialog listing viewers. Back presses first leave the view model's detail mode before
 * navigating up.
 */
package com.branelor.thrillshare.stream.announcements

import android.os.Build
import android.text.Html
import android.text.format.DateUtils
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import announcement.detail.AnnouncementDetailFragmentArgs
import announcement.detail.AnnouncementDetailViewModel
import announcement.detail.HiltAnnouncementDetailFragment
import app.attachments.binding.AttachmentDetailBinding
import app.ui.dialog.BaseViewModel
import kotlinx.coroutines.launch

class AnnouncementDetailFragment : HiltAnnouncementDetailFragment<AttachmentDetailBinding>() {
    private val navArgs: AnnouncementDetailFragmentArgs by navArgs()
    val viewModel: AnnouncementDetailViewModel by viewModels()

    private var cachedId: String? = null
    var isAnnouncementLoaded = false
    private var announcementId: String = ""

    override fun getLayoutId(): Int = app.R.layout.fragment_attachment_detail

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        // With no navigation argument the view model's own load runs too, and the flow below is
        // still started, with an empty id.
        if (navArgs.announcementId == null) viewModel.loadAnnouncement()
        binding.contentView.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        val id = navArgs.announcementId.orEmpty()
        // Runs in the view model's scope on its io dispatcher, so it ends when the view model is
        // cleared, not with this view.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.loadAnnouncementFlow(id)
        }
        viewModel.announcement.observe(viewLifecycleOwner) {
            binding.apply {
                contentView.visibility = View.VISIBLE
                scrollView.visibility = View.GONE
                setBodyHtml(it.body)
            }
        }
        viewModel.seenEvents.observe(viewLifecycleOwner) {
            // One line per event, for example user u1 seen three minutes ago gives "u1 - 3 minutes
            // ago"; timestamps are milliseconds compared against now.
            AlertDialog.Builder(requireContext())
                .setMessage(
                    it.map { event ->
                        val date = DateUtils.getRelativeTimeSpanString(event.timestamp)
                        "${event.userId} - $date"
                    }
                        .joinToString(prefix = "", postfix = "", separator = "\n")
                )
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
        // Tied to this fragment's lifecycle, so the handler is active only while it is started and
        // is removed on destroy.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                // A null detail flag counts as off and navigates up.
                if (viewModel.isDetailView.value == true) viewModel.toggleIsDetailView()
                else findNavController().navigateUp()
            }
    }

    override fun bindViewModel() {
        binding.apply {
            this@AnnouncementDetailFragment.viewModel.announcement.observe(viewLifecycleOwner) { setViewModel(it) }
        }
    }

    fun setBodyHtml(html: String) {
        // API 24 and later take an explicit legacy mode; older versions use the deprecated
        // one-argument parser.
        val bodySpanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION") Html.fromHtml(html)
        }

        binding.titleView.text = bodySpanned
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
