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
}
