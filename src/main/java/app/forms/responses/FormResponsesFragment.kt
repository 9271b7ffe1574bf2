/*
 * Shows form responses in a list backed by a view model shared with the parent fragment. After the
 * view is created, it collects two flows in view-scoped coroutines: search events go to an
 * empty-state collector and response events go to the list collector, each paused below the
 * started state. Loading is then requested in the view model's own scope.
 */
package app.forms.responses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.binding3.TextRowBinding

@AndroidEntryPoint
class FormResponsesFragment : Fragment() {

    /**
     * A public Java field, so outside code can read it; it is null before onCreateView and after
     * onDestroyView.
     */
    @JvmField var _binding: TextRowBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<FormsListViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    val responseAdapter: FormResponsesAdapter by lazy {
        FormResponsesAdapter(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TextRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            dividerView.adapter = responseAdapter

            // Separate launches are needed because each collect suspends until the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.searchResponseEvent
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collectWith(EmptyStateCollector(this@FormResponsesFragment))
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.viewFormResponsesEvent
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collectWith(ResponsesListCollector(this@FormResponsesFragment))
            }
        }

        // Not tied to the view, so the load outlives view recreation.
        viewModel.viewModelScope.launch {
            viewModel.loadResponsesUi()
        }
    }

    companion object {
        /** Read by the list collector (ResponsesListCollector). */
        const val STABLE = 0
    }
}
