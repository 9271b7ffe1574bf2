/*
 * Pages through a post stream. collectItems asks the repository's API for one page using the
 * filter name, search text, page size, a schedule filter and a sort order. handleItem turns the
 * StreamResponseDTO it gets into a StreamPage, and parts missing from the response become
 * defaults: an empty post list, empty page tokens and a page count of 1. finish returns an empty
 * single-page StreamPage whatever it is given.
 */
package app.stream;

import app.stream.mapper.StreamMapper;
import app.stream.model.PostPayload;
import app.stream.model.StreamFilter;
import app.stream.model.StreamPage;
import kotlin.collections.EmptyList;
import com.branelor.api.models.RoomsMetaResponse;
import com.branelor.thrillshare.stream.provider.repository.remote.models.PostResponseDTO;
import com.branelor.thrillshare.stream.provider.repository.remote.models.StreamResponseDTO;
import common.CommonUtils;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;
import paging.PagedDataSource;

public final class StreamPagingSource extends PagedDataSource {
    public final StreamRepository repository;
    public final StreamFilter filter;
    public final String searchQuery;
    public final Long scheduledFlag;
    public final String sortOrder;
    public final int pageSize;

    public StreamPagingSource(StreamRepository streamRepository, StreamFilter streamFilter, String str, int pageSize, Long scheduledFlag, String str2) {
        super();
        this.repository = streamRepository;
        this.filter = streamFilter;
        this.searchQuery = str;
        this.pageSize = pageSize;
        this.scheduledFlag = scheduledFlag;
        this.sortOrder = str2;
    }

    @Override
    public Object collectItems(Continuation continuation) {
        // Blank or null search text is sent as null; scheduledFlag null maps to
        // FILTER_UNSPECIFIED, 1 to FILTER_SCHEDULED, and any other value, for example 0 or 2, to
        // FILTER_CURRENT.
        return this.repository.api.getStream(
            this.filter.name(),
            !CommonUtils.hasText(this.searchQuery) ? null : this.searchQuery,
            this.pageSize,
            (this.scheduledFlag == null) ? "FILTER_UNSPECIFIED"
                : (this.scheduledFlag == 1L) ? "FILTER_SCHEDULED" : "FILTER_CURRENT",
            this.sortOrder,
            continuation
        );
    }

    @Override
    public Object finish(Object obj) {
        // Ignores its argument and yields one page, zero items, empty next and previous tokens and
        // no posts.
        return new StreamPage(1, 1, "", "", EmptyList.INSTANCE);
    }

    @Override
    public Object handleItem(Object obj) {
        StreamResponseDTO response = (StreamResponseDTO) obj;
        StreamMapper mapper = this.repository.mapper;
        mapper.getClass();

        List<PostPayload> posts = null;
        if (response != null && response.getPosts() != null) {
            List<PostPayload> mapped = new ArrayList<>();
            // Posts for which mapPost returns null are dropped, so the page can hold fewer posts
            // than the response listed.
            for (PostResponseDTO dto : response.getPosts()) {
                PostPayload payload = StreamMapper.mapPost(dto);
                if (payload != null) {
                    mapped.add(payload);
                }
            }
            posts = mapped;
        }
        if (posts == null) {
            posts = EmptyList.INSTANCE;
        }

        String nextPageToken = null;
        if (response != null) {
            nextPageToken = response.getNextPageToken();
        }
        if (nextPageToken == null) {
            nextPageToken = "";
        }

        String previousPageToken = null;
        if (response != null) {
            previousPageToken = response.getPreviousPageToken();
        }
        if (previousPageToken == null) {
            previousPageToken = "";
        }

        Integer itemsCount = null;
        if (response != null) {
            RoomsMetaResponse meta = response.getMeta();
            if (meta != null) {
                String total = meta.getTotalItems();
                if (total != null) {
                    // Integer.parseInt throws NumberFormatException on non-numeric text such as
                    // "12a", and nothing here catches it; the same holds for totalPages below.
                    itemsCount = Integer.parseInt(total);
                }
            }
        }
        int itemCount = CommonUtils.orZero(itemsCount);

        Integer pageCount = null;
        if (response != null) {
            RoomsMetaResponse meta = response.getMeta();
            if (meta != null) {
                String pages = meta.getTotalPages();
                if (pages != null) {
                    pageCount = Integer.parseInt(pages);
                }
            }
        }
        // The page count defaults to 1, not 0, so a response with no meta or no totalPages still
        // reports one page.
        int totalPages = 1;
        if (pageCount != null) {
            totalPages = pageCount.intValue();
        }

        return new StreamPage(totalPages, itemCount, nextPageToken, previousPageToken, posts);
    }

    @Override
    public boolean isDirectSource() {
        return false;
    }
}
