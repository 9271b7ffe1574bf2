/*
 * Immutable record of a message flag: its status, flag id, resolution time and type, and the
 * reportedBy ReporterEntity. All five values are required non-null at construction. equals checks
 * them in order, hashCode chains the four strings through W_2.l starting from status and adds the
 * reporter's hash last, and toString concatenates every field.
 */
package app.chat.storage;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class FlagDetailsEntity {
    public final String messageFlagId;
    public final ReporterEntity reportedBy;
    public final String resolvedAt;
    public final String resolutionType;
    public final String status;

    /**
     * Unlike ChatEntity, where resolvedAt and resolutionType may be null, here both must be
     * present, so callers have to supply some value for them before a FlagDetailsEntity can be
     * built.
     */
    public FlagDetailsEntity(String status, String messageFlagId, String resolvedAt, String resolutionType, ReporterEntity reportedBy) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(messageFlagId, "messageFlagId");
        Intrinsics.checkNotNullParameter(resolvedAt, "resolvedAt");
        Intrinsics.checkNotNullParameter(resolutionType, "resolutionType");
        Intrinsics.checkNotNullParameter(reportedBy, "reportedBy");
        this.status = status;
        this.messageFlagId = messageFlagId;
        this.resolvedAt = resolvedAt;
        this.resolutionType = resolutionType;
        this.reportedBy = reportedBy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagDetailsEntity)) {
            return false;
        }
        FlagDetailsEntity flagDetailsEntity = (FlagDetailsEntity) obj;
        if (!Intrinsics.areEqual(this.status, flagDetailsEntity.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageFlagId, flagDetailsEntity.messageFlagId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolvedAt, flagDetailsEntity.resolvedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolutionType, flagDetailsEntity.resolutionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportedBy, flagDetailsEntity.reportedBy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The reporter's part is delegated to ReporterEntity.hashCode, so ReporterEntity's own
        // equals and hashCode decide whether two flag details with equal strings match.
        return this.reportedBy.hashCode() + W_2.l(this.resolutionType, W_2.l(this.resolvedAt, W_2.l(this.messageFlagId, this.status.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        return "FlagDetailsEntity(status=" + this.status + ", messageFlagId=" + this.messageFlagId + ", resolvedAt=" + this.resolvedAt + ", resolutionType=" + this.resolutionType + ", reportedBy=" + this.reportedBy + ")";
    }
}
