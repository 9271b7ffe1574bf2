/*
 * Aggregates an id, an Attributes record, Metrics, Relationships, Responses and a question count
 * into an immutable value. The constructor null-checks all five references, which lets hashCode
 * dereference each one without guarding. numberOfQuestions is a primitive whose range is not
 * checked.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Form {
    public final Attributes attributes;
    public final String id;
    public final int numberOfQuestions;
    public final Metrics metrics;
    public final Relationships relationships;
    public final Responses responses;

    public Form(String id, Attributes attributes, Metrics metrics, Relationships relationships, Responses responses, int numberOfQuestions) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(metrics, "metrics");
        Intrinsics.checkNotNullParameter(relationships, "relationships");
        Intrinsics.checkNotNullParameter(responses, "responses");
        this.id = id;
        this.attributes = attributes;
        this.metrics = metrics;
        this.relationships = relationships;
        this.responses = responses;
        this.numberOfQuestions = numberOfQuestions;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Form)) {
            return false;
        }
        Form form = (Form) other;
        // All six fields must match, with nested objects compared by their own equals and the
        // count with ==.
        if (!Intrinsics.areEqual(this.id, form.id) || !Intrinsics.areEqual(this.attributes, form.attributes) || !Intrinsics.areEqual(this.metrics, form.metrics) || !Intrinsics.areEqual(this.relationships, form.relationships) || !Intrinsics.areEqual(this.responses, form.responses) || this.numberOfQuestions != form.numberOfQuestions) {
            return false;
        }
        return true;
    }

    /**
     * Builds the hash outward from id.hashCode(), multiplying by 31 between fields and adding
     * numberOfQuestions last. relationships contributes through its elements field rather than its
     * own hashCode.
     */
    public final int hashCode() {
        return ((this.responses.hashCode() + ((this.relationships.elements.hashCode() + ((this.metrics.hashCode() + ((this.attributes.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31) + this.numberOfQuestions;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Form(id=");
        sb.append(this.id);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", metrics=");
        sb.append(this.metrics);
        sb.append(", relationships=");
        sb.append(this.relationships);
        sb.append(", responses=");
        sb.append(this.responses);
        sb.append(", numberOfQuestions=");
        sb.append(this.numberOfQuestions);
        sb.append(')');
        return sb.toString();
    }
}
