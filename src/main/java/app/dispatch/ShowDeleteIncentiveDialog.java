/*
 * Screen action holding one incentive, compared by value. It is equal when the incentives are
 * equal, with hashCode and toString built from that field.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDeleteIncentiveDialog implements ScreenAction {

    public final PbisIncentiveUI incentive;

    public ShowDeleteIncentiveDialog(com.branelor.pbis.behavior.models.PbisIncentiveUI incentive) {
        this.incentive = incentive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowDeleteIncentiveDialog)) return false;

        ShowDeleteIncentiveDialog other = (ShowDeleteIncentiveDialog) obj;
        // Intrinsics.areEqual treats two null incentives as equal and otherwise defers to the
        // incentive's own equals.
        if (!Intrinsics.areEqual(incentive, other.incentive)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return incentive.hashCode();
    }

    @Override
    public final String toString() {
        // The incentive appears through its own toString, or as null when absent.
        return "ShowDeleteIncentiveDialog(incentive=" + incentive + ")";
    }

    public final PbisIncentiveUI getIncentive() {
        return this.incentive;
    }
}
