/*
 * Maps between the app's own models and the network DTOs used for scores, live-feed posts and
 * message templates. The outgoing builders copy fields from an app-side request body into a DTO
 * tree. toLiveFeed reads a possibly null LiveFeedDTO and replaces each missing value with an empty
 * string, false, zero or -1. buildLiveFeedSingle composes the smaller helpers: it turns plain id
 * lists into id-only DTOs and image edits into image DTOs, then wraps them all in one LiveFeedDTO.
 * Every method is static and keeps no state between calls.
 */
package app.mappers2;

import util.NullExtensionsKt;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;
import app.util.StringUtils;

import okhttp3.RequestBody;

import androidx.lifecycle.y0_2;

import com.branelor.livefeed.provider.repository.models.AudioDTO;
import com.branelor.livefeed.provider.repository.models.CreateTemplateRequestDTO;
import com.branelor.livefeed.provider.repository.models.LiveFeedDTO;
import com.branelor.livefeed.provider.repository.models.LiveFeedImageDTO;
import com.branelor.livefeed.provider.repository.models.LiveFeedSingleDTOv6;
import com.branelor.livefeed.provider.repository.models.OrganizationDTO;
import com.branelor.livefeed.provider.repository.models.ProfileDTO;
import com.branelor.livefeed.provider.repository.models.TemplateEmailContentDTO;
import com.branelor.livefeed.provider.repository.models.TemplateEmailMessageDTO;
import com.branelor.livefeed.provider.repository.models.TemplateImageDTO;
import com.branelor.organization.provider.network.models.CallListV2ItemDTO;
import com.branelor.organization.provider.network.models.FilterDTO;
import com.branelor.organization.provider.network.models.NotificationGroupDTO;
import com.branelor.thrillshare.scores.provider.repository.remote.models.CreateScoreLineDTO;
import com.branelor.thrillshare.scores.provider.repository.remote.models.CreateScoresDTO;
import com.branelor.thrillshare.scores.provider.repository.remote.models.CreateScoresRequestBodyDTO;

import score.request.CreateScoreLineRequestBody;
import score.request.CreateScoreRequestBody;

import app.model2.CreateTemplateRequestBody;
import app.model2.LiveFeed;
import app.model2.LiveFeedImage;

import app.session.Profile;

import app.models.CallListV2;
import app.models.Filter;

import app.imageeditor.ImageEdit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import collections.CollectionSizes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static methods with no fields, so calls can be made in any order and from any caller
 * without setup.
 */
public final class DtoMappers {

    /**
     * Builds the score-creation request by copying every header field from body unchanged and
     * rebuilding the score lines with positional numbers. A null scoreLines list yields an empty
     * lines list, so the DTO always receives a list.
     */
    public static CreateScoresRequestBodyDTO toCreateScoresRequestBody(CreateScoreRequestBody body) {
        // Fails fast with a null-pointer exception naming "body" before any field is read.
        Intrinsics.checkNotNullParameter(body, "body");

        ArrayList<CreateScoreLineDTO> lines = new ArrayList<>();
        // Raw type: each element is cast to CreateScoreLineRequestBody below, so a list holding
        // any other type fails with a ClassCastException at that cast.
        List list = body.scoreLines;
        if (list != null) {
            Iterable iterable = list;
            int size = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList targetList = new ArrayList(size);
            int index = 0;
            for (Object item : iterable) {
                int itemIndex = index + 1;
                // index only goes negative if it has wrapped past Integer.MAX_VALUE, in which case
                // the Kotlin helper throws before a wrong line number is produced.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The number comes from the line's position in the list, not from any of its
                // fields; id, text and destroy are passed through as they are, nulls included.
                CreateScoreLineRequestBody line = (CreateScoreLineRequestBody) item;
                // Line numbers are 1-based
                String lineNumber = String.valueOf(itemIndex);
                String id = line.id;
                String text = line.text;
                Boolean destroy = line.destroy;

                // Lines marked destroy still use up a number, so a list of kept, destroyed and
                // kept lines sends numbers 1, 2 and 3, in input order.
                targetList.add(Boolean.valueOf(lines.add(new CreateScoreLineDTO(lineNumber, id, text, destroy))));
                index = itemIndex;
            }
        }

        Boolean isVersus = body.isVersus;
        Boolean multiLine = body.multiLine;
        Long customSectionId = body.customSectionId;
        Long sectionFilterIds = body.sectionFilterIds;
        Long secondaryOrganizationId = body.secondaryOrganizationId;
        String awayScore = body.awayScore;
        String awayTeam = body.awayTeam;
        String homeScore = body.homeScore;
        String homeTeam = body.homeTeam;
        String title = body.title;
        String location = body.location;
        String date = body.date;
        String time = body.time;
        String latitude = body.latitude;
        String longitude = body.longitude;

        // The argument order differs from the order in which the fields were read above: the three
        // ids come first, then the team, score and text fields, and the two flags and the lines
        // come last. Swapping same-typed neighbours such as awayScore and awayTeam would still
        // compile.
        CreateScoresDTO dto = new CreateScoresDTO(customSectionId, sectionFilterIds, secondaryOrganizationId, awayScore, awayTeam, homeScore, homeTeam, title, location, date, time, latitude, longitude, isVersus, multiLine, lines);
        // The score DTO is wrapped in an outer request-body DTO rather than returned directly.
        return new CreateScoresRequestBodyDTO(dto);
    }


