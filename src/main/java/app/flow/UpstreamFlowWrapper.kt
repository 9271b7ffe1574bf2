package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * A flow that wraps its upstream and runs an action around each collection
 * (ExceptionTransparentFlow).
 */
interface UpstreamFlowWrapper<T> : Flow<T>
