package app.assignments.mapper;

import androidx.lifecycle.y0_2;

import app.binding.IncludedLayouts;
import app.data.models.Statistics;
import app.data.models.StreamAssessment;
import app.data.models.StreamAssessmentSubmission;
import app.data.models.StreamAssignment;
import app.data.models.StreamAssignmentSubmission;
import app.data.models.StreamDomain;
import app.data.models.StreamList;
import app.data.models.Teacher;
import app.mappers.ModelMappers;
import app.scores.flow.StreamPageMapper;
import app.submissions.PostMapper;
import app.ui.attachments.AttachmentUiMapper;
import assignments2.AssessmentUI;
import assignments2.AssignmentStatus;
import assignments2.AssignmentSubmissionUI;
import assignments2.AssignmentUI2;
import assignments2.StatisticsUI2;
import assignments2.TeacherUI2;
import flow.lifecycle.StringRequestHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.NotImplementedError;
import kotlinx.coroutines.flow.Flow;

/**
 * Page source of the assignments list (CurrentScoresFilterProvider.createFilter): token pages of
 * the class's classwork (StreamRepository.getClasswork through StreamPageMapper) for the filter
 * ("FILTER_CURRENT" or "FILTER_PAST") and the language, each assignment mapped to its
 * AssignmentUI2 row and each assessment to its AssessmentUI row. Stands for the Kotlin
 * AssignmentPagingSource of the first commit, which was written against another build's shapes;
 * the mapping follows it (dates shown as "date | time" in upper case, overdue only while not
 * graded, the submission states grouped the same way).
 */
public final class AssignmentPagingSource extends StringRequestHandler {
    public final IncludedLayouts includedLayouts;
    public final ModelMappers mapper;
    public final String filter;
    public final String language;

    public AssignmentPagingSource(IncludedLayouts includedLayouts, ModelMappers mapper, String filter, String language) {
        this.includedLayouts = includedLayouts;
        this.mapper = mapper;
        this.filter = filter;
        this.language = language;
    }

    @Override
    public final Flow buildCall(int pageSize, String pageToken) {
        // StreamPageMapper's arguments: the page token, the page size, the filter and the locale,
        // in the order getClasswork takes them.
        return new StreamPageMapper(this.includedLayouts, pageToken, pageSize, this.filter, this.language).flow;
    }

    @Override
    public final ArrayList extractList(Object result) {
        ArrayList items = new ArrayList();
        StreamList page = (StreamList) result;
        for (Object entry : page.streamList) {
            Object message = ((StreamDomain) entry).message;
            if (message instanceof StreamAssignment) {
                items.add(toAssignmentUi((StreamAssignment) message));
            } else if (message instanceof StreamAssessment) {
                items.add(toAssessmentUi((StreamAssessment) message));
            } else {
                // Classwork holds assignments and assessments only; anything else fails the page.
                throw new NotImplementedError();
            }
        }
        return items;
    }

    @Override
    public final String readString(Object result) {
        // An empty token marks the last page.
        String token = ((StreamList) result).nextPageToken;
        return token == null || token.isEmpty() ? null : token;
    }

    private static AssignmentUI2 toAssignmentUi(StreamAssignment message) {
        StreamAssignmentSubmission submission = message.submission;
        AssignmentStatus status = AssignmentStatus.NONE;
        if (submission != null && submission.status != null) {
            switch (submission.status.ordinal()) {
                case 2:
                case 3:
                    status = AssignmentStatus.TURNED_IN;
                    break;
                case 5:
                case 6:
                case 7:
                    status = AssignmentStatus.GRADED;
                    break;
                default:
                    status = AssignmentStatus.NONE;
                    break;
            }
        }
        // Only an assignment that is not graded can be overdue.
        boolean isOverdue = status != AssignmentStatus.GRADED && isPast(message.dueDate);
        // Links first, then the files, as the assignment's detail lists them.
        ArrayList attachments = new ArrayList();
        if (message.links != null) {
            for (Object link : message.links) {
                attachments.add(AttachmentUiMapper.fromLinkUrl((String) link));
            }
        }
        attachments.addAll(PostMapper.Companion.toFileUIs(message.attachments));
        Statistics statistics = message.statistics;
        StatisticsUI2 statisticsUi = statistics != null
                ? new StatisticsUI2(statistics.reviewedSubmissions, statistics.turnedInSubmissions, statistics.totalSubmissions)
                : new StatisticsUI2("", "", "");
        return new AssignmentUI2(message.id, toTeacherUi(message.teacher), formatDate(message.createdAt), message.title,
                message.instructions, attachments, message.assignMode, message.assignmentType, message.maxPoints,
                message.dueDate, isOverdue, message.fileRequired,
                new AssignmentSubmissionUI(submission != null && submission.grade != null ? submission.grade : "", status),
                statisticsUi, message.googleClassroomId, false, message.alternateLink, 0);
    }

    private static AssessmentUI toAssessmentUi(StreamAssessment message) {
        StreamAssessmentSubmission submission = message.submission;
        AssignmentStatus status = AssignmentStatus.NONE;
        if (submission != null && submission.status != null) {
            switch (submission.status.ordinal()) {
                case 3:
                    status = AssignmentStatus.TURNED_IN;
                    break;
                case 4:
                case 5:
                    status = AssignmentStatus.GRADED;
                    break;
                default:
                    status = AssignmentStatus.NONE;
                    break;
            }
        }
        // An assessment is overdue only while it is neither turned in nor graded.
        boolean isOverdue = status == AssignmentStatus.NONE && isPast(message.dueOn);
        Calendar submittedOn = submission != null ? y0_2.E0(submission.submittedOn) : null;
        Calendar gradedOn = submission != null ? y0_2.E0(submission.gradedOn) : null;
        String grade = submission != null && submission.grade != null ? submission.grade : "";
        return new AssessmentUI(message.id, toTeacherUi(message.teacher), formatDate(message.createdAt), isOverdue,
                message.title, message.instructions, message.maxPoints, grade, message.questionCount, message.dueOn,
                submittedOn, gradedOn, status);
    }

    private static TeacherUI2 toTeacherUi(Teacher teacher) {
        return teacher != null ? new TeacherUI2(teacher.id, teacher.firstName, teacher.lastName, teacher.avatarUrl) : new TeacherUI2();
    }

    /** "date | time" of the timestamp, in upper case. */
    private static String formatDate(String timestamp) {
        return (y0_2.K(3, timestamp, false) + " | " + y0_2.H(timestamp)).toUpperCase(Locale.getDefault());
    }

    /** Whether the timestamp lies before now; an unreadable one never does. */
    private static boolean isPast(String timestamp) {
        Calendar calendar = y0_2.E0(timestamp);
        return calendar != null && calendar.before(Calendar.getInstance());
    }
}
