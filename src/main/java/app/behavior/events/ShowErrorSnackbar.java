package app.behavior.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link IncentivesUiEvent} that shows an error snackbar with the given message;
 * a non-empty student name is formatted into the message.
 */
public final class ShowErrorSnackbar extends IncentivesUiEvent {
    public final int messageResId;
    public final String studentName;

    public ShowErrorSnackbar(final int messageResId, final String studentName) {
        super();
        // Rejects a null name; an empty name means the message is shown without formatting.
        Intrinsics.checkNotNullParameter(studentName, "studentName");
        this.messageResId = messageResId;
        this.studentName = studentName;
    }
}
