/*
 * Creates a new RepositoryPagingSource on each call, sharing one repository and the current query.
 */
package app.paging;

import app.base.BaseFactory;

import flow.lifecycle.BaseRequestHandler;

import app.livefeed.flow.LiveFeedRepository;

public final class RepositoryPagingSourceFactory extends BaseFactory {
    public RepositoryPagingSourceFactory(LiveFeedRepository repositoryPagingSource) {
        super(4);
        this.repository = repositoryPagingSource;
        this.query = "";
    }


    public final BaseRequestHandler createPagingSource() {
        return new RepositoryPagingSource(this.repository, this.query);
    }

    public final LiveFeedRepository repository;
    /**
     * Mutable and initially empty; a change affects only sources created afterwards.
     */
    public String query;
}
