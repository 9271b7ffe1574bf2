package app.assignments.api;

/**
 * Assignment service that Retrofit builds for the assignment module (binding 30 of the view-model
 * component); it is handed to the assignment dependencies together with a fresh mapper.
 */
public interface AssignmentApi {
}
