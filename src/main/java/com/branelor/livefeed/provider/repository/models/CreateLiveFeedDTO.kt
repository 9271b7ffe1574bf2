/*
 * Holds the request body for creating a live feed post as one Gson-mapped data class: channel
 * on/off flags, email and scheduling fields, the chosen audiences and publishing accounts, and
 * source references. Any field not set stays null, or false for the flags.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.branelor.organization.provider.network.models.CallListV2ItemDTO
import com.branelor.organization.provider.network.models.FilterDTO
import com.branelor.organization.provider.network.models.NotificationGroupDTO
import com.google.gson.annotations.SerializedName

@Keep
data class CreateLiveFeedDTO(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("to_twitter")
    val toTwitter: Boolean? = false,
    @SerializedName("to_facebook")
    val toFacebook: Boolean? = false,
    @SerializedName("to_instagram")
    val toInstagram: Boolean? = false,
    @SerializedName("to_push_notifications")
    val toPushNotifications: Boolean? = false,
    @SerializedName("to_live_feed")
    val toLiveFeed: Boolean? = false,
    @SerializedName("to_sms")
    val toSms: Boolean? = false,
    @SerializedName("to_voice")
    val toVoiceCall: Boolean? = false,
    @SerializedName("to_tts")
    val toTTS: Boolean? = false,
    @SerializedName("to_email")
    val toEmail: Boolean? = false,

    @SerializedName("email_subject")
    val emailSubject: String? = null,
    @SerializedName("email_body")
    val emailBody: String? = null,
    @SerializedName("scheduled_at")
    val scheduledAt: String? = null,
    @SerializedName("publish_at")
    val publishAt: String? = null,
    @SerializedName("scheduled")
    val scheduled: Boolean? = false,

    @SerializedName("live_feed_images")
    val liveFeedImages: List<LiveFeedImageDTO>? = null,
    @SerializedName("profile")
    val profile: ProfileDTO? = null,
    @SerializedName("section_filters")
    val sectionFilters: List<FilterDTO>? = null,
    @SerializedName("groups")
    val notificationGroups: List<NotificationGroupDTO>? = null,
    @SerializedName("v2_lists")
    val callListV2: List<CallListV2ItemDTO>? = null,
    @SerializedName("organizations")
    val organizations: List<OrganizationDTO>? = null,
    @SerializedName("audio")
    val audio: AudioDTO? = null,
    @SerializedName("facebook_page")
    val facebookPage: String? = null,
    @SerializedName("twitter_account_id")
    val twitterAccountId: Long? = null,
    @SerializedName("instagram_page")
    val instagramPage: String? = null,

    @SerializedName("source_template_id")
    val sourceTemplateId: String? = null,
    @SerializedName("record_url")
    val recordUrl: String? = null,
)
