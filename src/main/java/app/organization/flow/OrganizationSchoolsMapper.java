/*
 * Maps an organization fetched from the school repository into School models, keeping only schools
 * and sections whose ids appear in the allowed lists given at construction. collectItems asks
 * repository.orgApi for the secondary organizations of organizationId, handleItem casts its input
 * to SecondaryOrganizationDTO and builds the school list, and finish turns a null list into an
 * empty one. Organization-wide SMS limits and feed settings are copied into every school, while
 * sections, filters, social accounts, services and time zone come from each school's own DTO.
 * Missing numbers become -1, missing strings empty, and missing lists the empty list.
 */
package app.organization.flow;

import com.branelor.organization.provider.network.models.FacebookPageDTO;
import com.branelor.organization.provider.network.models.FilterDTO;
import com.branelor.organization.provider.network.models.InstagramPageDTO;
import com.branelor.organization.provider.network.models.ParentFeatureFlagsDTO;
import com.branelor.organization.provider.network.models.ParentFeatureFlagsSettingsDTO;
import com.branelor.organization.provider.network.models.SMSSettingsDTO;
import com.branelor.organization.provider.network.models.SchoolDTO;
import com.branelor.organization.provider.network.models.SecondaryOrganizationDTO;
import com.branelor.organization.provider.network.models.SectionDTO;
import com.branelor.organization.provider.network.models.SupportedServicesDTO;
import com.branelor.organization.provider.network.models.TimeZoneInfoDTO;
import com.branelor.organization.provider.network.models.TwitterAccountDTO;

