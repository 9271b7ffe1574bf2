package app.chat.thread;

import app.ui.attachments.AttachmentType;

/**
 * Lookup from attachment kind ordinal to a case number; only IMAGE maps to 1, all other kinds stay
 * 0.
 */
public abstract class AttachmentKindMap {

    public static final int[] $SwitchMap$app$attachments$AttachmentKind;

    static {
        int[] iArr = new int[AttachmentType.values().length];
        // A missing enum constant leaves the table at 0 instead of failing class loading.
        try {
            iArr[AttachmentType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$attachments$AttachmentKind = iArr;
    }
}
