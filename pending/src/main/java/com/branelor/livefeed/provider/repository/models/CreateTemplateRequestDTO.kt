package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Unset fields fall back to these defaults: every channel flag is false except activate, which is
 * true, and labels always default to "system_live_feeds". So a request built with no arguments is
 * active, targets no channel, and is labeled as a system live feed.
 */
@Keep
data class CreateTemplateRequestDTO(
    @field:c_2("message")
    val message: String? = "",
    @field:c_2("name")
    val templateName: String? = "",
    @field:c_2("template_version_id")
    val templateVersionId: String? = "",
    @field:c_2("twitter")
    val toTwitter: Boolean? = false,
    @field:c_2("facebook")
    val toFacebook: Boolean? = false,
    @field:c_2("instagram")
    val toInstagram: Boolean? = false,
    @field:c_2("push")
    val toPushNotifications: Boolean? = false,
    @field:c_2("livefeed")
    val toLiveFeed: Boolean? = false,
    @field:c_2("sms")
    val toSms: Boolean? = false,
    @field:c_2("voice")
    val toVoiceCall: Boolean? = false,
    @field:c_2("tts")
    val toTTS: Boolean? = false,
    @field:c_2("email")
    val toEmail: Boolean? = false,
    @field:c_2("translate")
    val translate: Boolean? = false,
    @field:c_2("activate")
    val activate: Boolean? = true,
    @field:c_2("scheduled_at")
    val scheduledAt: String? = null,
    @field:c_2("parent_organization_id")
    val parentOrgId: Int? = null,
    @field:c_2("secondary_organization_id")
    val secondaryOrgId: Int? = null,
    @field:c_2("record_url")
    val recordUrl: String? = null,
    @field:c_2("translated_email_messages")
    val templateEmailMessage: TemplateEmailMessageDTO? = null,
    @field:c_2("labels")
    val label: Array<String>? = arrayOf("system_live_feeds"),
    @field:c_2("images")
    val images: List<TemplateImageDTO>? = null
)
