/*
 * Holds an article's relationships as parsed by Gson, with one nullable relationship object per
 * JSON key; the singular and plural secondary organization keys are separate fields, so either,
 * both or neither may be set.
 */
package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArticleRelationships(
    @SerializedName("secondary_organization")
    val secondaryOrganization: SecondaryOrganizationRelationship? = null,

    @SerializedName("secondary_organizations")
    val secondaryOrganizations: SecondaryOrganizationsRelationship? = null,

    @SerializedName("section_filters")
    val sectionFilters: SectionFiltersRelationship? = null,

    @SerializedName("profile")
    val profile: ProfileRelationship? = null,

    @SerializedName("author")
    val author: AuthorRelationship? = null
)
