/*
 * Gives Java callers static helpers over Kotlin state flows and LiveData. Every state-flow builder
 * behaves the same: each call makes a new, independent MutableStateFlow, so two calls with the
 * same value share no state. asLiveData hands the flow to the lifecycle library's converter.
 */
package app.flow;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Flow helpers of the view models and repositories: each of the state-flow builders (the callers
 * name the one builder several ways) makes a MutableStateFlow that starts at value; asLiveData
 * turns a flow into LiveData.
 */
public final class FlowExtensions {
    /**
     * Only static members are used, so no instance is ever made.
     */
    private FlowExtensions() {
    }

    /**
     * A MutableStateFlow ignores a set equal to its current value, so collectors see no repeat of
     * an unchanged state.
     */
    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> createStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> createMutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> MutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> mutableValueFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> asMutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> toMutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> stateOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> stateFlowOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /**
     * The LiveData collects the flow only while it has active observers, and stops a short time
     * after the last one leaves.
     */
    public static <T> LiveData<T> asLiveData(Flow<T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
