package app.flow.internal

import java.util.concurrent.CancellationException

/**
 * Thrown by a collector to stop collecting once it needs no more values; owner is the collector
 * that threw it, so only that collection swallows it.
 */
class CollectionAbort(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
