/*
 * Seven distinct singleton options that the message options sheet reports to its callback; they
 * carry no data, so callers tell them apart by reference.
 */
package app.chat.thread2;

public final class MessageOption extends BaseMessageOption {
    public static final MessageOption REPORT = new MessageOption();
    public static final MessageOption RESOLVE = new MessageOption();
    public static final MessageOption UNRESOLVE = new MessageOption();
    public static final MessageOption REMOVE_FLAG = new MessageOption();
    public static final MessageOption VIEW_INFO = new MessageOption();
    public static final MessageOption UNFLAG = new MessageOption();
    public static final MessageOption FLAG = new MessageOption();
}
