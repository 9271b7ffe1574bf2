/*
 * Holds one template as a full record: id, name, message text, version id, one flag per delivery
 * channel, a record URL, email subject and body, and an image list. equals, hashCode and toString
 * cover all eighteen fields. The constructor takes seventeen values and fixes lastUsed to an empty
 * string. Every field is final, so no field can be reassigned after construction.
 */
package app.model2;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public final class DetailedTemplate
{
  public final String id;
  public final String  templateName;
  public final String  templateMessage;
  public final String  templateVersionId;
  public final boolean toTwitter;
  public final boolean toFacebook;
  public final boolean toInstagram;
  public final boolean toPushNotifications;
  public final boolean toLiveFeed;
  public final boolean toVoiceCall;
  public final boolean toSMS;
  public final boolean toTTS;
  public final boolean toEmail;
  /**
   * Not a constructor argument: every instance holds an empty string here. In equals, hashCode and
   * toString it therefore never tells two instances apart.
   */
  public final String lastUsed;
  public final String recordUrl;
  public final String templateEmailSubject;
  public final String templateEmailBody;
  /**
   * Raw List compared and hashed through the list's own equals and hashCode, which compare
   * elements in order.
   */
  public final List images;

  public DetailedTemplate (
            final String id,
            final String  templateName,
            final String  templateMessage,
            final String  templateVersionId,
            final boolean toTwitter,
            final boolean toFacebook,
            final boolean toInstagram,
            final boolean toPushNotifications,
            final boolean toLiveFeed,
            final boolean toVoiceCall,
            final boolean toSMS,
            final boolean toTTS,
            final boolean toEmail,
            final String recordUrl,
            final String templateEmailSubject,
            final String templateEmailBody,
            final List images
          )
  {
    this.id = id;
    this.templateName = templateName;
    this.templateMessage = templateMessage;
    this.templateVersionId = templateVersionId;
    this.toTwitter = toTwitter;
    this.toFacebook = toFacebook;
    this.toInstagram = toInstagram;
    this.toPushNotifications = toPushNotifications;
    this.toLiveFeed = toLiveFeed;
    this.toVoiceCall = toVoiceCall;
    this.toSMS = toSMS;
    this.toTTS = toTTS;
    this.toEmail = toEmail;

    this.lastUsed = "";
    this.recordUrl = recordUrl;
    this.templateEmailSubject = templateEmailSubject;
    this.templateEmailBody = templateEmailBody;
    this.images = images;
  }

  /**
   * Returns false at the first differing field. Strings and images go through Objects.equals, so a
   * null on both sides counts as equal. Flags compare with !=.
   */
  @Override
  public boolean equals( final Object other )
  {
    if ( this == other )
    {
      return true;
    }
    if ( !( other instanceof DetailedTemplate ) )
    {
      return false;
    }

    final DetailedTemplate that = (DetailedTemplate) other;

    if ( !Objects.equals( id, that.id ) )
    {
      return false;
    }
    if ( !Objects.equals( templateName, that.templateName ) )
    {
      return false;
    }
    if ( !Objects.equals( templateMessage, that.templateMessage ) )
    {
      return false;
    }
    if ( !Objects.equals( templateVersionId, that.templateVersionId ) )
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
    if ( toInstagram != that.toInstagram )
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
    if ( toVoiceCall != that.toVoiceCall )
    {
      return false;
    }
    if ( toSMS != that.toSMS )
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
    if ( !Objects.equals( lastUsed, that.lastUsed ) )
    {
      return false;
    }
    if ( !Objects.equals( recordUrl, that.recordUrl ) )
    {
      return false;
    }
    if ( !Objects.equals( templateEmailSubject, that.templateEmailSubject ) )
    {
      return false;
    }
    if ( !Objects.equals( templateEmailBody, that.templateEmailBody ) )
    {
      return false;
    }
    return Objects.equals( images, that.images );
  }

  @Override
  public int hashCode()
  {
    // The String fields are null-tolerant and hash as 0 when null, which matches equals treating
    // two nulls as equal. Example: with every String null, result is still 0 after the version id,
    // and a true toTwitter then gives 31*0+1231 = 1231.
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + ( templateName != null ? templateName.hashCode() : 0 );
    result = 31 * result + ( templateMessage != null ? templateMessage.hashCode() : 0 );
    result = 31 * result + ( templateVersionId != null ? templateVersionId.hashCode() : 0 );
    result = 31 * result + ( toTwitter ? 1231 : 1237 );
    result = 31 * result + ( toFacebook ? 1231 : 1237 );
    result = 31 * result + ( toInstagram ? 1231 : 1237 );
    result = 31 * result + ( toPushNotifications ? 1231 : 1237 );
    result = 31 * result + ( toLiveFeed ? 1231 : 1237 );
    result = 31 * result + ( toVoiceCall ? 1231 : 1237 );
    result = 31 * result + ( toSMS ? 1231 : 1237 );
    result = 31 * result + ( toTTS ? 1231 : 1237 );
    result = 31 * result + ( toEmail ? 1231 : 1237 );
    result = 31 * result + ( lastUsed != null ? lastUsed.hashCode() : 0 );
    result = 31 * result + ( recordUrl != null ? recordUrl.hashCode() : 0 );
    result = 31 * result + ( templateEmailSubject != null ? templateEmailSubject.hashCode() : 0 );
    result = 31 * result + ( templateEmailBody != null ? templateEmailBody.hashCode() : 0 );
    // images is dereferenced without a null check, so a null image list makes hashCode throw
    // NullPointerException, even though equals accepts it.
    result = 31 * result + images.hashCode();
    return result;
  }

  @NonNull
  @Override
  public String toString()
  {
    // Null fields print as the text null, and images prints through the list's own toString.
    return "DetailedTemplate(" +
           "id=" + id +
           ", templateName=" + templateName +
           ", templateMessage=" + templateMessage +
           ", templateVersionId=" + templateVersionId +
           ", toTwitter=" + toTwitter +
           ", toFacebook=" + toFacebook +
           ", toInstagram=" + toInstagram +
           ", toPushNotifications=" + toPushNotifications +
           ", toLiveFeed=" + toLiveFeed +
           ", toVoiceCall=" + toVoiceCall +
           ", toSMS=" + toSMS +
           ", toTTS=" + toTTS +
           ", toEmail=" + toEmail +
           ", lastUsed=" + lastUsed +
           ", recordUrl=" + recordUrl +
           ", templateEmailSubject=" + templateEmailSubject +
           ", templateEmailBody=" + templateEmailBody +
           ", images=" + images +
           ")";
  }
}
