/*
 * Singleton thread event with no fields: every instance of the class compares equal, hashCode
 * returns one constant to stay consistent with equals, and toString gives a fixed label.
 */
package app.chat.thread;

public final class MaxChatThreadParticipantsAlert extends ThreadEvent
{
    /**
     * Shared instance, built when the class loads, that callers can use instead of constructing
     * new ones.
     */
    public static final MaxChatThreadParticipantsAlert INSTANCE;
    
    static {
        INSTANCE = new MaxChatThreadParticipantsAlert();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaxChatThreadParticipantsAlert)) {
            return false;
        }
        final MaxChatThreadParticipantsAlert maxChatThreadParticipantsAlert = (MaxChatThreadParticipantsAlert)o;
        return true;
    }
    
    @Override
    public final int hashCode() {
        return -669883218;
    }
    
    @Override
    public final String toString() {
        return "ShowMaxChatThreadParticipantsAlert";
    }
}
