/*
 * Wraps a loaded list as the success variant of AnnouncementInfo, the counterpart of
 * AnnouncementInfoError. The list reference is null-checked once in the constructor and then
 * stored as passed. equals and hashCode delegate to the list's own, so two instances match when
 * their lists are equal under java.util.List rules: the same elements in the same order.
 */
package app.classroom.stream;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsTracker;

import java.util.List;

public final class AnnouncementInfoLoaded extends AnnouncementInfo {
    public final List info;

    public AnnouncementInfoLoaded(List info) {
        super();
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    public String toString() {
        return AnalyticsTracker.appendAndBuild(new StringBuilder("AnnouncementInfoLoaded(info="), this.info, ")");
    }

    public int hashCode() {
        return this.info.hashCode();
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnnouncementInfoLoaded) {
                AnnouncementInfoLoaded other = (AnnouncementInfoLoaded)o;
                if (Intrinsics.areEqual(this.info, other.info)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
