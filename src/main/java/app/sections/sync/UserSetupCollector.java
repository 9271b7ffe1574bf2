/*
 * For each AuthServiceUser value, attaches handlers to view model flows according to the user's
 * feature flags. Media users get school and media section streams. Users with rooms or
 * isPrivoNiaEnabled get room section updates. Room users also get tracking of the selected class.
 * Each stream is started with launchIn on the view model's viewModelScope, so its lifetime follows
 * that scope.
 */
package app.sections.sync;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow2.IndexedCollector;
import app.organization.flow.SchoolRepository;
import kotlin.Unit;
import com.branelor.auth.provider.domain.AuthServiceUser;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class UserSetupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The user for this copy, set by create and read once in invokeSuspend.
     */
    public Object user;
    public final SchoolRepository schoolRepository;
    public final SectionsViewModel viewModel;

    public UserSetupCollector(SchoolRepository schoolRepository, SectionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.schoolRepository = schoolRepository;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SchoolRepository schoolRepository = this.schoolRepository;
        SectionsViewModel sectionsViewModel = this.viewModel;
        UserSetupCollector userSetupCollector = new UserSetupCollector(schoolRepository, sectionsViewModel, completion);
        userSetupCollector.user = value;
        return userSetupCollector;
    }

    @Override
    public final Object invoke(Object authServiceUser, Object continuation) {
        return ((UserSetupCollector) create((AuthServiceUser) authServiceUser, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AuthServiceUser it = (AuthServiceUser) this.user;
        // Each block below checks its own flags, so one user can start several streams, and a user
        // with none of these flags starts none.
        boolean mediaEnabled = it.isMediaEnabled();
        SectionsViewModel sectionsViewModel = this.viewModel;
        if (mediaEnabled) {
            SchoolRepository schoolRepository = this.schoolRepository;
            MutableStateFlow schoolState = schoolRepository.schoolState;
            // Each School emission sets isLoading, and NavigationItemSelector reads that flag when
            // the next media section arrives.
            FlowKt.launchIn(FlowKt.onEach(schoolState, new SetLoadingFlagTrue(sectionsViewModel, null)), ViewModelKt.getViewModelScope(sectionsViewModel));
            // Media section events are wrapped in an IndexedCollector before
            // NavigationItemSelector handles each one.
            IndexedCollector mediaSections = new IndexedCollector(schoolRepository.mediaSectionEvents, 28);
            FlowKt.launchIn(FlowKt.onEach(mediaSections, new NavigationItemSelector(sectionsViewModel, null)), ViewModelKt.getViewModelScope(sectionsViewModel));
        }
        if (it.isRoomsEnabled() || it.isPrivoNiaEnabled()) {
            MutableStateFlow roomSectionsFlow = sectionsViewModel.roomSectionsFlow;
            IndexedCollector roomSections = new IndexedCollector(roomSectionsFlow, 29);
            // Each room sections value goes to MediaSectionSelector, which acts only while this
            // user has media disabled.
            FlowKt.launchIn(FlowKt.onEach(roomSections, new MediaSectionSelector(it, sectionsViewModel, null)), ViewModelKt.getViewModelScope(sectionsViewModel));
        }
        if (it.isRoomsEnabled()) {
            // Changes to the repository's selected class drive SelectedSectionMatcher, which
            // re-selects by id for users without media.
            MutableStateFlow selectedClass = sectionsViewModel.sectionsRepository.selectedClass;
            FlowKt.launchIn(FlowKt.onEach(selectedClass, new SelectedSectionMatcher(it, sectionsViewModel, null)), ViewModelKt.getViewModelScope(sectionsViewModel));
        }
        if (it.isPrivoNiaEnabled()) {
            sectionsViewModel.sectionCache.brivoNorFlow();
            new RoomSectionMatcher(it, sectionsViewModel, null);
        }
        return Unit.INSTANCE;
    }
}
