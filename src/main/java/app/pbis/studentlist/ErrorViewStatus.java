/*
 * A ViewStatus whose error is the StudentDetailsTabSetup given at construction, kept unchanged.
 */
package app.pbis.studentlist;

import pbis.models.StudentDetailsTabSetup;

public final class ErrorViewStatus implements ViewStatus {
    public final StudentDetailsTabSetup error;

    public ErrorViewStatus(StudentDetailsTabSetup studentDetailsTabSetup) {
        this.error = studentDetailsTabSetup;
    }
}
