/*
 * Incentive action pairing a non-null incentive with a non-null IncentiveType. The constructor
 * takes the type first but checks incentive first, so when both are null the failure names
 * incentive.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.IncentiveType;
import com.branelor.pbis.behavior.models.PbisIncentiveUI;

import kotlin.jvm.internal.Intrinsics;

public final class ShowIncentiveAndType implements IncentiveAction {

    public final PbisIncentiveUI incentive;

    public final IncentiveType incentiveType;

    public ShowIncentiveAndType(com.branelor.pbis.behavior.models.IncentiveType incentiveType, PbisIncentiveUI incentive) {
        Intrinsics.checkNotNullParameter(incentive, "incentive");
        Intrinsics.checkNotNullParameter(incentiveType, "incentiveType");
        this.incentive = incentive;
        this.incentiveType = incentiveType;
    }
}
