package app.sections.sync

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.channels.work.RoomRepositoryImpl
import app.model3.BrivoNor
import app.model3.BrivoNorSection
import app.badges.graphql.BadgeSubscriptionManager
import app.behavior.events.SectionUiMapper
import app.classes.repository.ClassesRepository
import app.defaults.DefaultsProvider
import app.organization.flow.SchoolRepository
import app.preferences.PreferencesRepository
import app.preferences.UserPreferencesRepository
import app.privonia.BrivoNorSelector
import app.privonia.RoomRepoHolder
import app.privonia.RoomStateHolder
import app.ui.dialog.NavigationCommand
import behavior.ModuleHolder
import com.branelor.thrillshare.main.models.Section
import com.branelor.auth.provider.domain.AuthServiceUser
import app.sections.model.SectionType
import app.model3.StaffMembershipType
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * MainActivity's view model: the header's visibility, the destinations it is asked to navigate to,
 * the update-check and connection triggers, and the destination that back on the login screen
 * returns to.
 */
class SectionsViewModel(
    application: Application,
    val authRepository: AuthRepository,
    val schoolRepository: SchoolRepository,
    val brivoNorSelector: BrivoNorSelector,
    val roomStateHolder: RoomStateHolder,
    @JvmField val roomRepository: DefaultsProvider,
    val imageEditorViewModel: RoomRepoHolder,
    val classesRepository: ClassesRepository,
    val moduleHolder: ModuleHolder,
    val dispatchers: DispatcherProvider,
    val sectionUiMapper: SectionUiMapper,
    val badgeSubscriptionManager: BadgeSubscriptionManager,
    val preferences: PreferencesRepository
) : AndroidViewModel(application) {

    /** The classes repository and the staff rooms' state under the names the user setup (UserSetupCollector) reads. */
    @JvmField val sectionsRepository: ClassesRepository = classesRepository
    @JvmField val sectionCache: RoomStateHolder = roomStateHolder

    /**
     * A destination that was shown, kept so that the activity can go back to it.
     */
    data class Destination(val destinationId: Int)

    private val _headerVisible = MutableStateFlow(false)
    val headerVisible: StateFlow<Boolean> = _headerVisible

    // Each id is delivered once, to one collector, so a destination is not navigated to twice.
    private val destinations = Channel<Int>(Channel.BUFFERED)
    val destinationRequests: Flow<Int> = destinations.receiveAsFlow()

    val updateCheckRequested = MutableLiveData<Any>()
    val connectionLost: LiveData<NavigationCommand> = MutableLiveData()
    val updateTrigger: LiveData<Int> = MutableLiveData()
    val backPressed = MutableLiveData<Any>()

    // Until another destination is recorded, back on the login screen returns to the start.
    val previousDestination: StateFlow<Destination> = MutableStateFlow(Destination(com.branelor.thrillshare.R.id.loginSelectionFragment))

    // Set while the sections load; the section selectors clear it once they made a selection.
    @JvmField var isLoading: Boolean = false

    // The membership type of the selected staff room.
    @JvmField var staffMembershipType: StaffMembershipType = StaffMembershipType.UNSPECIFIED

    // The picked class's or staff room's sections (the rooms menu lists them); sectionsState and
    // roomSectionsState are the same flow as sectionsFlow.
    @JvmField val sectionsFlow = MutableStateFlow<List<Section>>(emptyList())
    @JvmField val sectionsState: StateFlow<List<Section>> = sectionsFlow
    @JvmField val roomSectionsState: StateFlow<List<Section>> = sectionsFlow

    // The one room section offered for selection (UserSetupCollector follows it; "no section" is dropped there).
    @JvmField val roomSectionsFlow = MutableStateFlow(DEFAULT_SECTION)

    // The selected section; until one is selected, the "no section" sentinel.
    private val _selectedSection = MutableStateFlow(DEFAULT_SECTION)
    @JvmField val selectedSection: StateFlow<Section> = _selectedSection
    @JvmField val selectedSectionState: StateFlow<Section> = _selectedSection

    // The destination picked for a media section event, and the one picked before it.
    @JvmField val navigationCommand = MutableLiveData<NavigationCommand>()
    @JvmField val lastNavigationCommand: LiveData<NavigationCommand> = MutableLiveData()
    // The school's section picked while loading (NavigationItemSelector) asks MainActivity for the
    // in-app update check: the same event as updateCheckRequested, the one the activity observes.
    @JvmField val viewEvent: MutableLiveData<Any> = updateCheckRequested

    // A null section is stored as the "no section" sentinel.
    fun setSelectedSection(section: Section?) {
        _selectedSection.value = section ?: DEFAULT_SECTION
    }

    /** A section chosen in the rooms menu (ActivityHandler 2) is selected and its screen opens. */
    fun selectSection(section: Section) {
        setSelectedSection(section)
        screenOf(section.type)?.let(::navigateTo)
    }

    /** The screen of each kind of section; materials has none in this build. */
    private fun screenOf(type: SectionType): Int? = when (type) {
        SectionType.STREAM_ANNOUNCEMENTS -> com.branelor.thrillshare.R.id.streamFragment
        SectionType.BEHAVIOR -> com.branelor.thrillshare.R.id.destination_behaviour
        SectionType.CLASSWORK -> com.branelor.thrillshare.R.id.assignmentsTabsFragment
        SectionType.FORMS -> com.branelor.thrillshare.R.id.formsFragment
        SectionType.MESSAGES -> com.branelor.thrillshare.R.id.threadsFragment
        SectionType.CLASS_INFO -> com.branelor.thrillshare.R.id.classInfoFragment
        SectionType.DOCUMENTS -> com.branelor.thrillshare.R.id.documentsFragment
        SectionType.INFO -> com.branelor.thrillshare.R.id.brivoNorInfoFragment
        SectionType.MATERIALS -> null
    }

    /**
     * Where the start (SplashScreenFragment) leads once the stored session has loaded: home with a
     * stored session, otherwise the login screen; also the login screen, which asks for the biometric,
     * when the last sign-in chose it (its switch on) and nobody has signed in since the program started.
     */
    suspend fun startDestination(): Int =
        if ((preferences as UserPreferencesRepository).storedToken().isNotEmpty()
            && (authRepository.loggedIn.value || !preferences.storedBiometricChoice())) {
            com.branelor.thrillshare.R.id.homeFragment
        } else {
            com.branelor.thrillshare.R.id.logInFragment
        }

    init {
        // A completed sign-in (AuthRepository.onLoginCompleted, also after the terms of use are
        // accepted) leads home; a sign-out (LogoutInteractor) leads back to the login screen. Both
        // actions clear the screens below, so nothing is left under home or the login screen.
        viewModelScope.launch {
            authRepository.loggedIn.drop(1).collect { loggedIn ->
                navigateTo(if (loggedIn) com.branelor.thrillshare.R.id.action_global_homeFragment else com.branelor.thrillshare.R.id.action_global_logInFragment)
            }
        }
        // A class picked on home lists its sections (getVisibleTabs) and selects its stream
        // (fetchSection); a staff room picked there lists its room's sections and selects the one
        // the room selection chose (SelectedSectionUpdater).
        classesRepository.selectedClass.onEach { picked ->
            if (picked.id.isNotEmpty()) {
                sectionsFlow.value = classesRepository.getVisibleTabs().map { ActivityHandler.section(it.id) }
                fetchSection(picked.id, null)
            }
        }.launchIn(viewModelScope)
        roomStateHolder.brivoNorFlow().onEach { room ->
            if ((room as BrivoNor).id.isNotEmpty()) {
                sectionsFlow.value = (roomRepository as RoomRepositoryImpl).sections.map { ActivityHandler.section((it as BrivoNorSection).id) }
            }
        }.onEach(SelectedSectionUpdater(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        // Each user sets up the collectors of its products (UserSetupCollector): for a media user, a
        // chosen media section opens its screen (NavigationItemSelector).
        authRepository.authUser
            .onEach(UserSetupCollector(schoolRepository, this, null) as suspend (AuthServiceUser) -> Unit)
            .launchIn(viewModelScope)
    }

    /** The classes store as MainActivity's badge handler reads it (ActivityHandler 4: the selected class). */
    val classroomStore: ClassesRepository get() = classesRepository

    /** The arguments of a navigation that ActivityHandler 5 makes; none unless a caller sets them. */
    var navigationArguments: android.os.Bundle? = null

    /** Shows or hides MainActivity's header (the toolbar that ActivityHandler 3 shows with its rooms menu). */
    fun showHeader(visible: Boolean) {
        _headerVisible.value = visible
    }

    fun navigateTo(destinationId: Int) {
        destinations.trySend(destinationId)
    }

    fun returnTo(destinationId: Int) {
        navigateTo(destinationId)
    }

    companion object {
        /** "No section" (see Section.NONE, which SectionFilterCollector reads). */
        @JvmField
        val R = Section.NONE

        // The section selected when there is none to choose: the same sentinel.
        @JvmField
        val DEFAULT_SECTION = R

        /**
         * Selects the class or staff-room section with this id (none found: no section).
         */
        @JvmStatic
        fun selectSectionById(viewModel: SectionsViewModel, id: Long) {
            viewModel.setSelectedSection((viewModel.sectionsState.value + viewModel.roomSectionsState.value).firstOrNull { it.id == id })
        }
    }
}
