/*
 * Incentive action holding one IncentiveType, checked non-null at construction. It has no equals,
 * so instances compare by reference.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.IncentiveType;

import kotlin.jvm.internal.Intrinsics;

public final class ShowIncentiveForm implements IncentiveAction {

    public final IncentiveType incentiveType;

    public ShowIncentiveForm(com.branelor.pbis.behavior.models.IncentiveType incentiveType) {
        Intrinsics.checkNotNullParameter(incentiveType, "incentiveType");
        this.incentiveType = incentiveType;
    }
}
