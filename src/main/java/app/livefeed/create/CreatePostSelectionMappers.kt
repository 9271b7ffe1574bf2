package app.livefeed.create

import app.badges.AppHelpers
import app.models.Filter
import app.models.School
import app.recipients.SelectionElementWithLong
import app.recipients.SelectionElements

/**
 * CreatePostViewModel calls its school mapper's conversions on the instance; they are AppHelpers' companion functions.
 */
fun AppHelpers.toSchoolItem(school: School, currentSchoolId: Long): SelectionElementWithLong =
    AppHelpers.toSchoolItem(school, currentSchoolId)

/**
 * The live feed section's filters as the channel selection (AppHelpers.toSelectionLists). MediaSection.filters is a raw
 * Java List of Filter.
 */
@Suppress("UNCHECKED_CAST")
fun AppHelpers.toChannels(filters: List<Any?>, selectedFilters: List<Filter>): SelectionElements =
    AppHelpers.toSelectionLists(filters as List<Filter>, selectedFilters)
