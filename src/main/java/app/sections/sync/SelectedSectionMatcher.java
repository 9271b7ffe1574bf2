/*
 * Handles each ClassInfo value other than ClassesRepository.EMPTY_CLASS_MODEL. It looks in
 * sectionsState for the section whose id matches the current selectedSectionState, or else takes
 * the first section. It then selects that section by id when the user does not have media enabled.
 * create builds a copy per value and stores the value in classInfo.
 */
package app.sections.sync;

import classroom.ClassInfo;
import app.classes.repository.ClassesRepository;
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

public final class SelectedSectionMatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object classInfo;
    public final SectionsViewModel viewModel;
    public final AuthServiceUser user;

    public SelectedSectionMatcher(AuthServiceUser user, SectionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SectionsViewModel sectionsViewModel = this.viewModel;
        SelectedSectionMatcher selectedSectionMatcher = new SelectedSectionMatcher(this.user, sectionsViewModel, completion);
        selectedSectionMatcher.classInfo = value;
        return selectedSectionMatcher;
    }

    @Override
    public final Object invoke(Object classInfo, Object continuation) {
        return ((SelectedSectionMatcher) create((ClassInfo) classInfo, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ClassInfo it = (ClassInfo) this.classInfo;
        // Equality goes through Intrinsics.areEqual, so a value equal to the empty class model is
        // skipped entirely.
        if (!Intrinsics.areEqual(it, ClassesRepository.EMPTY_CLASS_MODEL)) {
            Iterator it2 = ((Iterable) this.viewModel.sectionsState.getValue()).iterator();
            Object next = null;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next2 = it2.next();
                // getId is called on the current selected section at every step, so
                // selectedSectionState must hold a Section whenever sectionsState is non-empty.
                if (((Section) this.viewModel.selectedSectionState.getValue()).getId() == ((Section) next2).getId()) {
                    next = next2;
                    break;
                }
            }
            Section section = (Section) next;
            // Example: selected id 4 with sections 4 and 9 gives section 4 again. Sections 8 and 9
            // give section 8. An empty list leaves null.
            if (section == null) {
                section = (Section) CollectionsKt.firstOrNull((List) this.viewModel.sectionsState.getValue());
            }
            Section it3 = section;
            // With media enabled, the current selection is left as it is, and a null result
            // selects nothing.
            if (!this.user.isMediaEnabled() && it3 != null) {
                SectionsViewModel.selectSectionById(this.viewModel, it3.getId());
            }
        }
        return Unit.INSTANCE;
    }
}
