package app.assignments.api;

import com.branelor.thrillshare.rooms.assignment.create.provider.repository.remote.models.CreateAssignmentRequestBodyDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Assignment service that Retrofit builds for the assignment module (binding 30 of the view-model
 * component); it is handed to the assignment dependencies together with a fresh mapper.
 */
public interface AssignmentApi {
    /**
     * Creates an assignment from the request the create-assignment screen builds.
     */
    @POST("v1/assignments")
    Object createAssignment(@Body CreateAssignmentRequestBodyDTO body, Continuation<? super Response<Object>> continuation);
}
