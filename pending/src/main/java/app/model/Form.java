package app.model;

import Ub.c_2;

public final class Form {
    public final Attributes attributes;
    public final String id;
    public final int numberOfQuestions;
    public final Metrics metrics;
    public final Relationships relationships;
    public final Responses responses;

    /**
     * numberOfQuestions is stored as given and is not checked against the attributes or metrics.
     */
    public Form(String id, Attributes attributes, Metrics metrics, Relationships relationships, Responses responses, int numberOfQuestions) {
        c_2.B(id, "id");
        c_2.B(attributes, "attributes");
        c_2.B(metrics, "metrics");
        c_2.B(relationships, "relationships");
        c_2.B(responses, "responses");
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
        if (!c_2.g(this.id, form.id) || !c_2.g(this.attributes, form.attributes) || !c_2.g(this.metrics, form.metrics) || !c_2.g(this.relationships, form.relationships) || !c_2.g(this.responses, form.responses) || this.numberOfQuestions != form.numberOfQuestions) {
            return false;
        }
        return true;
    }

    /**
     * Fields are folded with multiplier 31 in the same order equals compares them.
     * numberOfQuestions is added last without a further multiply.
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
