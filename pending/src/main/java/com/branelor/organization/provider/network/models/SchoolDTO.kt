package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import fb.c_2

@Keep
data class SchoolDTO(
    @field:c_2("id")
    val id: Long? = null,

    @field:c_2("name")
    val name: String? = null,

    @field:c_2("token")
    val token: String? = null,

    @field:c_2("organization_alias")
    val alias: String? = null,

    @field:c_2("custom_sections")
    val sections: List<SectionDTO>? = null,

    @field:c_2("supported_services")
    val supportedServices: SupportedServicesDTO? = null,

    @field:c_2("allowed_facebook_pages")
    val allowedFacebookPages: List<FacebookPageDTO>? = null,

    @field:c_2("allowed_instagram_pages")
    val allowedInstagramPages: List<InstagramPageDTO>? = null,

    @field:c_2("allowed_twitter_accounts")
    val allowedTwitterAccounts: List<TwitterAccountDTO>? = null,

    @field:c_2("templates_enabled")
    val templatesEnabled: Boolean? = null,

    @field:c_2("tzinfo")
    val timeZoneInfo: TimeZoneInfoDTO? = null
)
