/*
 * Value holder around one Elements instance created at construction. equals, hashCode and toString
 * all defer to that instance, so two Relationships are equal exactly when their Elements are equal
 * under Elements' own equals.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Relationships {

    public final Elements elements = new Elements();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Relationships)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elements, ((Relationships) obj).elements)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Relationships(elements=");
        stringBuilder.append(this.elements);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
