/*
 * Identified result that carries nothing, and its id is always null.
 */
package app.result;

public final class NullIdentity implements Identified {

    @Override
    public final String getId() {
        return null;
    }
}
