/*
 * Retrofit service with two GET calls that take a Continuation and return the response: the
 * signed-in user's details, and a client's settings with clientId filled into the path.
 */
package app.rooms.info;

import retrofit2.Response;

import retrofit2.http.GET;

import retrofit2.http.Path;

import com.branelor.rooms.info.provider.models.DNSSettingsDTO;
import com.branelor.rooms.info.provider.models.RoomsInfoDTO;

import kotlin.coroutines.Continuation;

public interface RoomsInfoApi {
    @GET("v1/whoami")
    Object getWhoAmI(Continuation<? super Response<RoomsInfoDTO>> continuation);

    @GET("v1/clients/{client_id}/settings")
    Object getSettings(@Path("client_id") String clientId, Continuation<? super Response<DNSSettingsDTO>> continuation);
}
