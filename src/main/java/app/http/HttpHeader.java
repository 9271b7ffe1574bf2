/*
 * Immutable name and value pair for one HTTP header, with equality over both fields and a hash
 * that matches it.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringUtils;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpHeader)) {
            return false;
        }
        HttpHeader other = (HttpHeader) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (Intrinsics.areEqual(this.value, other.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the name hash plus the value hash, so headers that are equal under
        // equals always hash alike.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HttpHeader(name=")
                .append(this.name)
                .append(", value=");
        // StringUtils.closeWithChar gets the builder that already holds the name, plus the value
        // and a closing ')'.
        return StringUtils.closeWithChar(builder, this.value, ')');
    }
}
