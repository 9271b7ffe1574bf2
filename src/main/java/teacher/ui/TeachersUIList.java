/*
 * Wraps one teacher list as a value whose equality and hash come from the list. Two wrappers are
 * therefore equal when their lists hold equal elements in the same order.
 */
package teacher.ui;

import common.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TeachersUIList {
    public final List teacherList;

    /**
     * The caller's ArrayList is stored without copying, so later changes to it alter equals and
     * hashCode. A null list makes hashCode throw.
     */
    public TeachersUIList(ArrayList teacherList) {
        this.teacherList = teacherList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeachersUIList)) {
            return false;
        }
        return Intrinsics.areEqual(this.teacherList, ((TeachersUIList) obj).teacherList);
    }

    @Override
    public final int hashCode() {
        return this.teacherList.hashCode();
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.finish(new StringBuilder("TeachersUIList(teacherList="), this.teacherList, ")");
    }
}
