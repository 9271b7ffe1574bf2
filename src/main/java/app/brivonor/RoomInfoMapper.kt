/*
 * Turns values from the info screen's sources into BrivoNorInfoUi models and emits them
 * downstream, with arity selecting the conversion: room, description state, groups state, or a
 * merge step. The first three each fill only their own fields; the last combines an incoming model
 * with the view model's current uiState, so partial models do not wipe data already shown.
 */
package app.brivonor

import app.behavior.events.BrivoNorUiMapper
import app.brivonor.flow.RoomDescriptionLoaded
import app.brivonor.flow.RoomDescriptionState
import app.model3.BrivoNor
import app.privonia.GroupsState
import app.privonia.GroupsSuccess

class RoomInfoMapper(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val viewModel: BrivoNorInfoViewModel,
    private val arity: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (arity) {
            0 -> {
                val room = value as BrivoNor
                val moderators = room.moderators.map { BrivoNorUiMapper.mapModerator(it) }
                downstream.emit(
                    BrivoNorInfoUi(
                        name = room.name,
                        moderators = moderators,
                        membershipType = room.memberShipType
                    )
                )
            }
            1 -> {
                // Any state other than RoomDescriptionLoaded yields an empty description, which
                // the merge branch treats as blank, so the description already in uiState stays.
                val description = when (val state = value as RoomDescriptionState) {
                    is RoomDescriptionLoaded -> state.description
                    else -> ""
                }
                downstream.emit(BrivoNorInfoUi(description = description))
            }
            2 -> {
                // Any result other than GroupsSuccess yields an empty list, which the merge branch
                // passes over in favour of the current groups.
                val brivoNorGroups = when (val result = value as GroupsState) {
                    is GroupsSuccess -> result.brivoNorGroups
                    else -> emptyList()
                }
                downstream.emit(
                    BrivoNorInfoUi(
                        groups = brivoNorGroups.map {
                            GroupUi(
                                id = it.id,
                                name = it.name,
                                totalMembers = it.memberCount
                            )
                        }
                    )
                )
            }
            else -> {
                // Parts of the incoming model that are filled in replace those of the current state.
                val incoming = value as BrivoNorInfoUi
                // Example: if current has name "Lobby" and incoming has only a description, the
                // emitted model keeps "Lobby" and takes the new description; a blank or empty
                // incoming value can never clear a field, while membershipType is checked only for
                // null, so any non-null value replaces the current one.
                val current = viewModel.uiState.value
                downstream.emit(
                    BrivoNorInfoUi(
                        name = incoming.name.takeUnless { it.isNullOrBlank() }
                            ?: current.name,
                        description = incoming.description.takeUnless { it.isNullOrBlank() }
                            ?: current.description,
                        moderators = incoming.moderators.takeUnless { it.isNullOrEmpty() }
                            ?: current.moderators,
                        groups = incoming.groups.takeUnless { it.isNullOrEmpty() }
                            ?: current.groups,
                        membershipType = incoming.membershipType
                            ?: current.membershipType
                    )
                )
            }
        }
    }
}
