package app.news.ui;

import app.news.NewsArticleUI2;

import com.branelor.thrillshare.news.provider.domain.models.NewsArticle;

/**
 * The news view model's mapper (NewsViewModel.mapper): maps a list item back to the domain article
 * the details screen takes, with ChatDao's mapping (toNewsArticle, the reverse of toNewsArticleUI).
 */
public final class NewsArticleMapper {
    public final NewsArticle toNewsArticle(NewsArticleUI2 newsArticleUI2) {
        return ChatDao.toNewsArticle(newsArticleUI2);
    }

    public final NewsArticleUI2 toNewsArticleUI(NewsArticle newsArticle) {
        return ChatDao.toNewsArticleUI(newsArticle);
    }
}
