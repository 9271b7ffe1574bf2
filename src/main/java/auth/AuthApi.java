/*
 * Declares the Retrofit endpoints for signing in, refreshing tokens, fetching and accepting terms
 * of use, listing time zones, and updating a user's time zone, password, notification preferences
 * and device records. Each method takes a trailing Continuation and returns Object, the Java-side
 * shape of a Kotlin suspend function, so callers invoke them from coroutines. Results come wrapped
 * in Retrofit's Response, so an HTTP error status is reported through the wrapper's code and error
 * body rather than thrown. Several calls take a user or client id that fills a path placeholder.
 */
package auth;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Part;
import retrofit2.http.Multipart;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.branelor.auth.provider.network.models.AuthTokenDTO;
import com.branelor.auth.provider.network.models.LoginUserDTO;
import com.branelor.auth.provider.network.models.MobileSettingsDTO;
import com.branelor.auth.provider.network.models.NotificationPreferenceBody;
import com.branelor.auth.provider.network.models.NotificationPreferenceResponseDTO;
import com.branelor.auth.provider.network.models.RecordDeviceBody;
import com.branelor.auth.provider.network.models.RefreshTokenDTO;
import com.branelor.auth.provider.network.models.ResendOTPCode;
import com.branelor.auth.provider.network.models.TermsOfUseResponse;
import com.branelor.auth.provider.network.models.TimeZoneBody;
import com.branelor.auth.provider.network.models.TimeZoneItem;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AuthApi {

    /**
     * Both this and createOAuthToken send the same LoginUserDTO body and return the token payload,
     * but to different paths.
     */
    @POST("auth/mobile_session")
    Object createMobileSession(
            @Body LoginUserDTO loginUserDTO,
            Continuation<? super Response<AuthTokenDTO>> continuation
    );

    @GET("api/v1/terms_of_use")
    Object getTermsOfUse(
            Continuation<? super Response<TermsOfUseResponse>> continuation
    );

    @GET("time_zones.json")
    Object getTimeZones(
            Continuation<? super Response<List<TimeZoneItem>>> continuation
    );

    /**
     * The explicit JSON:API Content-Type header replaces the media type the body converter would
     * set; user_id is URL-encoded into the path by Retrofit.
     */
    @PUT("api/v1/users/{user_id}")
    @Headers("Content-Type: application/vnd.api+json")
    Object updateUserTimeZone(
            @Path("user_id") String userId,
            @Body TimeZoneBody timeZone,
            Continuation<? super Response<Object>> continuation
    );

    @POST("api/v1/users/{user_id}/accept_terms_of_use")
    Object acceptTermsOfUse(
            @Path("user_id") String userId,
            Continuation<? super Response<Object>> continuation
    );

    @POST("oauth/token")
    Object refreshOAuthToken(
            @Body RefreshTokenDTO refreshTokenDTO,
            Continuation<? super Response<AuthTokenDTO>> continuation
    );

    /**
     * Posts to the same oauth/token path as refreshOAuthToken; only the body type, login
     * credentials here versus a refresh token there, tells the two requests apart.
     */
    @POST("oauth/token")
    Object createOAuthToken(
            @Body LoginUserDTO loginUserDTO,
            Continuation<? super Response<AuthTokenDTO>> continuation
    );

    @GET("api/v1/clients/{clientId}/mobile_settings")
    Object getMobileSettings(
            @Path("clientId") String clientId,
            Continuation<? super Response<MobileSettingsDTO>> continuation
    );

    /**
     * Both ids fill path placeholders, and Response<Object> lets the caller judge success by
     * status code without a typed body.
     */
    @DELETE("api/v1/users/{user_id}/device_tokens/{token_id}")
    Object deleteDeviceToken(
            @Path("user_id") String userId,
            @Path("token_id") String tokenId,
            Continuation<? super Response<Object>> continuation
    );

    @POST("users/password")
    @Multipart
    Object updatePassword(
            @Part List<MultipartBody.Part> params,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than appending
     * it to the base URL's path, unlike the other endpoints here.
     */
    @POST("/api/v1/users/mfa_code")
    Object resendMfaCode(
            @Body ResendOTPCode params,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * Requests a JSON reply, which the converter decodes into NotificationPreferenceResponseDTO.
     */
    @PUT("api/v1/users/notification_preferences")
    @Headers("Accept: application/json")
    Object updateNotificationPreferences(
            @Body NotificationPreferenceBody params,
            Continuation<? super Response<NotificationPreferenceResponseDTO>> continuation
    );

    @POST("api/v1/users/{user_id}/record_device")
    Object recordDevice(
            @Path("user_id") String userId,
            @Body RecordDeviceBody params,
            Continuation<? super Response<Object>> continuation
    );
}
