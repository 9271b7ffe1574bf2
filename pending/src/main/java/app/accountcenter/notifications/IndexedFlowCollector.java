package app.accountcenter.notifications;

import Oc.y0_2;

/**
 * One class serves three upstream flows. index picks which StreamContext variant receives the
 * emissions.
 */
public final class IndexedFlowCollector implements Oc.g_2 {
    public final int index;
    public final Oc.g_2 upstreamFlow;
    public final LanguageSettingsViewModel owner;

    public IndexedFlowCollector(y0_2 stateFlow, LanguageSettingsViewModel viewModel, int i) {
        this.index = i;
        this.upstreamFlow = stateFlow;
        this.owner = viewModel;
    }

    @Override
    public final Object collect(Oc.h_2 flowCollector, kotlin.coroutines.Continuation continuation) {
        Object o;
        int i = this.index;
        Oc.g_2 mutableStateFlow = this.upstreamFlow;

        // Any index other than 0 or 1 takes this branch, which the view model uses for the auth
        // user flow.
        switch (i) {

            case 0: {
                LanguageSettingsViewModel viewModel = owner;
                o = mutableStateFlow.collect(new StreamContext(flowCollector, viewModel, 0), continuation);
                break;
            }

            case 1: {
                LanguageSettingsViewModel viewModel = owner;

                 o = mutableStateFlow.collect(new StreamContext(flowCollector, viewModel, 1), continuation);
                break;
            }

            default: {
                LanguageSettingsViewModel viewModel = owner;

                 o = this.upstreamFlow.collect(new StreamContext(flowCollector, viewModel, 2), continuation);
                break;
            }
        }

        // A suspended collect must return the marker unchanged so that the caller can resume it
        // later.
        if (o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return kotlin.Unit.INSTANCE;
    }
}
