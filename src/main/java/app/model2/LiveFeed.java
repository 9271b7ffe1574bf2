/*
 * Holds one feed entry as a serializable value: its author and what the viewer may do with it, its
 * status and time strings, and one flag per delivery channel. It also carries lists of filters,
 * images, call-list ids, organisations and notification groups, a Profile, and per-channel page
 * and account identifiers. The constructor takes ArrayList arguments, stores them in List fields
 * and fixes isNotification to false. equals and hashCode cover all thirty-three fields in the same
 * order, and toString prints each one.
 */
package app.model2;

import app.session.Profile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Default Java serialization writes every field. It succeeds only if the Profile and every object
 * inside the lists are serializable at runtime; otherwise writing throws NotSerializableException.
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * removing fields changes that value.
 */
public final class LiveFeed implements Serializable
{
    //region declare external fields
    public final long id;
    public final String status;

    public final String author;
    public final long authorId;
    public final boolean userCanEdit;
    public final boolean userCanApprove;
    public final String timeAgo;
    public final String avatar;
    public final boolean approved;
    public final String time;
    public final String publishedAt;
    public final boolean toTwitter;
    public final boolean toFacebook;
    public final boolean toPushNotifications;
    public final boolean toLiveFeed;
    public final boolean toInstagram;
    public final boolean toVoiceCall;
    public final boolean toSms;
    public final boolean toTTS;
    public final boolean toEmail;
    /**
     * Declared as List but assigned the ArrayList passed to the constructor. The reference itself
     * is stored, so later changes made through the caller's list show up here and in equals and
     * hashCode.
     */
    public final List selectedFilters;
    public final boolean isScheduled;
    /**
     * Always false, because the constructor sets it without taking a parameter.
     */
    public final boolean isNotification;
    public final List liveFeedImages;
    public final String audioUrl;
    public final List selectedCallListV2Ids;
    public final Profile profile;
    public final List organizations;
    public final List notificationGroups;
    public final String emailSubject;
    public final String facebookPage;
    /**
     * A long, so it is compared with != in equals and folded to 32 bits in hashCode, the same way
     * as id and authorId.
     */
    public final long twitterAccountId;
    public final String instagramPage;
    //endregion

    //region constructor
    public LiveFeed
    (
        final long id,
        final String status,
        final String author,
        final long authorId,
        final boolean userCanEdit,
        final boolean userCanApprove,
        final String timeAgo,
        final String avatar,
        final boolean approved,
        final String time,
        final String publishedAt,
        final boolean toTwitter,
        final boolean toFacebook,
        final boolean toPushNotifications,
        final boolean toLiveFeed,
        final boolean toInstagram,
        final boolean toVoiceCall,
        final boolean toSms,
        final boolean toTTS,
        final boolean toEmail,
        final ArrayList selectedFilters,
        final boolean isScheduled,
        final ArrayList liveFeedImages,
        final String audioUrl,
        final ArrayList selectedCallListV2Ids,
        final Profile profile,
        final ArrayList organizations,
        final ArrayList notificationGroups,
        final String emailSubject,
        final String facebookPage,
        final long twitterAccountId,
        final String instagramPage
    )
    {
        //region Initialize top layer of external fields
        this.id = id;
        this.status = status;
        this.author = author;
        this.authorId = authorId;
        this.userCanEdit = userCanEdit;
        this.userCanApprove = userCanApprove;
        this.timeAgo = timeAgo;
        this.avatar = avatar;
        this.approved = approved;
        this.time = time;
        this.publishedAt = publishedAt;
        this.toTwitter = toTwitter;
        this.toFacebook = toFacebook;
        this.toPushNotifications = toPushNotifications;
        this.toLiveFeed = toLiveFeed;
        this.toInstagram = toInstagram;
        this.toVoiceCall = toVoiceCall;
        this.toSms = toSms;
        this.toTTS = toTTS;
        this.toEmail = toEmail;
        this.selectedFilters = selectedFilters;
        this.isScheduled = isScheduled;
        this.isNotification = false;
        this.liveFeedImages = liveFeedImages;
        this.audioUrl = audioUrl;
        this.selectedCallListV2Ids = selectedCallListV2Ids;

        //region Initialize inner layer of external fields
        this.profile = profile;
        this.organizations = organizations;
        this.notificationGroups = notificationGroups;
        this.emailSubject = emailSubject;
        this.facebookPage = facebookPage;
        this.twitterAccountId = twitterAccountId;
        this.instagramPage = instagramPage;
        //endregion

        //endregion

    }
    //endregion

