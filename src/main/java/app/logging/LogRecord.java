/*
 * Mutable record that QueueLogger.enqueue fills with a type, a session and arguments.
 */
package app.logging;

import app.logcore.LogSession;

public final class LogRecord {
    public int type;
    public LogSession target;
    public Object[] args;
}
