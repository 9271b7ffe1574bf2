package labels;

import com.branelor.thrillshare.messages.provider.repository.remote.models.ParticipantDTO;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * How the chat mappers label a participant when they join participants into one text: an untitled
 * thread is named after the other participants, a guardian after the participants it is guardian of.
 */
public final class ParticipantLabels {
    /** A participant in a thread title: its first and last name, the missing ones left out. */
    public static final Function1<ParticipantDTO, CharSequence> PARTICIPANT_LABEL = participant -> {
        ArrayList<String> names = new ArrayList<>();
        if (participant.getFirstName() != null) {
            names.add(participant.getFirstName());
        }
        if (participant.getLastName() != null) {
            names.add(participant.getLastName());
        }
        return String.join(" ", names);
    };

    /** A ward in a guardian's label: "first last", the missing ones left out. */
    public static final Function1<ParticipantDTO, CharSequence> GUARDIAN_LABEL =
            participant -> PARTICIPANT_LABEL.invoke(participant);

    private ParticipantLabels() {
    }
}
