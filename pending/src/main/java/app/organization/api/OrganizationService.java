package app.organization.api;

import Bd.W_2;

import Dd.GET;
import Dd.Path;
import Dd.t_2;

import com.branelor.organization.provider.network.models.CallListOrgV2DTO;
import com.branelor.organization.provider.network.models.NotificationGroupsResponseDTO;
import com.branelor.organization.provider.network.models.OrgSocialMediaChannelsDTO;
import com.branelor.organization.provider.network.models.SecondaryOrganizationDTO;

import kotlin.coroutines.Continuation;

/**
 * The suspending calls return Object and take the Continuation as their last parameter; callers
 * reach them through coroutine code, never through the return value.
 */
public interface OrganizationService {

    /**
     * This path has no leading slash, so it resolves against the base URL's path, while the
     * "/api/v2" paths below resolve from the host root.
     */
    @GET("v1/p/{parent_organization_id}/groups.json")
    Object getNotificationGroups(
            @Path("parent_organization_id") long parentOrganizationId,
            @t_2("token") String userToken,
            Continuation<? super W_2<NotificationGroupsResponseDTO>> continuation
    );

    @GET("/api/v2/call_lists.json")
    Object getCallLists(Continuation<? super W_2<CallListOrgV2DTO>> continuation);

    @GET("v1/thrillshare_mobile/p/{parent_organization_id}/secondary_organizations.json")
    Object getSecondaryOrganizations(
            @Path("parent_organization_id") long parentOrganizationId,
            Continuation<? super W_2<SecondaryOrganizationDTO>> continuation
    );

    @GET("/api/v2/social_media_channels.json")
    Object getSocialMediaChannels(Continuation<? super W_2<OrgSocialMediaChannelsDTO>> continuation);
}
