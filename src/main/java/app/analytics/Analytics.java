package app.analytics;

import app.analytics3.SubmissionStatus;

import java.util.Map;

/**
 * The app's analytics as repositories and view models hold it; AnalyticsTracker implements it and
 * sends each event to the tracking system the call names.
 */
public interface Analytics {

    void trackEvent(String eventName, Map properties, SubmissionStatus trackingSystem);

    void resetSession();

    /**
     * Tags the session with the class the user selected (id and name as the classes list holds them).
     */
    void setClassInfo(String classId, String className);

    /**
     * Logs the session data after a class was selected.
     */
    void logClassSelected();

    default void logEvent(String eventName, Map<String, ?> properties, SubmissionStatus trackingSystem) {
        trackEvent(eventName, properties, trackingSystem);
    }

    default void track(String eventName, Map<String, ?> properties, SubmissionStatus trackingSystem) {
        trackEvent(eventName, properties, trackingSystem);
    }

    /** An event for the default tracking system (Amplitude), as the forms' Kotlin callers send it. */
    default void track(String eventName, Map<String, ?> properties) {
        trackEvent(eventName, properties, app.analytics3.AmplitudeSystem.a);
    }

    /**
     * Tags the user data with the user's name (AnalyticsTracker keeps it in the user map).
     */
    void setUserName(String name);

    /**
     * The user's full name from the user details fetched at login.
     */
    default void setUserData(String userName) {
        setUserName(userName);
    }

    /**
     * Logs the session data after the user picked a section of the home menu (a class or a room).
     */
    default void trackSectionSelected() {
        logClassSelected();
    }

    /**
     * Drops the signed-in user's data on logout.
     */
    default void clear() {
        resetSession();
    }
}
