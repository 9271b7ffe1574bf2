/*
 * Holds the navigation argument for the content-text screen: one optional news article read from a
 * Bundle. fromBundle returns a null article when the key is absent. Equality, hashing and the text
 * form all depend only on that article.
 */
package app.news.article;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import bundles.BundleArgs;

import com.branelor.news.create.ui.models.NewsArticleUI;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class NewsCreateArticleContentTextFragmentArgs implements NavArgs {
    public final NewsArticleUI newsArticle;

    public NewsCreateArticleContentTextFragmentArgs(NewsArticleUI newsArticleUI) {
        this.newsArticle = newsArticleUI;
    }

    public static final NewsCreateArticleContentTextFragmentArgs fromBundle(Bundle bundle) {
        NewsArticleUI newsArticleUI;
        // When BundleArgs.hasArgument reports no newsArticle argument, the result carries null
        // instead of failing.
        if (!BundleArgs.hasArgument(bundle, "bundle", NewsCreateArticleContentTextFragmentArgs.class, "newsArticle")) {
            newsArticleUI = null;
        } else {
            // The type must be Parcelable or Serializable to be read from a Bundle. Otherwise
            // fromBundle throws instead of returning a wrong value.
            if (!Parcelable.class.isAssignableFrom(NewsArticleUI.class) && !Serializable.class.isAssignableFrom(NewsArticleUI.class)) {
                throw new UnsupportedOperationException(NewsArticleUI.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast throws ClassCastException if the stored value is of another type. A stored
            // null passes through as null.
            newsArticleUI = (NewsArticleUI) bundle.get("newsArticle");
        }
        return new NewsCreateArticleContentTextFragmentArgs(newsArticleUI);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsCreateArticleContentTextFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.newsArticle, ((NewsCreateArticleContentTextFragmentArgs) other).newsArticle);
    }

    @Override
    public final int hashCode() {
        NewsArticleUI newsArticleUI = this.newsArticle;
        // A null article hashes to 0, which matches equals, where two null articles are equal.
        return newsArticleUI == null ? 0 : newsArticleUI.hashCode();
    }

    @Override
    public final String toString() {
        return "NewsCreateArticleContentTextFragmentArgs(newsArticle=" + this.newsArticle + ")";
    }
}