    /**
     * Accepts a null dto because every read is guarded; null yields a LiveFeed with id 0, empty
     * strings, false flags, empty lists and a Profile built from 0 and empty strings.
     */
    public static LiveFeed toLiveFeed(LiveFeedDTO dto) {
        long id = NullExtensionsKt.orZero(dto != null ? dto.getId() : null);
        // The post title is taken from the DTO's status field.
        String title = dto != null ? dto.getStatus() : null;
        if (title == null) {
            title = "";
        }

        ProfileDTO profileDto;
        // Author name and id come from the nested profile DTO, which is fetched again for each
        // read through the shared profileDto variable; a missing profile gives an empty name and
        // id 0.
        String authorName = (dto == null || (profileDto = dto.getProfile()) == null) ? null : profileDto.getName();
        if (authorName == null) {
            authorName = "";
        }

        long authorId = NullExtensionsKt.orZero((dto == null || (profileDto = dto.getProfile()) == null) ? null : profileDto.getId());

        boolean canEdit = NullExtensionsKt.orFalse(dto != null ? dto.getUserCanEdit() : null);
        boolean canApprove = NullExtensionsKt.orFalse(dto != null ? dto.getUserCanApprove() : null);
        String timeAgo = dto != null ? dto.getTimeAgo() : null;
        if (timeAgo == null) {
            timeAgo = "";
        }

        String authorAvatarUrl = dto != null ? dto.getAvatar() : null;
        if (authorAvatarUrl == null) {
            authorAvatarUrl = "";
        }

        boolean isApproved = NullExtensionsKt.orFalse(dto != null ? dto.getApproved() : null);
        String timeAt = dto != null ? dto.getTime() : null;
        if (timeAt == null) {
            timeAt = "";
        }

        String publishAt = dto != null ? dto.getPublishAt() : null;
        if (publishAt == null) {
            publishAt = "";
        }

        boolean toTwitter = NullExtensionsKt.orFalse(dto != null ? dto.getToTwitter() : null);
        boolean toFacebook = NullExtensionsKt.orFalse(dto != null ? dto.getToFacebook() : null);
        boolean toInstagram = NullExtensionsKt.orFalse(dto != null ? dto.getToInstagram() : null);
        boolean toPushNotifications = NullExtensionsKt.orFalse(dto != null ? dto.getToPushNotifications() : null);
        boolean toLiveFeed = NullExtensionsKt.orFalse(dto != null ? dto.getToLiveFeed() : null);
        boolean isScheduled = NullExtensionsKt.orFalse(dto != null ? dto.getScheduled() : null);
        boolean toSms = NullExtensionsKt.orFalse(dto != null ? dto.getToSms() : null);
        boolean toTTS = NullExtensionsKt.orFalse(dto != null ? dto.getToTTS() : null);
        boolean toEmail = NullExtensionsKt.orFalse(dto != null ? dto.getToEmail() : null);
        boolean toCall = NullExtensionsKt.orFalse(dto != null ? dto.getToVoiceCall() : null);
        String emailSubject = dto != null ? dto.getEmailSubject() : null;
        if (emailSubject == null) {
            emailSubject = "";
        }

        String facebookPage = dto != null ? dto.getFacebookPage() : null;
        if (facebookPage == null) {
            facebookPage = "";
        }

        // A missing Twitter account id becomes 0, while missing page names become empty strings.
        long twitterAccountId = NullExtensionsKt.orZero(dto != null ? dto.getTwitterAccountId() : null);
        String instagramPage = dto != null ? dto.getInstagramPage() : null;
        if (instagramPage == null) {
            instagramPage = "";
        }

        List<LiveFeedImageDTO> liveFeedImages;
        ArrayList<LiveFeedImage> images = new ArrayList<>();
        // Each image goes through toLiveFeedImage, which picks the Instagram or the regular URL
        // per image; input order is preserved.
        if (dto != null && (liveFeedImages = dto.getLiveFeedImages()) != null) {
            Iterable<LiveFeedImageDTO> iterable = liveFeedImages;
            int size = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList targetList = new ArrayList(size);
            for (LiveFeedImageDTO element : iterable) {
                targetList.add(Boolean.valueOf(images.add(toLiveFeedImage(element))));
            }
        }

        List apiFilters = dto != null ? dto.getSectionFilters() : null;
        ArrayList<Filter> filters = new ArrayList<>();
        if (apiFilters != null) {
            Iterable iterable = (Iterable) apiFilters;
            int size = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList targetList = new ArrayList(size);
            for (FilterDTO filter : (Iterable<FilterDTO>) iterable) {
                // Filters with no id get -1, unlike the post id and the organization and
                // notification-group ids below, which default to 0; code that tells real filter
                // ids from missing ones must check for -1.
                Number longValue = filter.getId();
                Long defaultLong = Long.valueOf(-1L);
                if (longValue == null) {
                    longValue = defaultLong;
                }
                long filterId = longValue.longValue();

                String name = filter.getName();
                if (name == null) {
                    name = "";
                }

                targetList.add(Boolean.valueOf(filters.add(new Filter(filterId, name))));
            }
        }

        String audio;
        AudioDTO audioDto;
        // Audio is reduced to its record URL; a missing audio object and a missing URL both give
        // an empty string.
        if (dto != null && (audioDto = dto.getAudio()) != null) {
            String audio2 = audioDto.getRecordUrl();
            if (audio2 == null) {
                audio = "";
            } else {
                audio = audio2;
            }
        } else {
            audio = "";
        }
        List callListV2Dtos = dto != null ? dto.getCallListV2() : null;
        ArrayList<CallListV2> callListV2s = new ArrayList<>();
        if (callListV2Dtos != null) {
            Iterable iterable = (Iterable) callListV2Dtos;
            int size = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList targetList = new ArrayList(size);

            for (CallListV2ItemDTO element : (Iterable<CallListV2ItemDTO>) iterable) {
                // Call-list elements may be null here; a null element still produces a CallListV2
                // with id -1 and empty title and last-alert text, so the output has the same
                // length as the input.
                Number dtoId = element != null ? element.getId() : null;
                Long defaultLong = Long.valueOf(-1L);
                if (dtoId == null) {
                    dtoId = defaultLong;
                }
                long itemId = dtoId.longValue();
                String callListTitle = element != null ? element.getName() : null;
                if (callListTitle == null) {
                    callListTitle = "";
                }

                String lastAlertSent = element != null ? element.getLastAlertSent() : null;
                if (lastAlertSent == null) {
                    lastAlertSent = "";
                }

                targetList.add(Boolean.valueOf(callListV2s.add(new CallListV2(callListTitle, lastAlertSent, itemId))));
            }
        }

        // Builds a second copy of the author data as a Profile; profileId equals authorId above,
        // and the name matches authorName, but the avatar comes from the profile rather than from
        // dto.getAvatar().
        long profileId = NullExtensionsKt.orZero((dto == null || (profileDto = dto.getProfile()) == null) ? null : profileDto.getId());
        String name = (dto == null || (profileDto = dto.getProfile()) == null) ? null : profileDto.getName();
        if (name == null) {
            name = "";
        }

        String avatar = (dto == null || (profileDto = dto.getProfile()) == null) ? null : profileDto.getAvatar();
        if (avatar == null) {
            avatar = "";
        }

        // The first three arguments are the id, name and avatar read just above; the trailing 8 is
        // passed as it stands.
        Profile profile = new Profile(profileId, name, avatar, 8);

        List organizations = dto != null ? dto.getOrganizations() : null;
        List notificationGroups = dto != null ? dto.getNotificationGroups() : null;

        ArrayList<Long> orgIds = new ArrayList<>();
        if (organizations != null) {
            Iterable iterable = (Iterable) organizations;
            int size = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList targetList = new ArrayList(size);
            for (OrganizationDTO element : (Iterable<OrganizationDTO>) iterable) {
                // Only the secondary organization id is kept from each organization, and a missing
                // one becomes 0; unlike the call-list loop, elements are dereferenced without a
                // null check.
                targetList.add(Boolean.valueOf(orgIds.add(Long.valueOf(NullExtensionsKt.orZero(element.getSecondaryOrgId())))));
            }
        }

        ArrayList<Long> notificationGroupIds = new ArrayList<>();
        if (notificationGroups != null) {
            Iterable iterable = (Iterable) notificationGroups;
            int size = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList targetList = new ArrayList(size);
            for (NotificationGroupDTO element : (Iterable<NotificationGroupDTO>) iterable) {
                // Notification groups are reduced to their ids, with 0 for a missing id.
                targetList.add(Boolean.valueOf(notificationGroupIds.add(Long.valueOf(NullExtensionsKt.orZero(element.getId())))));
            }
        }

        // LiveFeed's constructor takes many adjacent booleans and strings, and the flag order here
        // (toTwitter, toFacebook, toPushNotifications, toLiveFeed, toInstagram, toCall, ...)
        // differs from the order they were read, so any reordering must be checked against the
        // constructor.
        return new LiveFeed(id, title, authorName, authorId, canEdit, canApprove, timeAgo, authorAvatarUrl, isApproved, timeAt, publishAt, toTwitter, toFacebook, toPushNotifications, toLiveFeed, toInstagram, toCall, toSms, toTTS, toEmail, filters, isScheduled, images, audio, callListV2s, profile, orgIds, notificationGroupIds, emailSubject, facebookPage, twitterAccountId, instagramPage);
    }

