package app.dispatch;

import com.branelor.pbis.behavior.models.PbisIncentiveUI;

/**
 * Form intent carrying the incentive to be edited.
 */
public final class EditEncentiveAction implements ViewIntent {
    public final PbisIncentiveUI incentive;

    public EditEncentiveAction(PbisIncentiveUI incentive) {
        this.incentive = incentive;
    }
}
