package app.chat.thread;

import app.attachments.AttachmentKind;

/**
 * Lookup from attachment kind ordinal to a case number; only IMAGE maps to 1, all other kinds stay
 * 0.
 */
public abstract class AttachmentKindMap {

    public static final int[] $SwitchMap$app$attachments$AttachmentKind;

    static {
        int[] iArr = new int[AttachmentKind.values().length];
        // A missing enum constant leaves the table at 0 instead of failing class loading.
        try {
            iArr[AttachmentKind.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$attachments$AttachmentKind = iArr;
    }
}