    /**
     * Each number becomes a call-list item DTO that carries only its id, with name and last-alert
     * left null. A null list gives an empty result; each element must be non-null because
     * longValue is called on it.
     */
    public static ArrayList<CallListV2ItemDTO> toCallListItemDtos(List<? extends Number> list) {
        ArrayList<CallListV2ItemDTO> result = new ArrayList<>();
        if (list != null) {
            Iterable<? extends Number> iterable = list;
            Collection<Boolean> collection = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
            for (Number element : iterable) {
                // longValue truncates a fractional Number, so 3.9 would become id 3.
                long longVal = element.longValue();
                CallListV2ItemDTO item = new CallListV2ItemDTO(Long.valueOf(longVal), null, null);
                collection.add(Boolean.valueOf(result.add(item)));
            }
        }
        return result;
    }

    /**
     * Converts editor images into upload DTOs, deciding per image whether to send an existing URL,
     * new base64 data, or only the id. A null list gives an empty result.
     */
    public static ArrayList<LiveFeedImageDTO> toLiveFeedImageDtos(ArrayList<ImageEdit> imageEdits) {
        ArrayList<LiveFeedImageDTO> result = new ArrayList<>();

        if (imageEdits != null) {
            ArrayList<ImageEdit> iterable = imageEdits;
            int size = CollectionSizes.sizeOrDefault(iterable, 10);
            ArrayList targetList = new ArrayList(size);
            for (ImageEdit element : iterable) {
                // Images that already have an id are sent without their web URL
                String imageUrl = element.id != null && NullExtensionsKt.orZero(element.id) != 0L ? null : element.imageWebUrl;

                // Only new images without a web URL are uploaded as base64 data
                String base64String = (element.id != null && element.id.longValue() != 0L) || StringUtils.isNotNullOrEmpty(element.imageWebUrl)
                        ? null
                        : Intrinsics.stringPlus("data:image/png;base64,", element.base64);

                targetList.add(Boolean.valueOf(result.add(new LiveFeedImageDTO(element.id, imageUrl, element.imageDescription, base64String, Boolean.valueOf(element.toInstagram), null, null))));
            }
        }
        return result;
    }

