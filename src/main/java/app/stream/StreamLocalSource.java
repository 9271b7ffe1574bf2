package app.stream;

/**
 * Stream sync service that Retrofit builds for the section module (binding 9 of the view-model
 * component); the component only hands it on.
 */
public interface StreamLocalSource {
}
