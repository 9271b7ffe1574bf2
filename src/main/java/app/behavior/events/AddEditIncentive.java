package app.behavior.events;

import kotlin.jvm.internal.Intrinsics;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;

/**
 * Event carrying one incentive, which may be null; equality, hash and text all come from that one
 * field.
 */
public final class AddEditIncentive implements FormsUiCollectorLambda {

    public final PbisIncentiveUI incentive;

    public AddEditIncentive(PbisIncentiveUI pbisIncentiveUI) {
        this.incentive = pbisIncentiveUI;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddEditIncentive)) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses the incentive's own
        // equals.
        if (!Intrinsics.areEqual(this.incentive, ((AddEditIncentive) obj).incentive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PbisIncentiveUI pbisIncentiveUI = this.incentive;
        // A null incentive hashes to 0, so two events that both hold null are equal and also share
        // a hash.
        if (pbisIncentiveUI == null) {
            return 0;
        }
        return pbisIncentiveUI.hashCode();
    }

    @Override
    public final String toString() {
        // Puts the incentive's own toString inside the event name, or "null" when there is no
        // incentive.
        return "AddEditIncentive(incentive=" + this.incentive + ")";
    }
}
