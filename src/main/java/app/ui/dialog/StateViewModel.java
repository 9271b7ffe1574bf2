package app.ui.dialog;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Base view model that offers lazily created input and output state flows and a one-shot event
 * stream. Each flow comes from a StateFlowProvider and is built on first access through getInput
 * or getOutput. Subclasses supply createState.
 */
public abstract class StateViewModel extends BaseViewModel {
    public final MutableSharedFlow channel;
    public final SharedFlow channelFlow;
    public final kotlin.Lazy inputLazy;
    public final kotlin.Lazy outputLazy;

    public StateViewModel() {
        this.outputLazy = LazyKt.lazy(new StateFlowProvider(this, 0));
        this.inputLazy = LazyKt.lazy(new StateFlowProvider(this, 1));
        // No replay and no extra buffer: an emit suspends until every current collector takes the
        // event, and with no collector the event is dropped.
        MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.channel = events;
        // Read-only view of channel for collectors.
        this.channelFlow = FlowKt.asSharedFlow(events);
    }

    public abstract Object createState();

    public final StateFlow getInput() {
        return (StateFlow) this.inputLazy.getValue();
    }

    public final MutableStateFlow getOutput() {
        return (MutableStateFlow) this.outputLazy.getValue();
    }
}
