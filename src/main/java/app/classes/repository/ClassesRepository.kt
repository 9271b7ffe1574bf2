package app.classes.repository

import app.analytics.Analytics
import classroom.ClassInfo
import classroom.ClassSettings
import classroom.RoomsSection
import dispatchers.DispatchersProvider
import app.network.intercept.LocaleUrlInterceptor
import app.preferences.PreferencesRepository
import app.featureflags.FeatureFlags
import app.featureflags.LoadingState
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import com.branelor.lms.classes.provider.repository.models.SettingsDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ClassesRepository(
    private val roomsRequestInterceptor: LocaleUrlInterceptor,
    @JvmField val classesApi: ClassesApi,
    val analytics: Analytics,
    private val dispatchers: DispatchersProvider,
    private val preferences: PreferencesRepository,
    private val flagManager: FeatureFlags,
) {


    companion object {
        @JvmField val EMPTY_CLASS_MODEL = ClassInfo()
    }

    /**
     * Starts at `EMPTY_CLASS_MODEL` so `getVisibleTabs` and observers always have a value. Before
     * any selection, its settings decide which tabs appear.
     */
    private val _selectedClassFlow = MutableStateFlow(EMPTY_CLASS_MODEL)
    @JvmField val selectedClassFlow: MutableStateFlow<ClassInfo> = _selectedClassFlow

    /** [selectedClassFlow] under the name the sections sync's user setup (UserSetupCollector) follows. */
    @JvmField val selectedClass: MutableStateFlow<ClassInfo> = _selectedClassFlow

    /** [selectedClassFlow] under the name MainActivity's badge handler reads (ActivityHandler 4). */
    @JvmField val selectedClassroom: MutableStateFlow<ClassInfo> = _selectedClassFlow

    private val _classesFlow = MutableStateFlow(emptyList<ClassInfo>())
    @JvmField val classesFlow: StateFlow<List<ClassInfo>> = _classesFlow

    /** The writable states behind [selectedClassFlow] and [classesFlow] (logout resets them). */
    @JvmField val selectedClassState: MutableStateFlow<ClassInfo> = _selectedClassFlow
    @JvmField val classesState: MutableStateFlow<List<ClassInfo>> = _classesFlow

    /** [selectedClassFlow] for the Java readers that call it as a getter. */
    fun getSelectedClassFlow(): MutableStateFlow<ClassInfo> = _selectedClassFlow

    /**
     * Loads the classes. Starts with a loading state holding an empty list and keeps
     * [classesFlow] up to date with the loaded classes.
     */
    fun observeClassSettings(): Flow<UiState> =
        LoadClassesPipeline(this).flow
            .onStart { emit(LoadingState(emptyList<ClassInfo>())) }
            .onEach { }
            .map { state -> state }
            .onEach { state ->
                if (state is SuccessState) {
                    // Only a success replaces the cached list. Loading and error states leave the
                    // previous classes in place.
                    _classesFlow.value = state.data as List<ClassInfo>
                }
            }

    /**
     * Stream always comes first and messages then class_info always come last. The optional tabs
     * sit between them in this fixed order.
     */
    fun getVisibleTabs(): ArrayList<RoomsSection> {

        val tabs = arrayListOf<RoomsSection>()
        tabs.add(RoomsSection(154L, "stream"))

        // Behavior needs both the flag, defaulting to false when unset, and the selected class's
        // own setting.
        if (flagManager.isEnabled("enabled_behavior")
            && _selectedClassFlow.value.settings.isBehaviorEnabled
        ) {
            val behaviorSection =
                RoomsSection(155L, "behavior")
            tabs.add(behaviorSection)
        }

        // Assignments are hidden when the sunset flag is on, even if the class enables classwork.
        if (_selectedClassFlow.value.settings.isClassworkEnabled
            && !flagManager.isEnabled("rooms_sunset_assignments")
        ) {
            val assignmentsSection =
                RoomsSection(123L, "assignments")
            tabs.add(assignmentsSection)

        }

        if (flagManager.isEnabled("forms_enabled")) {
            val formsSection = RoomsSection(171L,
                "forms"
            )
            tabs.add(formsSection)
        }

        if (flagManager.isEnabled("rooms-materials-vue") &&
            _selectedClassFlow.value.settings.isMaterialsEnabled
        ) {
            val materialsSection =
                RoomsSection(170L, "materials")
            tabs.add(materialsSection)
        }

        val messagesSection = RoomsSection(153L, "messages")
        val classInfoSection = RoomsSection(165L, "class_info")
        tabs.add(messagesSection)
        tabs.add(classInfoSection)

        return tabs
    }

    /**
     * Selects a class by its number ID from [classes], or from the loaded classes when [classes] is empty.
     * If the class is found, it calls [applyClass] to set up the class details.
     * If the class is not found, it returns a [ResourceErrorState].
     *
     * @param classId The number ID of the class to select.
     * @param classes The classes to search in.
     * @return A [UiState] indicating success or failure of the class selection.
     */
    /**
     * Selects the class with the given number id from a freshly loaded list (the login passes the
     * first class's number id): the same as [selectClass].
     */
    suspend fun saveClasses(classId: Long, classes: List<ClassInfo>): UiState = selectClass(classId, classes)

    suspend fun selectClass(classId: Long, classes: List<ClassInfo>): UiState {
        // Matches on `numberId`, not `id`. An empty `classes` argument falls back to the cached
        // list from `observeClassSettings`.
        val selectedClass = classes.ifEmpty { _classesFlow.value }.firstOrNull { it.numberId == classId }
            ?: return ResourceErrorState(Any(), "", 0)

        // Analytics are tagged before settings are fetched, so they change even when the class was
        // already selected.
        analytics.setClassInfo(selectedClass.id.toString(), selectedClass.className)

        return applyClass(selectedClass) ?: ResourceErrorState(Any(), "", 0)
    }

    /**
     * Applies the selected class by updating the state flow with the class details and settings.
     * If the class ID is empty, it sets the class as selected without loading settings.
     * If the class is already selected, it does nothing.
     */
    suspend fun applyClass(e: ClassInfo): UiState = if (e.id.isEmpty()) {
        // A class with an empty id is stored without requesting settings. Re-applying an equal
        // value is skipped, so the interceptor and preferences are not reset.
        if (_selectedClassFlow.value != e) {
            _selectedClassFlow.value = e
            roomsRequestInterceptor.roomsId = e.id
            preferences.updateUrnRecord(e.numberId, e.id)
        }
        SuccessState(Any())
    } else if (_selectedClassFlow.value == e) {
        SuccessState(Any())
    } else {
        val response = if (e.id.isEmpty()) null else classesApi.getClassSettings(e.id)

        // A missing body or missing settings yields all-false flags and empty sound names. Every
        // settings-gated tab then stays hidden.
        val classSettings = with(response?.body()) {
            val settingsDto: SettingsDTO? = this?.settings
            ClassSettings(
                isDocumentsEnabled = settingsDto?.isDocumentsEnabled ?: false,
                isMessagesEnabled = settingsDto?.isMessagesEnabled ?: false,
                isClassInfoEnabled = settingsDto?.isClassInfoEnabled ?: false,
                isAnnouncementsEnabled = settingsDto?.isAnnouncementsEnabled ?: false,
                isClassworkEnabled = settingsDto?.isClassworkEnabled ?: false,
                isBehaviorEnabled = settingsDto?.isBehaviorEnabled ?: false,
                isMaterialsEnabled = settingsDto?.isMaterialsEnabled ?: false,
                isBehaviorSoundEnabled = settingsDto?.isBehaviorSoundEnabled ?: false,
                rewardSoundName = settingsDto?.behaviorSoundSettings?.rewardSound?.name ?: "",
                positiveSoundName = settingsDto?.behaviorSoundSettings?.positiveSound?.name ?: "",
                negativeSoundName = settingsDto?.behaviorSoundSettings?.negativeSound?.name ?: ""
            )
        }

        // A new `ClassInfo` is built to carry the fetched settings. Because the stored value then
        // differs from the argument, a later call with the raw list item fetches again.
        _selectedClassFlow.value = ClassInfo(
            className = e.className,
            colorCode = e.colorCode,
            id = e.id,
            composeId = e.composeId,
            numberId = e.numberId,
            teachers = e.teachers,
            settings = classSettings,
            roomId = e.roomId,
            buildingId = e.buildingId
        )

        // Runs after the state update so the interceptor and preferences receive the id and
        // numberId of the class just stored.
        roomsRequestInterceptor.roomsId = _selectedClassFlow.value.id
        val numberId = _selectedClassFlow.value.numberId
        val classId = _selectedClassFlow.value.id
        preferences.updateUrnRecord(numberId, classId)
        SuccessState(Any())
    }

}
