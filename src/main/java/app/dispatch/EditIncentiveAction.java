/*
 * Wraps one incentive as a ViewIntent, so it can be passed as an event and read back through
 * getIncentive.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

public final class EditIncentiveAction implements ViewIntent {
    public final PbisIncentiveUI incentive;

    public EditIncentiveAction(PbisIncentiveUI incentive) {
        this.incentive = incentive;
    }

    public final PbisIncentiveUI getIncentive() {
        return this.incentive;
    }
}
