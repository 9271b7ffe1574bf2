/*
 * Pairs a string id with a map of extras; getId returns that id as given, null included.
 */
package app.result;

import java.util.Map;

public final class IdWithExtras implements Identified {
    public final String id;

    public final Map extras;

    public IdWithExtras(String id, Map extras) {
        this.id = id;
        this.extras = extras;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
