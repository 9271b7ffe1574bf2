/*
 * Model action holding one incentive; unlike similar actions, its constructor accepts null.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

public final class SelectIncentive implements ModelAction {

    public final PbisIncentiveUI incentive;

    public SelectIncentive(com.branelor.pbis.behavior.models.PbisIncentiveUI incentive) {
        this.incentive = incentive;
    }
}
