/*
 * Acts only on a BrivoNor whose id passes Checks.hasText. The section to select comes from
 * sectionsFlow, matched against the id of the room repository's selectedBrivoNorSection, with the
 * first entry as fallback. After setSelectedSection, the loading flag is cleared. As with the
 * other handlers here, create makes a copy per value and stores it in brivoNor.
 */
package app.sections.sync;

import app.channels.work.RoomRepositoryImpl;
import app.model3.StaffMembershipType;
import app.model3.BrivoNor;
import app.model3.BrivoNorSection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.branelor.thrillshare.main.models.Section;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.Iterator;
import java.util.List;

/**
 * Handles each BrivoNor emission: copies its membership type and keeps the repository's chosen
 * room section selected when it still exists.
 */
public final class SelectedSectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value for this copy, set by create and cast to BrivoNor in invokeSuspend.
     */
    public Object brivoNor;
    public final SectionsViewModel viewModel;

    public SelectedSectionUpdater(SectionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SelectedSectionUpdater selectedSectionUpdater = new SelectedSectionUpdater(this.viewModel, completion);
        selectedSectionUpdater.brivoNor = value;
        return selectedSectionUpdater;
    }

    @Override
    public final Object invoke(Object brivoNor, Object continuation) {
        return ((SelectedSectionUpdater) create((BrivoNor) brivoNor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BrivoNor brivoNor = (BrivoNor) this.brivoNor;
        if (Checks.hasText(brivoNor.id)) {
            SectionsViewModel sectionsViewModel = this.viewModel;
            sectionsViewModel.getClass();
            StaffMembershipType staffMembershipType = brivoNor.memberShipType;
            // Fails before the assignment when memberShipType is null, so the view model is left
            // unchanged in that case.
            Intrinsics.checkNotNullParameter(staffMembershipType, "<set-?>");
            sectionsViewModel.staffMembershipType = staffMembershipType;
            Iterator it = ((Iterable) sectionsViewModel.sectionsFlow.getValue()).iterator();
            Object next = null;
            while (it.hasNext()) {
                Object next2 = it.next();
                // roomRepository is cast to RoomRepositoryImpl, so it must be that implementation.
                // Its selectedBrivoNorSection must also hold a value while sectionsFlow is
                // non-empty.
                if (((BrivoNorSection) ((RoomRepositoryImpl) sectionsViewModel.roomRepository).selectedBrivoNorSection.getValue()).id == ((Section) next2).getId()) {
                    next = next2;
                    break;
                }
            }
            Section section = (Section) next;
            // Example: a selected room id 12 with sections 10 and 12 keeps 12. With sections 10
            // and 11, it falls back to 10.
            if (section == null) {
                section = (Section) CollectionsKt.firstOrNull((List) sectionsViewModel.sectionsFlow.getValue());
            }
            // Unlike the id-based matchers, this passes the result even when it is null, which
            // happens when sectionsFlow is empty.
            sectionsViewModel.setSelectedSection(section);
            sectionsViewModel.isLoading = false;
        }
        return Unit.INSTANCE;
    }
}
