/*
 * Holds the news API, an article body factory and a dispatcher provider for repository work. api
 * and mapper are null-checked on construction, the dispatcher provider is not, and retryCount
 * starts at zero.
 */
package app.news.api;

import kotlin.jvm.internal.Intrinsics;

import dispatchers.DispatcherProvider;
import news.ArticleBodyFactory;

public final class NewsRepository {
    public final NewsApi api;
    public final ArticleBodyFactory mapper;
    public final DispatcherProvider cache;
    public int retryCount;

    public NewsRepository(NewsApi api, ArticleBodyFactory mapper, DispatcherProvider cache) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.api = api;
        this.mapper = mapper;
        this.cache = cache;
    }
}
