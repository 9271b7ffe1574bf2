/*
 * Navigation argument holder for a details screen that carries one NewsArticle. fromBundle checks
 * the bundle in three steps before building the object: the key must be present, the article type
 * must be Parcelable or Serializable, and the value must not be null. A failure throws
 * IllegalArgumentException or UnsupportedOperationException. Equality and hash code depend only on
 * the article.
 */
package app.news.ui;

import android.os.Bundle;
import android.os.Parcelable;

import args.BundleChecks;

import com.branelor.thrillshare.news.provider.domain.models.NewsArticle;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailsFragmentArgs implements NavArgs {
    public final NewsArticle newsArticle;

    public NewsDetailsFragmentArgs(NewsArticle newsArticle) {
        this.newsArticle = newsArticle;
    }

    public static final NewsDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails here, before any value is read.
        if (!BundleChecks.containsArgument(bundle, "bundle", NewsDetailsFragmentArgs.class, "newsArticle")) {
            throw new IllegalArgumentException("Required argument \"newsArticle\" is missing and does not have an android:defaultValue");
        }
        // This check looks only at the article class, not at the bundle contents, so it gives the
        // same answer on every call.
        if (!Parcelable.class.isAssignableFrom(NewsArticle.class) &&
                !Serializable.class.isAssignableFrom(NewsArticle.class)) {
            throw new UnsupportedOperationException(NewsArticle.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        NewsArticle article = (NewsArticle) bundle.get("newsArticle");
        // A key that is present but maps to null is rejected separately from a missing key, with
        // its own message.
        if (article == null) {
            throw new IllegalArgumentException("Argument \"newsArticle\" is marked as non-null but was passed a null value.");
        }
        return new NewsDetailsFragmentArgs(article);
    }

    @Override
    public final String toString() {
        return "NewsDetailsFragmentArgs(newsArticle=" + this.newsArticle + ")";
    }

    @Override
    public final int hashCode() {
        // Matches equals: two holders with equal articles produce the same hash.
        return this.newsArticle.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof NewsDetailsFragmentArgs && Intrinsics.areEqual(this.newsArticle, ((NewsDetailsFragmentArgs) other).newsArticle);
        }
    }
}
