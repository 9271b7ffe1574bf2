package repository

/**
 * The stream/assignment routines of app.scores.flow take their "repository" as this name; the
 * object they are handed is the view model's app.binding.IncludedLayouts (AssignmentFetcher,
 * ScoresFlowCollector pass `includedLayouts`), whose [app.binding.IncludedLayouts.getApi] is the
 * assignments API they call.
 */
typealias StreamRepository = app.binding.IncludedLayouts
