package app.logcore;

/**
 * A logger that answers its state checks and takes log calls as a type with raw arguments
 * (QueueLogger queues them). The kind picks the level it was made for.
 */
public abstract class BaseLogger {

    public final int kind;

    public BaseLogger(int kind) {
        this.kind = kind;
    }

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract boolean isPersistent();

    public abstract boolean isRecording();

    public abstract boolean isReady();

    public abstract void enqueue(int type, Object[] args);

    public abstract String getName();
}
