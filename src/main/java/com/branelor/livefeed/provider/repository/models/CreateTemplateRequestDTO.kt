/*
 * Describes the JSON body for creating a template: message and name text, one Boolean per delivery
 * channel, translation and activation switches, an optional schedule, organization ids, a
 * recording URL, translated email messages, labels and images. Gson writes each property under the
 * key in its SerializedName annotation, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package com.branelor.livefeed.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only to omitted arguments: every channel flag and translate start false, activate
 * starts true, and labels hold the single value system_live_feeds. Under Gson's default settings,
 * fields left null are not written to the JSON.
 */
@Keep
data class CreateTemplateRequestDTO(
    @field:SerializedName("message")
    val message: String? = "",
    @field:SerializedName("name")
    val templateName: String? = "",
    @field:SerializedName("template_version_id")
    val templateVersionId: String? = "",
    @field:SerializedName("twitter")
    val toTwitter: Boolean? = false,
    @field:SerializedName("facebook")
    val toFacebook: Boolean? = false,
    @field:SerializedName("instagram")
    val toInstagram: Boolean? = false,
    @field:SerializedName("push")
    val toPushNotifications: Boolean? = false,
    @field:SerializedName("livefeed")
    val toLiveFeed: Boolean? = false,
    @field:SerializedName("sms")
    val toSms: Boolean? = false,
    @field:SerializedName("voice")
    val toVoiceCall: Boolean? = false,
    @field:SerializedName("tts")
    val toTTS: Boolean? = false,
    @field:SerializedName("email")
    val toEmail: Boolean? = false,
    @field:SerializedName("translate")
    val translate: Boolean? = false,
    @field:SerializedName("activate")
    val activate: Boolean? = true,
    @field:SerializedName("scheduled_at")
    val scheduledAt: String? = null,
    @field:SerializedName("parent_organization_id")
    val parentOrgId: Int? = null,
    @field:SerializedName("secondary_organization_id")
    val secondaryOrgId: Int? = null,
    @field:SerializedName("record_url")
    val recordUrl: String? = null,
    @field:SerializedName("translated_email_messages")
    val templateEmailMessage: TemplateEmailMessageDTO? = null,
    @field:SerializedName("labels")
    val label: Array<String>? = arrayOf("system_live_feeds"),
    @field:SerializedName("images")
    val images: List<TemplateImageDTO>? = null
)
