package auth;

import network.ApiResponse;

import retrofit2.http.Body;
import http.DeleteRequest;
import http.Field;
import retrofit2.http.FormUrlEncoded;
import http.GetRequest;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import http.PostRequest;
import http.PutRequest;

import payload.PasswordField;
import payload.ResetFormEvent;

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

/**
 * Retrofit-style interface of suspend endpoints; each method takes a Continuation and returns an
 * Object, so callers resume through the continuation rather than the return value.
 */
public interface AuthApi {

    @PostRequest("auth/mobile_session")
    Object createMobileSession(
            @Body LoginUserDTO loginUserDTO,
            Continuation<? super ApiResponse<AuthTokenDTO>> continuation
    );

    @GetRequest("api/v1/terms_of_use")
    Object getTermsOfUse(
            Continuation<? super ApiResponse<TermsOfUseResponse>> continuation
    );

    @GetRequest("time_zones.json")
    Object getTimeZones(
            Continuation<? super ApiResponse<List<TimeZoneItem>>> continuation
    );

    /**
     * The JSON:API content type is set only here; other PUTs send the default body type.
     */
    @PutRequest("api/v1/users/{user_id}")
    @Headers("Content-Type: application/vnd.api+json")
    Object updateUserTimeZone(
            @Path("user_id") String userId,
            @Body TimeZoneBody timeZone,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @PostRequest("api/v1/users/{user_id}/accept_terms_of_use")
    Object acceptTermsOfUse(
            @Path("user_id") String userId,
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * Shares the "oauth/token" path with createOAuthToken; only the body type differs, so the
     * server must tell refresh from login by payload.
     */
    @PostRequest("oauth/token")
    Object refreshOAuthToken(
            @Body RefreshTokenDTO refreshTokenDTO,
            Continuation<? super ApiResponse<AuthTokenDTO>> continuation
    );

    @PostRequest("oauth/token")
    Object createOAuthToken(
            @Body LoginUserDTO loginUserDTO,
            Continuation<? super ApiResponse<AuthTokenDTO>> continuation
    );

    @GetRequest("api/v1/clients/{clientId}/mobile_settings")
    Object getMobileSettings(
            @Path("clientId") String clientId,
            Continuation<? super ApiResponse<MobileSettingsDTO>> continuation
    );

    @DeleteRequest("api/v1/users/{user_id}/device_tokens/{token_id}")
    Object deleteDeviceToken(
            @Path("user_id") String userId,
            @Path("token_id") String tokenId,
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * Form-encoded rather than JSON; each PasswordField in the list becomes one form field.
     */
    @PostRequest("users/password")
    @FormUrlEncoded
    Object updatePassword(
            @Field List<PasswordField> params,
            Continuation<? super ApiResponse<ResetFormEvent>> continuation
    );

    /**
     * The leading slash makes this path absolute from the host root, unlike every other relative
     * path here, so a base URL with a path prefix is dropped for this call.
     */
    @PostRequest("/api/v1/users/mfa_code")
    Object resendMfaCode(
            @Body ResendOTPCode params,
            Continuation<? super ApiResponse<ResetFormEvent>> continuation
    );

    /**
     * No user_id in the path; the target user is implied by the request's credentials.
     */
    @PutRequest("api/v1/users/notification_preferences")
    @Headers("Accept: application/json")
    Object updateNotificationPreferences(
            @Body NotificationPreferenceBody params,
            Continuation<? super ApiResponse<NotificationPreferenceResponseDTO>> continuation
    );

    @PostRequest("api/v1/users/{user_id}/record_device")
    Object recordDevice(
            @Path("user_id") String userId,
            @Body RecordDeviceBody params,
            Continuation<? super ApiResponse<Object>> continuation
    );
}
