package app.livefeed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model2.PostType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import lombok.ToString;

import org.jetbrains.annotations.NotNull;

/**
 * Serializable display model of one live feed post; every field takes part in equals and hashCode.
 */
@ToString
public final class LiveFeedUI implements Serializable {

    /** The id of the post. */
    public final long id;

    /** The status of the post, as a text string. */
    @NotNull
    public final String status;

    /** The name of the author of the post */
    @NotNull
    public final String author;

    /** The ID of the author. */
    public final long authorId;

    /** Can this user edit this item? */
    public final boolean userCanEdit;

    /** Can this user approve this item? */
    public final boolean userCanApprove;

    /** The avatar of the author. */
    @NotNull
    public final String avatar;

    /** Has this post been approved? */
    public final boolean approved;

    /** The date/time of the live feed item. */
    @NotNull
    public String dateTime;

    /** The formatted date we display */
    @NotNull
    public final String dateFormatted;

    /** The formatted time we display */
    @NotNull
    public final String timeFormatted;

    /** The date/time this post is published at */
    @NotNull
    public final String publishingAt;

    /** Is this published to twitter? */
    public final boolean toTwitter;

    /** Is this published to Facebook? */
    public final boolean toFacebook;

    /** Is this published as push-notifications? */
    public final boolean toPushNotifications;

    /** Is this published to a LiveFeed? */
    public final boolean toLiveFeed;

    /** Is this published to Instagram? */
    public final boolean toInstagram;

    /** Is this published as a voice call? */
    public final boolean toVoiceCall;

    /** Is this published as a text message? */
    public final boolean toSms;

    /** Is this published as a text, to be spoken back on a voice call? */
    public final boolean toTTS;

    /** Is this published as an email? */
    public final boolean toEmail;

    /** The channels this post is published to. */
    @NotNull
    public final List channels;

    /** The images of this post */
    @NotNull
    public final List<LiveFeedUIImage> liveFeedImages;

    /** The type of post this is */
    @NonNull
    public final PostType postType;

    /** Should we show a placeholder? */
    public final boolean showPlaceholder;

    /** Is this post a scheduled post? */
    public final boolean isScheduled;

    /** The URL of the recording. */
    @Nullable
    public final String recordUrl;

    /**
     * Defaults to an empty list when bit 0x8000000 of defaultMask is set.
     */
    @NonNull public final List attachments;

    /** Is this post sent as alerts only? */
    public final boolean isAlertsOnly;

    /** The email subject. */
    @NonNull public final String emailSubject;

    /** The Facebook page */
    @Nullable public final String facebookPage;

    /**
     * Defaults to null when the top bit of defaultMask is set; that bit is the sign bit, so the
     * mask is negative then.
     */
    @Nullable public final Long twitterAccountId;
    /**
     * The only field driven by defaultMask2, since defaultMask has no bits left after
     * twitterAccountId.
     */
    @Nullable public final String instagramPage;

    /** May this user manage (approve) this post? The card shows its approval controls to admins only then. */
    public final boolean manageable;

