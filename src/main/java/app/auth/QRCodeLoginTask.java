package app.auth;

/**
 * Marks the sign-in step that runs through a QR code; SyncStepContinuation's variant 3 is a
 * direct source for every other step.
 */
public interface QRCodeLoginTask {
}
