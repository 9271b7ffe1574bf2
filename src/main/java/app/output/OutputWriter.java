package app.output;

/**
 * The writer a write handler is given to write an object to.
 */
public interface OutputWriter {
}
