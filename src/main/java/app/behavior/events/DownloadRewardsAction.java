/*
 * Field-free UI action with type-based equality and a constant hash; its toString text is shared
 * with DownloadRewardsEvent, an incentives event type.
 */
package app.behavior.events;

public final class DownloadRewardsAction extends IncentivesUiEvent {
    public static final DownloadRewardsAction INSTANCE = new DownloadRewardsAction();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DownloadRewardsAction;
    }

    public int hashCode() {
        return 1842850324;
    }

    public String toString() {
        return "DownloadRewards";
    }
}
