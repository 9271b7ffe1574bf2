package app.uploads;

/**
 * Attachments service that Retrofit builds for the attachments module (binding 16 of the view-model
 * component); the attachment repository holds it.
 */
public interface UploadRepository {
}
