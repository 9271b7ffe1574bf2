/*
 * Searchable time zone list screen backed by TimezoneListViewModel. setupViews builds the adapter
 * from the view model, attaches it to the result list, starts the collector, and sends each edit
 * of the query box to the view model's filter. The toolbar's navigation icon pops the navigation
 * back stack.
 */
package com.branelor.accountcenter

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.accountcenter.notifications.ItemListAdapter
import app.accountcenter.notifications.TimezoneListCollector
import app.accountcenter.notifications.TimezoneListFragmentArgs
import app.accountcenter.notifications.TimezoneListHiltFragment
import app.accountcenter.notifications.TimezoneListViewModel
import app.ui.binding4.ContactSearchBinding
import app.ui.dialog.BaseViewModel
import app.ui.listeners.SwitchableTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TimezoneListFragment: TimezoneListHiltFragment<ContactSearchBinding>() {

    /**
     * Assigned in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ItemListAdapter

    val viewModel:TimezoneListViewModel by viewModels()
    /**
     * Holds the lazy navArgs delegate rather than parsed arguments; arguments are read only when
     * its value is accessed.
     */
    @JvmField val sharedViewModel = navArgs<TimezoneListFragmentArgs>()

    override fun getLayoutId(): Int {
        return R.layout.timezone_list_fragment
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun setupViews() {

        // Must exist before the list takes it below.
        adapter = ItemListAdapter(viewModel)

        binding.apply {

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            resultList.adapter = adapter

            lifecycleScope.launch {
                // Each time zone list goes to the adapter, with the current time zone checked.
                TimezoneListCollector()(this@TimezoneListFragment)
            }

            // Filters on the whole current text after every edit, so clearing the box passes an
            // empty string.
            queryInput.addTextChangedListener(
                SwitchableTextWatcher(afterTextChanged = { viewModel.filter(it.toString()) })
            )

        }
    }

}
