package app.output;

/**
 * Writes an object to the writer; returns false when it did not handle the object.
 */
public interface WriteHandler {
    boolean write(OutputWriter writer, Object object);
}
