/*
 * Wraps a ParticipantDTO as a success result; it implements no interface, unlike
 * ParticipantSuccess. Equality compares the DTOs with the null-safe areEqual, and hashCode and
 * toString delegate to the DTO.
 */
package app.participants;

import com.branelor.thrillshare.messages.provider.repository.remote.models.ParticipantDTO;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantDataSuccess {
    public final ParticipantDTO data;

    /**
     * The DTO is stored as given, without a null check.
     */
    public ParticipantDataSuccess(ParticipantDTO participantDTO) {
        this.data = participantDTO;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParticipantDataSuccess)) {
            return false;
        }
        object = (ParticipantDataSuccess)object;
        return Intrinsics.areEqual(this.data, ((ParticipantDataSuccess)object).data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Success(data=");
        // Appends the DTO's own toString after Success(data=.
        stringBuilder.append(this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
