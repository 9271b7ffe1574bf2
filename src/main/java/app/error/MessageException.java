/*
 * Exception with a message and an optional cause: the first constructor checks the message and
 * sets no cause, the second passes message and cause through unchecked.
 */
package app.error;

import runtime.LangUtils;

public final class MessageException extends AppException {
    public MessageException(String message, int kind) {
        super(requireMessage(message), (Throwable) null);
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
    }

    private static String requireMessage(String message) {
        LangUtils.checkNotNullParameter(message, "message");
        return message;
    }
}
