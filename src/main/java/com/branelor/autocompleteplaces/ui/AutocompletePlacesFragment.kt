/*
 * Sets up the address autocomplete screen. It starts the Places SDK once, and gives one
 * PlacesClient to both the fragment and its view model. It also attaches the predictions list and
 * wires the address field's listeners. The predictions, searchRequest and loadFailed streams each
 * go to an AutocompleteStateHandler. initListeners reads adapter, so initAdapter must have run
 * before it.
 */
package com.branelor.autocompleteplaces.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.y0_2

import app.autocomplete.ui.AutocompleteStateHandler
import app.autocomplete.ui.AutocompleteViewModel
import app.autocomplete.ui.BaseAutocompleteFragment
import app.autocomplete.ui.PlacesAdapter
import app.autocomplete.ui.SearchEditorActionListener

import com.branelor.autocompleteplaces.R

import app.ui.dialog.BaseViewModel

import app.ui.listeners.SwitchableTextWatcher

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient

import java.util.Timer

import databinding.AutocompletePlacesBinding

class AutocompletePlacesFragment :
    BaseAutocompleteFragment<AutocompletePlacesBinding>() {

    companion object {
        const val INITIAL_VALUE = 0

        // Read by the search field's listeners (SearchEditorActionListener, AutocompleteQueryTask) when they run.
        const val REQUEST_CODE = 0
    }

    /**
     * Holds the same client as placesViewModel.placesClient and is set only in initListeners, so
     * reading it earlier throws.
     */
    private lateinit var placesClient: PlacesClient
    lateinit var adapter: PlacesAdapter

    var timer: Timer = Timer()

    override fun getLayoutId(): Int
        = R.layout.autocomplete_places

    override fun getBaseViewModel(): BaseViewModel = placesViewModel

    /**
     * Created lazily on first access and scoped to this fragment, so getBaseViewModel, the adapter
     * and the observers share one instance.
     */
    val placesViewModel: AutocompleteViewModel by viewModels()

    override fun initAdapter() {
        initPlaces()
        adapter = PlacesAdapter(placesViewModel)
    }

    override fun initListeners() {
        // The SDK must be initialized before createClient; the check avoids initializing again
        // when the view is recreated.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), resources.getString(R.string.autocompletesdk_key))
        }
        val client = Places.createClient(requireContext())
        placesViewModel.placesClient = client
        placesClient = client
        // adapter is lateinit, so this throws unless initAdapter ran first.
        binding.recyclerView.adapter = adapter
        binding.etAddress.requestFocus()
        y0_2.w0(binding.etAddress)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed; each handler
        // gets a different second argument (0, 1, 2).
        placesViewModel.predictions.observe(
            viewLifecycleOwner,
            AutocompleteStateHandler(this, 0)
        )
        placesViewModel.searchRequest.observe(
            viewLifecycleOwner,
            AutocompleteStateHandler(this, 1)
        )
        binding.etAddress.addTextChangedListener(SwitchableTextWatcher(this, 4))
        binding.etAddress.setOnEditorActionListener(SearchEditorActionListener(this))
        placesViewModel.loadFailed.observe(viewLifecycleOwner, AutocompleteStateHandler(this, 2))
    }

    override fun bindViewModel() {
        binding.apply { viewModel = placesViewModel }
    }
}
