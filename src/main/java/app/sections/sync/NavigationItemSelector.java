/*
 * Turns each emitted MediaSection into a navigation command. Its type picks a destination id, and
 * the id is published through navigationCommand. The handler then either finishes the current load
 * or calls navigateTo. While loading, it does not navigate directly; it posts a viewEvent only
 * when the id differs from the value of lastNavigationCommand.
 */
package app.sections.sync;

import app.models.MediaSection;
import app.ui.dialog.NavigationCommand;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class NavigationItemSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MediaSection for this copy, set by create.
     */
    public Object mediaSection;
    public final SectionsViewModel viewModel;

    public NavigationItemSelector(SectionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SectionsViewModel sectionsViewModel = this.viewModel;
        NavigationItemSelector navigationItemSelector = new NavigationItemSelector(sectionsViewModel, completion);
        navigationItemSelector.mediaSection = value;
        return navigationItemSelector;
    }

    @Override
    public final Object invoke(Object ui, Object continuation) {
        return ((NavigationItemSelector) create((MediaSection) ui, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaSection selectedSection = (MediaSection) this.mediaSection;
        // Adding one to the ordinal puts the first enum constant on case 1. For example, ordinal 2
        // becomes case 3.
        int ordinal = selectedSection.type.ordinal() + 1;
        // Map the media section type to its navigation destination id
        int selectedNavigationId;
        switch (ordinal) {
            case 1:
                selectedNavigationId = 2131362731;
                break;
            case 2:
                selectedNavigationId = 2131362865;
                break;
            case 3:
                selectedNavigationId = 2131362485;
                break;
            case 4:
                selectedNavigationId = 2131363111;
                break;
            default:
                // A section of no known type (UNDEFINED) maps to -1, which is still sent as a
                // command and to navigateTo.
                selectedNavigationId = -1;
                break;
        }
        // The command is set before the loading check, so observers of navigationCommand see each
        // id whichever branch follows.
        this.viewModel.navigationCommand.setValue(new NavigationCommand(new Integer(selectedNavigationId), true));
        // isLoading is cleared in this branch, so only the first value after a load takes it;
        // later values go to navigateTo until something sets the flag again.
        if (this.viewModel.isLoading) {
            this.viewModel.isLoading = false;
            NavigationCommand last = (NavigationCommand) this.viewModel.lastNavigationCommand.getValue();
            // last.value is cast to Number. For example, if it equals the new id, no event is
            // posted. A null last command posts one.
            if (last == null || selectedNavigationId != ((Number) last.value).intValue()) {
                this.viewModel.viewEvent.postValue(new Object());
            }
        } else {
            // Not loading: the id goes straight to navigateTo and no viewEvent is posted.
            this.viewModel.navigateTo(selectedNavigationId);
        }
        return Unit.INSTANCE;
    }
}
