/*
 * Converts a notification-groups response into NotificationGroup models, replacing missing names
 * with empty strings.
 */
package app.organization.flow;

import com.branelor.organization.provider.network.models.NotificationGroupDTO;
import com.branelor.organization.provider.network.models.NotificationGroupsResponseDTO;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.models.NotificationGroup;
import util.NullExtensionsKt;

public final class NotificationGroupMapper {
    public static List toNotificationGroups(NotificationGroupsResponseDTO body) {
        List<NotificationGroupDTO> groups;
        List list;
        // A null body or a null group list yields EmptyList.INSTANCE, while an empty group list
        // yields a new empty ArrayList. Either way, the method never returns null.
        if (body != null && (groups = body.getGroups()) != null) {
            Iterable<NotificationGroupDTO> iterable = groups;
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            list = arrayList;
            for (NotificationGroupDTO notificationGroupDTO : iterable) {
                long id = NullExtensionsKt.orZero(notificationGroupDTO.getId());
                String name = notificationGroupDTO.getName();
                if (name == null) {
                    name = "";
                }
                long orgId = NullExtensionsKt.orZero(notificationGroupDTO.getOrgId());
                // The constructor takes id, then orgId, then name, which differs from the order of
                // the reads above. Both ids pass through NullExtensionsKt.orZero first.
                arrayList.add(new NotificationGroup(id, orgId, name));
            }
        } else {
            list = null;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }
}
