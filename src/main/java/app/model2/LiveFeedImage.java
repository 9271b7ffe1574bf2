/*
 * Holds one image as a value: a numeric id, full and small URLs, alt text and an Instagram flag,
 * with equals, hashCode and toString over all five fields.
 */
package app.model2;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class LiveFeedImage
{
    //region declare and initialize external fields
    public final long id;
    @NonNull public final String url;
    @NonNull public final String altText;
    public final boolean toInstagram;
    @NonNull public final String urlSmall;
    //endregion

    //region constructor
    public LiveFeedImage
    (
        final long id,
        @NonNull final String url,
        @NonNull final String altText,
        final boolean toInstagram,
        @NonNull final String urlSmall
    )
    {
        this.id = id;
        this.url = url;
        this.altText = altText;
        this.toInstagram = toInstagram;
        this.urlSmall = urlSmall;
    }
    //endregion

  @Override
  public boolean equals( final Object other )
  {
    if ( this == other )
    {
      return true;
    }
    if ( !( other instanceof LiveFeedImage ) )
    {
      return false;
    }

    final LiveFeedImage liveFeedImage = (LiveFeedImage) other;

    if ( this.id != liveFeedImage.id )
    {
      return false;
    }
    if ( !Objects.equals( url, liveFeedImage.url ) )
    {
      return false;
    }
    if ( !Objects.equals( altText, liveFeedImage.altText ) )
    {
      return false;
    }
    if ( toInstagram != liveFeedImage.toInstagram )
    {
      return false;
    }
    return Objects.equals( urlSmall, liveFeedImage.urlSmall );
  }

  @Override
  public int hashCode()
  {
    // Folds id into 32 bits like Long.hashCode, then mixes in the other fields with factor 31.
    // Example: id 7 gives 7, then 7*31 plus the url hash.
    int result = (int) ( id ^ ( id >>> 32 ) );
    result = 31 * result + url.hashCode();
    result = 31 * result + altText.hashCode();
    // 1231 and 1237 are Boolean.hashCode's values for true and false.
    result = 31 * result + ( toInstagram ? 1231 : 1237 );
    result = 31 * result + urlSmall.hashCode();
    return result;
  }

  @Override
  public String toString()
  {
    return "LiveFeedImage(" +
           "id=" + id +
           ", url=" + url +
           ", altText=" + altText +
           ", toInstagram=" + toInstagram +
           ", urlSmall=" + urlSmall +
           ")";
  }
}
