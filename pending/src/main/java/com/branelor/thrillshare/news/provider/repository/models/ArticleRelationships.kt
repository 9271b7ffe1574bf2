package com.branelor.thrillshare.news.provider.repository.models

import androidx.annotation.Keep
import fb.JsonKey

/**
 * Every relationship defaults to null, so a payload that omits any key still parses. The singular
 * and plural secondary organization keys are separate fields.
 */
@Keep
data class ArticleRelationships(
    @JsonKey("secondary_organization")
    val secondaryOrganization: SecondaryOrganizationRelationship? = null,

    @JsonKey("secondary_organizations")
    val secondaryOrganizations: SecondaryOrganizationsRelationship? = null,

    @JsonKey("section_filters")
    val sectionFilters: SectionFiltersRelationship? = null,

    @JsonKey("profile")
    val profile: ProfileRelationship? = null,

    @JsonKey("author")
    val author: AuthorRelationship? = null
)
