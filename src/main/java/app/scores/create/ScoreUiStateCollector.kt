/*
 * Reads each form field and repository value once, derives flags and ids, and builds the request
 * body; the createScore flow's upstream work runs on Dispatchers.IO, results go to a
 * MultiCaseCollector with case 19, and the function suspends until that flow completes.
 */
package app.scores.create

import androidx.databinding.MultiCaseCollector
import androidx.lifecycle.convertDatePattern
import androidx.lifecycle.formatTimeSafely
import androidx.lifecycle.getLocaleSettings
import app.recipients.SelectionElementWithLong
import app.session.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import score.request.CreateScoreLineRequestBody
import score.request.CreateScoreRequestBody

// Builds the create-score request from the form state and collects the submit result.
suspend fun CreateScoreViewModel.collectScoreUiState() {
    val schoolId = organizationsRepository.currentSchoolView.value.id
    // A missing section or score id is sent as 0L; the cast throws if the section is non-null but
    // not a SelectionElementWithLong.
    val sectionId = (selectedSection.value as SelectionElementWithLong?)?.id ?: 0L
    val scoreId = scoreId.value ?: 0L
    val date = dateField.value.convertDatePattern(getLocaleSettings().getApiDateFormat())
    val time = timeField.value.formatTimeSafely(getLocaleSettings().getDefaultTimeFormat())
    val awayScore = awayScoreField.value
    val awayTeam = awayTeamField.value
    val homeScore = homeScoreField.value
    val homeTeam = homeTeamField.value
    val title = titleField.value
    val location = formDetailsEvent.value?.location
    val latitude = formDetailsEvent.value?.latitude
    val longitude = formDetailsEvent.value?.longitude
    // A null flag counts as false, so enabling score alone sets both isVersus and multiLine to
    // true.
    val isVersus = isVersusFlag.value == true || isScoreEnabled.value == true
    val isMultiLine = isScoreEnabled.value == true || isMultiLineFlag.value == true
    // Throws ClassCastException if the user state is not a User.
    val userId = (authRepository.userState.value as User).id
    val customSectionId = organizationsRepository.currentSectionView.value.id
    // A null comment list becomes empty; items marked destroy are still sent with that flag.
    val scoreItems = comments.value?.map { item ->
        CreateScoreLineRequestBody(item.id, item.text, item.destroy)
    } ?: emptyList()
    // Unlike sectionId, this uses a safe cast, so a non-Long selection yields null instead of
    // throwing.
    val checkedSectionId = (selectedOrganization.value as? SelectionElementWithLong)?.id

    val requestBody = CreateScoreRequestBody(
        customSectionId = customSectionId,
        checkedlabIds = checkedSectionId,
        schoolId = organizationsRepository.currentSchoolView.value.id,
        awayScore = awayScore,
        awayTeam = awayTeam,
        homeScore = homeScore,
        homeTeam = homeTeam,
        title = title,
        location = location,
        arrivalDate = date,
        arrivalTime = time,
        latitude = latitude,
        longitude = longitude,
        isVersus = isVersus,
        multiLine = isMultiLine,
        userId = userId,
        scoreLinesAttributes = scoreItems
    )

    organizationsState.createScore(scoreId, sectionId, requestBody, schoolId)
        .flowOn(Dispatchers.IO)
        .collect(MultiCaseCollector(this, 19))
}
