package app.recipients

import kotlin.jvm.internal.Lambda

// No-op callbacks: kind 0 takes a single element, kind 1 takes a list of elements.
class ElementConsumer(private val kind: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Both kinds ignore the argument, so either instance can be passed wherever a callback is
     * required but nothing should happen.
     */
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {}
            1 -> {}
        }
    }

    /**
     * Shared instances; the consumer holds no state, so one of each kind is enough.
     */
    companion object {
        val ITEM_CONSUMER = ElementConsumer(0)
        val LIST_CONSUMER = ElementConsumer(1)
    }
}
