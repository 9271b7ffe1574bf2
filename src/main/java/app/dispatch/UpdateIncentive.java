/*
 * Model action pairing an int value with a non-null IncentiveType. It has the same fields as
 * IncentiveTypeWithValue but is its own type, so the two are not interchangeable.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.IncentiveType;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateIncentive implements ModelAction {

    public final IncentiveType incentiveType;

    public final int value;

    public UpdateIncentive(int value, com.branelor.pbis.behavior.models.IncentiveType incentiveType) {
        Intrinsics.checkNotNullParameter(incentiveType, "incentiveType");
        this.value = value;
        this.incentiveType = incentiveType;
    }
}