    /**
     * Accepts a null dto, which yields an image with id 0, empty URL, alt text and small URL, and
     * toInstagram false.
     */
    public static LiveFeedImage toLiveFeedImage(LiveFeedImageDTO dto) {
        long imageId = NullExtensionsKt.orZero(dto != null ? dto.getId() : null);
        String imageUrl;
        // Instagram images use their own URL when one is present
        if (NullExtensionsKt.orFalse(dto != null ? dto.getToInstagram() : null) && StringUtils.isNotNullOrEmpty(dto != null ? dto.getUrlInstagram() : null)) {
            imageUrl = dto != null ? dto.getUrlInstagram() : null;
        } else {
            imageUrl = dto != null ? dto.getUrl() : null;
        }
        // Either branch may give null, for example a non-Instagram image with no URL. An Instagram
        // image whose Instagram URL is "" also falls back to the regular URL above.
        if (imageUrl == null) {
            imageUrl = "";
        }
        String altText = dto != null ? dto.getAltText() : null;
        if (altText == null) {
            altText = "";
        }
        boolean toInstagram = NullExtensionsKt.orFalse(dto != null ? dto.getToInstagram() : null);
        String urlSmall = dto != null ? dto.getUrlSmall() : null;
        if (urlSmall == null) {
            urlSmall = "";
        }

        return new LiveFeedImage(imageId, imageUrl, altText, toInstagram, urlSmall);
    }

