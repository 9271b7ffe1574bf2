package app.privonia

import app.model3.BrivoNorAttendee
import app.model3.BrivoNorGroup

// The names the staff room collectors (StaffAttendeesCollector, StaffGroupsCollector) emit their
// results under: the attendees / groups states, whose only non-success state is the empty one.

/** The loaded attendees of a staff room. */
fun AttendeesLoaded(attendees: List<BrivoNorAttendee>): AttendeesSuccess = AttendeesSuccess(ArrayList(attendees))

/** The attendees could not be loaded: no attendees. */
@JvmField
val AttendeesFailed: AttendeesState = EmptyAttendeesState.instance

/** The loaded groups of a staff room. */
fun GroupsLoaded(groups: List<BrivoNorGroup>): GroupsSuccess = GroupsSuccess(groups)

/** The groups could not be loaded: no groups. */
@JvmField
val GroupsFailed: GroupsState = EmptyGroupsState.instance
