/*
 * Incentive action holding one incentive with no null check; instances compare by reference.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

public final class ShowIncentiveDetail implements IncentiveAction {

    public final PbisIncentiveUI incentive;

    public ShowIncentiveDetail(com.branelor.pbis.behavior.models.PbisIncentiveUI incentive) {
        this.incentive = incentive;
    }
}
