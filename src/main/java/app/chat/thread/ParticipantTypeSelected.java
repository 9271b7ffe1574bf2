/*
 * Participant event carrying a selected participant type string; a null type fails in the
 * constructor.
 */
package app.chat.thread;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantTypeSelected extends ParticipantEvent {

    public final String participantType;

    public ParticipantTypeSelected(String str) {
        Intrinsics.checkNotNullParameter(str, "participantType");
        this.participantType = str;
    }
}
