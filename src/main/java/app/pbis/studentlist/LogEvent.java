/*
 * A ScreenEvent carrying a non-null PbisItemUI log and its int index; a null log fails the
 * constructor's check.
 */
package app.pbis.studentlist;

import kotlin.jvm.internal.Intrinsics;

import pbis.models.PbisItemUI;

public final class LogEvent implements ScreenEvent {
    public final int index;
    public final PbisItemUI log;

    public LogEvent(PbisItemUI pbisItemUI, int i) {
        Intrinsics.checkNotNullParameter(pbisItemUI, "log");
        this.log = pbisItemUI;
        this.index = i;
    }
}
