/*
 * Builds the request that opens an article's details from the news list. The constructor rejects a
 * null article, getArguments returns a new Bundle with that article on each call, and equals and
 * hashCode compare actions by the article alone.
 */
package app.news.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the news list to an article's details (NewsArticleMenuListener kind 0). It
 * carries the article under "newsArticle", the argument NewsDetailsFragmentArgs reads.
 */
public final class ActionNewsToNewsDetails implements NavDirections {

    public final NewsArticle newsArticle;

    public ActionNewsToNewsDetails(NewsArticle newsArticle) {
        // A null article throws here, so hashCode can call newsArticle.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(newsArticle, "newsArticle");
        this.newsArticle = newsArticle;
    }

    @Override
    public int getActionId() {
        return R.id.action_newsFragment_to_newsDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException for a NewsArticle that does not implement Parcelable.
        bundle.putParcelable("newsArticle", (Parcelable) this.newsArticle);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two actions are equal when their articles are equal by NewsArticle.equals, so they lead
        // to the same destination.
        return (obj instanceof ActionNewsToNewsDetails) && Intrinsics.areEqual(this.newsArticle, ((ActionNewsToNewsDetails) obj).newsArticle);
    }

    public int hashCode() {
        return this.newsArticle.hashCode();
    }

    public String toString() {
        return "ActionNewsToNewsDetails(newsArticle=" + this.newsArticle + ")";
    }
}
