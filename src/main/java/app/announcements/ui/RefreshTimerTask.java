/*
 * Periodic job on a java.util.Timer thread. Whenever the view model has bound items, it launches a
 * FormResponsesComponent coroutine on the IO dispatcher in the view model's scope.
 */
package app.announcements.ui;

import java.util.TimerTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class RefreshTimerTask extends TimerTask {
    public final StreamViewModel viewModel;

    public RefreshTimerTask(StreamViewModel streamViewModel) {
        this.viewModel = streamViewModel;
    }

    @Override
    public final void run() {
        StreamViewModel streamViewModel = this.viewModel;
        // With no bound items nothing is launched, so ticks that come before the adapter binds a
        // row do no work.
        if (!streamViewModel.filteredRoomIds.isEmpty()) {
            CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(streamViewModel);
            streamViewModel.dispatchers.getClass();
            BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FormResponsesComponent(streamViewModel, null));
        }
    }
}
