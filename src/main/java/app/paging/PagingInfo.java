package app.paging;

/**
 * What a list response says about paging: its last page, the estimated total count of items
 * (20 to a page), and the page to load next after the first one.
 */
public final class PagingInfo {
    public final int lastPage;
    public final int totalCount;
    public final int nextPage;

    public PagingInfo(int lastPage, int totalCount, int nextPage) {
        this.lastPage = lastPage;
        this.totalCount = totalCount;
        this.nextPage = nextPage;
    }
}
