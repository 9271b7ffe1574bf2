package attachments;

/**
 * Where a message's attachment footer sits: START for the thread list's messages, END for the text
 * message rows (ThreadMessagesAdapter's mode; END sends taps to the attachment click handler).
 */
public enum FooterPosition {
    START,
    END
}
