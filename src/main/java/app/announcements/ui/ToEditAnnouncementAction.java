/*
 * Navigation target from the stream to editing an announcement, carrying the announcement as its
 * only argument. Equality and hashing use only the announcement, so actions for equal
 * announcements compare equal.
 */
package app.announcements.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.branelor.announcement.create.ui.models.AnnouncementUI;
import com.branelor.thrillshare.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToEditAnnouncementAction implements NavDirections {

    public final AnnouncementUI announcement;

    public ToEditAnnouncementAction(AnnouncementUI announcement) {
        this.announcement = announcement;
    }

    @Override
    public int getActionId() {
        return R.id.action_streamFragment_to_editAnnouncement;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Picks the bundle form from the class type at run time, trying Parcelable first. If
        // AnnouncementUI is neither Parcelable nor Serializable, the bundle is returned empty.
        if (Parcelable.class.isAssignableFrom(AnnouncementUI.class)) {
            // The key "announcement" must match the argument name declared for the edit
            // destination.
            bundle.putParcelable("announcement", this.announcement);
        } else if (Serializable.class.isAssignableFrom(AnnouncementUI.class)) {
            bundle.putSerializable("announcement", (Serializable) (Object) this.announcement);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToEditAnnouncementAction) && Intrinsics.areEqual(this.announcement, ((ToEditAnnouncementAction) obj).announcement);
    }

    public int hashCode() {
        AnnouncementUI announcementUI = this.announcement;
        // A null announcement hashes to 0, which matches equals treating two nulls as equal.
        if (announcementUI == null) {
            return 0;
        }
        return announcementUI.hashCode();
    }

    public String toString() {
        return "ActionStreamFragmentToEditAnnouncement(announcement=" + this.announcement + ")";
    }
}
