package article;

import app.news.article.ContentTextComponent;
import app.news.article.ActivityComponentHolder;

/**
 * Marker type with no members, implemented by the view model component for the news article editor screen.
 * It extends the types that the fragment bases cast the component to, so those casts hold.
 */
public interface NewsArticleListener extends ActivityComponentHolder, ContentTextComponent {
}
