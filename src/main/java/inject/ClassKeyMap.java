package inject;

import java.util.Map;

/**
 * The view model keys of the view model component, as a map from key to TRUE.
 */
public final class ClassKeyMap {
    public final Map map;

    public ClassKeyMap(Map map) {
        this.map = map;
    }
}
