/*
 * Maps a submissions response into app Submission models for one course and student pair.
 * collectItems asks StreamRepository for the submissions using courseId and studentId. handleItem
 * casts its input to SubmissionsListDTO and copies every field of each entry into a Submission.
 * finish yields a SubmissionsList with no items. A null response or a null list still gives a
 * SubmissionsList, just an empty one, so handleItem never returns null.
 */
package app.scores.flow;

import app.binding.IncludedLayouts;
import app.data.models.Content;
import app.data.models.SubmissionsList;
import app.data.models.Submission;
import app.assignments.mapping.AssignmentMapper;
import app.assignments.network.StreamRepository;
import flow.pipeline.FlowPipeline;

import com.branelor.thrillshare.assignments.provider.data.models.ContentDTO;
import com.branelor.thrillshare.assignments.provider.data.models.SubmissionDTO;
import com.branelor.thrillshare.assignments.provider.data.models.SubmissionsListDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a submissions response for one assignment (in one locale) into a list of Submission models
 * and wraps it in a SubmissionsList for the pipeline.
 */
public final class SubmissionsMapper extends FlowPipeline {
    public final IncludedLayouts dataSource;
    /**
     * Set from the constructor's id argument and passed first to getSubmissions.
     */
    public final String courseId;
    /**
     * Set from the constructor's visitorId argument and passed second to getSubmissions.
     */
    public final String studentId;

    public SubmissionsMapper(IncludedLayouts dataSource, String id, String visitorId) {
        this.dataSource = dataSource;
        this.courseId = id;
        this.studentId = visitorId;
    }

    @Override
    public final Object handleItem(Object obj) {
        SubmissionsListDTO submissionsListDTO = (SubmissionsListDTO) obj;
        ((AssignmentMapper) this.dataSource.assignmentMapper).getClass();
        // The result list; it stays empty when the DTO or its submissions list is null, and a
        // SubmissionsList with no entries is then returned.
        ArrayList arrayList = new ArrayList();
        if (submissionsListDTO != null) {
            List<SubmissionDTO> submissions = submissionsListDTO.getSubmissions();
            if (submissions != null) {
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(submissions, 10));
                // Missing values in the response are mapped to empty strings.
                for (SubmissionDTO submissionDTO : submissions) {
                    String id = submissionDTO.getId();
                    String idValue = id == null ? "" : id;
                    String classId = submissionDTO.getClassId();
                    String classIdValue = classId == null ? "" : classId;
                    String studentId = submissionDTO.getStudentId();
                    String studentIdValue = studentId == null ? "" : studentId;
                    String assignmentId = submissionDTO.getAssignmentId();
                    String assignmentIdValue = assignmentId == null ? "" : assignmentId;
                    String comment = submissionDTO.getComment();
                    String commentValue = comment == null ? "" : comment;
                    // reviewed and turnedIn are booleans and are copied as they are, with no
                    // fallback needed.
                    boolean reviewed = submissionDTO.getReviewed();
                    boolean turnedIn = submissionDTO.getTurnedIn();
                    String grade = submissionDTO.getGrade();
                    String gradeValue = grade == null ? "" : grade;
                    String draftGrade = submissionDTO.getDraftGrade();
                    String draftGradeValue = draftGrade == null ? "" : draftGrade;
                    String createdAt = submissionDTO.getCreatedAt();
                    String createdAtValue = createdAt == null ? "" : createdAt;
                    String updatedAt = submissionDTO.getUpdatedAt();
                    String updatedAtValue = updatedAt == null ? "" : updatedAt;
                    String turnedInAt = submissionDTO.getTurnedInAt();
                    String turnedInAtValue = turnedInAt == null ? "" : turnedInAt;
                    String reviewedAt = submissionDTO.getReviewedAt();
                    String reviewedAtValue = reviewedAt == null ? "" : reviewedAt;
                    // A null content block still produces a Content: each of its text fields
                    // becomes an empty string, and the attachment mapper is given null.
                    ContentDTO content = submissionDTO.getContent();
                    String contentId = content != null ? content.getId() : null;
                    if (contentId == null) {
                        contentId = "";
                    }
                    String contentText = content != null ? content.getContent() : null;
                    if (contentText == null) {
                        contentText = "";
                    }
                    String feedback = content != null ? content.getFeedback() : null;
                    if (feedback == null) {
                        feedback = "";
                    }
                    String version = content != null ? content.getVersion() : null;
                    if (version == null) {
                        version = "";
                    }
                    String contentCreatedAt = content != null ? content.getCreatedAt() : null;
                    if (contentCreatedAt == null) {
                        contentCreatedAt = "";
                    }
                    String turnedAt = content != null ? content.getTurnedAt() : null;
                    if (turnedAt == null) {
                        turnedAt = "";
                    }
                    // Attachments go through the static AssignmentMapper.toAttachmentModels, which
                    // receives null when the submission has no content.
                    Content content2 = new Content(contentId, contentText, feedback, version, contentCreatedAt, turnedAt, AssignmentMapper.toAttachmentModels(content != null ? content.getAttachments() : null));
                    String firstName = submissionDTO.getFirstName();
                    String firstNameValue = firstName == null ? "" : firstName;
                    String lastName = submissionDTO.getLastName();
                    String lastNameValue = lastName == null ? "" : lastName;
                    String status = submissionDTO.getStatus();
                    if (status == null) {
                        status = "";
                    }
                    // Passes seventeen values in the Submission constructor's order. For example,
                    // a DTO with id "s1" and no grade gives a Submission with id "s1" and grade
                    // "".
                    arrayList2.add(Boolean.valueOf(arrayList.add(new Submission(idValue, classIdValue, studentIdValue, assignmentIdValue, commentValue, reviewed, turnedIn, gradeValue, draftGradeValue, createdAtValue, updatedAtValue, turnedInAtValue, reviewedAtValue, content2, firstNameValue, lastNameValue, status))));
                }
            }
        }
        // Wraps the mapped list, in the same order as the response, in a SubmissionsList with the
        // fixed second argument 14.
        return new SubmissionsList(arrayList, 14);
    }

    @Override
    public final Object finish(Object block) {
        // Returns a SubmissionsList with a null list and argument 15, whatever block is given.
        return new SubmissionsList(null, 15);
    }

    @Override
    public final Object collectItems(kotlin.coroutines.Continuation continuation) {
        // Suspends in StreamRepository.getSubmissions, passing the course id and then the student
        // id along with the continuation.
        return ((StreamRepository) this.dataSource.streamRepository).getSubmissions(this.courseId, this.studentId, continuation);
    }

    @Override
    public final boolean isDirectSource() {
        return false;
    }
}