    /**
     * Same shape as toCallListItemDtos: each id becomes a notification-group DTO with only its id
     * set. A null list gives an empty result, and elements must be non-null.
     */
    public static ArrayList<NotificationGroupDTO> toNotificationGroupDtos(List<? extends Number> list) {
        ArrayList<NotificationGroupDTO> result = new ArrayList<>();
        if (list != null) {
            Iterable<? extends Number> iterable = list;
            Collection<Boolean> collection = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
            for (Number element : iterable) {
                long longVal = element.longValue();
                NotificationGroupDTO item = new NotificationGroupDTO(Long.valueOf(longVal), null, null);
                collection.add(Boolean.valueOf(result.add(item)));
            }
        }
        return result;
    }

    /**
     * Each id is placed in the organization DTO's second constructor slot, with the first and
     * third left null; a null list gives an empty result and elements must be non-null.
     */
    public static ArrayList<OrganizationDTO> toOrganizationDtos(List<? extends Number> list) {
        ArrayList<OrganizationDTO> result = new ArrayList<>();
        if (list != null) {
            Iterable<? extends Number> iterable = list;
            Collection<Boolean> collection = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
            for (Number element : iterable) {
                long longVal = element.longValue();
                OrganizationDTO item = new OrganizationDTO(null, Long.valueOf(longVal), null);
                collection.add(Boolean.valueOf(result.add(item)));
            }
        }
        return result;
    }

    /**
     * Each id becomes a filter DTO with a null name; a null list gives an empty result and
     * elements must be non-null.
     */
    public static ArrayList<FilterDTO> toFilterDtos(List<? extends Number> list) {
        ArrayList<FilterDTO> result = new ArrayList<>();
        if (list != null) {
            Iterable<? extends Number> iterable = list;
            Collection<Boolean> collection = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
            for (Number element : iterable) {
                long longVal = element.longValue();
                FilterDTO item = new FilterDTO(Long.valueOf(longVal), null);
                collection.add(Boolean.valueOf(result.add(item)));
            }
        }
        return result;
    }

