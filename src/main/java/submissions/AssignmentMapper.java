package submissions;

import app.ui.attachments.AttachmentUi;

import com.branelor.thrillshare.submissions.list.models.AssignmentUI;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps an assignment to its attachments (SubmissionsFragment observes the assignment through it to
 * fill the attachment list and the image carousel).
 */
public final class AssignmentMapper implements Function1<AssignmentUI, List<AttachmentUi>> {

    public static final AssignmentMapper INSTANCE = new AssignmentMapper();

    @Override
    public List<AttachmentUi> invoke(AssignmentUI assignmentUI) {
        return assignmentUI.getAttachments();
    }
}
