/*
 * Lists forms with search, filtering and a button that opens form creation. The binding, view
 * model and adapter are public. onViewCreated passes the fragment itself to the filter click
 * listener and to three collector helpers, and feeds search text to searchForms. It also redraws
 * the list on each update and refreshes it when an editFormRequest result arrives.
 */
package com.branelor.forms.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import app.ui.binding3.SearchBinding
import dagger.hilt.android.AndroidEntryPoint
import app.forms.responses.FormsFilterViewModel
import app.forms.responses.OptionAdapter
import app.forms.responses.HiltFragment
import app.forms.responses.FormsEventCollector
import app.forms.responses.FormsFilterClickListener
import app.forms.responses.FormsFragmentStateCollector
import app.forms.responses.FormsUpdateCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FormsFragment : HiltFragment() {

    /**
     * A plain public field with no accessor, holding a value only between onCreateView and
     * onDestroyView.
     */
    @JvmField var binding: SearchBinding? = null
    val viewModel: FormsFilterViewModel by viewModels()
    /** The view model under the name the search/filter handlers read it by. */
    val viewModelProvider: FormsFilterViewModel get() = viewModel
    /**
     * Built on first access and kept for the fragment's life, so a recreated view reuses the same
     * adapter.
     */
    val adapter: OptionAdapter by lazy { OptionAdapter(viewModel) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!) {
            recyclerView.adapter = adapter
            addButton.setOnClickListener {
                findNavController().navigate(FormsFragmentDirections.actionFormsFragmentToCreateFormFragment())
            }
            // The filter button opens the status filter sheet.
            filterButton.setOnClickListener(FormsFilterClickListener(this@FormsFragment))
            // Forwards query changes from the search view while the fragment's lifecycle is active
            y0_2.t(searchView, lifecycle) { viewModel.searchForms(it) }
            // Each collector runs in its own coroutine, since a collect that keeps suspending
            // would hold back the calls after it; all of them stop when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                FormsFragmentStateCollector(this@FormsFragment).collectState()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                FormsUpdateCollector(this@FormsFragment).collectUpdates()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                FormsEventCollector(this@FormsFragment).collectEvents()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Every emission rebinds the whole list, whatever value it carries.
                viewModel.updates.collect { adapter.notifyDataSetChanged() }
            }

            // The key and bundle are ignored, so any result under this key only triggers a
            // refresh; registering again on a later view replaces the earlier listener for the
            // same key.
            setFragmentResultListener("editFormRequest") { _, _ ->
                viewModel.refreshForms()
            }
        }
    }

    companion object {
        /** Read by the forms list collectors (FormsPagingCollector). */
        const val DEFAULT_FLAGS = 0
    }
}
