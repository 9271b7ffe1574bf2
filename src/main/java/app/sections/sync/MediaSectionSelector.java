/*
 * Handles each emitted Section for a fixed user. When the user's isMediaEnabled is false, the
 * emitted section becomes the view model's selected section and loading is cleared. For a
 * media-enabled user, each value is ignored. create copies the handler per value and stores the
 * Section in selectedSection.
 */
package app.sections.sync;

import kotlin.Unit;
import com.branelor.auth.provider.domain.AuthServiceUser;
import com.branelor.thrillshare.main.models.Section;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class MediaSectionSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted Section for this copy; it is passed to setSelectedSection unchanged.
     */
    public Object selectedSection;
    /**
     * Shared by every per-value copy, because create passes the same user on.
     */
    public final AuthServiceUser user;
    public final SectionsViewModel viewModel;

    public MediaSectionSelector(AuthServiceUser user, SectionsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.user = user;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SectionsViewModel sectionsViewModel = this.viewModel;
        MediaSectionSelector mediaSectionSelector = new MediaSectionSelector(this.user, sectionsViewModel, completion);
        mediaSectionSelector.selectedSection = value;
        return mediaSectionSelector;
    }

    @Override
    public final Object invoke(Object section, Object continuation) {
        return ((MediaSectionSelector) create((Section) section, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Section it = (Section) this.selectedSection;
        // The media check runs again for each value, so the selection and loading flag change only
        // while isMediaEnabled returns false.
        if (!this.user.isMediaEnabled()) {
            Section section = SectionsViewModel.DEFAULT_SECTION;
            this.viewModel.setSelectedSection(it);
            this.viewModel.isLoading = false;
        }
        return Unit.INSTANCE;
    }
}
