package app.chat.thread2;

/**
 * The send button's icon kind: a regular thread message or a broadcast (SenderCenterBox.setSendIcon;
 * the thread screen picks BROADCAST for any thread type other than THREAD_TYPE_DEFAULT).
 */
public enum MessageSendType {
    DEFAULT,
    BROADCAST
}
