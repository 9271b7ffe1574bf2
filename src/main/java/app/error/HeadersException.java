/*
 * Exception that carries a list of headers alongside its message.
 */
package app.error;

import java.util.List;

import runtime.LangUtils;

public final class HeadersException extends AppException {
    public final List headers;

    public HeadersException(List headers, String message) {
        super(requireArguments(headers, message), (Throwable) null);
        this.headers = headers;
    }

    /**
     * Runs inside the super(...) arguments, so both values are checked before AppException is
     * built; returns the message unchanged.
     */
    private static String requireArguments(List headers, String message) {
        LangUtils.checkNotNullParameter(headers, "headers");
        LangUtils.checkNotNullParameter(message, "message");
        return message;
    }
}
