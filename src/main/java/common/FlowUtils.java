package common;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flow operators LoginViewModel chains, with the operator before the flow it applies to.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** Maps each value with [transform]; a new value cancels the transform still running. */
    public static Flow mapLatest(Function2 transform, Flow flow) {
        return FlowKt.mapLatest(flow, transform);
    }

    /** Maps each value with [transform]. */
    public static Flow mapFlow(Function2 transform, Flow flow) {
        return FlowKt.map(flow, transform);
    }

    /** Drops values equal to the one before. */
    public static Flow distinct(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** Runs [transform] for each value, cancelling the one still running for the previous value. */
    public static Flow transformLatest(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    /** Collects [flow] in [scope] until the scope is cancelled. */
    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
