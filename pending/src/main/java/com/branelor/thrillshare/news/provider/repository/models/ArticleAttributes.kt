package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import json.JsonKey

@Keep
data class ArticleAttributes(
    @JsonKey("id")
    val id: Long? = null,
    @JsonKey("jid")
    val jid: String? = null,
    @JsonKey("title")
    val title: String? = null,
    @JsonKey("content")
    val content: String? = null,
    @JsonKey("published_on")
    val publishedOn: String? = null,
    @JsonKey("published_on_time")
    val publishedOnTime: String? = null,
    @JsonKey("author_name")
    val authorName: String? = null,
    @JsonKey("link")
    val link: String? = null,
    @JsonKey("caption")
    val caption: String? = null,
    @JsonKey("cover_image")
    val coverImage: String? = null,
    @JsonKey("approved")
    val approved: Boolean? = null,
    @JsonKey("to_facebook")
    val toFacebook: Boolean? = null,
    @JsonKey("to_twitter")
    val toTwitter: Boolean? = null,
    @JsonKey("snippet")
    val snippet: String? = null,
    @JsonKey("gallery_images")
    val galleryImages: List<Any?>? = null,
    @JsonKey("image")
    val image: String? = null,
    @JsonKey("image_description")
    val imageDescription: String? = null,
    @JsonKey("parent_organization_id")
    val parentOrganizationId: Int? = null,
    @JsonKey("secondary_organization_id")
    val secondaryOrganizationId: Int? = null,
    @JsonKey("cover_background")
    val coverBackground: String? = null,
    @JsonKey("pinned")
    val pinned: Boolean? = null,
    @JsonKey("position")
    val position: Int? = null,
    @JsonKey("created_at")
    val createdAt: String? = null,
    @JsonKey("updated_at")
    val updatedAt: String? = null,
    @JsonKey("preview")
    val preview: Boolean? = null,
    @JsonKey("image_thumb")
    val imageThumb: Any? = null,
    @JsonKey("image_large")
    val imageLarge: Any? = null,
    @JsonKey("image_processing")
    val imageProcessing: Any? = null,
    @JsonKey("slug")
    val slug: String? = null,
    @JsonKey("custom_section_id")
    val customSectionId: Int? = null,
    @JsonKey("scheduled?")
    val scheduled: Boolean? = null,
    @JsonKey("scheduled_at")
    val scheduledAt: String? = null,
    @JsonKey("archived?")
    val archived: Boolean? = null,
    @JsonKey("image_focal_point_x")
    val imageFocalPointX: Long? = null,
    @JsonKey("image_focal_point_y")
    val imageFocalPointY: Long? = null,
    @JsonKey("secondary_organization_name")
    val secondaryOrganizationName: String? = null,
    @JsonKey("facebook_page")
    val facebookPage: Any? = null,
    @JsonKey("twitter_account_id")
    val twitterAccountId: Any? = null,
    @JsonKey("can_user_approve")
    val canUserApprove: Boolean? = null
)
