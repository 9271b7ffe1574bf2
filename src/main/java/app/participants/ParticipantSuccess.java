/*
 * ParticipantStatus success case carrying a ParticipantDTO. Two results are equal when their DTOs
 * are equal under the null-safe areEqual, and hashCode and toString defer to the DTO.
 */
package app.participants;

import com.branelor.thrillshare.messages.provider.repository.remote.models.ParticipantDTO;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantSuccess implements ParticipantStatus {
    public final ParticipantDTO data;

    /**
     * The DTO is kept as passed, with no null check.
     */
    public ParticipantSuccess(ParticipantDTO participantDTO) {
        this.data = participantDTO;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParticipantSuccess)) {
            return false;
        }
        // The cast is guaranteed to succeed by the instanceof test just before it.
        object = (ParticipantSuccess)object;
        return Intrinsics.areEqual(this.data, ((ParticipantSuccess)object).data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Success(data=");
        stringBuilder.append(this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
