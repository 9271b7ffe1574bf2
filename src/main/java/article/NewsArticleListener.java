package article;

import app.news.article.ContentTextComponent;
import app.news.article.ActivityComponentHolder;

/**
 * Marker type with no members, implemented by the view model component for the news article editor screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface NewsArticleListener extends ActivityComponentHolder, ContentTextComponent {
}
