package newsmodels;

import java.util.List;

/**
 * One page of news articles as the news fetch returns it: the mapped articles, the page number,
 * the estimated total item count and the number of articles awaiting approval.
 */
public final class NewsPage {
    private final List articles;
    private final int currentPage;
    private final int totalCount;
    private final int awaitingApproval;

    public NewsPage(List articles, int currentPage, int totalCount, int awaitingApproval) {
        this.articles = articles;
        this.currentPage = currentPage;
        this.totalCount = totalCount;
        this.awaitingApproval = awaitingApproval;
    }

    public final List getArticles() {
        return this.articles;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }
}
