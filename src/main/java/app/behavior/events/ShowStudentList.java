/*
 * Immutable UI event holding the list of students to show, and rejecting a null list at
 * construction.
 */
package app.behavior.events;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link IncentivesUiEvent} carrying a list of students.
 */
public final class ShowStudentList extends IncentivesUiEvent {
    public final List students;

    public ShowStudentList(final List students) {
        super();
        Intrinsics.checkNotNullParameter(students, "students");
        this.students = students;
    }
}
