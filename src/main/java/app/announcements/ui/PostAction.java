package app.announcements.ui;

/**
 * Action on one stream post: PostEditAction or PostDeleteAction.
 */
public abstract class PostAction {
}
