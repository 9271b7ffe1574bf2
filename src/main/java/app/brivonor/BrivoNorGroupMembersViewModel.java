/*
 * Holds the state of the group members screen: a members state and a view state, each kept in a
 * MutableStateFlow and published to observers as LiveData. loadItems stores the group id and then
 * calls loadMembers. loadMembers launches a GroupMembersLoad coroutine, handing it the members
 * repository, that id and both mutable flows.
 */
package app.brivonor;

import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.FlowLiveDataConversions;
import app.privonia.MembersRepository;
import behavior.ModuleHolder;
import app.ui.dialog.BaseViewModel;

import androidx.lifecycle.LiveData;

import com.branelor.core.ui.ViewState;

import kotlin.collections.EmptyList;
import brivonor.StaffGroupMembersState;
import kotlin.jvm.internal.Intrinsics;

public final class BrivoNorGroupMembersViewModel extends BaseViewModel {
    public final MembersRepository getMembers;
    public final ModuleHolder repository;
    public final MutableStateFlow mutableMembersState;
    public final LiveData<Object> membersState;
    public final MutableStateFlow mutableViewState;
    public final LiveData viewState;

    public BrivoNorGroupMembersViewModel(MembersRepository getMembers, ModuleHolder repository) {
        Intrinsics.checkNotNullParameter(getMembers, "getMembers");
        this.getMembers = getMembers;
        this.repository = repository;
        // Before any load finishes, observers see a success state holding an empty list.
        MutableStateFlow membersState = FlowExtensions.createMutableStateFlow(new StaffGroupMembersState.Success(EmptyList.INSTANCE));
        this.mutableMembersState = membersState;
        this.membersState = FlowLiveDataConversions.asLiveData(membersState);
        // The initial view state passes true, a button label string and false.
        MutableStateFlow viewState = FlowExtensions.createMutableStateFlow(new ViewState(true, com.branelor.core.ui.R.string.button_gotcha, false));
        this.mutableViewState = viewState;
        this.viewState = FlowLiveDataConversions.asLiveData(viewState);
    }

    /** The group whose members this screen shows; loadMembers reloads it (the retry button). */
    public String groupId = "";

    /** Loads the members of this group (BrivoNorGroupMembersFragment, from its navigation args). */
    public final void loadItems(String groupId) {
        this.groupId = groupId;
        loadMembers();
    }

    public final void loadMembers() {
        // groupId is read at launch time, so a call before loadItems uses the empty string. Each
        // call starts a new coroutine in viewModelScope, and none is cancelled here. All of them
        // stop when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new GroupMembersLoad(this.getMembers, this.groupId, this.mutableMembersState, this.mutableViewState));
    }
}
