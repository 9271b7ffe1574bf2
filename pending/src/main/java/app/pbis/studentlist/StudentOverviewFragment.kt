package app.pbis.studentlist

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.R
import app.databinding.ListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StudentOverviewFragment : HiltFragmentBase<ListBinding?>() {
    val studentViewModel: StudentViewModel by activityViewModels()
    override fun getBaseViewModel(): StudentViewModel {
        return studentViewModel
    }

    private lateinit var adapter: IncentiveAdapter

    override fun getLayoutId() = R.layout.list

    override fun setupViews() {
        adapter = IncentiveAdapter(studentViewModel)

        // The query is reissued each time the lifecycle reaches STARTED, before collection begins.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            studentViewModel.onSearchQuery(studentUserId)
            studentViewModel.input.collect(object : FlowCollector<StudentState> {
                override suspend fun emit(it: StudentState) {
                    when (it) {
                        is StudentState.SettingsState -> {
                            // The refresh indicator follows the settings flag only during a
                            // search; otherwise it is cleared.
                            if (!studentViewModel.isSearchEmpty()) {
                                r().swipeRefreshLayout.isRefreshing =
                                    it.isSwipeRefreshLoading
                            } else
                                r().swipeRefreshLayout.isRefreshing = false
                        }
                        is StudentState.SearchState -> {
                            onStateSearchFound(it, R.id.swipeRefreshLayout)
                        }
                        is StudentState.IncentiveListState -> {
                            // Without a search, a list arriving ends the loading spinner.
                            if (studentViewModel.isSearchEmpty()) r().swipeRefreshLayout.isRefreshing =
                                false
                            onStateIncentiveListFound(it)
                        }
                        is StudentState.LoadingState -> {
                            // The loading spinner is shown only without a search; during a search
                            // SettingsState controls it.
                            if (studentViewModel.isSearchEmpty()) r().swipeRefreshLayout.isRefreshing =
                                true
                        }
                        else -> Unit
                    }
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            studentViewModel.channelFlow.collect(object : FlowCollector<StudentState> {
                override suspend fun emit(it: StudentState) {
                    when (it) {
                        is StudentState.ErrorState -> launch(Dispatchers.Main) {
                            // Errors arrive on the separate channel flow and are shown on the main
                            // dispatcher because the view is touched.
                            onError(r().constraintLayout, it.throwable)
                        }
                        else -> Unit
                    }
                }
            })
        }
        r().recyclerView.adapter = adapter
    }

    /**
     * Reading the binding and view model here forces both to exist early; nothing is bound.
     */
    override fun bindViewModel() {
        r()
        studentViewModel
    }

    override fun onFragmentCreated() {
        studentUserId = arguments?.getString("studentUserId") ?: ""
    }

    /**
     * Public so StudentActionLambda can attach the id to logged actions; it must be set by
     * readArguments before use.
     */
    lateinit var studentUserId: String

}
