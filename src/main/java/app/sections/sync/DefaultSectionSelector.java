/*
 * Handles each ClassInfo value. When the value's id passes Checks.hasText, it resets the view
 * model's staff membership type to UNSPECIFIED, selects the first section in sectionsState and
 * clears the loading flag. create makes a copy for each value and stores the ClassInfo there,
 * where invokeSuspend reads it.
 */
package app.sections.sync;

import classroom.ClassInfo;
import app.model3.StaffMembershipType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.branelor.thrillshare.main.models.Section;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.Checks;
import kotlin.ResultKt;

import java.util.List;

public final class DefaultSectionSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value held by this copy; create sets it and invokeSuspend casts it back to ClassInfo.
     */
    public Object classInfo;
    public final SectionsViewModel viewModel;

    public DefaultSectionSelector(SectionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DefaultSectionSelector defaultSectionSelector = new DefaultSectionSelector(this.viewModel, completion);
        defaultSectionSelector.classInfo = value;
        return defaultSectionSelector;
    }

    @Override
    public final Object invoke(Object classInfo, Object continuation) {
        return ((DefaultSectionSelector) create((ClassInfo) classInfo, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When Checks.hasText rejects the id, membership, selection and loading all stay as they
        // were.
        if (Checks.hasText(((ClassInfo) this.classInfo).id)) {
            StaffMembershipType staffMembershipType = StaffMembershipType.UNSPECIFIED;
            SectionsViewModel sectionsViewModel = this.viewModel;
            sectionsViewModel.getClass();
            sectionsViewModel.staffMembershipType = staffMembershipType;
            // firstOrNull yields null for an empty list, and that null is handed to
            // setSelectedSection as is.
            sectionsViewModel.setSelectedSection((Section) CollectionsKt.firstOrNull((List) sectionsViewModel.sectionsState.getValue()));
            sectionsViewModel.isLoading = false;
        }
        return Unit.INSTANCE;
    }
}
