/*
 * Immutable value wrapping a non-null encoding name, with equality, hash and text form all based
 * on that name alone.
 */
package app.event.model;

import text.StringUtils;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String str = ((Encoding) obj).name;
        return this.name.equals(str);
    }

    public final int hashCode() {
        // Equal names always give equal hashes, matching equals.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        // Yields the name in double quotes, for example Encoding{name="json"}.
        return StringUtils.concat(sb, this.name, "\"}");
    }
}
