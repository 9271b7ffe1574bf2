package app.binding

/** The scores page source's repository (RemotePagingSource): the scores repository. */
typealias FeedRepository = ScoreEventsRepository
