package app.flow2;

import app.badge2.Badge;
import app.home.items.BrivoNorItem;
import app.home.items.ClassItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The last step of the home screen's badge chain (HomeViewModel: combine of the section list with
 * BadgeSubscriptionManager.badgeFlow): each class and staff-room row gets the unread count of the
 * badges that name its id (Badge.classId), summed over the badge types; other rows keep theirs.
 * The result is what HomeFragment hands to the sections menu. kind is the selector of the merged
 * lambda class; the home screen builds kind 2, the only one the program uses.
 */
public final class ValidateUrlAction implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public ValidateUrlAction(int kind, Object continuation) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sections, Object badges, Object continuation) {
        List items = (List) sections;
        List badgeList = badges != null ? (List) badges : new ArrayList();
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            if (item instanceof ClassItem) {
                ClassItem classItem = (ClassItem) item;
                result.add(new ClassItem(countFor(badgeList, classItem.getClassId()), classItem.getClassId(),
                        classItem.getTitle(), classItem.getNumberId()));
            } else if (item instanceof BrivoNorItem) {
                BrivoNorItem room = (BrivoNorItem) item;
                result.add(new BrivoNorItem(countFor(badgeList, room.getRoomId()), room.getRoomId(), room.getTitle(),
                        room.getNumberId()));
            } else {
                result.add(item);
            }
        }
        return result;
    }

    private static int countFor(List badges, String id) {
        int count = 0;
        for (Object badge : badges) {
            if (((Badge) badge).classId.equals(id)) {
                count += ((Badge) badge).count;
            }
        }
        return count;
    }
}
