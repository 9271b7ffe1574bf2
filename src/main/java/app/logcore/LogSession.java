package app.logcore;

/**
 * The logger a queued log call (app.logging.LogRecord) is meant for; QueueLogger stamps each
 * record with the session it was given.
 */
public class LogSession {

    public final String name;

    public LogSession(String name) {
        this.name = name;
    }
}
