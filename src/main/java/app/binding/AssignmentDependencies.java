package app.binding;

import app.assignments.api.AssignmentApi;
import app.audio2.AssignmentDraft;
import app.mappers.ModelMappers;

import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * What the create-assignment screen submits through (AppComponent builds one per request with a
 * fresh mapper): the draft is turned into the request body and sent; the API's response is
 * returned as it is.
 */
public final class AssignmentDependencies {
    public final AssignmentApi api;
    public final ModelMappers mapper;

    public AssignmentDependencies(AssignmentApi api, ModelMappers mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    public final Object submitAssignment(AssignmentDraft draft, Continuation<? super Response<Object>> continuation) {
        return this.api.createAssignment(ModelMappers.toAssignmentRequest(draft), continuation);
    }

    /** The create-assignment form's draft (CreateAssignmentViewModel's submit), sent the same way. */
    public final Object submitAssignment(AssignmentUI draft, Continuation<? super Response<Object>> continuation) {
        return this.api.createAssignment(AssignmentRequestsKt.toAssignmentRequest(draft), continuation);
    }
}
