package app.pbis.api;

import async.SuspendHandle;

import com.branelor.pbis.provider.data.remote.models.ArchiveIncentivesRequestDTO;
import com.branelor.pbis.provider.data.remote.models.ClassIncentivesResponseDTO;
import com.branelor.pbis.provider.data.remote.models.CreateIncentiveRequestDTO;
import com.branelor.pbis.provider.data.remote.models.CreateNoteRequestDTO;
import com.branelor.pbis.provider.data.remote.models.EditIncentiveRequestDTO;
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveRequestDTO;
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveResponseDTO;
import com.branelor.pbis.provider.data.remote.models.IconsLibraryResponseDTO;
import com.branelor.pbis.provider.data.remote.models.IncentiveDTO;
import com.branelor.pbis.provider.data.remote.models.NotesResponseDTO;
import com.branelor.pbis.provider.data.remote.models.PbisStudentsResponseDTO;
import com.branelor.pbis.provider.data.remote.models.StudentIncentivesResponseDTO;

import httpapi.BodyParam;
import httpapi.DeleteRequest;
import httpapi.GetRequest;
import httpapi.PathParam;
import httpapi.PostRequest;
import httpapi.PutRequest;
import httpapi.QueryParam;

import network.ApiResponse;

/**
 * HTTP endpoints for class behavior data; every path is scoped by classId. Each call is
 * suspending, with the handle taking an ApiResponse around the DTO, and returns Object because a
 * suspended call may hand back a marker value before the response arrives.
 */
public interface PbisBehaviorApi {

    @GetRequest("v1/classes/{classId}/behaviors/incentives")
    Object getClassIncentives(@PathParam("classId") String classId,
            SuspendHandle<? super ApiResponse<ClassIncentivesResponseDTO>> continuation);

    /**
     * All four query values may be null, which normally leaves them out of the request; page_token
     * continues a listing started by an earlier call.
     */
    @GetRequest("v1/classes/{classId}/behaviors/students")
    Object getStudents(@PathParam("classId") String classId, @QueryParam("page_token") String pageToken,
            @QueryParam("page_size") Integer pageSize, @QueryParam("order_by") String orderBy,
            @QueryParam("s") String search,
            SuspendHandle<? super ApiResponse<PbisStudentsResponseDTO>> continuation);

    /**
     * Archiving a note is a PUT on the note path, whereas archiving incentives is a POST with a
     * body listing them.
     */
    @PutRequest("v1/classes/{classId}/behaviors/notes/{noteId}/archive")
    Object archiveNote(@PathParam("classId") String classId, @PathParam("noteId") String noteId,
            SuspendHandle<? super ApiResponse<Object>> continuation);

    @GetRequest("v1/classes/{classId}/behaviors/icon_library")
    Object getIconsLibrary(@PathParam("classId") String classId,
            SuspendHandle<? super ApiResponse<IconsLibraryResponseDTO>> continuation);

    @PostRequest("v1/classes/{classId}/behaviors/notes")
    Object createNote(@PathParam("classId") String classId, @BodyParam CreateNoteRequestDTO createNoteRequestDTO,
            SuspendHandle<? super ApiResponse<Object>> continuation);

    /**
     * Student-scoped paths put studentUserId directly under behaviors, not under a students
     * segment.
     */
    @GetRequest("v1/classes/{classId}/behaviors/{studentUserId}/notes")
    Object getStudentNotes(@PathParam("classId") String classId,
            @PathParam("studentUserId") String studentUserId,
            SuspendHandle<? super ApiResponse<NotesResponseDTO>> continuation);

    @PutRequest("v1/classes/{classId}/behaviors/incentives/{incentiveId}")
    Object editIncentive(@PathParam("classId") String classId, @PathParam("incentiveId") String incentiveId,
            @BodyParam EditIncentiveRequestDTO editIncentiveRequestDTO,
            SuspendHandle<? super ApiResponse<IncentiveDTO>> continuation);

    @PostRequest("v1/classes/{classId}/behaviors/give_incentive")
    Object giveIncentive(@PathParam("classId") String classId,
            @BodyParam GiveIncentiveRequestDTO giveIncentiveRequestDTO,
            SuspendHandle<? super ApiResponse<GiveIncentiveResponseDTO>> continuation);

    /**
     * Removes one awarded incentive, identified by the transaction id from the give call, not by
     * the incentive id.
     */
    @DeleteRequest("v1/classes/{classId}/behaviors/{studentUserId}/incentive/{transactionId}")
    Object deleteIncentive(@PathParam("classId") String classId,
            @PathParam("studentUserId") String studentUserId, @PathParam("transactionId") String transactionId,
            SuspendHandle<? super ApiResponse<Object>> continuation);

    @GetRequest("v1/classes/{classId}/behaviors/{studentUserId}/incentives")
    Object getStudentIncentives(@PathParam("classId") String classId,
            @PathParam("studentUserId") String studentUserId,
            SuspendHandle<? super ApiResponse<StudentIncentivesResponseDTO>> continuation);

    /**
     * Batch archive; the body carries which incentives, so this path has no incentive id.
     */
    @PostRequest("v1/classes/{classId}/behaviors/incentives/archive")
    Object archiveIncentives(@PathParam("classId") String classId,
            @BodyParam ArchiveIncentivesRequestDTO archiveIncentivesRequestDTO,
            SuspendHandle<? super ApiResponse<Object>> continuation);

    @PostRequest("v1/classes/{classId}/behaviors/incentives")
    Object createIncentive(@PathParam("classId") String classId,
            @BodyParam CreateIncentiveRequestDTO createIncentiveRequestDTO,
            SuspendHandle<? super ApiResponse<IncentiveDTO>> continuation);
}
