/*
 * Sheet dialog that lists SelectionElement items, optionally with a search field, for picking one
 * element or several. The companion builds each instance with an argument Bundle and sets the
 * three callbacks before showing it. onCreate loads those arguments into SelectionViewModel and an
 * ElementAdapter, and onViewCreated wires the recycler and search view and observes the selection.
 * A selection change goes to SelectionHandler kind 0, which reports it and dismisses the dialog.
 * Search text goes to kind 1, which filters the items. A user cancel runs cancelModalListener
 * instead.
 */
package app.recipients

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.y0_2
import app.ui.sheet.BaseSheetFragment
import app.databinding5.SearchResultsBinding
import app.recycler.SpacingItemDecoration
import app.ui.WindowInsetsHelper
import app.ui.widgets.ChannelPickerDialog
import app.ui.picker.SelectionDialogLauncher

class RecipientDialog : BaseSheetFragment() {

    lateinit var binding: SearchResultsBinding

    val viewModel: SelectionViewModel by viewModels()

    /**
     * These three callbacks are plain fields rather than arguments, so they are set only on the
     * instance the companion configured. SelectionHandler calls them, and reading one before it is
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var onSingleSelection: (SelectionElement) -> Unit
    lateinit var onMultiSelection: (List<SelectionElement>) -> Unit
    lateinit var cancelModalListener: () -> Unit

    lateinit var adapter: ElementAdapter

    /**
     * This is the full, unfiltered list from the "items" argument. Every search filters from it,
     * so an earlier query never narrows a later one.
     */
    lateinit var recipientItems: ArrayList<SelectionElement>

    private var includeSearch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        includeSearch = requireArguments().getBoolean("include_search")
        // The view model's expanded flag mirrors whether the search field is included.
        viewModel.expandedSource.value = includeSearch
        viewModel.selectedSource.value = requireArguments().getBoolean("required_field")
        viewModel.multiSelectSource.value = requireArguments().getBoolean("single_selection")
        // A missing key makes getSerializable return null, and the cast then throws. The
        // preselection is copied into a new list, so the view model holds a separate object from
        // the one read out of the arguments.
        val selectedItems = requireArguments().getSerializable("selected_items") as ArrayList<SelectionElement>
        val orderedSelections = ArrayList<SelectionElement>().apply { addAll(selectedItems) }
        viewModel.elementsSource.value = orderedSelections
        recipientItems = requireArguments().getSerializable("items") as ArrayList<SelectionElement>
        // The adapter is built in onCreate rather than onCreateView, so a rebuilt view reuses the
        // same adapter and whatever list it last received.
        adapter = ElementAdapter(viewModel)
        adapter.submitList(recipientItems)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SearchResultsBinding.inflate(layoutInflater, view as ViewGroup?, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // The "title" argument is a string resource id. Its resolved text is bound as the query.
        val title = binding.root.resources.getString(requireArguments().getInt("title"))
        binding.query = title

        // Keep the dialog content above the soft keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 (R) and later, WindowInsetsHelper handles the insets. Older releases use
            // the resize soft-input mode. Both are skipped when no dialog window exists.
            dialog?.window?.let { WindowInsetsHelper.applyImeInsets(it) }
        } else {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(y0_2.u(16)))
        // Each selection change goes to SelectionHandler kind 0, which calls the callbacks and
        // dismisses the dialog.
        viewModel.selection.observe(viewLifecycleOwner, SelectionHandler(this, 0)::invoke)