    /**
     * Each set bit of defaultMask, from bit 0 for id up to bit 31 for twitterAccountId, and bit 0 of
     * defaultMask2 for instagramPage, replaces the matching argument with its default value.
     */
    public LiveFeedUI(
        final long id,
        @NonNull final String status,
        @NonNull final String author,
        final long authorId,
        final boolean userCanEdit,
        final boolean userCanApprove,
        @NonNull final String avatar,
        final boolean approved,
        @NonNull String dateTime,
        @NonNull final String dateFormatted,
        @NonNull final String timeFormatted,
        @NonNull final String publishingAt,
        final boolean toTwitter,
        final boolean toFacebook,
        final boolean toPushNotifications,
        final boolean toLiveFeed,
        final boolean toInstagram,
        final boolean toVoiceCall,
        final boolean toSms,
        final boolean toTTS,
        final boolean toEmail,
        @NonNull final List channels,
        @NonNull final ArrayList<LiveFeedUIImage> liveFeedImages,
        @NonNull final PostType postType,
        final boolean showPlaceholder,
        final boolean isScheduled,
        @Nullable final String recordUrl,
        @NonNull final ArrayList attachments,
        final boolean isAlertsOnly,
        @NonNull final String emailSubject,
        @Nullable final String facebookPage,
        @Nullable final Long twitterAccountId,
        @Nullable final String instagramPage,
        final int defaultMask,
        final int defaultMask2) {
        // One shared immutable empty list backs every defaulted list field, so defaulted lists
        // must not be modified.
        final List emptyList = EmptyList.INSTANCE;

        // Bits go in parameter order, one per parameter: id is 0x1, status 0x2, author 0x4. For
        // example a mask of 0x6 keeps id but blanks status and author to "". When a bit is set the
        // passed value is ignored entirely, even if non-null.
        this.id = (defaultMask & 0x1) != 0 ? 0L : id;
        this.status = (defaultMask & 0x2) != 0 ? "" : status;
        this.author = (defaultMask & 0x4) != 0 ? "" : author;
        this.authorId = (defaultMask & 0x8) != 0 ? 0L : authorId;
        this.userCanEdit = (defaultMask & 0x10) != 0 ? false : userCanEdit;
        this.userCanApprove = (defaultMask & 0x20) != 0 ? false : userCanApprove;

        this.avatar = (defaultMask & 0x40) != 0 ? "" : avatar;
        this.approved = (defaultMask & 0x80) != 0 ? false : approved;

        // dateTime is the only non-final field; it may be reassigned after construction, which
        // changes equals and hashCode of a live object.
        this.dateTime = (defaultMask & 0x100) != 0 ? "" : dateTime;
        this.dateFormatted = (defaultMask & 0x200) != 0 ? "" : dateFormatted;
        this.timeFormatted = (defaultMask & 0x400) != 0 ? "" : timeFormatted;
        this.publishingAt = (defaultMask & 0x800) != 0 ? "" : publishingAt;

        this.toTwitter = (defaultMask & 0x1000) != 0 ? false : toTwitter;
        this.toFacebook = (defaultMask & 0x2000) != 0 ? false : toFacebook;
        this.toPushNotifications = (defaultMask & 0x4000) != 0 ? false : toPushNotifications;
        this.toLiveFeed = (defaultMask & 0x8000) != 0 ? false : toLiveFeed;
        this.toInstagram = (defaultMask & 0x10000) != 0 ? false : toInstagram;
        this.toVoiceCall = (defaultMask & 0x20000) != 0 ? false : toVoiceCall;
        this.toSms = (defaultMask & 0x40000) != 0 ? false : toSms;
        this.toTTS = (defaultMask & 0x80000) != 0 ? false : toTTS;
        this.toEmail = (defaultMask & 0x100000) != 0 ? false : toEmail;

        // Bits 0x200000 to 0x800000 default channels, images and attachments to the shared empty
        // list and postType to Posted.
        this.channels = (defaultMask & 0x200000) != 0 ? emptyList : channels;
        // The parameter is typed ArrayList, but the field may hold the immutable empty list, so
        // callers cannot rely on it being mutable.
        this.liveFeedImages = (defaultMask & 0x400000) != 0 ? emptyList : liveFeedImages;
        this.postType = (defaultMask & 0x800000) != 0 ? PostType.Posted : postType;
        this.showPlaceholder = (defaultMask & 0x1000000) != 0 ? false : showPlaceholder;
        this.isScheduled = (defaultMask & 0x2000000) != 0 ? false : isScheduled;
        this.recordUrl = (defaultMask & 0x4000000) != 0 ? null : recordUrl;
        this.attachments = (defaultMask & 0x8000000) != 0 ? emptyList : attachments;
        this.isAlertsOnly = (defaultMask & 0x10000000) != 0 ? false : isAlertsOnly;
        this.emailSubject = (defaultMask & 0x20000000) != 0 ? "" : emailSubject;
        this.facebookPage = (defaultMask & 0x40000000) != 0 ? null : facebookPage;
        // 0x80000000 is Integer.MIN_VALUE as an int literal; the test still works because it
        // checks for non-zero, not for a positive result.
        this.twitterAccountId = (defaultMask & 0x80000000) != 0 ? null : twitterAccountId;
        // A defaultMask2 of 0 keeps the passed instagramPage.
        this.instagramPage = (defaultMask2 & 0x1) != 0 ? null : instagramPage;
        this.manageable = this.userCanApprove;
    }

