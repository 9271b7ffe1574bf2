package mappers;

import app.chat.storage.ParticipantEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * How the stored-thread mapper (threads.ThreadListMapper) labels a stored participant when it joins
 * the other participants into an untitled thread's title: the same label as the remote mapper's
 * (labels.ParticipantLabels.PARTICIPANT_LABEL), first and last name with the missing ones left out.
 */
public final class ChatLambdas {
    public static final Function1<ParticipantEntity, CharSequence> PARTICIPANT_NAME = participant -> {
        ArrayList<String> names = new ArrayList<>();
        if (participant.firstName != null) {
            names.add(participant.firstName);
        }
        if (participant.lastName != null) {
            names.add(participant.lastName);
        }
        return String.join(" ", names);
    };

    private ChatLambdas() {
    }
}
