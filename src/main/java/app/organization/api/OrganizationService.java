/*
 * Retrofit endpoint definitions for organization data: notification groups, call lists, secondary
 * organizations and social media channels. Each method takes a Kotlin Continuation, so Kotlin
 * callers invoke them as suspend functions that yield a Retrofit Response wrapping the DTO.
 */
package app.organization.api;

import retrofit2.Response;

import retrofit2.http.Query;

import com.branelor.organization.provider.network.models.CallListOrgV2DTO;
import com.branelor.organization.provider.network.models.NotificationGroupsResponseDTO;
import com.branelor.organization.provider.network.models.OrgSocialMediaChannelsDTO;
import com.branelor.organization.provider.network.models.SecondaryOrganizationDTO;

import kotlin.coroutines.Continuation;

public interface OrganizationService {

    /**
     * The id fills the path placeholder, and the user token travels as the token query parameter.
     */
    @retrofit2.http.GET("v1/p/{parent_organization_id}/groups.json")
    Object getNotificationGroups(
            @retrofit2.http.Path("parent_organization_id") long parentOrganizationId,
            @Query("token") String userToken,
            Continuation<? super Response<NotificationGroupsResponseDTO>> continuation
    );

    /**
     * Paths that start with a slash resolve from the host root and drop any path in the base URL,
     * whereas the v1/ paths are appended to the base URL's path.
     */
    @retrofit2.http.GET("/api/v2/call_lists.json")
    Object getCallLists(Continuation<? super Response<CallListOrgV2DTO>> continuation);

    @retrofit2.http.GET("v1/thrillshare_mobile/p/{parent_organization_id}/secondary_organizations.json")
    Object getSecondaryOrganizations(
            @retrofit2.http.Path("parent_organization_id") long parentOrganizationId,
            Continuation<? super Response<SecondaryOrganizationDTO>> continuation
    );

    @retrofit2.http.GET("/api/v2/social_media_channels.json")
    Object getSocialMediaChannels(Continuation<? super Response<OrgSocialMediaChannelsDTO>> continuation);
}
