package scoremodels

import app.scores3.CommentItem
import places.FormDetails

/**
 * The create/edit score form's values at one moment: CreateScoreFragment keeps the one taken when
 * the form was filled and compares a fresh one against it to tell whether anything was edited.
 */
data class CreateScoreSnapshot(
    val originalEventId: Long,
    val awayScore: String?,
    val awayTeam: String?,
    val homeScore: String?,
    val homeTeam: String?,
    val eventTitle: String?,
    val location: FormDetails?,
    val date: String?,
    val time: String?,
    val isVersus: Boolean?,
    val isVersusWithLines: Boolean?,
    val scoreLines: List<CommentItem>
)
