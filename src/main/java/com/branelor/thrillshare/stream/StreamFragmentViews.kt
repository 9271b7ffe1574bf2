package com.branelor.thrillshare.stream

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.paging.PagingData
import app.announcements.adapter.AnnouncementAdapter
import app.announcements.ui.StreamEventHandler
import app.attachments.binding.AttachmentListBinding
import app.ui.dialog.BaseViewModel
import app.ui.dialog.LoadingViewModel
import app.ui.dialog.NavigationCommand
import com.google.android.material.snackbar.Snackbar

// What StreamFragment calls on its views that no class of the tree holds.

/**
 * A status event of the stream (a post's delete or save result, a NavigationCommand holding its
 * UiState) is taken once and shown as StreamEventHandler's status branch (kind 2) shows it: a
 * success reloads the list, and each result is told in a toast.
 */
fun StreamFragment.handleFeedback(response: Any?, loadingViewModel: LoadingViewModel, viewModel: BaseViewModel) {
    val state = (response as? NavigationCommand)?.consume() ?: return
    StreamEventHandler(this, 2).invoke(state)
}

/**
 * The shimmer rows handed over while posts load (null items): a paged list holds no null rows of
 * its own, so the list is emptied of the old posts until the next page arrives.
 */
fun AnnouncementAdapter.submitList(rows: List<Any?>) =
    submitData(ProcessLifecycleOwner.get().lifecycle, PagingData.from(rows.filterNotNull()))

/** The stream's banner (its title and subtitle) shows while the view model asks for it. */
fun showBanner(show: Boolean, binding: AttachmentListBinding) {
    val visibility = if (show) View.VISIBLE else View.GONE
    binding.titleView.visibility = visibility
    binding.subtitleView.visibility = visibility
}

/** The snackbar that tells of a post added on the create screen (its "item_added" result). */
fun snackBar(view: View, fragment: Fragment): Snackbar =
    Snackbar.make(view, fragment.getString(R.string.announcement_posted), Snackbar.LENGTH_LONG)

/** Shows the snackbar once the loading indicator is put away. */
fun showMessageAsSnackBar(snackbar: Snackbar, loadingViewModel: LoadingViewModel) {
    loadingViewModel.loadingFlag.value = false
    snackbar.show()
}
