package a0;

/**
 * The kind of a chat participant, kept as its type string (for instance "PARTICIPANT_TYPE_STAFF").
 */
public abstract class ParticipantType {
    private final String type;

    public ParticipantType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
