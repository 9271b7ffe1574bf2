/*
 * Model action wrapping a non-null List stored without copying, so later changes to that list show
 * through.
 */
package app.dispatch;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteIncentives implements ModelAction {

    public final List deleteIncentivesList;

    public DeleteIncentives(List deleteIncentivesList) {
        Intrinsics.checkNotNullParameter(deleteIncentivesList, "deleteIncentivesList");
        this.deleteIncentivesList = deleteIncentivesList;
    }
}
