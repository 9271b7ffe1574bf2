package app.model2;

/**
 * Which list of the live feed a post belongs to: published, waiting for approval, scheduled, or
 * sent as a notification only. The approval screen selects it by name (valueOf).
 */
public enum PostType {
    Posted,
    Pending,
    Scheduled,
    Notifications
}
