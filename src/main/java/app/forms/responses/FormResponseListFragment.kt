/*
 * Shows a list of form questions whose adapter is built from a view model shared with the parent
 * fragment. After the view is created, loadFormQuestionsUi is collected in a view-scoped
 * coroutine, paused while the fragment is below the started state, and question loading is then
 * started in the view model's own scope.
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
import app.ui.binding3.CropBinding

@AndroidEntryPoint
class FormResponseListFragment : Fragment() {

    private var _binding: CropBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Owned by the parent fragment, so sibling fragments asking the same owner get the same
     * instance.
     */
    private val viewModel by viewModels<FormsListViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    val questionAdapter: FormQuestionAdapter by lazy {
        FormQuestionAdapter(
            viewModel
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CropBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            cropContainer.adapter = questionAdapter

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.loadFormQuestionsUi
                    .flowWithLifecycle(lifecycle)
                    .collectWith(QuestionListCollector(this@FormResponseListFragment))
            }
        }

        // Runs in viewModelScope, so the load continues even if this view is destroyed first.
        viewModel.viewModelScope.launch {
            viewModel.getLoadMetricQuestions()
        }
    }

    companion object {
        /** Read by the list collector (QuestionListCollector). */
        const val VIEW_TYPE = 0
    }
}
