/*
 * Bundles an id, title, position, description and typeOfElement with two integer counts and a raw
 * list of responses into an immutable value. The constructor performs no null checks, but hashCode
 * calls id.hashCode() and responses.hashCode() directly, so at least those two must be non-null.
 * Nothing here ties totalResponses or totalNonResponses to the list's size; both counts are stored
 * as given.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import common.ListStrings;

public final class Metric {
    public final String description;
    public final String id;
    public final int position;
    public final List responses;
    public final String title;
    public final int totalNonResponses;
    public final int totalResponses;
    public final String typeOfElement;

    public Metric(String id, String title, int position, String description, String typeOfElement, int totalResponses, int totalNonResponses, List responses) {
        this.id = id;
        this.title = title;
        this.position = position;
        this.description = description;
        this.typeOfElement = typeOfElement;
        this.totalResponses = totalResponses;
        this.totalNonResponses = totalNonResponses;
        this.responses = responses;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Metric)) {
            return false;
        }
        Metric metric = (Metric) other;
        // position and both counts are compared with ==, and the strings and list with
        // Intrinsics.areEqual. List equality follows List.equals, which depends on element order.
        if (!Intrinsics.areEqual(this.id, metric.id) || !Intrinsics.areEqual(this.title, metric.title) || this.position != metric.position || !Intrinsics.areEqual(this.description, metric.description) || !Intrinsics.areEqual(this.typeOfElement, metric.typeOfElement) || this.totalResponses != metric.totalResponses || this.totalNonResponses != metric.totalNonResponses || !Intrinsics.areEqual(this.responses, metric.responses)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Follows the same field order as equals. Strings go through W_2.l, ints are added before
        // each multiply by 31, and responses.hashCode() is added last.
        return this.responses.hashCode() + ((((W_2.l(this.typeOfElement, W_2.l(this.description, (W_2.l(this.title, this.id.hashCode() * 31, 31) + this.position) * 31, 31), 31) + this.totalResponses) * 31) + this.totalNonResponses) * 31);
    }

    /**
     * The builder, the responses list and ")" are handed to ListStrings.toStringWith, and its
     * return value is the string.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Metric(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", typeOfElement=");
        sb.append(this.typeOfElement);
        sb.append(", totalResponses=");
        sb.append(this.totalResponses);
        sb.append(", totalNonResponses=");
        sb.append(this.totalNonResponses);
        sb.append(", responses=");
        return ListStrings.toStringWith(sb, this.responses, ")");
    }
}
