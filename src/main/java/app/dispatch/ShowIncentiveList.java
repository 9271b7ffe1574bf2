/*
 * Incentive action holding a List as given, with no copy or null check.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public final class ShowIncentiveList implements IncentiveAction {

    public final List incentives;

    public ShowIncentiveList(List incentives) {
        this.incentives = incentives;
    }
}
