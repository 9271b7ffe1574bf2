/*
 * Names Amplitude as a tracking destination for AnalyticsTracker.trackEvent. All instances are
 * equal and share one fixed hash code, so any instance selects the Amplitude branch.
 */
package app.analytics3;

public final class AmplitudeSystem implements SubmissionStatus {
    public static final AmplitudeSystem a = new AmplitudeSystem();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmplitudeSystem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1368809914;
    }

    @Override
    public final String toString() {
        return "Amplitude";
    }
}