  @Override
  public boolean equals( final Object other )
  {
    if ( this == other )
    {
      return true;
    }
    if ( !( other instanceof LiveFeed ) )
    {
      return false;
    }

    // Checks fields in declaration order and stops at the first mismatch. Longs and booleans
    // compare with !=; all other fields go through Objects.equals, so nulls match each other.
    // Whether two profiles match is decided by Profile's own equals.
    final LiveFeed liveFeed = (LiveFeed) other;

    // The cheap primitive id comparison comes first, so most unequal entries are rejected before
    // any String or list is compared.
    if ( id != liveFeed.id )
    {
      return false;
    }
    if ( !Objects.equals( status, liveFeed.status ) )
    {
      return false;
    }
    if ( !Objects.equals( author, liveFeed.author ) )
    {
      return false;
    }
    if ( authorId != liveFeed.authorId )
    {
      return false;
    }
    if ( userCanEdit != liveFeed.userCanEdit )
    {
      return false;
    }
    if ( userCanApprove != liveFeed.userCanApprove )
    {
      return false;
    }
    if ( !Objects.equals( timeAgo, liveFeed.timeAgo ) )
    {
      return false;
    }
    if ( !Objects.equals( avatar, liveFeed.avatar ) )
    {
      return false;
    }
    if ( approved != liveFeed.approved )
    {
      return false;
    }
    if ( !Objects.equals( time, liveFeed.time ) )
    {
      return false;
    }
    if ( !Objects.equals( publishedAt, liveFeed.publishedAt ) )
    {
      return false;
    }
    if ( toTwitter != liveFeed.toTwitter )
    {
      return false;
    }
    if ( toFacebook != liveFeed.toFacebook )
    {
      return false;
    }
    if ( toPushNotifications != liveFeed.toPushNotifications )
    {
      return false;
    }
    if ( toLiveFeed != liveFeed.toLiveFeed )
    {
      return false;
    }
    if ( toInstagram != liveFeed.toInstagram )
    {
      return false;
    }
    if ( toVoiceCall != liveFeed.toVoiceCall )
    {
      return false;
    }
    if ( toSms != liveFeed.toSms )
    {
      return false;
    }
    if ( toTTS != liveFeed.toTTS )
    {
      return false;
    }
    if ( toEmail != liveFeed.toEmail )
    {
      return false;
    }
    // List.equals compares size and then elements in order, so the same filters in a different
    // order make two entries unequal.
    if ( !Objects.equals( selectedFilters, liveFeed.selectedFilters ) )
    {
      return false;
    }
    if ( isScheduled != liveFeed.isScheduled )
    {
      return false;
    }
    if ( isNotification != liveFeed.isNotification )
    {
      return false;
    }
    if ( !Objects.equals( liveFeedImages, liveFeed.liveFeedImages ) )
    {
      return false;
    }
    if ( !Objects.equals( audioUrl, liveFeed.audioUrl ) )
    {
      return false;
    }
    if ( !Objects.equals( selectedCallListV2Ids, liveFeed.selectedCallListV2Ids ) )
    {
      return false;
    }
    if ( !Objects.equals( profile, liveFeed.profile ) )
    {
      return false;
    }
    if ( !Objects.equals( organizations, liveFeed.organizations ) )
    {
      return false;
    }
    if ( !Objects.equals( notificationGroups, liveFeed.notificationGroups ) )
    {
      return false;
    }
    if ( !Objects.equals( emailSubject, liveFeed.emailSubject ) )
    {
      return false;
    }
    if ( !Objects.equals( facebookPage, liveFeed.facebookPage ) )
    {
      return false;
    }
    if ( twitterAccountId != liveFeed.twitterAccountId )
    {
      return false;
    }
    return Objects.equals( instagramPage, liveFeed.instagramPage );
  }

