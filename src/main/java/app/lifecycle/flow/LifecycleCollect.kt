package app.lifecycle.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow with the action while the owner is at least in the given state: collection
 * stops below it and starts over when the owner gets back to it. The action is a suspend function
 * of one value (a Kotlin suspend lambda or a compiled SuspendLambda).
 */
@Suppress("UNCHECKED_CAST")
fun <T> collectInState(
    flow: Flow<T>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    action: (T, Continuation<Unit>) -> Any?,
): Job {
    val block = action as suspend (T) -> Unit
    return owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            flow.collect { block(it) }
        }
    }
}

/**
 * collectInState for an action written as a Kotlin suspend function.
 */
@JvmName("collectSuspendInState")
fun <T> collectInState(
    flow: Flow<T>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    action: suspend (T) -> Unit,
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(state) {
        flow.collect { action(it) }
    }
}

/**
 * collectInState with the started state.
 */
fun <T> collectWhenStarted(
    flow: Flow<T>,
    owner: LifecycleOwner,
    action: (T, Continuation<Unit>) -> Any?,
): Job = collectInState(flow, owner, Lifecycle.State.STARTED, action)

/**
 * collectWhenStarted for an action written as a Kotlin suspend function.
 */
@JvmName("collectSuspendWhenStarted")
fun <T> collectWhenStarted(
    flow: Flow<T>,
    owner: LifecycleOwner,
    action: suspend (T) -> Unit,
): Job = collectInState(flow, owner, Lifecycle.State.STARTED, action)
