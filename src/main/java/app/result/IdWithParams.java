/*
 * Pairs a string id with a map of params; getId returns that id as given, null included.
 */
package app.result;

import java.util.Map;

public final class IdWithParams implements Identified {
    public final String id;

    public final Map params;

    public IdWithParams(String id, Map params) {
        this.id = id;
        this.params = params;
    }


    @Override
    public final String getId() {
        return this.id;
    }

}
