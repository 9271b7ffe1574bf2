package app.mapper

/**
 * The mapper EventPagingSource is built with; the paging source converts the events itself and
 * reads nothing from it.
 */
class EventMapper
