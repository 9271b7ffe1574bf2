package app.announcements.ui;

/**
 * Base of the post menu choices (PostOption); the choices are compared by identity.
 */
public abstract class AttachmentConfigHolder {
}
