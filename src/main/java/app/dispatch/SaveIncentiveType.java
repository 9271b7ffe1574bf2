/*
 * Model action holding one IncentiveType, rejected at construction if null. It defines no equals,
 * so instances compare by reference.
 */
package app.dispatch;

import com.branelor.pbis.behavior.models.IncentiveType;

import kotlin.jvm.internal.Intrinsics;

public final class SaveIncentiveType implements ModelAction {

    public final IncentiveType incentiveType;

    public SaveIncentiveType(com.branelor.pbis.behavior.models.IncentiveType incentiveType) {
        Intrinsics.checkNotNullParameter(incentiveType, "incentiveType");
        this.incentiveType = incentiveType;
    }
}
