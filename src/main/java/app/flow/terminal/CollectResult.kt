package app.flow.terminal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Collects the flow until its first value and returns that value; a flow that ends without one
 * throws NoSuchElementException (the request handlers turn that into an error result).
 */
suspend fun collectResult(flow: Flow<*>): Any? = flow.first()
