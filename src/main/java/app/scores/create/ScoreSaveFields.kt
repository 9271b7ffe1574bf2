package app.scores.create

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.datetime.DateTimeFormat
import app.scores3.CommentItem
import places.FormDetails

// The score form's values under the names the save (collectScoreUiState) reads them by: the same
// fields CreateScoreFragment fills and edits.

/** An observable text's current value, read as the save reads the form's fields and set as the pickers set them. */
var <T> ObservableField<T>.value: T?
    get() = get()
    set(value) = set(value)

val CreateScoreViewModel.dateField: ObservableField<String>
    get() = eventDate

val CreateScoreViewModel.timeField: ObservableField<String>
    get() = eventTime

val CreateScoreViewModel.awayScoreField: ObservableField<String>
    get() = selectedAwayScore

val CreateScoreViewModel.awayTeamField: ObservableField<String>
    get() = selectedAwayTeam

val CreateScoreViewModel.homeScoreField: ObservableField<String>
    get() = selectedHomeScore

val CreateScoreViewModel.homeTeamField: ObservableField<String>
    get() = selectedHomeTeam

val CreateScoreViewModel.titleField: ObservableField<String>
    get() = eventTitle

/** The place picked for the score (its address and coordinates). */
val CreateScoreViewModel.formDetailsEvent: MutableLiveData<FormDetails>
    get() = location

/** The versus score type. */
val CreateScoreViewModel.isVersusFlag: MutableLiveData<Boolean>
    get() = isVersus

/** The versus type with score lines: a versus score that also has lines. */
val CreateScoreViewModel.isScoreEnabled: MutableLiveData<Boolean>
    get() = isVersusWithLines

/** The score-lines-only (multi-line) type. */
val CreateScoreViewModel.isMultiLineFlag: MutableLiveData<Boolean>
    get() = isMultiLineScore

/** The score lines of the form. */
val CreateScoreViewModel.comments: MutableLiveData<List<CommentItem>>
    get() = scoreLines

/** The address of a picked place, as the score's location text. */
val FormDetails.location: String
    get() = address

/** The API's date pattern (yyyy-MM-dd). */
fun DateTimeFormat.getApiDateFormat(): String = datePattern

/** The API's time pattern (24-hour, HH:mm). */
fun DateTimeFormat.getDefaultTimeFormat(): String = timeFormat24Pattern
