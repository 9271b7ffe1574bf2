package app.error;

/**
 * Base of the app's own errors: unchecked, with a message and an optional cause. Callers rethrow
 * an AppException as it is and wrap any other throwable in a MessageException.
 */
public abstract class AppException extends RuntimeException {

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
