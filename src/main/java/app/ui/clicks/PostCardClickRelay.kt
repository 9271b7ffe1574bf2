package app.ui.clicks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.layouts.PostCardBinding
import app.ui.dialog.NavigationCommand
import kotlinx.coroutines.launch

/**
 * The live feed post card's two buttons (DispatchingClickListener kind 11, detached). Selector 1
 * starts following the bound post's action once (it is added to the view model's feed items and
 * observed at the bound position); selector 2 hands the bound post to the view model's loading
 * state as a navigation command. Nothing happens while no view model is bound.
 */
class PostCardClickRelay(
    val selector: Int,
    val binding: PostCardBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (selector) {
            1 -> {
                val item = binding.listener
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    // A missing position throws, but only once a view model is bound.
                    val index = binding.selectedIndex!!
                    viewModel.hasMoreFlow.value = false
                    val items = viewModel.feedItems
                    if (!items.contains(item)) {
                        items.add(item)
                        viewModel.viewModelScope.launch { viewModel.observePostAction(item, index) }
                    }
                }
            }
            2 -> {
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    viewModel.loadingState.value = NavigationCommand(binding.listener, false)
                }
            }
        }
    }
}
