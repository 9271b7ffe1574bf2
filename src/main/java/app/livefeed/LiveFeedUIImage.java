package app.livefeed;

import app.model2.ImageType;

import java.util.Objects;

public final class LiveFeedUIImage {

    /** The id of this image */
    public final long id;

    /** The URL of the image we are going to display */
    public final String url;

    /** The text we display if we can't show the image */
    public final String altText;

    /** The edit type of this image, always Normal when created here */
    public final ImageType editType;

    public LiveFeedUIImage(long id, String url, String altText) {
        this.id = id;
        this.url = url;
        this.altText = altText;
        this.editType = ImageType.Normal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveFeedUIImage)) {
            return false;
        }
        LiveFeedUIImage other = (LiveFeedUIImage) o;
        return id == other.id
                && Objects.equals(url, other.url)
                && Objects.equals(altText, other.altText)
                && editType == other.editType;
    }

    @Override
    public final int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        // url and altText must be non-null to hash, though equals accepts nulls in them.
        result = 31 * result + url.hashCode();
        result = 31 * result + altText.hashCode();
        return 31 * result + editType.hashCode();
    }

    @Override
    public final String toString() {
        // Prints altText under the label alt_text, not under the field name.
        return "LiveFeedUIImage(id=" + id + ", url=" + url + ", alt_text=" + altText + ", editType=" + editType + ")";
    }
}
