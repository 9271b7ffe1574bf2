/*
 * Handles each BrivoNor value that is not Defaults.DEFAULT_ENGINE by choosing a room section
 * again. It keeps the room section whose id matches the current selectedSectionState, or else
 * takes the first entry of roomSectionsState. It selects that section by id only when the user
 * lacks rooms or media. create makes a copy for each value and holds the BrivoNor in brivoNor.
 */
package app.sections.sync;

import app.defaults.Defaults;
import app.defaults.DefaultsProvider;
import app.model3.BrivoNor;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.branelor.auth.provider.domain.AuthServiceUser;
import com.branelor.thrillshare.main.models.Section;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.List;

public final class RoomSectionMatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object brivoNor;
    public final SectionsViewModel viewModel;
    public final AuthServiceUser user;

    public RoomSectionMatcher(AuthServiceUser user, SectionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SectionsViewModel sectionsViewModel = this.viewModel;
        RoomSectionMatcher roomSectionMatcher = new RoomSectionMatcher(this.user, sectionsViewModel, completion);
        roomSectionMatcher.brivoNor = value;
        return roomSectionMatcher;
    }

    @Override
    public final Object invoke(Object brivoNor, Object continuation) {
        return ((RoomSectionMatcher) create((BrivoNor) brivoNor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BrivoNor it = (BrivoNor) this.brivoNor;
        DefaultsProvider.DEFAULTS.getClass();
        // Intrinsics.areEqual compares with equals and handles null, so a value equal to the
        // default engine is skipped and nothing changes.
        if (!Intrinsics.areEqual(it, Defaults.DEFAULT_ENGINE)) {
            Iterator it2 = ((Iterable) this.viewModel.roomSectionsState.getValue()).iterator();
            Object next = null;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next2 = it2.next();
                // Each step calls getId on the current selected section, so selectedSectionState
                // must hold a Section whenever roomSectionsState is non-empty.
                if (((Section) this.viewModel.selectedSectionState.getValue()).getId() == ((Section) next2).getId()) {
                    next = next2;
                    break;
                }
            }
            Section section = (Section) next;
            // Example: selected id 5 with room sections of ids 3 and 7 finds no match, so the
            // section with id 3 is used. An empty list leaves null.
            if (section == null) {
                section = (Section) CollectionsKt.firstOrNull((List) this.viewModel.roomSectionsState.getValue());
            }
            Section it3 = section;
            // A user with both rooms and media enabled keeps the current selection. A null result
            // also selects nothing.
            if ((!this.user.isRoomsEnabled() || !this.user.isMediaEnabled()) && it3 != null) {
                SectionsViewModel.selectSectionById(this.viewModel, it3.getId());
            }
        }
        return Unit.INSTANCE;
    }
}
