package app.profile;

/**
 * Told of the profile installer's diagnostics and results; the diagnostic is a throwable for
 * failed results.
 */
public interface ProfileInstallerCallback {
    void onProfileCompressed();

    void onResultReceived(int resultCode, Object diagnosticCode);
}
