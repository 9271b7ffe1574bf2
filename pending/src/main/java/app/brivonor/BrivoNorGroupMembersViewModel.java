package app.brivonor;

import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.FlowLiveDataConversions;
import app.privonia.RoomMembersSource;
import behavior.ModuleHolder;
import app.ui.dialog.BaseViewModel;

import androidx.lifecycle.LiveData;

import com.branelor.core.ui.ViewState;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the member list and screen state for the group members screen, each exposed read-only over
 * a private mutable flow.
 */
public final class BrivoNorGroupMembersViewModel extends BaseViewModel {
    public final RoomMembersSource getMembers;
    public final ModuleHolder repository;
    public final MutableStateFlow mutableMembersState;
    public final LiveData membersState;
    public final MutableStateFlow mutableViewState;
    public final LiveData viewState;

    public BrivoNorGroupMembersViewModel(RoomMembersSource getMembers, ModuleHolder repository) {
        Intrinsics.checkNotNullParameter(getMembers, "getMembers");
        this.getMembers = getMembers;
        this.repository = repository;
        // Starts with an empty member list, so observers get an empty list before any load.
        MutableStateFlow membersState = FlowExtensions.createMutableStateFlow(EmptyList.INSTANCE);
        this.mutableMembersState = membersState;
        this.membersState = FlowLiveDataConversions.asLiveData(membersState);
        // Initial view state is loading; the trailing 6 and null leave the remaining ViewState
        // fields at their defaults.
        MutableStateFlow viewState = FlowExtensions.createMutableStateFlow(new ViewState(true, 0, false, 6, null));
        this.mutableViewState = viewState;
        this.viewState = FlowLiveDataConversions.asLiveData(viewState);
    }
}
