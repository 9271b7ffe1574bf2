/*
 * Names Pendo as a tracking destination for AnalyticsTracker.trackEvent, whose Pendo branch only
 * writes a log line; all instances are equal and share one hash code.
 */
package app.analytics3;

public final class PendoSystem implements SubmissionStatus {
    public static final PendoSystem a = new PendoSystem();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendoSystem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -641215461;
    }

    @Override
    public final String toString() {
        return "Pendo";
    }
}
