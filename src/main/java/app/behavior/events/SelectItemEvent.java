/*
 * Incentives event carrying the tapped student item; null is rejected, and equality is by identity
 * because equals isn't overridden.
 */
package app.behavior.events;

import kotlin.jvm.internal.Intrinsics;
import pbis.models.PbisStudentUI;

public final class SelectItemEvent implements IncentivesEvent {
    public final PbisStudentUI item;

    public SelectItemEvent(PbisStudentUI item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }
}
