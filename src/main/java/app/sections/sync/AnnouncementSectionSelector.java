/*
 * Handles each UiState value. Once the value is a ResourceErrorState or a SuccessState, it clears
 * the view model's loading flag and selects a section. The section given at construction is
 * preferred; otherwise the first STREAM_ANNOUNCEMENTS entry in sectionsState is used. create
 * copies the handler for each value and stores that value in uiState, which invokeSuspend then
 * reads.
 */
package app.sections.sync;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import app.sections.model.SectionType;
import kotlin.Unit;
import com.branelor.thrillshare.main.models.Section;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.util.Iterator;

public final class AnnouncementSectionSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value for this copy; create sets it and invokeSuspend reads it once.
     */
    public Object uiState;
    public final SectionsViewModel viewModel;
    /**
     * When non-null, this section is used even if sectionsState also holds an announcement
     * section.
     */
    public final Section selectedSection;

    public AnnouncementSectionSelector(SectionsViewModel viewModel, Section section, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.selectedSection = section;
    }

    // The collector form that SectionFetchContinuation hands to FlowUtils.collectWith (no
    // continuation yet; each value gets its own copy through create).
    public AnnouncementSectionSelector(SectionsViewModel viewModel, Section section) {
        this(viewModel, section, null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SectionsViewModel sectionsViewModel = this.viewModel;
        AnnouncementSectionSelector announcementSectionSelector = new AnnouncementSectionSelector(sectionsViewModel, this.selectedSection, completion);
        announcementSectionSelector.uiState = value;
        return announcementSectionSelector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        // Builds a fresh copy through create, so each value gets its own uiState, then runs it at
        // once. The body has no suspension point, so the result is Unit.
        return ((AnnouncementSectionSelector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure. With the Unit passed from invoke, it
        // returns normally.
        ResultKt.throwOnFailure(obj);
        UiState it = (UiState) this.uiState;
        // Any other UiState leaves both the loading flag and the selection untouched.
        if (it instanceof ResourceErrorState || it instanceof SuccessState) {
            this.viewModel.isLoading = false;
            Iterator it2 = ((Iterable) this.viewModel.sectionsState.getValue()).iterator();
            Object next = null;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next2 = it2.next();
                // The search stops at the first match, so if there are two announcement sections,
                // only the earlier one in list order can be chosen.
                if (((Section) next2).getType() == SectionType.STREAM_ANNOUNCEMENTS) {
                    next = next2;
                    break;
                }
            }
            Section section = this.selectedSection;
            if (section == null) {
                section = (Section) next;
            }
            Section it3 = section;
            // If no section was given and none is an announcement, nothing is selected, although
            // isLoading has already been cleared above.
            if (it3 != null) {
                this.viewModel.setSelectedSection(it3);
            }
        }
        return Unit.INSTANCE;
    }
}
