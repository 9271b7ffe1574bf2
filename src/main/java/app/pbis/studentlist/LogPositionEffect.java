/*
 * Effect pairing a PbisItemUI log with an int position; neither is checked, so log may be null.
 */
package app.pbis.studentlist;

import pbis.models.PbisItemUI;

public final class LogPositionEffect implements StudentEffect {
    public final PbisItemUI log;
    public final int position;

    public LogPositionEffect(PbisItemUI log, int position) {
        this.log = log;
        this.position = position;
    }
}
