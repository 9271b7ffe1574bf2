package app.announcements.ui;

/**
 * Fixed set of menu choices, compared by identity.
 */
public final class PostOption extends AttachmentConfigHolder {
    public static final PostOption Delete = new PostOption();
    public static final PostOption Edit = new PostOption();
    public static final PostOption Pin = new PostOption();
    public static final PostOption Unpin = new PostOption();
    /** The announcement detail's choices: show the original text again, and dismiss the post. */
    public static final PostOption Clear = new PostOption();
    public static final PostOption Dismiss = new PostOption();
}
