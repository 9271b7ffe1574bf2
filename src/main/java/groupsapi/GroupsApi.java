package groupsapi;

import com.branelor.thrillshare.rooms.info.provider.data.remote.models.ClassInfoContentDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service for the groups endpoints, created from the main Retrofit instance (di case 62).
 * The tree holds no path for it: the path is named from the method, like the app's other APIs.
 */
public interface GroupsApi {
    /**
     * The selected class room with its content, translated into the given language: the rooms
     * placeholder is the selected class's id (LocaleUrlInterceptor fills it, as for the class's
     * streams and classwork), the language goes as the locale query (ClassInfoViewModel passes the
     * device language).
     */
    @GET("v1/classes/[rooms_id]")
    Object getRoom(@Query("locale") String locale, Continuation<? super Response<ClassInfoContentDTO>> continuation);
}
