/*
 * Gson model of one article's attributes, mapped to and from snake_case JSON keys, including the
 * literal keys "scheduled?" and "archived?" with their question marks. Every constructor property
 * is nullable and defaults to null. The draft flag lives in the class body, so only the
 * primary-constructor properties take part in the generated equals, hashCode, copy and toString.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so Gson's reflection still finds
 * the fields that the SerializedName keys point to.
 */
@Keep
data class ArticleAttributes(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("jid")
    val jid: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("published_on")
    val publishedOn: String? = null,
    @SerializedName("published_on_time")
    val publishedOnTime: String? = null,
    @SerializedName("author_name")
    val authorName: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("cover_image")
    val coverImage: String? = null,
    @SerializedName("approved")
    val approved: Boolean? = null,
    @SerializedName("to_facebook")
    val toFacebook: Boolean? = null,
    @SerializedName("to_twitter")
    val toTwitter: Boolean? = null,
    @SerializedName("snippet")
    val snippet: String? = null,
    @SerializedName("gallery_images")
    val galleryImages: List<Any?>? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("image_description")
    val imageDescription: String? = null,
    @SerializedName("parent_organization_id")
    val parentOrganizationId: Int? = null,
    @SerializedName("secondary_organization_id")
    val secondaryOrganizationId: Int? = null,
    @SerializedName("cover_background")
    val coverBackground: String? = null,
    @SerializedName("pinned")
    val pinned: Boolean? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("preview")
    val preview: Boolean? = null,
    @SerializedName("image_thumb")
    val imageThumb: Any? = null,
    @SerializedName("image_large")
    val imageLarge: Any? = null,
    @SerializedName("image_processing")
    val imageProcessing: Any? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("custom_section_id")
    val customSectionId: Int? = null,
    @SerializedName("scheduled?")
    val scheduled: Boolean? = null,
    @SerializedName("scheduled_at")
    val scheduledAt: String? = null,
    @SerializedName("archived?")
    val archived: Boolean? = null,
    @SerializedName("image_focal_point_x")
    val imageFocalPointX: Long? = null,
    @SerializedName("image_focal_point_y")
    val imageFocalPointY: Long? = null,
    @SerializedName("secondary_organization_name")
    val secondaryOrganizationName: String? = null,
    @SerializedName("facebook_page")
    val facebookPage: Any? = null,
    @SerializedName("twitter_account_id")
    val twitterAccountId: Any? = null,
    @SerializedName("can_user_approve")
    val canUserApprove: Boolean? = null
) {
    /** Asks the server to keep the submitted article as a draft. */
    @SerializedName("should_submit_as_draft")
    var shouldSubmitAsDraft: Boolean? = null

    /** Attributes that carry only the draft flag; every other attribute keeps its default. */
    constructor(shouldSubmitAsDraft: Boolean?) : this() {
        // The flag is not a primary-constructor parameter, so it is set after delegating to
        // this(), which leaves all other properties null. For example, ArticleAttributes(true) and
        // ArticleAttributes(false) compare equal, because data-class equality ignores body
        // properties.
        this.shouldSubmitAsDraft = shouldSubmitAsDraft
    }
}
