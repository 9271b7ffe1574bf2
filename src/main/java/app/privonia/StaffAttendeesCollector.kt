/*
 * Loads the room's attendees once from the data source and emits a single outcome into the flow
 * collector. That outcome is either a loaded event holding the moderated users and moderators as
 * domain attendees, or a failure event sent after the error code and message are logged. Both DTO
 * lists go through the same mapping, in which missing text fields become empty strings and the
 * entity type decides the role. A loading result emits nothing, so the collector gets no event for
 * it.
 */
package app.privonia

import kotlinx.coroutines.flow.FlowCollector
import app.featureflags.ResourceErrorState
import app.featureflags.LoadingState
import app.featureflags.SuccessState
import app.model3.AttendeeRole
import app.model3.BrivoNorAttendee
import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.BrivoNorAttendeesListDTO

class StaffAttendeesCollector(
    val repository: RoomDataHolder,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (val result = repository.dataSource.getRoomAttendees()) {
            is SuccessState -> {
                val dto = result.data as BrivoNorAttendeesListDTO?
                val moderators =
                    dto?.moderators?.map { attendee ->
                        BrivoNorAttendee(
                            attendee.userId ?: "",
                            attendee.firstName ?: "",
                            attendee.lastName ?: "",
                            attendee.email ?: "",
                            attendee.avatarUrl ?: "",
                            when (attendee.entityType) {
                                "member" -> AttendeeRole.MEMBER
                                "moderator" -> AttendeeRole.MODERATOR
                                else -> AttendeeRole.MEMBER
                            },
                        )
                    }
                val moderatedUsers =
                    dto?.moderatedUsers?.map { attendee ->
                        BrivoNorAttendee(
                            attendee.userId ?: "",
                            attendee.firstName ?: "",
                            attendee.lastName ?: "",
                            attendee.email ?: "",
                            attendee.avatarUrl ?: "",
                            when (attendee.entityType) {
                                "member" -> AttendeeRole.MEMBER
                                "moderator" -> AttendeeRole.MODERATOR
                                else -> AttendeeRole.MEMBER
                            },
                        )
                    }
                // Moderated users come first, followed by the moderators
                val attendees = moderatedUsers.orEmpty() + moderators.orEmpty()
                collector.emit(AttendeesLoaded(attendees))
            }

            is ResourceErrorState -> {
                // The log line reads as "(code) message", and the failure event does not carry
                // these error details.
                timber.log.Timber.e("(${result.errorCode}) ${result.message}")
                collector.emit(AttendeesFailed)
            }

            is LoadingState -> {}
        }
    }
}
