/*
 * Builds a NewsArticleBody by copying selected fields from an existing article DTO, which may be
 * null. These are combined with the caller's image, two detail strings, a number, organizations
 * and section filters. Missing text becomes an empty string, while ids and relationships absent
 * from the input become null. Organizations yield either a singular or a plural organization
 * relationship, never both. Profile and author links are carried over only when their ids pass a
 * non-empty check.
 */
package news;

import kotlin.collections.CollectionsKt;


import app.support.Checks;
import kotlin.jvm.internal.Intrinsics;


import com.branelor.thrillshare.news.provider.repository.models.ArticleAttributes;
import com.branelor.thrillshare.news.provider.repository.models.ArticleRelationships;
import com.branelor.thrillshare.news.provider.repository.models.AuthorData;
import com.branelor.thrillshare.news.provider.repository.models.AuthorRelationship;
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleBody;
import com.branelor.thrillshare.news.provider.repository.models.NewsArticleDTO;
import com.branelor.thrillshare.news.provider.repository.models.OrganizationDTO;
import com.branelor.thrillshare.news.provider.repository.models.OrganizationFilterDTO;
import com.branelor.thrillshare.news.provider.repository.models.ProfileData;
import com.branelor.thrillshare.news.provider.repository.models.ProfileRelationship;
import com.branelor.thrillshare.news.provider.repository.models.SecondaryOrganizationData;
import com.branelor.thrillshare.news.provider.repository.models.SecondaryOrganizationRelationship;
import com.branelor.thrillshare.news.provider.repository.models.SecondaryOrganizationsRelationship;
import com.branelor.thrillshare.news.provider.repository.models.SectionFilterData;
import com.branelor.thrillshare.news.provider.repository.models.SectionFiltersRelationship;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArticleBodyFactory {
    public static NewsArticleBody buildNewsArticleBody(NewsArticleDTO newsArticleDTO, String imageBase64, String firstDetail, String secondDetail, Long number, List<OrganizationDTO> organizations, List<OrganizationFilterDTO> sectionFilters) {
        ArticleAttributes articleAttributes;
        String articleId;
        String title;
        String content;
        OrganizationDTO firstOrganization;
        ProfileRelationship profileRelationship;
        ProfileData profileData;
        String profileId;
        AuthorRelationship authorRelationship;
        AuthorData authorData;
        String authorId;
        // A null DTO leaves attributes, relationships and id all null, so every later step falls
        // back to its default.
        if (newsArticleDTO != null) {
            articleAttributes = newsArticleDTO.getAttributes();
        } else {
            articleAttributes = null;
        }
        ArticleRelationships relationships = newsArticleDTO != null ? newsArticleDTO.getRelationships() : null;
        String id = newsArticleDTO != null ? newsArticleDTO.getId() : null;
        // The id "0" is treated like a missing id and sent as null.
        if (!Intrinsics.areEqual(id, "0")) {
            articleId = id;
        } else {
            articleId = null;
        }
        if (articleAttributes != null) {
            title = articleAttributes.getTitle();
        } else {
            title = null;
        }
        if (title == null) {
            title = "";
        }
        if (articleAttributes != null) {
            content = articleAttributes.getContent();
        } else {
            content = null;
        }
        if (content == null) {
            content = "";
        }
        // Share flags come from the existing attributes; with no attributes, Checks.isTrue
        // receives null.
        boolean toTwitter = Checks.isTrue(articleAttributes != null ? articleAttributes.getToTwitter() : null);
        boolean toFacebook = Checks.isTrue(articleAttributes != null ? articleAttributes.getToFacebook() : null);
        // Kotlin's stringPlus turns a null argument into the text "null", so a null imageBase64 is
        // discarded right after and the image ends up as an empty string.
        String image = Intrinsics.stringPlus("data:image/png;base64,", imageBase64);
        if (imageBase64 == null) {
            image = null;
        }
        if (image == null) {
            image = "";
        }
        String imageDescription = articleAttributes != null ? articleAttributes.getImageDescription() : null;
        if (imageDescription == null) {
            imageDescription = "";
        }
        // Most positional slots are null. number is narrowed with an int cast, so values outside
        // int range wrap: 3000000000 becomes -1294967296. The scheduled time is carried over from
        // the old attributes.
        ArticleAttributes newAttributes = new ArticleAttributes(null, null, title, content, firstDetail, secondDetail, null, null, null, null, null, Boolean.valueOf(toFacebook), Boolean.valueOf(toTwitter), null, null, image, imageDescription, null, number != null ? Integer.valueOf((int) number.longValue()) : null, null, null, null, null, null, null, null, null, null, null, null, null, articleAttributes != null ? articleAttributes.getScheduledAt() : null, null, 50L, 50L, null, null, null, null);
        List<SecondaryOrganizationData> secondaryOrganizations = null;
        if (organizations != null) {
            // collectionSizeOrDefault yields the exact size here, since organizations is a List.
            ArrayList<SecondaryOrganizationData> organizationData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(organizations, 10));
            Iterator<OrganizationDTO> it = organizations.iterator();
            while (it.hasNext()) {
                organizationData.add(new SecondaryOrganizationData("secondary_organization", it.next().getId()));
            }
            secondaryOrganizations = organizationData;
        }
        SecondaryOrganizationsRelationship secondaryOrganizationsRelationship = new SecondaryOrganizationsRelationship(secondaryOrganizations);
        // This check and the one below test the same condition with opposite outcomes, so exactly
        // one organization relationship survives. The plural one is kept unless
        // Checks.hasSingleItem holds, and the singular one only when it does.
        if (Checks.isTrue(organizations != null ? Boolean.valueOf(Checks.hasSingleItem(organizations)) : null)) {
            secondaryOrganizationsRelationship = null;
        }
        // The singular entry uses the first organization's id, or null when the list is null or
        // empty.
        SecondaryOrganizationRelationship secondaryOrganizationRelationship = new SecondaryOrganizationRelationship(new SecondaryOrganizationData("secondary_organization", (organizations == null || (firstOrganization = (OrganizationDTO) CollectionsKt.firstOrNull(organizations)) == null) ? null : firstOrganization.getId()));
        if (!Checks.isTrue(organizations != null ? Boolean.valueOf(Checks.hasSingleItem(organizations)) : null)) {
            secondaryOrganizationRelationship = null;
        }
        List<SectionFilterData> sectionFilterData = null;
        // Each filter becomes a "section_filter" entry keyed by its id; a null list leaves the
        // relationship with null data.
        if (sectionFilters != null) {
            ArrayList<SectionFilterData> filterData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionFilters, 10));
            Iterator<OrganizationFilterDTO> it2 = sectionFilters.iterator();
            while (it2.hasNext()) {
                filterData.add(new SectionFilterData(it2.next().getId(), "section_filter"));
            }
            sectionFilterData = filterData;
        }
        SectionFiltersRelationship sectionFiltersRelationship = new SectionFiltersRelationship(sectionFilterData);
        // The profile id is read through a null-safe chain, so a gap anywhere yields null.
        if (relationships == null || (profileRelationship = relationships.getProfile()) == null || (profileData = profileRelationship.getData()) == null) {
            profileId = null;
        } else {
            profileId = profileData.getId();
        }
        ProfileRelationship newProfile = new ProfileRelationship(new ProfileData("profile", profileId == null ? "" : profileId));
        // Unless Checks.isTrue confirms a non-empty id, the profile relationship is dropped rather
        // than sent with an empty id.
        if (!Checks.isTrue(profileId != null ? Boolean.valueOf(profileId.length() > 0) : null)) {
            newProfile = null;
        }
        // The author id is resolved the same way as the profile id and is dropped below under the
        // same non-empty check.
        if (relationships == null || (authorRelationship = relationships.getAuthor()) == null || (authorData = authorRelationship.getData()) == null) {
            authorId = null;
        } else {
            authorId = authorData.getId();
        }
        AuthorRelationship newAuthor = new AuthorRelationship(new AuthorData(authorId == null ? "" : authorId, "author"));
        if (!Checks.isTrue(authorId != null ? Boolean.valueOf(authorId.length() > 0) : null)) {
            newAuthor = null;
        }
        // The outer body gets null as its first argument; the inner DTO reuses the filtered id
        // with type "article".
        return new NewsArticleBody(null, new NewsArticleDTO(articleId, "article", newAttributes, new ArticleRelationships(secondaryOrganizationRelationship, secondaryOrganizationsRelationship, sectionFiltersRelationship, newProfile, newAuthor)));
    }
}
