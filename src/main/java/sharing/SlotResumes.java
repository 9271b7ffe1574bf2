package sharing;

import kotlin.coroutines.Continuation;

/**
 * The continuations a freed slot hands back: EMPTY when there are none to resume.
 */
public final class SlotResumes {
    public static final Continuation[] EMPTY = new Continuation[0];

    private SlotResumes() {
    }
}
