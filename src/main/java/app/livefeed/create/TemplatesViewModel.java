package app.livefeed.create;

import kotlin.collections.EmptyList;
import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.FlowLiveDataConversions;
import app.organization.flow.SchoolRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.BaseViewModel;
import java.util.ArrayList;
import java.util.List;
import app.models.CallListV2;
import app.models.School;

/**
 * Holds the template list for the create-post screen and exposes it both as a state flow and as
 * lifecycle-aware live data.
 */
public final class TemplatesViewModel extends BaseViewModel {
    public final SchoolRepository organizationRepository;
    public List templateList;
    public final MutableStateFlow templatesFlow;
    public final androidx.lifecycle.LiveData templatesLiveData;

    public TemplatesViewModel(SchoolRepository schoolRepository) {
        Intrinsics.checkNotNullParameter(schoolRepository, "organizationRepository");
        this.organizationRepository = schoolRepository;
        // The flow starts with an empty list, so observers get an empty result rather than null
        // before the first load.
        this.templatesFlow = FlowExtensions.mutableStateFlow(EmptyList.INSTANCE);
        // The live data wraps the same flow, so every value emitted on templatesFlow also reaches
        // live-data observers.
        this.templatesLiveData = FlowLiveDataConversions.asLiveData(this.templatesFlow);
        this.templateList = new ArrayList<>();
    }

    /** The ids of the call lists the voice call dialog shows (ChannelDialogFragment hands them over before loading). */
    public final void setTemplateList(List list) {
        this.templateList = list;
    }

    /** The current school's call lists whose ids the dialog was given go out on templatesFlow, in the school's order. */
    public final void loadChannels() {
        School school = (School) this.organizationRepository.currentSchoolState.getValue();
        ArrayList lists = new ArrayList();
        for (Object item : school.callListsV2) {
            CallListV2 callList = (CallListV2) item;
            if (this.templateList.contains(String.valueOf(callList.id))) {
                lists.add(callList);
            }
        }
        this.templatesFlow.setValue(lists);
    }

    /** The dialog's rows: templatesLiveData. */
    public final androidx.lifecycle.LiveData<List> getTemplates() {
        return (androidx.lifecycle.LiveData<List>) this.templatesLiveData;
    }
}
