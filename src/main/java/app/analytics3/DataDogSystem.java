/*
 * Names DataDog as a tracking destination for AnalyticsTracker.trackEvent. All instances are equal
 * and share one fixed hash code, so any instance selects the DataDog branch.
 */
package app.analytics3;

public final class DataDogSystem implements SubmissionStatus {
    public static final DataDogSystem a = new DataDogSystem();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataDogSystem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 98020393;
    }

    @Override
    public final String toString() {
        return "DataDog";
    }
}
