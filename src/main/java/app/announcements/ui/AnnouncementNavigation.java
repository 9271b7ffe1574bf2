package app.announcements.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.classroom.stream.StreamItemUi;
import com.branelor.announcement.create.ui.models.AnnouncementUI;
import com.branelor.thrillshare.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action from the stream to the announcement details of a selected post (StreamViewModel's
 * PostSelectedEvent). It carries the announcement, like ToEditAnnouncementAction, and the post's stream
 * id and date, which the details sheet the graph opens for it reads.
 */
public final class AnnouncementNavigation implements NavDirections {

    public final AnnouncementUI announcement;
    // The tapped post's stream id and date, which the details sheet (AnnouncementDetailSheet) shows
    // who has seen the post by and titles its list with, as the seen-by row hands them.
    public final String streamId;
    public final String date;

    public AnnouncementNavigation(AnnouncementUI announcement, StreamItemUi post) {
        this.announcement = announcement;
        this.streamId = post.getStreamId();
        this.date = post.getOriginalDate();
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
        bundle.putString("streamId", this.streamId);
        bundle.putString("date", this.date);
        // The detail screen (AnnouncementDetailFragment) loads the post by its stream id.
        bundle.putString("announcementId", this.streamId);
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
