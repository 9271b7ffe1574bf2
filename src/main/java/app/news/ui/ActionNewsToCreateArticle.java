package app.news.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.branelor.thrillshare.R;
import com.branelor.thrillshare.news.provider.domain.models.NewsArticle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the news list to the create-article screen with an article to edit (a
 * scheduled news card's edit button, DispatchingClickListener kind 16). It carries the article under
 * "newsArticle", the argument CreateArticleArgs reads.
 */
public final class ActionNewsToCreateArticle implements NavDirections {

    public final NewsArticle newsArticle;

    public ActionNewsToCreateArticle(NewsArticle newsArticle) {
        this.newsArticle = newsArticle;
    }

    @Override
    public int getActionId() {
        return R.id.action_newsFragment_to_newsCreateArticleFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("newsArticle", (Parcelable) this.newsArticle);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionNewsToCreateArticle) && Intrinsics.areEqual(this.newsArticle, ((ActionNewsToCreateArticle) obj).newsArticle);
    }

    public int hashCode() {
        return this.newsArticle == null ? 0 : this.newsArticle.hashCode();
    }

    public String toString() {
        return "ActionNewsToCreateArticle(newsArticle=" + this.newsArticle + ")";
    }
}
