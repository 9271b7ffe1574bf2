package roomsapi;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.BrivoNorAttendeesListDTO;
import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.BrivoNorGroupsListDTO;
import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.GroupMembersListDTO;
import com.branelor.thrillshare.staff.rooms.provider.data.remote.models.PrivoNiaListDTO;

/**
 * Suspend endpoint for the staff rooms; returns the wrapped response through the continuation.
 * The tree holds no path for it: the path is named from the resource, like the app's other APIs.
 */
public interface PrivoNiaApi {
    @GET("v1/rooms")
    Object getPrivoNia(@Query("order_by") String orderBy, Continuation<? super Response<PrivoNiaListDTO>> continuation);

    // The members of one group of a room (RoomMembersRepository.fetchMembers).
    @GET("v1/groups/{group_id}/members")
    Object getRoomMembers(@Path("group_id") String groupId, Continuation<? super Response<GroupMembersListDTO>> continuation);

    // The groups of one room (getRoomGroups: the create-announcement screen's group selection).
    @GET("v1/rooms/{room_id}/groups")
    Object getRoomGroups(@Path("room_id") String roomId, Continuation<? super Response<BrivoNorGroupsListDTO>> continuation);

    // The moderators and moderated users of one room (getRoomAttendees: StaffAttendeesCollector).
    @GET("v1/rooms/{room_id}/attendees")
    Object getRoomAttendees(@Path("room_id") String roomId, Continuation<? super Response<BrivoNorAttendeesListDTO>> continuation);
}