  @Override
  public int hashCode()
  {
    // Folds the 64-bit id into 32 bits the way Long.hashCode does, by XORing the high half with
    // the low half. Example: for id = 2^32 + 1, id >>> 32 is 1, the XOR clears the low bit to give
    // 2^32, and the int cast keeps only the low 32 bits, giving 0.
    int result = (int) ( id ^ ( id >>> 32 ) );
    // From here on, every reference field, including profile and each list, is dereferenced
    // directly. hashCode therefore needs all of them non-null, even though equals accepts nulls.
    result = 31 * result + status.hashCode();
    result = 31 * result + author.hashCode();
    result = 31 * result + (int) ( authorId ^ ( authorId >>> 32 ) );
    result = 31 * result + ( userCanEdit ? 1231 : 1237 );
    result = 31 * result + ( userCanApprove ? 1231 : 1237 );
    result = 31 * result + timeAgo.hashCode();
    result = 31 * result + avatar.hashCode();
    result = 31 * result + ( approved ? 1231 : 1237 );
    result = 31 * result + time.hashCode();
    result = 31 * result + publishedAt.hashCode();
    result = 31 * result + ( toTwitter ? 1231 : 1237 );
    result = 31 * result + ( toFacebook ? 1231 : 1237 );
    result = 31 * result + ( toPushNotifications ? 1231 : 1237 );
    result = 31 * result + ( toLiveFeed ? 1231 : 1237 );
    result = 31 * result + ( toInstagram ? 1231 : 1237 );
    result = 31 * result + ( toVoiceCall ? 1231 : 1237 );
    result = 31 * result + ( toSms ? 1231 : 1237 );
    result = 31 * result + ( toTTS ? 1231 : 1237 );
    result = 31 * result + ( toEmail ? 1231 : 1237 );
    result = 31 * result + selectedFilters.hashCode();
    result = 31 * result + ( isScheduled ? 1231 : 1237 );
    result = 31 * result + ( isNotification ? 1231 : 1237 );
    result = 31 * result + liveFeedImages.hashCode();
    result = 31 * result + audioUrl.hashCode();
    result = 31 * result + selectedCallListV2Ids.hashCode();
    // hashCode stays consistent with equals only as long as Profile.hashCode agrees with
    // Profile.equals.
    result = 31 * result + profile.hashCode();
    result = 31 * result + organizations.hashCode();
    result = 31 * result + notificationGroups.hashCode();
    result = 31 * result + emailSubject.hashCode();
    result = 31 * result + facebookPage.hashCode();
    // The same high-XOR-low fold as id, applied to the account id.
    result = 31 * result + (int) ( twitterAccountId ^ ( twitterAccountId >>> 32 ) );
    result = 31 * result + instagramPage.hashCode();
    return result;
  }

  @Override
  public String toString()
  {
    // Nulls print as the text null, and lists and profile print through their own toString, so
    // this works even on entries whose hashCode would throw.
    return "LiveFeed(" +
           "id=" + id +
           ", status=" + status +
           ", author=" + author +
           ", authorId=" + authorId +
           ", userCanEdit=" + userCanEdit +
           ", userCanApprove=" + userCanApprove +
           ", timeAgo=" + timeAgo +
           ", avatar=" + avatar +
           ", approved=" + approved +
           ", time=" + time +
           ", publishedAt=" + publishedAt +
           ", toTwitter=" + toTwitter +
           ", toFacebook=" + toFacebook +
           ", toPushNotifications=" + toPushNotifications +
           ", toLiveFeed=" + toLiveFeed +
           ", toInstagram=" + toInstagram +
           ", toVoiceCall=" + toVoiceCall +
           ", toSms=" + toSms +
           ", toTTS=" + toTTS +
           ", toEmail=" + toEmail +
           ", selectedFilters=" + selectedFilters +
           ", isScheduled=" + isScheduled +
           ", isNotification=" + isNotification +
           ", liveFeedImages=" + liveFeedImages +
           ", audioUrl=" + audioUrl +
           ", selectedCallListV2Ids=" + selectedCallListV2Ids +
           ", profile=" + profile +
           ", organizations=" + organizations +
           ", notificationGroups=" + notificationGroups +
           ", emailSubject=" + emailSubject +
           ", facebookPage=" + facebookPage +
           ", twitterAccountId=" + twitterAccountId +
           ", instagramPage=" + instagramPage +
           ")";
  }
}
