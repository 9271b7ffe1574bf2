/*
 * Selectable element keyed by a long id. Its name, code and enabled state can be defaulted through
 * a mask, and it is Serializable.
 */
package app.recipients;

import com.google.crypto.tink.shaded.protobuf.HashSupport;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionElementWithLong extends SelectionElement implements Serializable {
    /**
     * Holds the same code value passed to the superclass, and getCode returns it.
     */
    public final String code2;
    public boolean enabled;
    public final long id;
    public final String name;

    public SelectionElementWithLong(long id, String name, String code, boolean enabled, int mask) {
        // A null code with bit 4 clear reaches the superclass before the null check below throws.
        super((mask & 4) != 0 ? "" : code);
        // Bits 2, 4 and 8 of mask select the defaults for name, code and enabled.
        name = (mask & 2) != 0 ? "" : name;
        code = (mask & 4) != 0 ? "" : code;
        enabled = (mask & 8) != 0 ? true : enabled;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.name = name;
        this.code2 = code;
        this.enabled = enabled;
    }

    @Override // app.recipients.SelectionElement
    public String getCode() {
        return this.code2;
    }

    @Override // app.recipients.SelectionElement
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.recipients.SelectionElement
    public void disable() {
        this.enabled = false;
    }

    /**
     * Equality compares the id, name, code and enabled state. Because enabled is mutable,
     * disable() changes both equality and the hash, so a copy taken earlier no longer matches.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionElementWithLong)) {
            return false;
        }
        SelectionElementWithLong selectionElementWithLong = (SelectionElementWithLong) obj;
        if (this.id != selectionElementWithLong.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, selectionElementWithLong.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code2, selectionElementWithLong.code2)) {
            return false;
        }
        return this.enabled == selectionElementWithLong.enabled;
    }

    @Override // app.recipients.SelectionElement
    public String getName() {
        return this.name;
    }

    /**
     * The id is folded like Long.hashCode, so id 5 gives 5 and 155 after multiplying by 31. Then
     * the name and code are mixed in, and 1231 or 1237 is added for enabled.
     */
    public int hashCode() {
        long j = this.id;
        return HashSupport.addHashCode(this.code2, HashSupport.addHashCode(this.name, ((int) (j ^ (j >>> 32))) * 31, 31), 31) + (this.enabled ? 1231 : 1237);
    }

    public String toString() {
        return "SelectionElementWithLong(id=" + this.id + ", name=" + this.name + ", code=" + this.code2 + ", isEnabled=" + this.enabled + ")";
    }
}
