package app.announcements.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.branelor.announcement.create.ui.models.AnnouncementUI;
import com.branelor.thrillshare.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the stream to the announcement details of a selected post (StreamViewModel's
 * PostSelectedEvent). It carries the announcement as its only argument, like ToEditAnnouncementAction.
 */
public final class AnnouncementNavigation implements NavDirections {

    public final AnnouncementUI announcement;

    public AnnouncementNavigation(AnnouncementUI announcement) {
        this.announcement = announcement;
    }

    @Override
    public int getActionId() {
        return R.id.action_streamFragment_to_announcementDetails;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(AnnouncementUI.class)) {
            bundle.putParcelable("announcement", (Parcelable) (Object) this.announcement);
        } else if (Serializable.class.isAssignableFrom(AnnouncementUI.class)) {
            bundle.putSerializable("announcement", (Serializable) (Object) this.announcement);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AnnouncementNavigation) && Intrinsics.areEqual(this.announcement, ((AnnouncementNavigation) obj).announcement);
    }

    public int hashCode() {
        return this.announcement == null ? 0 : this.announcement.hashCode();
    }

    public String toString() {
        return "AnnouncementNavigation(announcement=" + this.announcement + ")";
    }
}
