/*
 * A ViewStatus carrying one int code, fixed at construction.
 */
package app.pbis.studentlist;

public final class CodeViewStatus implements ViewStatus {
    public final int code;

    public CodeViewStatus(int i) {
        this.code = i;
    }
}