import app.mappers.ModelMappers;
import app.models.FacebookPage;
import app.models.Filter;
import app.models.InstagramPage;
import app.models.MediaSection;
import app.models.School;
import app.models.SectionType;
import app.models.SupportedServices;
import app.models.TwitterAccount;
import flow.pipeline.FlowPipeline;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrganizationSchoolsMapper extends FlowPipeline {

    /**
     * Supplies orgApi for fetching in collectItems; handleItem only touches orgMapper.
     */
    public final SchoolRepository repository;
    public final long organizationId;
    /**
     * School ids a school must match to be kept; held by reference, not copied.
     */
    public final List schoolIds;
    /**
     * Section ids a section must match to be kept inside a kept school.
     */
    public final List mSectionIds;

    public OrganizationSchoolsMapper(SchoolRepository schoolRepository, long organizationId, List allowedSchoolIds, List allowedSectionIds) {
        super();
        this.repository = schoolRepository;
        this.organizationId = organizationId;
        this.schoolIds = allowedSchoolIds;
        this.mSectionIds = allowedSectionIds;
    }

    @Override
    public final Object handleItem(Object obj) {
        SecondaryOrganizationDTO organization = (SecondaryOrganizationDTO) obj;
        this.repository.orgMapper.getClass();
        List allowedSchoolIds = this.schoolIds;
        // Throws at once if the allowed-school list is null, before any DTO is read.
        Intrinsics.checkNotNullParameter(allowedSchoolIds, "allowedSchoolIds");
        List allowedSectionIds = this.mSectionIds;
        Intrinsics.checkNotNullParameter(allowedSectionIds, "allowedSectionIds");
        // One shared immutable empty list, reused as the fallback for every missing collection and
        // as the result for a missing organization.
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        List<SchoolDTO> schools;
        ArrayList<School> result;
        if (organization != null && (schools = organization.getSchools()) != null) {
            ArrayList<SchoolDTO> schoolsWithSections = new ArrayList<>();
            for (SchoolDTO candidate : schools) {
                List<SectionDTO> sections = candidate.getSections();
                // The argument is null when sections is null, otherwise whether the list has at
                // least one entry, so schools with no section data are distinguished from schools
                // with an empty list.
                if (Ub.c_2.F0(sections != null ? Boolean.valueOf(!sections.isEmpty()) : null)) {
                    schoolsWithSections.add(candidate);
                }
            }
            ArrayList<SchoolDTO> allowedSchools = new ArrayList<>();
            for (SchoolDTO candidate : schoolsWithSections) {
                // Membership is tested with the DTO's boxed id, so a school with a null id is kept
                // only if the allowed list itself holds null.
                if (kotlin.collections.CollectionsKt.contains((Iterable) allowedSchoolIds, candidate.getId())) {
                    allowedSchools.add(candidate);
                }
            }
            // Presizes to the filtered list's size; collectionSizeOrDefault falls back to 10 only
            // for an Iterable that is not a Collection.
            result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allowedSchools, 10));
            for (SchoolDTO school : allowedSchools) {
                // The SMS limits are read from the organization, not the school, so every school
                // in the result gets the same two values.
                SMSSettingsDTO smsSettings = organization.getSmsSettings();
                int smsCharacterLimit = Ub.c_2.C0(smsSettings != null ? smsSettings.getSmsCharacterLimit() : null);
                SMSSettingsDTO unicodeSmsSettings = organization.getSmsSettings();
                int smsUnicodeCharacterLimit = Ub.c_2.C0(unicodeSmsSettings != null ? unicodeSmsSettings.getSmsUnicodeCharacterLimit() : null);
                ParentFeatureFlagsSettingsDTO parentFeatureFlagsSettings = organization.getParentFeatureFlagsSettings();
                Number maxLiveFeedImages = parentFeatureFlagsSettings != null ? parentFeatureFlagsSettings.getMaxLiveFeedImages() : null;
                // With no feed settings or no value, schools allow 4 live feed images; a server
                // value of 8 would pass through as 8.
                if (maxLiveFeedImages == null) {
                    maxLiveFeedImages = (Number) 4;
                }
                int maxImages = maxLiveFeedImages.intValue();
                ParentFeatureFlagsDTO parentFeatureFlags = organization.getParentFeatureFlags();
                boolean liveFeedEmailEnabled = Ub.c_2.F0(parentFeatureFlags != null ? parentFeatureFlags.getLiveFeedEmailEnabled() : null);
                Number id = school != null ? school.getId() : null;
                if (id == null) {
                    // A missing school id becomes -1; this can only happen when the allowed ids
                    // contain null.
                    id = -1L;
                }
                long schoolId = id.longValue();
                String name = school != null ? school.getName() : null;
                if (name == null) {
                    name = "";
                }
                String token = school != null ? school.getToken() : null;
                if (token == null) {
                    token = "";
                }
                String alias = school != null ? school.getAlias() : null;
                if (alias == null) {
                    alias = "";
                }
                List<SectionDTO> schoolSections = school != null ? school.getSections() : null;
                List sectionList;
                if (schoolSections != null) {
                    // Sections are filtered against the section allow-list before mapping; a
                    // school whose sections all fail the filter still appears, with an empty
                    // section list.
                    ArrayList<SectionDTO> allowedSections = new ArrayList<>();
                    for (SectionDTO section : schoolSections) {
                        if (kotlin.collections.CollectionsKt.contains((Iterable) allowedSectionIds, section.getId())) {
                            allowedSections.add(section);
                        }
                    }
                    ArrayList<MediaSection> mediaSections = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allowedSections, 10));
                    for (SectionDTO section : allowedSections) {
                        // Each MediaSection records its parent school's id, not an id from the
                        // section DTO, defaulting to -1 like the school.
                        Number sectionSchoolIdValue = school.getId();
                        if (sectionSchoolIdValue == null) {
                            sectionSchoolIdValue = -1L;
                        }
                        long sectionSchoolId = sectionSchoolIdValue.longValue();
                        Number sectionIdValue = section.getId();
                        if (sectionIdValue == null) {
                            sectionIdValue = -1L;
                        }
                        long sectionId = sectionIdValue.longValue();
                        String sectionName = section.getName();
                        if (sectionName == null) {
                            sectionName = "";
                        }
                        List<FilterDTO> filters = section.getFilters();
                        ArrayList<Filter> filterList;
                        if (filters != null) {
                            // Each filter keeps its id and name, with -1 and the empty string
                            // standing in for missing values.
                            filterList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filters, 10));
                            for (FilterDTO filter : filters) {
                                Number filterId = filter.getId();
                                if (filterId == null) {
                                    filterId = -1L;
                                }
                                long filterIdValue = filterId.longValue();
                                String filterName = filter.getName();
                                if (filterName == null) {
                                    filterName = "";
                                }
                                filterList.add(new Filter(filterIdValue, filterName));
                            }
                        } else {
                            filterList = null;
                        }
                        // Sections with no filters list get the shared empty list instead of null.
                        List sectionFilters = filterList == null ? emptyList : filterList;
                        ModelMappers modelMappers = SectionType.mappers;
                        List<String> features = section.getFeatures();
                        // Only the first feature string decides the section type; later features
                        // are ignored, and a null or empty features list yields the empty string.
                        String feature = features != null ? (String) kotlin.collections.CollectionsKt.firstOrNull(features) : null;
                        if (feature == null) {
                            feature = "";
                        }
                        modelMappers.getClass();
                        // The section type is the one whose aliases contain the first feature
                        SectionType sectionType;
                        // A blank feature skips the scan and becomes UNDEFINED directly.
                        if (!StringsKt.isBlank(feature)) {
                            SectionType[] values = SectionType.values();
                            int length = values.length;
                            int index = 0;
                            SectionType match = null;
                            // Constants are checked in declaration order and the loop stops at the
                            // first whose aliases contain the feature, so if two types share an
                            // alias the earlier one wins.
                            while (index < length) {
                                SectionType candidate = values[index];
                                candidate.getClass();
                                if (candidate.aliases.contains(feature)) {
                                    match = candidate;
                                    break;
                                } else {
                                    index++;
                                }
                            }
                            // When no constant matches, the section is UNDEFINED, for example a
                            // feature string absent from every alias set.
                            sectionType = SectionType.UNDEFINED;
                            if (match != null) {
                                sectionType = match;
                            }
                        } else {
                            sectionType = SectionType.UNDEFINED;
                        }
                        mediaSections.add(new MediaSection(sectionId, sectionName, sectionFilters, sectionType, sectionSchoolId));
                    }
                    // Sections left UNDEFINED are dropped here, so a section passing the id filter
                    // can still vanish if its first feature is unknown or blank.
                    ArrayList<MediaSection> typedSections = new ArrayList<>();
                    sectionList = typedSections;
                    for (MediaSection mediaSection : mediaSections) {
                        if (mediaSection.type != SectionType.UNDEFINED) {
                            typedSections.add(mediaSection);
                        }
                    }
                } else {
                    // A school whose sections list is null ends up with the empty list below, the
                    // same as one with no matching sections.
                    sectionList = null;
                }
                if (sectionList == null) {
                    sectionList = emptyList;
                }
                SupportedServicesDTO supportedServices = school != null ? school.getSupportedServices() : null;
                // Ten flags are passed in this fixed order: liveFeed, instagram, twitter,
                // facebook, pushNotification, sms, email, tts, voice, alerts; reordering them
                // would silently swap services. With no services DTO each flag receives null.
                SupportedServices services = new SupportedServices(Ub.c_2.F0(supportedServices != null ? supportedServices.getLiveFeed() : null), Ub.c_2.F0(supportedServices != null ? supportedServices.getInstagram() : null), Ub.c_2.F0(supportedServices != null ? supportedServices.getTwitter() : null), Ub.c_2.F0(supportedServices != null ? supportedServices.getFacebook() : null), Ub.c_2.F0(supportedServices != null ? supportedServices.getPushNotification() : null), Ub.c_2.F0(supportedServices != null ? supportedServices.getSms() : null), Ub.c_2.F0(supportedServices != null ? supportedServices.getEmail() : null), Ub.c_2.F0(supportedServices != null ? supportedServices.getTts() : null), Ub.c_2.F0(supportedServices != null ? supportedServices.getVoice() : null), Ub.c_2.F0(supportedServices != null ? supportedServices.getAlerts() : null));
                List allowedFacebookPages = school != null ? school.getAllowedFacebookPages() : null;
                if (allowedFacebookPages == null) {
                    allowedFacebookPages = emptyList;
                }
                Iterable<FacebookPageDTO> facebookPageDtos = (Iterable<FacebookPageDTO>) allowedFacebookPages;
                ArrayList<FacebookPage> facebookPageList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(facebookPageDtos, 10));
                for (FacebookPageDTO page : facebookPageDtos) {
                    // Page name and default flag are taken as they are, with no null fallback,
                    // unlike the ids and names above.
                    facebookPageList.add(new FacebookPage(page.getName(), page.getDefault()));
                }
                // The mapped list is copied into a fresh ArrayList before being handed to School;
                // the Instagram and Twitter lists below are handled the same way.
                ArrayList<FacebookPage> facebookPages = new ArrayList<>(facebookPageList);
                List allowedInstagramPages = school != null ? school.getAllowedInstagramPages() : null;
                if (allowedInstagramPages == null) {
                    allowedInstagramPages = emptyList;
                }
                Iterable<InstagramPageDTO> instagramPageDtos = (Iterable<InstagramPageDTO>) allowedInstagramPages;
                ArrayList<InstagramPage> instagramPageList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(instagramPageDtos, 10));
                for (InstagramPageDTO page : instagramPageDtos) {
                    // Instagram pages carry a username in addition to name and default flag.
                    instagramPageList.add(new InstagramPage(page.getName(), page.getUsername(), page.getDefault()));
                }
                ArrayList<InstagramPage> instagramPages = new ArrayList<>(instagramPageList);
                List allowedTwitterAccounts = school != null ? school.getAllowedTwitterAccounts() : null;
                if (allowedTwitterAccounts == null) {
                    allowedTwitterAccounts = emptyList;
                }
                Iterable<TwitterAccountDTO> twitterAccountDtos = (Iterable<TwitterAccountDTO>) allowedTwitterAccounts;
                ArrayList<TwitterAccount> twitterAccountList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(twitterAccountDtos, 10));
                for (TwitterAccountDTO account : twitterAccountDtos) {
                    // Twitter accounts carry the DTO's id, name and default flag unchanged.
                    twitterAccountList.add(new TwitterAccount(account.getId(), account.getName(), account.getDefault()));
                }
                ArrayList<TwitterAccount> twitterAccounts = new ArrayList<>(twitterAccountList);
                boolean templatesEnabled = Ub.c_2.F0(school != null ? school.getTemplatesEnabled() : null);
                String timeZoneId = "";
                TimeZoneInfoDTO timeZoneInfo = school != null ? school.getTimeZoneInfo() : null;
                // The canonical identifier is used only when both the time zone info and its
                // identifier are present.
                String canonicalIdentifier = timeZoneInfo != null ? timeZoneInfo.getCanonicalIdentifier() : null;
                if (canonicalIdentifier != null) {
                    timeZoneId = canonicalIdentifier;
                }
                TimeZone timeZone;
                try {
                    // TimeZone.getTimeZone returns GMT for an identifier it cannot understand
                    // rather than throwing, so an unknown identifier gives GMT; the catch branch
                    // uses the device default only when an exception is actually raised.
                    timeZone = TimeZone.getTimeZone(timeZoneId);
                    Intrinsics.checkNotNull(timeZone);
                } catch (Exception e) {
                    timeZone = TimeZone.getDefault();
                    Intrinsics.checkNotNull(timeZone);
                }
                // Arguments must stay in the order of School's constructor; the SMS limits, image
                // cap and live feed email flag here are the organization-wide values read at the
                // top of the loop.
                result.add(new School(schoolId, name, token, alias, sectionList, smsCharacterLimit, smsUnicodeCharacterLimit, services, maxImages, facebookPages, instagramPages, twitterAccounts, liveFeedEmailEnabled, templatesEnabled, timeZone, 96));
            }
        } else {
            result = null;
        }
        // Callers never receive null from this method: a missing organization or schools list
        // yields the shared empty list.
        return result != null ? result : emptyList;
    }

    @Override
    public final Object finish(Object obj) {
        // Replaces a null list with the empty list, so the final output is never null; a non-null
        // list is returned unchanged.
        List list = (List) obj;
        return list != null ? list : kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final Object collectItems(kotlin.coroutines.Continuation continuation) {
        // Fetches secondary organization data for the organization id given at construction,
        // passing the coroutine continuation through to the API call.
        return this.repository.orgApi.getSecondaryOrganizations(this.organizationId, continuation);
    }

    /**
     * Always reports false for this pipeline.
     */
    @Override
    public final boolean isDirectSource() {
        return false;
    }
}
