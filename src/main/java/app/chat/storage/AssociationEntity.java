/*
 * Immutable value holding an association's id, title and type, all three required non-null at
 * construction. equals compares the three fields in order, hashCode reads the same three so equal
 * entities hash alike, and toString builds the labeled text and finishes it through
 * StringUtils.appendWithSuffix.
 */
package app.chat.storage;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final class AssociationEntity {
    public final String id;
    public final String title;
    public final String type;

    /**
     * Every argument is checked for null before any field is set, so a null fails construction
     * here instead of surfacing later in hashCode, which calls id and type directly.
     */
    public AssociationEntity(String id, String title, String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssociationEntity)) {
            return false;
        }
        AssociationEntity associationEntity = (AssociationEntity) obj;
        if (!Intrinsics.areEqual(this.id, associationEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, associationEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, associationEntity.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id's hash times 31 and the title go to W_2.l with multiplier 31, and type's hash is
        // added last; equals and hashCode must keep using the same three fields.
        return this.type.hashCode() + W_2.l(this.title, this.id.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AssociationEntity(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        return StringUtils.appendWithSuffix(sb, this.type, ")");
    }
}
