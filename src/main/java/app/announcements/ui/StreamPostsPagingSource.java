package app.announcements.ui;

import app.classroom.stream.StreamItemType;
import app.stream.StreamRepository;
import app.stream.mapper.StreamMapper;
import app.stream.model.PostPayload;
import app.stream.model.SubmissionAction;
import app.submissions.PostMapper;
import com.branelor.thrillshare.stream.provider.repository.remote.models.PostResponseDTO;
import com.branelor.thrillshare.stream.provider.repository.remote.models.StreamResponseDTO;
import flow.lifecycle.StringRequestHandler;
import java.util.ArrayList;
import kotlinx.coroutines.flow.Flow;

/**
 * Page source of the class stream (StreamViewModel's pager; the view model keeps it as its data
 * source's dataSource and invalidates it on refresh): token pages of StreamApi.fetchStreams for the
 * selected post type and filter (id 0 current posts, id 1 scheduled ones, as the view model's
 * filters), each post mapped to its stream row.
 */
public final class StreamPostsPagingSource extends StringRequestHandler {
    public final StreamRepository repository;
    public final PostMapper postMapper;
    public final Long filterId;
    public final StreamItemType postType;

    public StreamPostsPagingSource(StreamRepository repository, PostMapper postMapper, Long filterId, StreamItemType postType) {
        this.repository = repository;
        this.postMapper = postMapper;
        this.filterId = filterId;
        this.postType = postType;
    }

    @Override
    public final Flow buildCall(int pageSize, String pageToken) {
        // All types: no stream type sent.
        String streamType = null;
        if (this.postType == StreamItemType.Announcement) {
            streamType = SubmissionAction.ANNOUNCEMENT.name();
        } else if (this.postType == StreamItemType.Assignment) {
            streamType = SubmissionAction.ASSIGNMENT.name();
        }
        String filter = this.filterId == null ? "FILTER_UNSPECIFIED" : this.filterId == 1L ? "FILTER_SCHEDULED" : "FILTER_CURRENT";
        return StreamPageCallKt.streamPageCall(this.repository, streamType, pageToken, pageSize, filter);
    }

    @Override
    public final ArrayList extractList(Object result) {
        ArrayList items = new ArrayList();
        StreamResponseDTO response = (StreamResponseDTO) result;
        if (response != null && response.getPosts() != null) {
            for (PostResponseDTO dto : response.getPosts()) {
                // Posts of other types map to null and are left out.
                PostPayload post = StreamMapper.mapPost(dto);
                if (post != null) {
                    items.add(this.postMapper.toStreamItem(post));
                }
            }
        }
        return items;
    }

    @Override
    public final String readString(Object result) {
        // No token (or an empty one) ends the stream.
        StreamResponseDTO response = (StreamResponseDTO) result;
        String token = response != null ? response.getNextPageToken() : null;
        return token == null || token.isEmpty() ? null : token;
    }
}
