/*
 * Participant event carrying a changed participant type string, which the constructor rejects when
 * null.
 */
package app.chat.thread;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantTypeChanged extends ParticipantEvent {

    public final String participantType;

    public ParticipantTypeChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "participantType");
        this.participantType = str;
    }
}
