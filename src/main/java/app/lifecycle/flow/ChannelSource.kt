package app.lifecycle.flow

/** A channel whose current state (a queued send, a receive result or nothing) can be read. */
interface ChannelSource {
    fun currentState(): Any?
}
