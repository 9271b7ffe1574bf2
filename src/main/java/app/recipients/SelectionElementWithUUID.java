/*
 * Selectable element keyed by a UUID with a name. It is Serializable, and its enabled flag can be
 * cleared through disable().
 */
package app.recipients;

import com.google.crypto.tink.shaded.protobuf.HashSupport;

import java.io.Serializable;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionElementWithUUID extends SelectionElement implements Serializable {
    public boolean enabled;
    public final UUID id;
    public final String name;

    public SelectionElementWithUUID(UUID id, String name, boolean enabled) {
        // The code is always empty, and getCode is not overridden, so every UUID element reports
        // "".
        super("");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.enabled = enabled;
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
     * The id, name and enabled state decide equality, so disabling an element makes it unequal to
     * an earlier enabled copy.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionElementWithUUID)) {
            return false;
        }
        SelectionElementWithUUID selectionElementWithUUID = (SelectionElementWithUUID) obj;
        if (!Intrinsics.areEqual(this.id, selectionElementWithUUID.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, selectionElementWithUUID.name)) {
            return false;
        }
        return this.enabled == selectionElementWithUUID.enabled;
    }

    @Override // app.recipients.SelectionElement
    public String getName() {
        return this.name;
    }

    /**
     * Starts from the UUID's hash times 31, mixes in the name, then adds 1231 if enabled or 1237
     * if not.
     */
    public int hashCode() {
        return HashSupport.addHashCode(this.name, this.id.hashCode() * 31, 31) + (this.enabled ? 1231 : 1237);
    }

    public String toString() {
        return "SelectionElementWithUUID(id=" + this.id + ", name=" + this.name + ", isEnabled=" + this.enabled + ")";
    }
}
