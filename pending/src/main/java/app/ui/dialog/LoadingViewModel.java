package app.ui.dialog;

import Oc.o0_2;
import Oc.y0_2;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.FlowLiveDataConversions;

/**
 * Keeps loading flags as state flows; loadingFlagAlias is the same object as loadingFlag.
 */
public final class LoadingViewModel extends BaseViewModel {

    public final y0_2 loadingFlag;

    public final y0_2 loadingFlagAlias;

    public final y0_2 loadingState;

    public final c0_2 loadingStateFlow;

    public LoadingViewModel() {
        Boolean initialValue = Boolean.FALSE;
        this.loadingFlag = o0_2.c(initialValue);
        this.loadingFlagAlias = this.loadingFlag;
        this.loadingState = o0_2.c(initialValue);
        this.loadingStateFlow = androidx.lifecycle.y0_2.i(FlowLiveDataConversions.asLiveData(this.loadingState));
    }

    public final void updateLoading(boolean loading) {
        // The update runs as a coroutine in this model's scope, so it ends when the model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(com.bumptech.glide.d_2.v(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadingUpdateTask(this, loading, null));
    }
}
