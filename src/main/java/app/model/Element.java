/*
 * Pairs an id and a type string with an Attributes record and a Relationships object that the
 * constructor always creates itself. Equality and hashing cover all four fields.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class Element {
    public final Attributes attributes;
    public final String id;
    public final Relationships relationships;
    public final String type;

    /**
     * No argument is null-checked, yet hashCode calls id.hashCode() and attributes.hashCode()
     * directly, so callers must pass a non-null id and attributes.
     */
    public Element(String id, String type, Attributes attributes) {
        Relationships relationships = new Relationships();
        this.id = id;
        this.type = type;
        this.attributes = attributes;
        this.relationships = relationships;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Element)) {
            return false;
        }
        Element element = (Element) other;
        if (!Intrinsics.areEqual(this.id, element.id) || !Intrinsics.areEqual(this.type, element.type) || !Intrinsics.areEqual(this.attributes, element.attributes) || !Intrinsics.areEqual(this.relationships, element.relationships)) {
            return false;
        }
        return true;
    }

    /**
     * relationships contributes through its elements field's hash code, while equals compares the
     * Relationships objects themselves.
     */
    public final int hashCode() {
        return this.relationships.elements.hashCode() + ((this.attributes.hashCode() + W_2.l(this.type, this.id.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Element(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", relationships=");
        sb.append(this.relationships);
        sb.append(')');
        return sb.toString();
    }
}
