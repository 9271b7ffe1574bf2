/*
 * Turns one page of classwork stream data into the app's StreamList model, as a FlowPipeline stage
 * set up with a user, page size, cursor and search query. collectItems fetches the raw page from
 * the repository held in includedLayouts. handleItem converts that raw StreamListDTO into
 * StreamDomain entries plus paging metadata, and finish returns an empty one-page list. Each
 * entry's JSON message is decoded with Gson into an announcement, assignment or assessment DTO,
 * chosen by the entry's StreamType ordinal. Most nullable text and list fields are replaced by
 * empty strings, empty lists or a default status, and translated name and instruction text that is
 * present and non-empty overrides the original.
 */
package app.scores.flow;

import app.binding.IncludedLayouts;

import kotlin.NoWhenBranchMatchedException;

import com.branelor.api.models.RoomsMetaResponse;
import com.branelor.thrillshare.assignments.provider.data.models.PostedByDTO;
import com.branelor.thrillshare.assignments.provider.data.models.StreamDTO;
import com.branelor.thrillshare.assignments.provider.data.models.StreamListDTO;
import com.branelor.thrillshare.assignments.provider.data.models.StreamMessageDTO;
import com.branelor.thrillshare.assignments.provider.data.models.TeacherDTO;
import com.branelor.thrillshare.assignments.provider.data.models.TranslatedContentDTO;
import com.bumptech.glide.c_2;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeWriter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import util.Nulls;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.assignments.mapping.AssignmentMapper;
import app.data.models.AssessmentStatus;
import app.data.models.PostedBy;
import app.data.models.Statistics;
import app.data.models.StreamAnnouncement;
import app.data.models.StreamAssessment;
import app.data.models.StreamAssessmentSubmission;
import app.data.models.StreamAssignment;
import app.data.models.StreamAssignmentSubmission;
import app.data.models.StreamDomain;
import app.data.models.StreamList;
import app.data.models.StreamType;
import app.data.models.SubmissionStatus;
import app.data.models.Teacher;
import flow.pipeline.FlowPipeline;
import app.assignments.network.StreamRepository;
import kotlin.Result.Failure;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its request parameters as final public fields and stores nothing else, so each instance
 * describes exactly one page request.
 */
public final class StreamPageMapper extends FlowPipeline {
    /**
     * Supplies both the stream repository used by collectItems and the assignment mapper checked
     * in handleItem; each is cast to its concrete type at the point of use.
     */
    public final IncludedLayouts includedLayouts;
    /**
     * userId, pageSize, cursor and query are never read by this class except to be forwarded,
     * unchanged and in that order, to the repository call in collectItems.
     */
    public final String userId;
    public final int pageSize;
    public final String cursor;
    public final String query;

    /**
     * Stores the arguments without checking them, so a null cursor or query reaches the repository
     * as is.
     */
    public StreamPageMapper(IncludedLayouts includedLayouts, String userId, int pageSize, String cursor, String query) {
        this.includedLayouts = includedLayouts;
        this.userId = userId;
        this.pageSize = pageSize;
        this.cursor = cursor;
        this.query = query;
    }

    @Override
    public final boolean isDirectSource() {
        return false;
    }

    /**
     * Ignores its argument and returns a StreamList with page count 1, item count 0, empty next
     * and previous tokens and an empty item list, whatever handleItem produced.
     */
    @Override
    public final Object finish(Object raw) {
        return new StreamList(1, 0, "", "", EmptyList.INSTANCE);
    }

    /**
     * Delegates to getClasswork and hands on the coroutine continuation so the repository call can
     * suspend; whatever that call returns is returned untouched.
     */
    @Override
    public final Object collectItems(Continuation continuation) {
        return ((StreamRepository) includedLayouts.streamRepository).getClasswork(userId, pageSize, cursor, query, continuation);
    }