        val searchView = binding.searchView
        // SelectionHandler kind 1 casts what it receives to a String query.
        y0_2.t(searchView, lifecycle, SelectionHandler(this, 1))
        searchView.setOnCloseListener(SearchStaysOpenListener())
        searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(this))

        binding.titleView.setOnClickListener(SearchClearClickListener(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(RecipientSheetShowListener(this, dialog))
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // This runs only when the dialog is cancelled, for example by back press. The dismiss()
        // call in SelectionHandler does not come through here.
        cancelModalListener()
    }

    /**
     * The companion object itself serves as the SelectionDialogLauncher, so callers can pass
     * RecipientDialog wherever a launcher is expected.
     */
    companion object : ChannelPickerDialog(), SelectionDialogLauncher {

        /** The one-choice picker as a [SelectionDialogLauncher] (StreamClickListener's filter picker). */
        override fun show(
            fragmentManager: FragmentManager,
            title: Int,
            items: List<*>,
            selected: SelectionElement?,
            onSelect: (SelectionElement) -> Any?,
            onCancel: () -> Any?,
            includeSearch: Boolean,
        ) = showSingleSelectPicker(fragmentManager, title, items, selected, onSelect, onCancel, includeSearch)

        /**
         * Opens the picker for one element. The callback gets the picked element; onCancel runs when
         * the dialog is cancelled or the selection is cleared.
         */
        fun showSingleSelectPicker(
            fragmentManager: FragmentManager,
            title: Int,
            items: List<*>,
            selected: SelectionElement?,
            onSelect: (SelectionElement) -> Any?,
            onCancel: () -> Any?,
            includeSearch: Boolean = false,
        ) {
            // A null selection becomes an empty preselection list. The flags passed are
            // required_field false and single_selection true. SelectionHandler calls both
            // callbacks on every selection, so the list callback is set to a no-op here.
            newInstance(title, items, listOfNotNull(selected), includeSearch, false, true).apply {
                onSingleSelection = { onSelect(it) }
                onMultiSelection = {}
                cancelModalListener = { onCancel() }
            }.show(fragmentManager, TAG)
        }

        /**
         * Opens the picker for several elements, with its search field. showIsAllSelected goes to the
         * dialog's "required_field" argument (the view model's selected flag); the dialog reads no
         * argument for showUneditableChannel, so it is accepted and not passed on.
         */
        fun showMultiSelectPicker(
            fragmentManager: FragmentManager,
            title: Int,
            items: List<*>,
            selected: List<*>,
            showUneditableChannel: Boolean = false,
            showIsAllSelected: Boolean = false,
            onConfirm: (List<SelectionElement>) -> Any?,
            onCancel: () -> Any?,
        ) {
            // Search is always on and single_selection is false. Because SelectionHandler calls
            // cancelModalListener when the list is empty, confirming no elements runs onCancel and
            // then onConfirm with an empty list.
            newInstance(title, items, selected, true, showIsAllSelected, false).apply {
                onSingleSelection = {}
                onMultiSelection = { onConfirm(it) }
                cancelModalListener = { onCancel() }
            }.show(fragmentManager, TAG)
        }

        /** The multi-select picker under the name the event form calls it by. */
        fun show(
            fragmentManager: FragmentManager,
            title: Int,
            items: List<*>,
            selected: List<*>,
            showUneditableChannel: Boolean = false,
            showIsAllSelected: Boolean = false,
            onConfirm: (List<SelectionElement>) -> Any?,
            onCancel: () -> Any?,
        ) = showMultiSelectPicker(
            fragmentManager, title, items, selected, showUneditableChannel, showIsAllSelected, onConfirm, onCancel
        )

        /**
         * Fragment tag used for both show calls.
         */
        private const val TAG = "RecipientDialog"

        /**
         * The arguments onCreate reads. "single_selection" is what the view model's multiSelect
         * flag holds; SelectionViewModel.toggleSelection treats true as pick-one.
         */
        private fun newInstance(
            title: Int,
            items: List<*>,
            selected: List<*>,
            includeSearch: Boolean,
            requiredField: Boolean,
            singleSelection: Boolean,
        ) = RecipientDialog().apply {
            // The items and selected lists are wrapped in ArrayList so they can go into the Bundle
            // as Serializable values. The elements themselves must also be Serializable for the
            // Bundle to be saved.
            arguments = Bundle().apply {
                putInt("title", title)
                putSerializable("items", ArrayList(items))
                putSerializable("selected_items", ArrayList(selected))
                putBoolean("include_search", includeSearch)
                putBoolean("required_field", requiredField)
                putBoolean("single_selection", singleSelection)
            }
        }
    }
}
