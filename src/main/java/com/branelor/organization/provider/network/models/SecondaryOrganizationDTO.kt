/*
 * Wraps the secondary organizations' schools together with the parent organization's alert
 * settings and feature flags, as Gson deserializes them.
 */
package com.branelor.organization.provider.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The names differ from the keys: schools comes from secondary_organizations and smsSettings from
 * parent_organization_alert_settings.
 */
@Keep
data class SecondaryOrganizationDTO(

    @field:SerializedName("secondary_organizations")
    val schools: List<SchoolDTO>? = null,

    @field:SerializedName("parent_organization_alert_settings")
    val smsSettings: SMSSettingsDTO? = null,

    @field:SerializedName("parent_organization_feature_flag_settings")
    val parentFeatureFlagsSettings: ParentFeatureFlagsSettingsDTO? = null,

    @field:SerializedName("parent_organization_feature_flags")
    val parentFeatureFlags: ParentFeatureFlagsDTO? = null
)
