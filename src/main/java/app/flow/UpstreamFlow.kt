package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * The flow an operator (CatchingFlow, OperatorFlow) reads from and is itself: a plain cold flow.
 */
typealias UpstreamFlow<T> = Flow<T>

/**
 * A flow that wraps its upstream and runs an action around each collection
 * (ExceptionTransparentFlow).
 */
interface UpstreamFlowWrapper<T> : Flow<T>
