package app.brivonor

import app.behavior.events.BrivoNorUiMapper
import app.featureflags.SuccessState
import app.privonia.MembersRepository
import brivonor.StaffGroupMembersState
import com.branelor.core.ui.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One load of a staff-room group's members (BrivoNorGroupMembersViewModel.loadMembers): the view
 * state shows loading, then the members go to [membersState] as a Success of member rows, or the
 * view state shows the error.
 */
class GroupMembersLoad(
    private val repository: MembersRepository,
    private val groupId: String,
    private val membersState: MutableStateFlow<Any?>,
    private val viewState: MutableStateFlow<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewState.value = ViewState(isLoading = true)
        when (val result = repository.fetchMembers(groupId)) {
            is SuccessState -> {
                val members = (result.data as List<*>?).orEmpty()
                membersState.value = StaffGroupMembersState.Success(members.map { BrivoNorUiMapper.mapModerator(it) })
                viewState.value = ViewState(isLoading = false)
            }
            else -> viewState.value = ViewState(isLoading = false, isError = true)
        }
    }
}
