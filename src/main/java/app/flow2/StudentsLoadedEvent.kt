package app.flow2

/**
 * A paging result shared between collectors (cachedIn): source multicasts the events of
 * stageParams, the result it was made from.
 */
class StudentsLoadedEvent(val source: StageParams, val stageParams: StageParams) {

    /** The last event source has cached, replayed first to a new collector. */
    fun lifecycle(): Any? = source.cachedEvent()
}
