package app.ui.dialog;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.FlowLiveDataConversions;

/**
 * Keeps loading flags as state flows; loadingFlagAlias is the same object as loadingFlag.
 */
public final class LoadingViewModel extends BaseViewModel {

    public final MutableStateFlow loadingFlag;

    public final MutableStateFlow loadingFlagAlias;

    public final MutableStateFlow loadingState;

    public final MediatorLiveData loadingStateFlow;

    public final MutableLiveData connectionError = new MutableLiveData();

    // Set when the main screen opens a message thread from a notification (the intent holds a threadId).
    public final MutableStateFlow openedFromThread = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public LoadingViewModel() {
        Boolean initialValue = Boolean.FALSE;
        this.loadingFlag = StateFlowKt.MutableStateFlow(initialValue);
        this.loadingFlagAlias = this.loadingFlag;
        this.loadingState = StateFlowKt.MutableStateFlow(initialValue);
        this.loadingStateFlow = androidx.lifecycle.y0_2.i(FlowLiveDataConversions.asLiveData(this.loadingState));
    }

    public final void updateLoading(boolean loading) {
        // The update runs as a coroutine in this model's scope, so it ends when the model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadingUpdateTask(this, loading, null));
    }

    /**
     * Checks once, off the main thread, whether the internet can be reached; connectionError gets
     * a value when it cannot.
     */
    public final void checkConnection() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectionCheckTask(this, null));
    }
}
