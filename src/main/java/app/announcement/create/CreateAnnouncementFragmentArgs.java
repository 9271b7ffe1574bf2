/*
 * Holds the optional announcement passed to the create-announcement screen and rebuilds it from a
 * navigation Bundle, with equality based on that one field.
 */
package app.announcement.create;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.BundleUtils;

import com.branelor.announcement.create.ui.models.AnnouncementUI;

import java.io.Serializable;
import java.util.Objects;

public final class CreateAnnouncementFragmentArgs implements NavArgs {
    public final AnnouncementUI announcement;

    public CreateAnnouncementFragmentArgs(AnnouncementUI announcement) {
        this.announcement = announcement;
    }

    public static final CreateAnnouncementFragmentArgs fromBundle(Bundle bundle) {
        AnnouncementUI announcement;
        // A missing announcement argument is not an error; the result then holds null.
        if (BundleUtils.hasArgument(bundle, "bundle", CreateAnnouncementFragmentArgs.class, "announcement")) {
            // Before reading, this throws UnsupportedOperationException if AnnouncementUI
            // implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(AnnouncementUI.class)
                    && !Serializable.class.isAssignableFrom(AnnouncementUI.class)) {
                throw new UnsupportedOperationException(AnnouncementUI.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            announcement = (AnnouncementUI) bundle.get("announcement");
        } else {
            announcement = null;
        }
        return new CreateAnnouncementFragmentArgs(announcement);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateAnnouncementFragmentArgs)) {
            return false;
        }
        CreateAnnouncementFragmentArgs args = (CreateAnnouncementFragmentArgs) other;
        // Two args are equal when both announcements are null or when AnnouncementUI.equals
        // reports them equal.
        if (!Objects.equals(announcement, args.announcement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AnnouncementUI announcement = this.announcement;
        // A null announcement hashes to 0, matching equals, which treats two nulls as equal.
        return announcement == null ? 0 : announcement.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateAnnouncementFragmentArgs(announcement=" + announcement + ")";
    }
}
