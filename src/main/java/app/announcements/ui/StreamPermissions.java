package app.announcements.ui;

/**
 * What the user may do on a class's stream (StreamViewModel.permissions, read by the stream screen's
 * binding for its add button): a staff member may create posts.
 */
public final class StreamPermissions {
    public final boolean canCreate;

    public StreamPermissions(boolean canCreate) {
        this.canCreate = canCreate;
    }
}
