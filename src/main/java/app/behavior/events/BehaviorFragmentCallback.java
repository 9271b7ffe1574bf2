/*
 * Bridges two fragment callbacks to the behavior view model: an activity result that may request
 * the rewards download, and a refresh request that re-emits the current incentives. Both paths
 * only forward to the view model of the wrapped fragment.
 */
package app.behavior.events;

import com.branelor.pbis.behavior.ui.BehaviorFragment;

import app.ui.listeners.RefreshCallback;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BehaviorFragmentCallback implements RefreshCallback, ActivityResultCallback {
    public final BehaviorFragment fragment;

    public BehaviorFragmentCallback(BehaviorFragment behaviorFragment) {
        this.fragment = behaviorFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Boolean booleanValue = (Boolean) obj;
        int i4 = BehaviorFragment.defaultValue;
        BehaviorFragment behaviorFragment = this.fragment;
        Intrinsics.checkNotNullParameter(behaviorFragment, "this$0");
        // A null result throws here. Only a true result sends DownloadRewardsEvent; false does
        // nothing.
        Intrinsics.checkNotNull(booleanValue);
        if (booleanValue) {
            behaviorFragment.getBehaviorViewModel().onAction(DownloadRewardsEvent.INSTANCE);
        }
    }

    @Override // app.ui.listeners.RefreshCallback
    public final void refreshData() {
        int i4 = BehaviorFragment.defaultValue;
        BehaviorFragment behaviorFragment = this.fragment;
        Intrinsics.checkNotNullParameter(behaviorFragment, "this$0");
        BehaviorViewModel behaviorViewModel = behaviorFragment.getBehaviorViewModel();
        // Launched in the view model scope with an empty context, so it runs on that scope's own
        // dispatcher and is cancelled with the view model.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(behaviorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitCurrentIncentivesSuspend(behaviorViewModel, null));
    }
}
