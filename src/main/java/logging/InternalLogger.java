package logging;

/**
 * The logger of the SDK's storage classes (file providers, readers and writers): they report the
 * failures they recover from through it.
 */
public interface InternalLogger {

    int LEVEL_ERROR = 5;

    void log(int level, String message, Throwable error);
}