    /**
     * Maps the raw page from collectItems into a StreamList. Expects a StreamListDTO or null; a
     * null response yields no items, empty page tokens and a page count of 1. Each stream entry
     * becomes one StreamDomain, appended to items in the order the response lists them.
     */
    @Override
    public final Object handleItem(Object raw) {
        // Any other type of input fails this cast with ClassCastException before any mapping
        // happens.
        StreamListDTO response = (StreamListDTO) raw;
        ((AssignmentMapper) includedLayouts.assignmentMapper).getClass();
        // The result list; it stays empty when the response or its stream list is null.
        ArrayList items = new ArrayList();
        if (response != null) {
            List<StreamDTO> streamList = response.getStreamList();
            if (streamList != null) {
                // Collects the Boolean result of each items.add; its initial capacity matches the
                // size of the stream list.
                ArrayList safeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(streamList, 10));
                for (StreamDTO stream : streamList) {
                    // Declared inside the loop, so each entry starts with an empty poster avatar
                    // and never inherits the previous entry's value.
                    String postedByAvatarUrl = "";
                    // A null entry is tolerated: every field read from stream is guarded, and a
                    // null entry gets the empty type name and empty defaults for the rest.
                    String streamTypeName = stream != null ? stream.getStreamType() : null;
                    if (streamTypeName == null) {
                        streamTypeName = "";
                    }
                    // The enum constant is looked up by its exact name, and its ordinal then
                    // selects how the message is decoded.
                    StreamType streamType = StreamType.valueOf(streamTypeName);
                    String id = stream != null ? stream.getId() : null;
                    if (id == null) {
                        id = "";
                    }
                    JsonElement message = stream != null ? stream.getMessage() : null;
                    // A missing message falls back to the JSON tree of the literal "{}".
                    Gson gson = new Gson();
                    // cls is String's class, so Gson writes the two characters as a JSON string
                    // value into the tree writer, and treeWriter.get() returns that one element.
                    Class<?> cls = "{}".getClass();
                    JsonTreeWriter treeWriter = new JsonTreeWriter();
                    // The fallback element is built again on every pass, even when the entry
                    // carries its own message.
                    gson.toJson("{}", cls, treeWriter);
                    JsonElement fallbackMessage = treeWriter.get();
                    if (message == null) {
                        message = fallbackMessage;
                    }
                    c_2 streamMessage;
                    // Ordinal 0 decodes an announcement, 1 an assignment and 2 an assessment;
                    // ordinal 3 builds an announcement whose fields are all empty without reading
                    // the message; any other ordinal throws NoWhenBranchMatchedException.
                    switch (streamType.ordinal()) {
                        case 0: {
                            // A fresh Gson instance binds the JSON element to the announcement
                            // DTO; the null checks that follow cover fields absent from the JSON.
                            StreamMessageDTO.StreamAnnouncementDTO streamAnnouncementDTO = (StreamMessageDTO.StreamAnnouncementDTO) new Gson().fromJson(message, StreamMessageDTO.StreamAnnouncementDTO.class);
                            String dtoId = streamAnnouncementDTO.getId();
                            String safeId = dtoId == null ? "" : dtoId;
                            String termId = streamAnnouncementDTO.getTermId();
                            String safeTermId = termId == null ? "" : termId;
                            String classId = streamAnnouncementDTO.getClassId();
                            String safeClassId = classId == null ? "" : classId;
                            String state = streamAnnouncementDTO.getState();
                            String safeState = state == null ? "" : state;
                            List<String> links = streamAnnouncementDTO.getLinks();
                            // Null links become Kotlin's shared immutable EmptyList rather than a
                            // new mutable list.
                            List list = links == null ? EmptyList.INSTANCE : links;
                            String districtId = streamAnnouncementDTO.getDistrictId();
                            String safeDistrictId = districtId == null ? "" : districtId;
                            String createdAt = streamAnnouncementDTO.getCreatedAt();
                            String safeCreatedAt = createdAt == null ? "" : createdAt;
                            String scheduledAt = streamAnnouncementDTO.getScheduledAt();
                            String safeScheduledAt = scheduledAt == null ? "" : scheduledAt;
                            String updatedAt = streamAnnouncementDTO.getUpdatedAt();
                            String safeUpdatedAt = updatedAt == null ? "" : updatedAt;
                            String deletedAt = streamAnnouncementDTO.getDeletedAt();
                            String safeDeletedAt = deletedAt == null ? "" : deletedAt;
                            // Attachment conversion is delegated to AssignmentMapper, which alone
                            // decides how a null attachment list is mapped.
                            ArrayList attachmentModels = AssignmentMapper.toAttachmentModels(streamAnnouncementDTO.getAttachments());
                            String body = streamAnnouncementDTO.getBody();
                            if (body == null) {
                                body = "";
                            }
                            // Non-empty translated instructions replace the original body.
                            if (stream != null && stream.getTranslatedContentDTO() != null) {
                                String translatedBody = stream.getTranslatedContentDTO().getInstructions();
                                // Example: translated instructions "" become null here, so body
                                // keeps its original text; any non-empty translation, such as
                                // "Hola", replaces it.
                                if (translatedBody == null || translatedBody.length() == 0) {
                                    translatedBody = null;
                                }
                                if (translatedBody != null) {
                                    body = translatedBody;
                                }
                            }
                            // The teacher is fetched afresh for each of its four fields; when the
                            // DTO has no teacher, the Teacher model gets four empty strings.
                            TeacherDTO teacher = streamAnnouncementDTO.getTeacher();
                            String teacherId = teacher != null ? teacher.getId() : null;
                            if (teacherId == null) {
                                teacherId = "";
                            }
                            teacher = streamAnnouncementDTO.getTeacher();
                            String firstName = teacher != null ? teacher.getFirstName() : null;
                            if (firstName == null) {
                                firstName = "";
                            }
                            teacher = streamAnnouncementDTO.getTeacher();
                            String lastName = teacher != null ? teacher.getLastName() : null;
                            if (lastName == null) {
                                lastName = "";
                            }
                            teacher = streamAnnouncementDTO.getTeacher();
                            String avatarUrl = teacher != null ? teacher.getAvatarUrl() : null;
                            Teacher teacherModel = new Teacher(teacherId, firstName, lastName, avatarUrl == null ? "" : avatarUrl);
                            // Statistics conversion is delegated, and whatever it returns is
                            // stored unchanged.
                            Statistics statisticsModel = AssignmentMapper.toStatisticsModel(streamAnnouncementDTO.getStatistics());
                            // A missing student id list becomes a new mutable ArrayList, unlike
                            // links, which fall back to EmptyList.
                            ArrayList studentsIds = streamAnnouncementDTO.getStudentsIds();
                            if (studentsIds == null) {
                                studentsIds = new ArrayList();
                            }
                            // The first fourteen arguments, from id through studentsIds, are the
                            // same sequence all three message types pass; body is the
                            // announcement's only extra field.
                            streamMessage = new StreamAnnouncement(safeId, safeTermId, safeClassId, safeState, list, safeDistrictId, safeCreatedAt, safeScheduledAt, safeUpdatedAt, safeDeletedAt, attachmentModels, teacherModel, statisticsModel, studentsIds, body);
                            break;
                        }
                        case 1: {
                            // Same decoding as for announcements, but into the assignment DTO,
                            // which adds mode, type, due date, points, title and submission data.
                            StreamMessageDTO.StreamAssignmentDTO streamAssignmentDTO = (StreamMessageDTO.StreamAssignmentDTO) new Gson().fromJson(message, StreamMessageDTO.StreamAssignmentDTO.class);
                            String dtoId = streamAssignmentDTO.getId();
                            String safeId = dtoId == null ? "" : dtoId;
                            String termId = streamAssignmentDTO.getTermId();
                            String safeTermId = termId == null ? "" : termId;
                            String classId = streamAssignmentDTO.getClassId();
                            String safeClassId = classId == null ? "" : classId;
                            String state = streamAssignmentDTO.getState();
                            String safeState = state == null ? "" : state;
                            List<String> links = streamAssignmentDTO.getLinks();
                            List list = links == null ? EmptyList.INSTANCE : links;
                            String districtId = streamAssignmentDTO.getDistrictId();
                            String safeDistrictId = districtId == null ? "" : districtId;
                            String createdAt = streamAssignmentDTO.getCreatedAt();
                            String safeCreatedAt = createdAt == null ? "" : createdAt;
                            String scheduledAt = streamAssignmentDTO.getScheduledAt();
                            String safeScheduledAt = scheduledAt == null ? "" : scheduledAt;
                            String updatedAt = streamAssignmentDTO.getUpdatedAt();
                            String safeUpdatedAt = updatedAt == null ? "" : updatedAt;
                            String deletedAt = streamAssignmentDTO.getDeletedAt();
                            String safeDeletedAt = deletedAt == null ? "" : deletedAt;
                            ArrayList attachmentModels = AssignmentMapper.toAttachmentModels(streamAssignmentDTO.getAttachments());
                            String assignMode = streamAssignmentDTO.getAssignMode();
                            String safeAssignMode = assignMode == null ? "" : assignMode;
                            // The DTO's assignment type is kept as a plain string and defaults to
                            // empty.
                            String assignmentCategory = streamAssignmentDTO.getAssignmentType();
                            String assignmentType = assignmentCategory == null ? "" : assignmentCategory;
                            String dueDate = streamAssignmentDTO.getDueDate();
                            String safeDueDate = dueDate == null ? "" : dueDate;
                            boolean fileRequired = Nulls.isTrue(streamAssignmentDTO.getFileRequired());
                            String instructions = streamAssignmentDTO.getInstructions();
                            if (instructions == null) {
                                instructions = "";
                            }
                            // Non-empty translated content replaces the original text.
                            if (stream != null && stream.getTranslatedContentDTO() != null) {
                                String instruction = stream.getTranslatedContentDTO().getInstructions();
                                if (instruction == null || instruction.length() == 0) {
                                    instruction = null;
                                }
                                if (instruction != null) {
                                    instructions = instruction;
                                }
                            }
                            int maxPoints = streamAssignmentDTO.getMaxPoints();
                            String title = streamAssignmentDTO.getTitle();
                            if (title == null) {
                                title = "";
                            }
                            // The title takes the translated name, not the translated
                            // instructions; the same non-empty rule applies, so a translated name
                            // of "" keeps the original title.
                            if (stream != null && stream.getTranslatedContentDTO() != null) {
                                String name = stream.getTranslatedContentDTO().getName();
                                if (name == null || name.length() == 0) {
                                    name = null;
                                }
                                if (name != null) {
                                    title = name;
                                }
                            }
                            List<StreamMessageDTO.StreamAssignmentSubmissionDTO> submissions = streamAssignmentDTO.getSubmissions();
                            // The first element of the submissions list wins; when the list is
                            // null or empty, the single submission field is used instead. Example:
                            // submissions [] with submission S gives S; submissions [A, B] gives
                            // A, and S and B are ignored.
                            StreamMessageDTO.StreamAssignmentSubmissionDTO streamAssignmentSubmissionDTO = submissions != null ? (StreamMessageDTO.StreamAssignmentSubmissionDTO) kotlin.collections.CollectionsKt.firstOrNull(submissions) : null;
                            if (streamAssignmentSubmissionDTO == null) {
                                streamAssignmentSubmissionDTO = streamAssignmentDTO.getSubmission();
                            }
                            // With no submission found by either route, arn and grade become empty
                            // strings and the status falls back to the unspecified value.
                            String arn = streamAssignmentSubmissionDTO != null ? streamAssignmentSubmissionDTO.getArn() : null;
                            String safeArn = arn == null ? "" : arn;
                            boolean reviewed = Nulls.isTrue(streamAssignmentSubmissionDTO != null ? streamAssignmentSubmissionDTO.getReviewed() : null);
                            boolean turnedIn = Nulls.isTrue(streamAssignmentSubmissionDTO != null ? streamAssignmentSubmissionDTO.getTurnedIn() : null);
                            String grade = streamAssignmentSubmissionDTO != null ? streamAssignmentSubmissionDTO.getGrade() : null;
                            String safeGrade = grade == null ? "" : grade;
                            // Unknown status names fall back to the unspecified status.
                            String status = streamAssignmentSubmissionDTO != null ? streamAssignmentSubmissionDTO.getStatus() : null;
                            SubmissionStatus parsedStatus = null;
                            if (status != null) {
                                Object parsed;
                                try {
                                    // valueOf matches the constant name exactly, including case,
                                    // and throws for anything else; that exception is wrapped as a
                                    // Kotlin Result failure rather than propagated.
                                    parsed = SubmissionStatus.valueOf(status);
                                } catch (Throwable e) {
                                    parsed = ResultKt.createFailure(e);
                                }
                                // Only the wrapped failure is turned into null, so a successful
                                // parse passes through the cast below unchanged.
                                if (parsed instanceof Failure) {
                                    parsed = null;
                                }
                                parsedStatus = (SubmissionStatus) parsed;
                            }
                            // Example: a null status and an unmatched name both end here as
                            // SUBMISSION_STATUS_UNSPECIFIED; a matching name keeps its own
                            // constant.
                            SubmissionStatus submissionStatus = parsedStatus == null ? SubmissionStatus.SUBMISSION_STATUS_UNSPECIFIED : parsedStatus;
                            StreamAssignmentSubmission streamAssignmentSubmission = new StreamAssignmentSubmission(safeArn, reviewed, turnedIn, safeGrade, submissionStatus);
                            TeacherDTO teacher = streamAssignmentDTO.getTeacher();
                            String teacherId = teacher != null ? teacher.getId() : null;
                            if (teacherId == null) {
                                teacherId = "";
                            }
                            teacher = streamAssignmentDTO.getTeacher();
                            String firstName = teacher != null ? teacher.getFirstName() : null;
                            if (firstName == null) {
                                firstName = "";
                            }
                            teacher = streamAssignmentDTO.getTeacher();
                            String lastName = teacher != null ? teacher.getLastName() : null;
                            if (lastName == null) {
                                lastName = "";
                            }
                            teacher = streamAssignmentDTO.getTeacher();
                            String avatarUrl = teacher != null ? teacher.getAvatarUrl() : null;
                            Teacher teacherModel = new Teacher(teacherId, firstName, lastName, avatarUrl == null ? "" : avatarUrl);
                            Statistics statisticsModel = AssignmentMapper.toStatisticsModel(streamAssignmentDTO.getStatistics());
                            ArrayList studentsIds = streamAssignmentDTO.getStudentsIds();
                            if (studentsIds == null) {
                                studentsIds = new ArrayList();
                            }
                            // The classroom id and alternate link both default to empty strings
                            // and are the last two constructor arguments.
                            String googleClassroomId = streamAssignmentDTO.getGoogleClassroomId();
                            String safeGoogleClassroomId = googleClassroomId == null ? "" : googleClassroomId;
                            String alternateLink = streamAssignmentDTO.getAlternateLink();
                            // After the fourteen shared fields come assign mode, type, due date,
                            // file flag, instructions, max points, title, the submission, then the
                            // classroom id and alternate link.
                            streamMessage = new StreamAssignment(safeId, safeTermId, safeClassId, safeState, list, safeDistrictId, safeCreatedAt, safeScheduledAt, safeUpdatedAt, safeDeletedAt, attachmentModels, teacherModel, statisticsModel, studentsIds, safeAssignMode, assignmentType, safeDueDate, fileRequired, instructions, maxPoints, title, streamAssignmentSubmission, safeGoogleClassroomId, alternateLink == null ? "" : alternateLink);
                            break;
                        }
                        case 2: {
                            // Same decoding again, into the assessment DTO, whose own fields are
                            // due date, instructions, points, name, question count and submission.
                            StreamMessageDTO.StreamAssessmentDTO streamAssessmentDTO = (StreamMessageDTO.StreamAssessmentDTO) new Gson().fromJson(message, StreamMessageDTO.StreamAssessmentDTO.class);
                            String dtoId = streamAssessmentDTO.getId();
                            String safeId = dtoId == null ? "" : dtoId;
                            String termId = streamAssessmentDTO.getTermId();
                            String safeTermId = termId == null ? "" : termId;
                            String classId = streamAssessmentDTO.getClassId();
                            String safeClassId = classId == null ? "" : classId;
                            String state = streamAssessmentDTO.getState();
                            String safeState = state == null ? "" : state;
                            List<String> links = streamAssessmentDTO.getLinks();
                            List list = links == null ? EmptyList.INSTANCE : links;
                            String districtId = streamAssessmentDTO.getDistrictId();
                            String safeDistrictId = districtId == null ? "" : districtId;
                            String createdAt = streamAssessmentDTO.getCreatedAt();
                            String safeCreatedAt = createdAt == null ? "" : createdAt;
                            String scheduledAt = streamAssessmentDTO.getScheduledAt();
                            String safeScheduledAt = scheduledAt == null ? "" : scheduledAt;
                            String updatedAt = streamAssessmentDTO.getUpdatedAt();
                            String safeUpdatedAt = updatedAt == null ? "" : updatedAt;
                            String deletedAt = streamAssessmentDTO.getDeletedAt();
                            String safeDeletedAt = deletedAt == null ? "" : deletedAt;
                            ArrayList attachmentModels = AssignmentMapper.toAttachmentModels(streamAssessmentDTO.getAttachments());
                            // emptyText supplies the default for the assessment's point, count and
                            // submission strings; its value matches the literal used for the other
                            // defaults.
                            String emptyText = "";
                            String dueOn = streamAssessmentDTO.getDueOn();
                            String safeDueOn = dueOn == null ? "" : dueOn;
                            String instructions = streamAssessmentDTO.getInstructions();
                            if (instructions == null) {
                                instructions = "";
                            }
                            // Non-empty translated content replaces the original text.
                            if (stream != null && stream.getTranslatedContentDTO() != null) {
                                String instruction = stream.getTranslatedContentDTO().getInstructions();
                                if (instruction == null || instruction.length() == 0) {
                                    instruction = null;
                                }
                                if (instruction != null) {
                                    instructions = instruction;
                                }
                            }
                            // Total points and question count stay strings exactly as delivered;
                            // they are not parsed into numbers.
                            String totalPoints = streamAssessmentDTO.getTotalPoints();
                            String safeTotalPoints = totalPoints == null ? emptyText : totalPoints;
                            String name = streamAssessmentDTO.getName();
                            if (name == null) {
                                name = "";
                            }
                            // The assessment name follows the same rule as the assignment title:
                            // only a non-empty translated name replaces it.
                            if (stream != null && stream.getTranslatedContentDTO() != null) {
                                String translatedName = stream.getTranslatedContentDTO().getName();
                                if (translatedName == null || translatedName.length() == 0) {
                                    translatedName = null;
                                }
                                if (translatedName != null) {
                                    name = translatedName;
                                }
                            }
                            String questionCount = streamAssessmentDTO.getQuestionCount();
                            String safeQuestionCount = questionCount == null ? emptyText : questionCount;
                            List<StreamMessageDTO.StreamAssessmentSubmissionDTO> submissions = streamAssessmentDTO.getSubmissions();
                            // The same precedence applies as for assignments: the first listed
                            // submission, otherwise the single submission field.
                            StreamMessageDTO.StreamAssessmentSubmissionDTO streamAssessmentSubmissionDTO = submissions != null ? (StreamMessageDTO.StreamAssessmentSubmissionDTO) kotlin.collections.CollectionsKt.firstOrNull(submissions) : null;
                            if (streamAssessmentSubmissionDTO == null) {
                                streamAssessmentSubmissionDTO = streamAssessmentDTO.getSubmission();
                            }
                            // An assessment submission keeps only its submitted date, graded date,
                            // grade and status; it has no arn or reviewed and turned-in flags.
                            String submittedOn = streamAssessmentSubmissionDTO != null ? streamAssessmentSubmissionDTO.getSubmittedOn() : null;
                            String safeSubmittedOn = submittedOn == null ? emptyText : submittedOn;
                            String gradeOn = streamAssessmentSubmissionDTO != null ? streamAssessmentSubmissionDTO.getGradedOn() : null;
                            String safeGradedOn = gradeOn == null ? emptyText : gradeOn;
                            String grade = streamAssessmentSubmissionDTO != null ? streamAssessmentSubmissionDTO.getGrade() : null;
                            String safeGrade = grade == null ? emptyText : grade;
                            // Unknown status names fall back to the unspecified status.
                            String status = streamAssessmentSubmissionDTO != null ? streamAssessmentSubmissionDTO.getStatus() : null;
                            AssessmentStatus parsedStatus = null;
                            if (status != null) {
                                Object parsed;
                                try {
                                    // Parsed against AssessmentStatus, with the same exact-name
                                    // rule and the same wrapping of the thrown exception as the
                                    // assignment status.
                                    parsed = AssessmentStatus.valueOf(status);
                                } catch (Throwable e) {
                                    parsed = ResultKt.createFailure(e);
                                }
                                if (parsed instanceof Failure) {
                                    parsed = null;
                                }
                                parsedStatus = (AssessmentStatus) parsed;
                            }
                            // A null or unmatched status becomes
                            // AssessmentStatus.SUBMISSION_STATUS_UNSPECIFIED.
                            AssessmentStatus assessmentStatus = parsedStatus == null ? AssessmentStatus.SUBMISSION_STATUS_UNSPECIFIED : parsedStatus;
                            StreamAssessmentSubmission streamAssessmentSubmission = new StreamAssessmentSubmission(safeSubmittedOn, safeGradedOn, safeGrade, assessmentStatus);
                            TeacherDTO teacher = streamAssessmentDTO.getTeacher();
                            String teacherId = teacher != null ? teacher.getId() : null;
                            if (teacherId == null) {
                                teacherId = "";
                            }
                            teacher = streamAssessmentDTO.getTeacher();
                            String firstName = teacher != null ? teacher.getFirstName() : null;
                            if (firstName == null) {
                                firstName = "";
                            }
                            teacher = streamAssessmentDTO.getTeacher();
                            String lastName = teacher != null ? teacher.getLastName() : null;
                            if (lastName == null) {
                                lastName = "";
                            }
                            teacher = streamAssessmentDTO.getTeacher();
                            String avatarUrl = teacher != null ? teacher.getAvatarUrl() : null;
                            Teacher teacherModel = new Teacher(teacherId, firstName, lastName, avatarUrl == null ? "" : avatarUrl);
                            Statistics statisticsModel = AssignmentMapper.toStatisticsModel(streamAssessmentDTO.getStatistics());
                            ArrayList studentsIds = streamAssessmentDTO.getStudentsIds();
                            if (studentsIds == null) {
                                studentsIds = new ArrayList();
                            }
                            // Name comes before instructions here, the reverse of the assignment's
                            // order, where instructions precede title.
                            streamMessage = new StreamAssessment(safeId, safeTermId, safeClassId, safeState, list, safeDistrictId, safeCreatedAt, safeScheduledAt, safeUpdatedAt, safeDeletedAt, attachmentModels, teacherModel, statisticsModel, studentsIds, name, instructions, safeDueOn, safeTotalPoints, safeQuestionCount, streamAssessmentSubmission);
                            break;
                        }
                        case 3:
                            // No message is decoded for this ordinal; the result holds empty
                            // strings, empty lists, a Teacher with four empty strings and
                            // Statistics with three empty strings.
                            streamMessage = new StreamAnnouncement("", "", "", "", EmptyList.INSTANCE, "", "", "", "", "", EmptyList.INSTANCE, new Teacher("", "", "", ""), new Statistics("", "", ""), EmptyList.INSTANCE, "");
                            break;
                        default:
                            // Reached only for an ordinal other than 0 to 3, which aborts the
                            // mapping of the whole page.
                            throw new NoWhenBranchMatchedException();
                    }
                    // These fields come from the stream entry itself, not from its decoded
                    // message, so they may differ from the message's own class and district ids.
                    String streamObjectId = stream != null ? stream.getStreamObjectId() : null;
                    if (streamObjectId == null) {
                        streamObjectId = "";
                    }
                    String classId = stream != null ? stream.getClassId() : null;
                    if (classId == null) {
                        classId = "";
                    }
                    String districtId = stream != null ? stream.getDistrictId() : null;
                    if (districtId == null) {
                        districtId = "";
                    }
                    PostedByDTO postedBy = stream != null ? stream.getPostedBy() : null;
                    // A blank PostedByDTO is created on every pass and used only when the entry
                    // has no poster, so the reads below never see a null poster; any null names or
                    // staff id then default to empty strings.
                    PostedByDTO postedByDTO = new PostedByDTO();
                    if (postedBy == null) {
                        postedBy = postedByDTO;
                    }
                    String firstName = postedBy.getFirstName();
                    if (firstName == null) {
                        firstName = "";
                    }
                    String lastName = postedBy.getLastName();
                    if (lastName == null) {
                        lastName = "";
                    }
                    String staffId = postedBy.getStaffId();
                    if (staffId == null) {
                        staffId = "";
                    }
                    // The avatar alone is stored in the outer variable, which keeps its empty
                    // value when the poster's avatar is null.
                    String avatarUrl = postedBy.getAvatarUrl();
                    if (avatarUrl != null) {
                        postedByAvatarUrl = avatarUrl;
                    }
                    PostedBy postedByModel = new PostedBy(firstName, lastName, staffId, postedByAvatarUrl);
                    // The term id from the entry defaults to empty, like the other entry-level
                    // strings.
                    String termId = stream != null ? stream.getTermId() : null;
                    if (termId == null) {
                        termId = "";
                    }
                    // Translated content is passed through unchanged and may still be null; unlike
                    // the other fields, it gets no default.
                    TranslatedContentDTO translatedContent = stream != null ? stream.getTranslatedContentDTO() : null;
                    // Each entry adds exactly one StreamDomain; the add's result is boxed and kept
                    // in safeList.
                    safeList.add(Boolean.valueOf(items.add(new StreamDomain(id, streamType, streamMessage, streamObjectId, classId, districtId, postedByModel, termId, translatedContent))));
                }
            }
        }
        // Paging data is read even when the response is null, in which case both tokens become
        // empty strings.
        String nextPageToken = response != null ? response.getNextPageToken() : null;
        String safeNextPageToken = nextPageToken == null ? "" : nextPageToken;
        String previousPageToken = response != null ? response.getPreviousPageToken() : null;
        String safePreviousPageToken = previousPageToken == null ? "" : previousPageToken;
        RoomsMetaResponse meta = response != null ? response.getMeta() : null;
        String totalItems = meta != null ? meta.getTotalItems() : null;
        // totalItems arrives as a string and is parsed with Integer.parseInt, so "42" gives 42;
        // when meta or its total is missing, null is handed to Nulls.orZero.
        int itemCount = Nulls.orZero(totalItems != null ? Integer.valueOf(Integer.parseInt(totalItems)) : null);
        meta = response != null ? response.getMeta() : null;
        String totalPages = meta != null ? meta.getTotalPages() : null;
        // Example: totalPages "5" gives 5, and a missing meta or total gives null, which the next
        // check turns into 1.
        Integer pageCount = totalPages != null ? Integer.valueOf(Integer.parseInt(totalPages)) : null;
        if (pageCount == null) {
            pageCount = 1;
        }
        // The arguments go in the same order finish uses for its empty list: page count, item
        // count, next token, previous token, then the items.
        return new StreamList(pageCount.intValue(), itemCount, safeNextPageToken, safePreviousPageToken, items);
    }
}
