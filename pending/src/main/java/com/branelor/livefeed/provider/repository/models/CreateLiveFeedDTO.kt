package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.branelor.organization.provider.network.models.CallListV2ItemDTO
import com.branelor.organization.provider.network.models.FilterDTO
import com.branelor.organization.provider.network.models.NotificationGroupDTO
import serialization.JsonKey

@Keep
data class CreateLiveFeedDTO(
    @JsonKey("status")
    val status: String? = null,
    @JsonKey("to_twitter")
    val toTwitter: Boolean? = false,
    @JsonKey("to_facebook")
    val toFacebook: Boolean? = false,
    @JsonKey("to_instagram")
    val toInstagram: Boolean? = false,
    @JsonKey("to_push_notifications")
    val toPushNotifications: Boolean? = false,
    @JsonKey("to_live_feed")
    val toLiveFeed: Boolean? = false,
    @JsonKey("to_sms")
    val toSms: Boolean? = false,
    @JsonKey("to_voice")
    val toVoiceCall: Boolean? = false,
    @JsonKey("to_tts")
    val toTTS: Boolean? = false,
    @JsonKey("to_email")
    val toEmail: Boolean? = false,

    @JsonKey("email_subject")
    val emailSubject: String? = null,
    @JsonKey("email_body")
    val emailBody: String? = null,
    @JsonKey("scheduled_at")
    val scheduledAt: String? = null,
    @JsonKey("publish_at")
    val publishAt: String? = null,
    @JsonKey("scheduled")
    val scheduled: Boolean? = false,

    @JsonKey("live_feed_images")
    val liveFeedImages: List<LiveFeedImageDTO>? = null,
    @JsonKey("profile")
    val profile: ProfileDTO? = null,
    @JsonKey("section_filters")
    val sectionFilters: List<FilterDTO>? = null,
    @JsonKey("groups")
    val notificationGroups: List<NotificationGroupDTO>? = null,
    @JsonKey("v2_lists")
    val callListV2: List<CallListV2ItemDTO>? = null,
    @JsonKey("organizations")
    val organizations: List<OrganizationDTO>? = null,
    @JsonKey("audio")
    val audio: AudioDTO? = null,
    @JsonKey("facebook_page")
    val facebookPage: String? = null,
    @JsonKey("twitter_account_id")
    val twitterAccountId: Long? = null,
    @JsonKey("instagram_page")
    val instagramPage: String? = null,

    @JsonKey("source_template_id")
    val sourceTemplateId: String? = null,
    @JsonKey("record_url")
    val recordUrl: String? = null,
)
