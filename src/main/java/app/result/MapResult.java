/*
 * Wraps a map as an Identified result; getId always returns null here.
 */
package app.result;

import java.util.Map;

public final class MapResult implements Identified {
    public final Map map;

    public MapResult(Map map) {
        this.map = map;
    }

    @Override
    public final String getId() {
        return null;
    }
}
