package com.branelor.thrillshare.scores.list

/** One-off events of the scores screen, posted by its view model on `uiEvents`. */
sealed class ScoresEvents {
    /** The filter (action) button was clicked: the screen shows the category picker. */
    object ShowFilterDialog : ScoresEvents()

    /** A day of the calendar was clicked: the screen opens that day's events. */
    object DateClick : ScoresEvents()

    /** The week view moved to another date range; the screen shows it as its title. */
    class WeekViewDateRangeChange(val dateRangeString: String) : ScoresEvents()

    /** The list view is shown again; the screen's title goes back to "Scores". */
    object ListViewDateChange : ScoresEvents()
}
