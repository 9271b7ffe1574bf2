/*
 * Navigation arguments that carry an optional NewsArticle. fromBundle reads them from a Bundle,
 * and equality depends on that article alone.
 */
package app.news.article;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.thrillshare.news.provider.domain.models.NewsArticle;

import helpers.AppHelpers;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class CreateArticleArgs implements NavArgs {
    public final NewsArticle newsArticle;

    public CreateArticleArgs(NewsArticle newsArticle) {
        this.newsArticle = newsArticle;
    }

    public static final CreateArticleArgs fromBundle(Bundle bundle) {
        NewsArticle newsArticle;
        // A missing newsArticle key yields args with a null article rather than an error.
        if (AppHelpers.hasBundleKey(bundle, "bundle", CreateArticleArgs.class, "newsArticle")) {
            // This check runs only when the key is present. If the article type is neither
            // Parcelable nor Serializable, fromBundle throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(NewsArticle.class) && !Serializable.class.isAssignableFrom(NewsArticle.class)) {
                throw new UnsupportedOperationException(NewsArticle.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            newsArticle = (NewsArticle) bundle.get("newsArticle");
        } else {
            newsArticle = null;
        }
        return new CreateArticleArgs(newsArticle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateArticleArgs)) {
            return false;
        }
        CreateArticleArgs createArticleArgs = (CreateArticleArgs) obj;
        return Intrinsics.areEqual(this.newsArticle, createArticleArgs.newsArticle);
    }

    @Override
    public final int hashCode() {
        NewsArticle newsArticle = this.newsArticle;
        // A null article hashes to 0, consistent with equals treating two null articles as equal.
        return newsArticle == null ? 0 : newsArticle.hashCode();
    }

    @Override
    public final String toString() {
        return "NewsCreateArticleFragmentArgs(newsArticle=" + this.newsArticle + ")";
    }
}
