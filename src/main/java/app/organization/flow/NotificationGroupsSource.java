/*
 * Pipeline stage that fetches notification groups for one id and search string from the
 * repository's orgApi, then maps the response through NotificationGroupMapper.
 */
package app.organization.flow;

import com.branelor.organization.provider.network.models.NotificationGroupsResponseDTO;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import flow.pipeline.FlowPipeline;

public final class NotificationGroupsSource extends FlowPipeline {
    public final SchoolRepository this$0;
    public final long $id;
    public final String $search;

    /**
     * id and search are captured at construction, so each query needs its own instance.
     */
    public NotificationGroupsSource(SchoolRepository schoolRepository, long j, String str) {
        super();
        this.this$0 = schoolRepository;
        this.$id = j;
        this.$search = str;
    }

    @Override
    public final Object handleItem(Object obj) {
        NotificationGroupsResponseDTO notificationGroupsResponseDTO = (NotificationGroupsResponseDTO) obj;
        // getClass throws NullPointerException if orgMapper is null. The mapping itself is the
        // static NotificationGroupMapper call.
        this.this$0.orgMapper.getClass();
        return NotificationGroupMapper.toNotificationGroups(notificationGroupsResponseDTO);
    }

    @Override
    public final Object finish(Object obj) {
        List list = (List) obj;
        // A null list becomes EmptyList.INSTANCE, so finish never returns null.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final Object collectItems(Continuation continuation) {
        return this.this$0.orgApi.getNotificationGroups(this.$id, this.$search, continuation);
    }

    @Override
    public final boolean isDirectSource() {
        return false;
    }
}