    /**
     * Builds the multipart fields for an audio request, keyed by bracketed form names. Both ids
     * are sent as decimal text, so 42 becomes "42", and the audio_record part is built from an
     * empty string. The result is a HashMap, so the parts carry no order.
     */
    public static HashMap<String, RequestBody> buildAudioRequestParts(long parentOrgId, long orgId) {
        Pair audioPair1 = new Pair("audio[parent_org_id]", y0_2.U(String.valueOf(Long.valueOf(parentOrgId))));
        Pair audioPair2 = new Pair("audio[org_id]", y0_2.U(String.valueOf(Long.valueOf(orgId))));
        Pair audioPair3 = new Pair("audio[audio_record]", y0_2.U(""));
        return MapsKt.hashMapOf(audioPair1, audioPair2, audioPair3);
    }

    /**
     * Builds a template request from the app body. The email text is the email body when that is
     * non-empty and otherwise the plain message, so emailBody "" with message "Hi" sends "Hi" as
     * the email text.
     */
    public static CreateTemplateRequestDTO toCreateTemplateRequest(CreateTemplateRequestBody createTemplateRequestBody) {
        Intrinsics.checkNotNullParameter(createTemplateRequestBody, "createTemplateRequestBody");

        String recordUrl = createTemplateRequestBody.recordUrl;
        String emailMessage = createTemplateRequestBody.emailBody;

        // emailBody must be non-null, since length() is called on it directly.
        if (emailMessage.length() == 0) {
            emailMessage = createTemplateRequestBody.message;
        }

        String subjectString = createTemplateRequestBody.emailSubject;
        TemplateEmailContentDTO emailContent = new TemplateEmailContentDTO(subjectString, emailMessage);
        TemplateEmailMessageDTO emailMessageDto = new TemplateEmailMessageDTO(emailContent);
        // Each image keeps only its web URL, Instagram flag and description; base64 data and ids
        // are not carried over, so only images that have a web URL carry any picture reference.
        Iterable<ImageEdit> images = (Iterable<ImageEdit>) createTemplateRequestBody.images;
        int size = CollectionSizes.sizeOrDefault(images, 10);
        ArrayList templateImages = new ArrayList<>(size);
        for (ImageEdit image : images) {
            String url = image.imageWebUrl;
            Boolean toInstagram = image.toInstagram;
            String description = image.imageDescription;

            templateImages.add(new TemplateImageDTO(url, toInstagram, description));
        }

        Boolean postToTwitter = createTemplateRequestBody.toTwitter;
        Boolean postToFacebook = createTemplateRequestBody.toFacebook;
        Boolean postToInstagram = createTemplateRequestBody.toInstagram;
        Boolean postToPushNotifications = createTemplateRequestBody.toPushNotifications;
        Boolean postToLiveFeed = createTemplateRequestBody.toLiveFeed;
        Boolean postToSms = createTemplateRequestBody.toSms;
        Boolean postToCall = createTemplateRequestBody.toVoiceCall;
        Boolean postToTTS = createTemplateRequestBody.toTTS;
        Boolean postToEmail = createTemplateRequestBody.toEmail;
        // emailIsHtml is fixed to false whatever the email body contains.
        Boolean emailIsHtml = Boolean.FALSE;
        Integer parentOrgId = createTemplateRequestBody.parentOrgId;
        Integer secondaryOrgId = createTemplateRequestBody.secondaryOrgId;
        String scheduledAt = createTemplateRequestBody.scheduledAt;
        String plainText = createTemplateRequestBody.message;
        String name = createTemplateRequestBody.templateName;
        String id = createTemplateRequestBody.templateVersionId;

        // The message always fills the plain-text slot. The fourteenth argument is always
        // Boolean.TRUE, and the tag array always holds the single string system_live_feeds.
        return new CreateTemplateRequestDTO(plainText, name, id, postToTwitter, postToFacebook, postToInstagram, postToPushNotifications, postToLiveFeed, postToSms, postToCall, postToTTS, postToEmail, emailIsHtml, Boolean.TRUE, scheduledAt, parentOrgId, secondaryOrgId, recordUrl, emailMessageDto, new String[]{"system_live_feeds"}, templateImages);
    }

