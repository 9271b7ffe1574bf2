/*
 * Describes one school as Gson maps it from JSON: its identity and token, custom sections,
 * supported services, allowed social accounts, template flag and time zone. Several properties are
 * renamed from their JSON keys; for example, alias comes from organization_alias.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SchoolDTO(
    @field:SerializedName("id")
    val id: Long? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("token")
    val token: String? = null,

    @field:SerializedName("organization_alias")
    val alias: String? = null,

    @field:SerializedName("custom_sections")
    val sections: List<SectionDTO>? = null,

    @field:SerializedName("supported_services")
    val supportedServices: SupportedServicesDTO? = null,

    @field:SerializedName("allowed_facebook_pages")
    val allowedFacebookPages: List<FacebookPageDTO>? = null,

    @field:SerializedName("allowed_instagram_pages")
    val allowedInstagramPages: List<InstagramPageDTO>? = null,

    @field:SerializedName("allowed_twitter_accounts")
    val allowedTwitterAccounts: List<TwitterAccountDTO>? = null,

    @field:SerializedName("templates_enabled")
    val templatesEnabled: Boolean? = null,

    @field:SerializedName("tzinfo")
    val timeZoneInfo: TimeZoneInfoDTO? = null
)
