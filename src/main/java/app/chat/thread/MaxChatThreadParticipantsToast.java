/*
 * Field-less thread event used as a singleton: equals accepts any instance of this class, hashCode
 * is a fixed constant so equal objects hash alike, and toString returns a fixed label.
 */
package app.chat.thread;

public final class MaxChatThreadParticipantsToast extends ThreadEvent
{
    /**
     * Single shared instance, created once when the class loads.
     */
    public static final MaxChatThreadParticipantsToast INSTANCE;
    
    static {
        INSTANCE = new MaxChatThreadParticipantsToast();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaxChatThreadParticipantsToast)) {
            return false;
        }
        final MaxChatThreadParticipantsToast maxChatThreadParticipantsToast = (MaxChatThreadParticipantsToast)o;
        return true;
    }
    
    @Override
    public final int hashCode() {
        return -652250759;
    }
    
    @Override
    public final String toString() {
        return "ShowMaxChatThreadParticipantsToast";
    }
}
