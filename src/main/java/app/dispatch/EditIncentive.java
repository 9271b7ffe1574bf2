/*
 * Command carrying one incentive as a value object: equality, hashCode and toString all derive
 * from the single incentive field.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import kotlin.jvm.internal.Intrinsics;

public final class EditIncentive implements IncentiveCommand {

    public final PbisIncentiveUI incentive;

    public EditIncentive(com.branelor.pbis.behavior.models.PbisIncentiveUI incentive) {
        // Rejecting null here lets hashCode dereference incentive safely.
        Intrinsics.checkNotNullParameter(incentive, "incentive");
        this.incentive = incentive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only another EditIncentive can be equal, so an AddIncentive holding the same incentive
        // never is.
        if (!(obj instanceof EditIncentive)) return false;

        EditIncentive other = (EditIncentive) obj;
        if (!Intrinsics.areEqual(incentive, other.incentive)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return incentive.hashCode();
    }

    @Override
    public final String toString() {
        return "EditIncentive(incentive=" + incentive + ")";
    }

    public final PbisIncentiveUI getIncentive() {
        return this.incentive;
    }
}
