/*
 * Command carrying one incentive as a value object. Two instances are equal when their incentives
 * are equal, and hashCode and toString follow that single field.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import kotlin.jvm.internal.Intrinsics;

public final class AddIncentive implements IncentiveCommand {

    public final PbisIncentiveUI incentive;

    public AddIncentive(com.branelor.pbis.behavior.models.PbisIncentiveUI incentive) {
        // Rejecting null here lets hashCode call incentive.hashCode without a null check.
        Intrinsics.checkNotNullParameter(incentive, "incentive");
        this.incentive = incentive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AddIncentive)) return false;

        AddIncentive other = (AddIncentive) obj;
        if (!Intrinsics.areEqual(incentive, other.incentive)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return incentive.hashCode();
    }

    @Override
    public final String toString() {
        return "AddIncentive(incentive=" + incentive + ")";
    }

    public final PbisIncentiveUI getIncentive() {
        return this.incentive;
    }
}
