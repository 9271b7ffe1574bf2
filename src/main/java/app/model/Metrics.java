/*
 * Value holder around one Links2 created when a Metrics is built. Equality defers to Links2's own
 * equals on that instance, while the hash is taken only from its related field. toString prints
 * the instance inside Metrics(...).
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Metrics {

    public final Links2 links = new Links2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Metrics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, ((Metrics) obj).links)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.links.related.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Metrics(links=");
        stringBuilder.append(this.links);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
