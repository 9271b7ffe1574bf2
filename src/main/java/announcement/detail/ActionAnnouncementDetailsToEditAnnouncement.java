/*
 * Navigation action that carries one AnnouncementUI from the announcement details screen to the
 * edit screen. getActionId names the action to follow, and getArguments packs the announcement
 * under the key "announcement". Equality, hashing and toString depend only on that announcement.
 */
package announcement.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.branelor.announcement.create.ui.models.AnnouncementUI;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAnnouncementDetailsToEditAnnouncement implements NavDirections {
    /**
     * May be null; equals and hashCode both handle a null announcement.
     */
    public final AnnouncementUI announcement;

    public ActionAnnouncementDetailsToEditAnnouncement(AnnouncementUI announcement) {
        this.announcement = announcement;
    }

    @Override // navigation.NavigationDirection
    public final Bundle getArguments() {
        AnnouncementUI announcementUI = this.announcement;
        Bundle bundle = new Bundle();
        // The Parcelable check runs first, so a type that is both Parcelable and Serializable is
        // stored as a Parcelable. If it is neither, the bundle is returned empty with no error.
        if (Parcelable.class.isAssignableFrom(AnnouncementUI.class)) {
            bundle.putParcelable("announcement", announcementUI);
        } else if (Serializable.class.isAssignableFrom(AnnouncementUI.class)) {
            bundle.putSerializable("announcement", (Serializable) (Object) announcementUI);
        }
        return bundle;
    }

    @Override // navigation.NavigationDirection
    public final int getActionId() {
        return R.id.action_announcementDetailsFragment_to_editAnnouncementFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionAnnouncementDetailsToEditAnnouncement) && Intrinsics.areEqual(this.announcement, ((ActionAnnouncementDetailsToEditAnnouncement) obj).announcement);
    }

    public final int hashCode() {
        AnnouncementUI announcementUI = this.announcement;
        // A null announcement hashes to 0, which agrees with equals, where Intrinsics.areEqual
        // treats two nulls as equal.
        if (announcementUI == null) {
            return 0;
        }
        return announcementUI.hashCode();
    }

    public final String toString() {
        return "ActionAnnouncementDetailsFragmentToEditAnnouncementFragment(announcement=" + this.announcement + ")";
    }
}
