package app.chat.thread;

import app.messages.chat.ChatLoadState;

/**
 * Maps load state ordinals to case numbers: ordinal 1 to 1 and ordinal 0 to 2, with other states
 * left at 0.
 */
public abstract class ThreadStateOrdinalMap {

    public static final int[] $SwitchMap$app$messages$chat$ChatLoadState;

    static {
        // Each slot is written inside its own try so a missing constant skips only that slot.
        int[] iArr = new int[ChatLoadState.values().length];
        try {
            ChatLoadState initial = ChatLoadState.Initial;
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ChatLoadState initial = ChatLoadState.Initial;
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$messages$chat$ChatLoadState = iArr;
    }
}
