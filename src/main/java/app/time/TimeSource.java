package app.time;

/**
 * Source of relative time; only differences between two readings are meaningful.
 */
public interface TimeSource {
    long currentTime();
}
