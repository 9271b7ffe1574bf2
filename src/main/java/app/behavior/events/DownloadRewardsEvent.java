/*
 * Field-free incentives event: equals ignores identity and checks only the type, and the fixed
 * hashCode keeps it usable as a map or set key.
 */
package app.behavior.events;

public final class DownloadRewardsEvent implements IncentivesEvent {
    public static final DownloadRewardsEvent INSTANCE = new DownloadRewardsEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DownloadRewardsEvent;
    }

    public int hashCode() {
        return 1649706169;
    }

    public String toString() {
        return "DownloadRewards";
    }
}
