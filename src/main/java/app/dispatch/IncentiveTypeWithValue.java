/*
 * Model action pairing an int value with a non-null IncentiveType. The constructor takes the value
 * first. Instances compare by reference.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.IncentiveType;

import kotlin.jvm.internal.Intrinsics;

public final class IncentiveTypeWithValue implements ModelAction {

    public final IncentiveType incentiveType;

    public final int value;

    public IncentiveTypeWithValue(int value, com.branelor.pbis.behavior.models.IncentiveType incentiveType) {
        Intrinsics.checkNotNullParameter(incentiveType, "incentiveType");
        this.incentiveType = incentiveType;
        this.value = value;
    }
}
