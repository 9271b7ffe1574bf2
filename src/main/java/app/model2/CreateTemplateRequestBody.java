/*
 * Holds the values for creating a template: message text, a name, one flag per delivery channel,
 * two organisation ids, a version id, email subject and body, and an image list. equals, hashCode
 * and toString cover all twenty fields. The constructor takes seventeen of them and sets
 * scheduledAt, translate and recordUrl itself, so these start as an empty string, false and an
 * empty string. recordUrl is the only field that can be reassigned after construction.
 */
package app.model2;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public final class CreateTemplateRequestBody
{

  public final String message;
  public final String templateName;
  public final boolean toTwitter;
  public final boolean toFacebook;
  public final boolean toPushNotifications;
  public final boolean toLiveFeed;
  public final boolean toInstagram;
  public final boolean toVoiceCall;
  public final boolean toSms;
  public final boolean toTTS;
  public final boolean toEmail;
  public final int parentOrgId;
  public final int secondaryOrgId;
  public final String scheduledAt;
  public final boolean translate;
  /**
   * Not final, so callers can set it after construction. equals and hashCode both read it, so
   * changing it while the object sits in a hash-based collection leaves the object filed under its
   * old hash.
   */
  public String recordUrl;
  public final String templateVersionId;
  public final String emailSubject;
  public final String emailBody;
  /**
   * Raw List, so the element type is not checked. Equality and hashing defer to the list's own
   * equals and hashCode, which compare elements in order.
   */
  public final List images;

  public CreateTemplateRequestBody
  (
    final String message,
    final String templateName,
    final boolean toTwitter,
    final boolean toFacebook,
    final boolean toPushNotifications,
    final boolean toLiveFeed,
    final boolean toInstagram,
    final boolean toVoiceCall,
    final boolean toSms,
    final boolean toTTS,
    final boolean toEmail,
    final int parentOrgId,
    final int secondaryOrgId,
    @NonNull final String templateVersionId,
    final String emailSubject,
    final String emailBody,
    @NonNull final List images
  )
  {
    this.message = message;
    this.templateName = templateName;
    this.toTwitter = toTwitter;
    this.toFacebook = toFacebook;
    this.toPushNotifications = toPushNotifications;
    this.toLiveFeed = toLiveFeed;
    this.toInstagram = toInstagram;
    this.toVoiceCall = toVoiceCall;
    this.toSms = toSms;
    this.toTTS = toTTS;
    this.toEmail = toEmail;
    this.parentOrgId = parentOrgId;
    this.secondaryOrgId = secondaryOrgId;

    // None of these three is a constructor parameter, so every instance starts with the same
    // values here; of the three, only recordUrl can change later.
    this.scheduledAt = "";
    this.translate = false;
    this.recordUrl = "";
    this.templateVersionId = templateVersionId;
    this.emailSubject = emailSubject;
    this.emailBody = emailBody;
    this.images = images;
  }

  /**
   * Compares field by field and returns false at the first difference. Reference fields go through
   * Objects.equals, so two nulls count as equal. The class is final, so the instanceof check is
   * enough to keep equals symmetric.
   */
  @Override
  public boolean equals( final Object other )
  {
    if ( this == other )
    {
      return true;
    }
    if ( !( other instanceof CreateTemplateRequestBody ) )
    {
      return false;
    }

    final CreateTemplateRequestBody that = (CreateTemplateRequestBody) other;

    if ( !Objects.equals( message, that.message ) )
    {
      return false;
    }
    if ( !Objects.equals( templateName, that.templateName ) )
    {
      return false;
    }
    if ( toTwitter != that.toTwitter )
    {
      return false;
    }
    if ( toFacebook != that.toFacebook )
    {
      return false;
    }
    if ( toPushNotifications != that.toPushNotifications )
    {
      return false;
    }
    if ( toLiveFeed != that.toLiveFeed )
    {
      return false;
    }
    if ( toInstagram != that.toInstagram )
    {
      return false;
    }
    if ( toVoiceCall != that.toVoiceCall )
    {
      return false;
    }
    if ( toSms != that.toSms )
    {
      return false;
    }
    if ( toTTS != that.toTTS )
    {
      return false;
    }
    if ( toEmail != that.toEmail )
    {
      return false;
    }
    if ( parentOrgId != that.parentOrgId )
    {
      return false;
    }
    if ( secondaryOrgId != that.secondaryOrgId )
    {
      return false;
    }
    if ( !Objects.equals( scheduledAt, that.scheduledAt ) )
    {
      return false;
    }
    if ( translate != that.translate )
    {
      return false;
    }
    if ( !Objects.equals( recordUrl, that.recordUrl ) )
    {
      return false;
    }
    if ( !Objects.equals( templateVersionId, that.templateVersionId ) )
    {
      return false;
    }
    if ( !Objects.equals( emailSubject, that.emailSubject ) )
    {
      return false;
    }
    if ( !Objects.equals( emailBody, that.emailBody ) )
    {
      return false;
    }
    return Objects.equals( images, that.images );
  }

  @Override
  public int hashCode()
  {
    // Builds the usual 31-based polynomial hash in field order. Unlike equals, it calls hashCode
    // directly on every String and on images, so any null reference field makes this throw
    // NullPointerException. Example: with message "a" (97) and templateName "b" (98), result is
    // 31*97+98 = 3105 before the first flag is mixed in.
    int result = message.hashCode();
    result = 31 * result + templateName.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
    // contributes the same amount as a boxed Boolean would.
    result = 31 * result + ( toTwitter ? 1231 : 1237 );
    result = 31 * result + ( toFacebook ? 1231 : 1237 );
    result = 31 * result + ( toPushNotifications ? 1231 : 1237 );
    result = 31 * result + ( toLiveFeed ? 1231 : 1237 );
    result = 31 * result + ( toInstagram ? 1231 : 1237 );
    result = 31 * result + ( toVoiceCall ? 1231 : 1237 );
    result = 31 * result + ( toSms ? 1231 : 1237 );
    result = 31 * result + ( toTTS ? 1231 : 1237 );
    result = 31 * result + ( toEmail ? 1231 : 1237 );
    // The int ids are added as they are; int arithmetic wraps silently on overflow, which is
    // acceptable for a hash.
    result = 31 * result + parentOrgId;
    result = 31 * result + secondaryOrgId;
    result = 31 * result + scheduledAt.hashCode();
    result = 31 * result + ( translate ? 1231 : 1237 );
    result = 31 * result + recordUrl.hashCode();
    result = 31 * result + templateVersionId.hashCode();
    result = 31 * result + emailSubject.hashCode();
    result = 31 * result + emailBody.hashCode();
    result = 31 * result + images.hashCode();
    return result;
  }

  @NonNull
  @Override
  public String toString()
  {
    // String concatenation prints null fields as the text null, so toString works even on
    // instances whose hashCode would throw.
    return "CreateTemplateRequestBody(" +
           "message=" + message +
           ", templateName=" + templateName +
           ", toTwitter=" + toTwitter +
           ", toFacebook=" + toFacebook +
           ", toPushNotifications=" + toPushNotifications +
           ", toLiveFeed=" + toLiveFeed +
           ", toInstagram=" + toInstagram +
           ", toVoiceCall=" + toVoiceCall +
           ", toSms=" + toSms +
           ", toTTS=" + toTTS +
           ", toEmail=" + toEmail +
           ", parentOrgId=" + parentOrgId +
           ", secondaryOrgId=" + secondaryOrgId +
           ", scheduledAt=" + scheduledAt +
           ", translate=" + translate +
           ", recordUrl=" + recordUrl +
           ", templateVersionId=" + templateVersionId +
           ", emailSubject=" + emailSubject +
           ", emailBody=" + emailBody +
           ", images=" + images +
           ")";
  }
}
