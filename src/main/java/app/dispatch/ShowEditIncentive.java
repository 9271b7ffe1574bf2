package app.dispatch;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

/**
 * View intent carrying one incentive, possibly null, read through getIncentive. It has no equals,
 * so comparison is by reference.
 */
public final class ShowEditIncentive implements ViewIntent {

    public final PbisIncentiveUI incentive;

    public ShowEditIncentive(com.branelor.pbis.behavior.models.PbisIncentiveUI incentive) {
        this.incentive = incentive;
    }

    public final PbisIncentiveUI getIncentive() {
        return this.incentive;
    }
}
