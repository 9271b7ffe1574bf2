/*
 * Effect carrying a PbisItemUI log, its position and a label; only log is null-checked, so label
 * may be null. Constructor order is log, position, label.
 */
package app.pbis.studentlist;

import kotlin.jvm.internal.Intrinsics;

import pbis.models.PbisItemUI;

public final class LogActionEffect implements StudentEffect {
    public final PbisItemUI log;
    public final String label;
    public final int position;

    public LogActionEffect(PbisItemUI log, int position, String label) {
        Intrinsics.checkNotNullParameter(log, "log");
        this.log = log;
        this.position = position;
        this.label = label;
    }
}
