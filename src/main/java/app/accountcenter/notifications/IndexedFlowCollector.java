/*
 * Wraps an upstream flow so that collecting it passes each value through a GuardedFlowCollector
 * tied to a LanguageSettingsViewModel and the downstream collector. The index fixed at
 * construction picks the guard mode: 0 and 1 pass through unchanged, and any other value becomes
 * 2. The view model builds three of these, over the schools state, the default profile and the
 * auth user state, and turns each into LiveData.
 */
package app.accountcenter.notifications;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class IndexedFlowCollector implements Flow {
    public final int index;
    public final Flow upstreamFlow;
    public final LanguageSettingsViewModel owner;

    /**
     * The upstream is given as a StateFlow but is kept only as a Flow, since collect is all this
     * class calls on it.
     */
    public IndexedFlowCollector(kotlinx.coroutines.flow.StateFlow stateFlow, LanguageSettingsViewModel viewModel, int i) {
        this.index = i;
        this.upstreamFlow = stateFlow;
        this.owner = viewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object o;
        int i = this.index;
        Flow mutableStateFlow = this.upstreamFlow;

        switch (i) {

            case 0: {
                LanguageSettingsViewModel viewModel = owner;
                o = mutableStateFlow.collect(new GuardedFlowCollector(flowCollector, viewModel, 0), continuation);
                break;
            }

            case 1: {
                LanguageSettingsViewModel viewModel = owner;

                 o = mutableStateFlow.collect(new GuardedFlowCollector(flowCollector, viewModel, 1), continuation);
                break;
            }

            // Any index other than 0 or 1 lands here, so 2 and, for example, 7 both give guard
            // mode 2.
            default: {
                LanguageSettingsViewModel viewModel = owner;

                 o = this.upstreamFlow.collect(new GuardedFlowCollector(flowCollector, viewModel, 2), continuation);
                break;
            }
        }

        // If the upstream collection suspends, its marker must be returned unchanged so the
        // caller's coroutine can resume later. If it finishes, Unit is returned.
        if (o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return kotlin.Unit.INSTANCE;
    }
}
