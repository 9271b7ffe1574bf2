package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep

import com.branelor.organization.provider.network.models.CallListV2ItemDTO
import com.branelor.organization.provider.network.models.FilterDTO
import com.branelor.organization.provider.network.models.NotificationGroupDTO

import fb.JsonKey

@Keep
data class LiveFeedDTO(
    @JsonKey("id")
    val id: Long? = null,
    @JsonKey("status")
    val status: String? = null,
    @JsonKey("author_name")
    val authorName: String? = null,
    @JsonKey("author_id")
    val authorId: Long? = null,
    @JsonKey("user_can_edit")
    val userCanEdit: Boolean? = null,
    @JsonKey("user_can_approve")
    val userCanApprove: Boolean? = null,
    @JsonKey("time_ago")
    val timeAgo: String? = null,
    @JsonKey("avatar")
    val avatar: String? = null,
    @JsonKey("approved")
    val approved: Boolean? = false,
    @JsonKey("time")
    val time: String? = null,
    @JsonKey("publish_at")
    val publishAt: String? = null,
    @JsonKey("scheduled_at")
    val scheduledAt: String? = null,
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
    @JsonKey("scheduled")
    val scheduled: Boolean? = false,
    @JsonKey("parent_organization_id")
    val parentOrgId: Long? = null,
    @JsonKey("secondary_organization_id")
    val secondaryOrgId: Long? = null,
    @JsonKey("live_feed_images")
    val liveFeedImages: List<LiveFeedImageDTO>? = null,
    @JsonKey("aux_audio_id")
    val auxAudioId: Long? = null,
    @JsonKey("email_subject")
    val emailSubject: String? = null,
    @JsonKey("email_body")
    val emailBody: String? = null,
    @JsonKey("facebook_page")
    val facebookPage: String? = null,
    @JsonKey("twitter_account_id")
    val twitterAccountId: Long? = null,
    @JsonKey("instagram_page")
    val instagramPage: String? = null,
    @JsonKey("section_filters")
    val sectionFilters: List<FilterDTO>? = null,
    @JsonKey("audio")
    val audio: AudioDTO? = null,
    @JsonKey("call_lists")
    val callListV2: List<CallListV2ItemDTO>? = null,
    @JsonKey("organizations")
    val organizations: List<OrganizationDTO>? = null,
    @JsonKey("groups")
    val notificationGroups: List<NotificationGroupDTO>? = null,
    @JsonKey("author")
    val author: ProfileDTO? = null,
    @JsonKey("profile")
    val profile: ProfileDTO? = null
)
