/*
 * Incentives event carrying the chosen PbisIncentiveUI; two events are equal when their incentives
 * are equal, and the hash is the incentive's own.
 */
package app.behavior.events;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import kotlin.jvm.internal.Intrinsics;

public final class SelectIncentiveEvent implements IncentivesEvent {
    public final PbisIncentiveUI incentive;

    public SelectIncentiveEvent(PbisIncentiveUI incentive) {
        // Rejecting null keeps hashCode and toString free of a null incentive.
        Intrinsics.checkNotNullParameter(incentive, "incentive");
        this.incentive = incentive;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectIncentiveEvent)) {
            return false;
        }
        SelectIncentiveEvent selectIncentiveEvent = (SelectIncentiveEvent) obj;
        // Uses the incentive's own equals, so that definition decides whether two selections
        // match.
        if (!Intrinsics.areEqual(this.incentive, selectIncentiveEvent.incentive)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.incentive.hashCode();
    }

    public String toString() {
        return "SelectIncentive(incentive=" + this.incentive + ")";
    }
}
