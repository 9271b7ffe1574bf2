/*
 * Wraps a single string as an Identified result, returning it from getId.
 */
package app.result;

public final class StringId implements Identified {
    public final String id;

    public StringId(String id) {
        this.id = id;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
