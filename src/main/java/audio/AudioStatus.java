package audio;

/**
 * What a thread's voice attachments share: the attachment now playing and its play toggle, so that
 * starting another attachment can uncheck the previous toggle. Both are null while nothing plays.
 */
public final class AudioStatus {
    // The attachment (AttachmentUi) now playing
    public Object playingAttachment;
    // The play toggle (ToggleButton) of the attachment now playing
    public Object playingToggle;
}
