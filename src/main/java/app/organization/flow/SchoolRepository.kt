package app.organization.flow

import app.preferences.PreferencesRepository
import app.preferences.UserPreferencesRepository
import app.network.intercept.SchoolUrlInterceptor
import app.preferences.setSyncTimeSuspend
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.featureflags.SuccessState
import app.featureflags.UiState
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.models.MediaSection
import app.models.SectionType
import app.models.School
import app.organization.api.OrganizationService

class SchoolRepository(
    @JvmField val orgApi: OrganizationService,
    @JvmField val orgMapper: NotificationGroupMapper,
    private val mediaRequestInterceptor: SchoolUrlInterceptor,
    val preferences: PreferencesRepository
) {
    companion object {
        /**
         * Id -1 is a placeholder, so the first real section always passes the id check in
         * setCurrentSection.
         */
        val EMPTY_SECTION = MediaSection(-1, "", emptyList(), SectionType.UNDEFINED, -1)

        /** [EMPTY_SECTION] under the name the home section picker assigns to clear the section. */
        val EMPTY_SCHOOL get() = EMPTY_SECTION
    }

    private val defaultSchoolState = MutableStateFlow(School())
    val schoolView = defaultSchoolState

    @JvmField val currentSchoolState = MutableStateFlow(School())
    @JvmField val currentSchoolView = currentSchoolState

    /**
     * The current school under the name the sections' user setup (UserSetupCollector) follows: each
     * school it changes to raises the loading flag before the school's section is picked
     * ([setCurrentSchool]), so that pick does not open the section's screen.
     */
    @JvmField val schoolState = currentSchoolState

    private val currentSectionState = MutableStateFlow(EMPTY_SECTION)
    @JvmField val currentSectionView = currentSectionState

    @JvmField val schoolsState = MutableStateFlow<List<School>>(emptyList())
    @JvmField val schoolsView = schoolsState

    /** The user's schools under the name the list screens read (Java reads it as a field). */
    @JvmField val organizations = schoolsState

    @JvmField val sectionsState = MutableStateFlow<List<MediaSection>>(emptyList())
    val sectionsView = sectionsState

    private val eventsState = MutableStateFlow<List<MediaSection>>(emptyList())
    @JvmField val eventsView = eventsState

    private val athleticsState = MutableStateFlow<List<MediaSection>>(emptyList())
    @JvmField val athleticsView = athleticsState

    /** The default school under the name the news and event forms read. */
    val school get() = schoolView

    /** The school the user is in (the events screen deletes from it; the login tracks it). */
    val selectedSchool get() = currentSchoolView

    /** The current section under the name the news forms read. */
    val selectedSection get() = currentSectionView

    /** The default school under the name the language settings read (a School flow). */
    @JvmField val schoolStateView = defaultSchoolState

    /** The current school under the name the news list reads (its collector takes a School). */
    @JvmField val organizationsLoading = currentSchoolState

    /** The current section under the name the sections screen follows for navigation. */
    @JvmField val mediaSectionEvents = currentSectionView

    /** The current section as a property: the home section picker assigns it ([setCurrentSection]). */
    var currentSection: MediaSection
        get() = currentSectionState.value
        @JvmName("assignCurrentSection") set(value) = setCurrentSection(value)

    /**
     * Resets every view to its initial empty value.
     */
    fun clear() {
        defaultSchoolState.value = School()
        currentSchoolState.value = School()
        currentSectionState.value = EMPTY_SECTION
        schoolsState.value = emptyList()
        sectionsState.value = emptyList()
        eventsState.value = emptyList()
        eventsState.value = emptyList()
        athleticsState.value = emptyList()
    }

    suspend fun fetchOrganization(id: Long, token: String): Serializable {
        val response = try {
            orgApi.getNotificationGroups(id, token)
        } catch (ex: Exception) {
            return emptyList<School>() as Serializable
        }
        val body = response.body() ?: return emptyList<School>() as Serializable
        @Suppress("UNCHECKED_CAST")
        recipients.value = NotificationGroupMapper.toNotificationGroups(body) as List<app.models.NotificationGroup>
        return NotificationGroupMapper.toNotificationGroups(body) as Serializable
    }

    /**
     * The schools of the login (SessionSetup case 0): the secondary organizations of [id] that the
     * session allows, with their allowed sections. An error or an empty list fails the flow
     * ([SchoolsCheck], "no_schools"); the loaded list then becomes the current and default school
     * and the school list ([changeSchool]), whose notification groups' states are passed on. Each school comes with
     * its call lists (the voice call's recipients), which [callLists] fetches beside the schools.
     */
    fun fetchOrganization(id: Long, allowedSchoolIds: List<*>, allowedSectionIds: List<*>): Flow<Any?> =
        OrganizationSchoolsMapper(this, id, allowedSchoolIds, allowedSectionIds).flow
            .onEach(SchoolsCheck(2, null) as suspend (UiState) -> Unit)
            .filter { it is SuccessState }
            .combine(callLists()) { schools, callLists -> (schools.data as List<School>).map { it.withCallLists(callLists) } }
            .transformLatest<List<School>, Any?> { changeSchool(this@SchoolRepository, id, this, it) }

    /**
     * The schools' call lists by school id (ChannelMapper 0, `api/v2/call_lists`): an error fails the flow
     * ([ResourceErrorGuard]), the fetched map is passed on ([ResourceUnwrapper]).
     */
    private fun callLists(): Flow<Map<Long, List<*>>> = ChannelMapper(this, 0).flow
        .onEach(ResourceErrorGuard(2, null) as suspend (UiState) -> Unit)
        .filter { it is SuccessState }
        .map(ResourceUnwrapper(2, null) as suspend (UiState) -> Map<Long, List<*>>)

    /** The school with its call lists from the map by school id (none when the map does not name it). */
    private fun School.withCallLists(callLists: Map<Long, List<*>>) = School(id, name, token, alias, sections,
        callLists[id] ?: emptyList<Any>(), socialMediaChannels, smsCharacterLimit, smsUnicodeCharacterLimit, supportedServices,
        maxLiveFeedImages, allowedFacebookPages, allowedInstagramPages, allowedTwitterAccounts, liveFeedEmailEnabled,
        liveFeedTemplatesEnabled, timeZone)

    /**
     * Ids not in the loaded list are ignored and the current school stays unchanged.
     */
    fun selectSchool(id: Long) {
        (schoolsState.value.find { id == it.id } ?: return).let(::setCurrentSchool)
    }

    /** [selectSchool] under the name the live feed's school picker calls. */
    fun selectOrganization(id: Long) = selectSchool(id)

    /** [selectSchool] under the name the scores screen's school picker (ScoresFragmentHandler) calls. */
    fun update(id: Long) = selectSchool(id)

    /** [setCurrentSchool] under the name the account center's school picker calls. */
    fun select(school: School) = setCurrentSchool(school)

    fun setCurrentSchool(newCurrentSchool: School) {
        // The interceptor is updated before state is published, so observers never see the new
        // school while requests still use the old id.
        mediaRequestInterceptor.schoolId = newCurrentSchool.id.toString()
        currentSchoolState.value = newCurrentSchool
        // Keeps the section of the same type across schools, else takes the first. A school with
        // no sections keeps the previous current section.
        newCurrentSchool
            .sections
            .takeIf(List<MediaSection>::isNotEmpty)
            ?.let { sections ->
                sections.find { it.type == currentSectionState.value.type } ?: sections.first()
            }
            ?.let(::setCurrentSection)
        // The event and athletics lists are rebuilt from the new school even when no section
        // changed.
        eventsState.value = (currentSchoolState.value.sections.filter { it.type == SectionType.EVENTS })
        athleticsState.value = (currentSchoolState.value.sections.filter { it.type == SectionType.ATHLETICS })
    }

    fun setCurrentSection(newCurrentSection: MediaSection) {
        // Reselecting the same section id skips the interceptor and preference writes.
        if (currentSectionState.value.id != newCurrentSection.id) {
            mediaRequestInterceptor.sectionId = newCurrentSection.id.toString()
            (preferences as UserPreferencesRepository).updateUrnRecord(newCurrentSection.id, newCurrentSection.id.toString())
            currentSectionState.value = newCurrentSection
        }
    }

    /**
     * The state updates at once. The sync time is written later in the preferences scope.
     */
    fun setDefaultSchool(newDefaultSchool: School) {
        defaultSchoolState.value = newDefaultSchool
        (preferences as UserPreferencesRepository).preferencesScope.launch {
            preferences.setSyncTimeSuspend(newDefaultSchool.id)
        }
    }

    /**
     * The notification groups of the school last fetched ([fetchOrganization]): the audience a live feed post's push
     * notification may go to.
     */
    @JvmField val recipients = MutableStateFlow<List<app.models.NotificationGroup>>(emptyList())

    /** The user's schools once, as they stand now (the create-post form checks them before an immediate send). */
    fun organizationsFlow(): kotlinx.coroutines.flow.Flow<List<School>> = schoolsState.take(1)
}
