/*
 * Ordinal-indexed table for switching on AssignmentType. The graded type maps to 1 and all others
 * stay 0; the catch lets the table still build if that constant is missing at run time.
 */
package app.submissions;

import app.assignment.AssignmentType;

public abstract class AssignmentTypeMapping {
    public static final int[] $SwitchMap$app$assignment$AssignmentType;

    static {
        int[] mapping = new int[AssignmentType.values().length];
        try {
            mapping[AssignmentType.ASSIGNMENT_TYPE_GRADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$assignment$AssignmentType = mapping;
    }
}