    public final String getDateFormatted() {
        return dateFormatted;
    }

    public final String getTimeFormatted() {
        return timeFormatted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveFeedUI)) {
            return false;
        }
        LiveFeedUI other = (LiveFeedUI) o;
        return id == other.id
                && Objects.equals(status, other.status)
                && Objects.equals(author, other.author)
                && authorId == other.authorId
                && userCanEdit == other.userCanEdit
                && userCanApprove == other.userCanApprove
                && Objects.equals(avatar, other.avatar)
                && approved == other.approved
                && Objects.equals(dateTime, other.dateTime)
                && Objects.equals(dateFormatted, other.dateFormatted)
                && Objects.equals(timeFormatted, other.timeFormatted)
                && Objects.equals(publishingAt, other.publishingAt)
                && toTwitter == other.toTwitter
                && toFacebook == other.toFacebook
                && toPushNotifications == other.toPushNotifications
                && toLiveFeed == other.toLiveFeed
                && toInstagram == other.toInstagram
                && toVoiceCall == other.toVoiceCall
                && toSms == other.toSms
                && toTTS == other.toTTS
                && toEmail == other.toEmail
                && Objects.equals(channels, other.channels)
                && Objects.equals(liveFeedImages, other.liveFeedImages)
                && postType == other.postType
                && showPlaceholder == other.showPlaceholder
                && isScheduled == other.isScheduled
                && Objects.equals(recordUrl, other.recordUrl)
                && Objects.equals(attachments, other.attachments)
                && isAlertsOnly == other.isAlertsOnly
                && Objects.equals(emailSubject, other.emailSubject)
                && Objects.equals(facebookPage, other.facebookPage)
                && Objects.equals(twitterAccountId, other.twitterAccountId)
                && Objects.equals(instagramPage, other.instagramPage);
    }

    @Override
    public final int hashCode() {
        // Non-null fields are hashed directly; a null in any of them, for example a status passed
        // as null with its bit clear, makes this throw.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + status.hashCode();
        result = 31 * result + author.hashCode();
        result = 31 * result + (int) (authorId ^ (authorId >>> 32));
        result = 31 * result + (userCanEdit ? 1231 : 1237);
        result = 31 * result + (userCanApprove ? 1231 : 1237);
        result = 31 * result + avatar.hashCode();
        result = 31 * result + (approved ? 1231 : 1237);
        result = 31 * result + dateTime.hashCode();
        result = 31 * result + dateFormatted.hashCode();
        result = 31 * result + timeFormatted.hashCode();
        result = 31 * result + publishingAt.hashCode();
        result = 31 * result + (toTwitter ? 1231 : 1237);
        result = 31 * result + (toFacebook ? 1231 : 1237);
        result = 31 * result + (toPushNotifications ? 1231 : 1237);
        result = 31 * result + (toLiveFeed ? 1231 : 1237);
        result = 31 * result + (toInstagram ? 1231 : 1237);
        result = 31 * result + (toVoiceCall ? 1231 : 1237);
        result = 31 * result + (toSms ? 1231 : 1237);
        result = 31 * result + (toTTS ? 1231 : 1237);
        result = 31 * result + (toEmail ? 1231 : 1237);
        result = 31 * result + channels.hashCode();
        result = 31 * result + liveFeedImages.hashCode();
        result = 31 * result + postType.hashCode();
        result = 31 * result + (showPlaceholder ? 1231 : 1237);
        result = 31 * result + (isScheduled ? 1231 : 1237);
        // The nullable fields recordUrl, facebookPage, twitterAccountId and instagramPage hash to
        // 0 when null, matching Objects.equals in equals.
        result = 31 * result + (recordUrl == null ? 0 : recordUrl.hashCode());
        result = 31 * result + attachments.hashCode();
        result = 31 * result + (isAlertsOnly ? 1231 : 1237);
        result = 31 * result + emailSubject.hashCode();
        result = 31 * result + (facebookPage == null ? 0 : facebookPage.hashCode());
        result = 31 * result + (twitterAccountId == null ? 0 : twitterAccountId.hashCode());
        return 31 * result + (instagramPage == null ? 0 : instagramPage.hashCode());
    }
}