    /**
     * Assembles a complete single live-feed DTO from loose values and hands the lists to the
     * helper mappers above. The ten checked parameters must be non-null; facebookPage,
     * twitterAccountId, instagramPage and audioId may be null and are passed through.
     */
    public static LiveFeedSingleDTOv6 buildLiveFeedSingle(long id, boolean isScheduled, String authorName, long authorId, long parentOrgId, long secondaryOrgId, boolean approved, boolean toSms, boolean toVoiceCall, boolean toEmail, List selectedFilters, String message, boolean toTwitter, List notificationGroups, boolean toFacebook, List smsRecipients, boolean toInstagram, boolean toTTS, ArrayList images, String publishedAt, Long audioId, List globalPostingSchools, boolean toEmailMessage, String emailSubject, String emailBody, String facebookPage, Long twitterAccountId, String instagramPage) {
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(notificationGroups, "notificationGroups");
        Intrinsics.checkNotNullParameter(smsRecipients, "smsRecipients");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(publishedAt, "publishedAt");
        Intrinsics.checkNotNullParameter(globalPostingSchools, "globalPostingSchools");
        Intrinsics.checkNotNullParameter(emailSubject, "emailSubject");
        Intrinsics.checkNotNullParameter(emailBody, "emailBody");

        // publishedAt is always sent in one slot, but this second date slot is filled only for
        // scheduled posts; when isScheduled is false it is null.
        String publishedDateString = isScheduled ? publishedAt : null;

        // images must hold ImageEdit elements; toLiveFeedImageDtos chooses per image between a
        // URL, base64 data or the id alone.
        ArrayList imageDtos = toLiveFeedImageDtos(images);
        // Two identical profile DTOs are built from authorId, with name and avatar null; they fill
        // the last two LiveFeedDTO arguments.
        ProfileDTO profileDto = new ProfileDTO(Long.valueOf(authorId), null, null);
        ProfileDTO authorProfileDto = new ProfileDTO(Long.valueOf(authorId), null, null);
        ArrayList filterDtos = toFilterDtos(selectedFilters);
        ArrayList notificationGroupDtos = toNotificationGroupDtos(notificationGroups);
        ArrayList callListItemDtos = toCallListItemDtos(smsRecipients);
        ArrayList organizationsDtos = toOrganizationDtos(globalPostingSchools);
        // audioId is sent twice, inside this AudioDTO and as a bare value in LiveFeedDTO, so null
        // leaves both empty.
        AudioDTO audioDto = new AudioDTO(audioId, null);
        // The positional order is id, message and authorName, then five nulls, the fixed
        // Boolean.TRUE, a null and the two date values. The flags follow in the order sms,
        // approved, voice call, twitter, email, facebook, tts, instagram, email message and
        // scheduled.
        LiveFeedDTO liveFeedContent = new LiveFeedDTO(Long.valueOf(id), message, authorName, null, null, null, null, null, Boolean.TRUE, null, publishedAt, publishedDateString, Boolean.valueOf(toSms), Boolean.valueOf(approved), Boolean.valueOf(toVoiceCall), Boolean.valueOf(toTwitter), Boolean.valueOf(toEmail), Boolean.valueOf(toFacebook), Boolean.valueOf(toTTS), Boolean.valueOf(toInstagram), Boolean.valueOf(toEmailMessage), Boolean.valueOf(isScheduled), Long.valueOf(parentOrgId), Long.valueOf(secondaryOrgId), imageDtos, audioId, emailSubject, emailBody, facebookPage, twitterAccountId, instagramPage, filterDtos, audioDto, callListItemDtos, organizationsDtos, notificationGroupDtos, profileDto, authorProfileDto);
        // Only the content DTO is filled; the outer wrapper's first slot is left null.
        return new LiveFeedSingleDTOv6(null, liveFeedContent);
    }
}
