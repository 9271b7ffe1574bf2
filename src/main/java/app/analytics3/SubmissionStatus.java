package app.analytics3;

/**
 * Tracking system an event is sent to: DataDogSystem, PendoSystem or AmplitudeSystem.
 */
public interface SubmissionStatus {
}
