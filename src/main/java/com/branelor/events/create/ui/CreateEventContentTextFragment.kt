/*
 * A rich-text screen for editing an event's details, sharing the create-event graph's view model
 * with the event form. setupViews fills the editor from the eventUI navigation argument when one
 * is given, styles the editor and wires the toolbar. Only the toolbar's menu item passes the
 * editor's HTML to the view model before navigating back. The back arrow navigates up without
 * passing anything.
 */
package com.branelor.events.create.ui

import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import app.ui.composemessage.RichEditorToolbarBinding
import app.ui.dialog.BaseViewModel
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import eventcreate.ContentTextFragmentBase
import eventcreate.CreateEventContentTextFragmentArgs
import eventcreate.CreateEventViewModel

class CreateEventContentTextFragment : ContentTextFragmentBase<RichEditorToolbarBinding>() {

    // Shared with the other screens of the create-event navigation graph
    private val viewModel: CreateEventViewModel by hiltNavGraphViewModels(R.id.create_event_graph)
    private val navArgs: CreateEventContentTextFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.create_event_content_text_fragment

    override fun getBaseViewModel(): BaseViewModel? = viewModel

    override fun bindViewModel() {
        binding.apply {
            viewModel = this@CreateEventContentTextFragment.viewModel
        }
    }

    override fun setupViews() {
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            toolbar.setOnMenuItemClickListener {
                // A null editor HTML is passed as an empty string, and returning true reports the
                // menu click as handled.
                viewModel.onMessageTabHtmlReceived(editorView.html.orEmpty())
                findNavController().navigateUp()
                true
            }

            // With an eventUI argument the editor starts from its details under the Details title.
            // Without one it starts empty under the Message title.
            navArgs.eventUI?.let {
                editorView.setHtml(it.details)
                toolbar.setTitle(getString(R.string.details))
            } ?: run {
                toolbar.setTitle(getString(R.string.message))
            }
            editorView.apply {
                loadCSS("style.css")
                setEditorFontSize(18)
                setEditorFontColor(Color.BLACK)
                setPlaceholder(resources.getString(R.string.type_details_hint))

                // The soft keyboard is hidden as soon as the editor loses focus, using the editor
                // view's window token.
                setOnFocusChangeListener { view, hasFocus ->
                    if (!hasFocus) {
                        requireContext().getSystemService(InputMethodManager::class.java)
                            ?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
            // Gives the base class the editor instance, after its style and listeners are set.
            editor = editorView
            extraButton.setOnClickListener {
                editorView.focusEditor()
            }
        }
    }

    companion object {
        const val initialValue = 0
    }
}
