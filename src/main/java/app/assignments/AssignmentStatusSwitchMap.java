/*
 * Builds ordinal-to-case tables for switches over SubmissionStatus, SubmissionStatusType and
 * AssignmentFilter. A switch reads table[constant.ordinal()] and jumps to that case number, with 0
 * meaning no case matched. Each slot is filled inside its own try, so a constant missing at run
 * time leaves only that slot at 0 and does not stop class initialization.
 */
package app.assignments;

import app.data.models.AssignmentFilter;
import app.data.models.SubmissionStatus;
import app.data.models.SubmissionStatusType;

// Ordinal lookup tables for switches over these enums.
public abstract class AssignmentStatusSwitchMap {
    /**
     * Ends up holding the AssignmentFilter table built last; the two status tables stay local and
     * are kept nowhere else.
     */
    public static final int[] $SwitchMap$app$data$models$SubmissionStatus;

    static {
        // Sized by the enum's constant count. Writing indices 0 through 7 needs at least eight
        // constants, because an index past the end throws ArrayIndexOutOfBoundsException, which
        // the NoSuchFieldError catches do not cover.
        int[] statusMap = new int[SubmissionStatus.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatus status = SubmissionStatus.SUBMISSION_STATUS_UNSPECIFIED;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatus status = SubmissionStatus.SUBMISSION_STATUS_UNSPECIFIED;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatus status = SubmissionStatus.SUBMISSION_STATUS_UNSPECIFIED;
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatus status = SubmissionStatus.SUBMISSION_STATUS_UNSPECIFIED;
            statusMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatus status = SubmissionStatus.SUBMISSION_STATUS_UNSPECIFIED;
            statusMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatus status = SubmissionStatus.SUBMISSION_STATUS_UNSPECIFIED;
            statusMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatus status = SubmissionStatus.SUBMISSION_STATUS_UNSPECIFIED;
            statusMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        // The same rule holds here: slots 0 to 5 need at least six SubmissionStatusType constants.
        int[] statusTypeMap = new int[SubmissionStatusType.values().length];
        try {
            statusTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatusType statusType = SubmissionStatusType.SUBMISSION_STATUS_UNSPECIFIED;
            statusTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatusType statusType = SubmissionStatusType.SUBMISSION_STATUS_UNSPECIFIED;
            statusTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatusType statusType = SubmissionStatusType.SUBMISSION_STATUS_UNSPECIFIED;
            statusTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatusType statusType = SubmissionStatusType.SUBMISSION_STATUS_UNSPECIFIED;
            statusTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SubmissionStatusType statusType = SubmissionStatusType.SUBMISSION_STATUS_UNSPECIFIED;
            statusTypeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] filterMap = new int[AssignmentFilter.values().length];
        try {
            filterMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AssignmentFilter filter = AssignmentFilter.Current;
            // Worked example: an AssignmentFilter with ordinal 1 reads filterMap[1] = 2 and takes
            // the switch's second case, and ordinal 0 reads 1; any slot left unwritten reads 0 and
            // falls to the default.
            filterMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$data$models$SubmissionStatus = filterMap;
    }
}
