package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * [upstream] without values that [equivalence] finds equal to the one emitted before. Callers
 * check [keySelector] and [equivalence] to avoid wrapping a flow that already filters this way.
 */
class DistinctFlow(
    upstream: Flow<Any?>,
    @JvmField val equivalence: (Any?, Any?) -> Boolean
) : Flow<Any?> by upstream.distinctUntilChanged(equivalence) {
    @JvmField val keySelector: (Any?) -> Any? = IdentityKey
}
