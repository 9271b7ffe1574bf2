package app.ui.dialog;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Lazy flows of a StateViewModel: kind 0 is the output, a mutable flow that starts at the model's
 * createState(); kind 1 is the input, the read-only view of that same flow.
 */
public final class StateFlowProvider implements Function0 {
    public final int kind;
    public final StateViewModel viewModel;

    public StateFlowProvider(StateViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StateFlowKt.MutableStateFlow(this.viewModel.createState());
            default:
                return FlowKt.asStateFlow((MutableStateFlow) this.viewModel.getOutput());
        }
    }
}
