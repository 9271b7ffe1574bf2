/*
 * Captures only the first emitted value into a shared reference, then stops collection.
 */
package app.flow

import app.flow.internal.CollectionAbort
import kotlin.jvm.internal.Ref

class AbortingCollector<T>(
    private val resultRef: Ref.ObjectRef<T?>
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {
        resultRef.element = value
        // The abort carries this collector, so a catcher can tell its own abort apart from others.
        throw CollectionAbort(this)
    }
}
