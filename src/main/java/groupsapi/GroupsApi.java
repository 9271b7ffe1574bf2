package groupsapi;

import com.branelor.thrillshare.rooms.info.provider.data.remote.models.ClassInfoContentDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit service for the groups endpoints, created from the main Retrofit instance (di case 62).
 * The tree holds no path for it: the path is named from the method, like the app's other APIs.
 */
public interface GroupsApi {
    /**
     * One group (class room) with its content; the group id fills the {group_id} segment.
     */
    @GET("v1/groups/{group_id}")
    Object getRoom(@Path("group_id") String groupId, Continuation<? super Response<ClassInfoContentDTO>> continuation);
}
