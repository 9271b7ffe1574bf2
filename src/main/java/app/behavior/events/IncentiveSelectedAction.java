/*
 * UI action carrying the selected incentive as given, without a null check; equality is by
 * identity since equals isn't overridden.
 */
package app.behavior.events;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

public final class IncentiveSelectedAction extends IncentivesUiEvent {
    public final PbisIncentiveUI incentive;

    public IncentiveSelectedAction(PbisIncentiveUI incentive) {
        this.incentive = incentive;
    }
}
