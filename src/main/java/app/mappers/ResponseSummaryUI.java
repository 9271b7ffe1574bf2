/*
 * Summarises one response choice for a question: the choice id, answer text, creation time string,
 * option label, selection percentage and response count. It is an immutable value with field-wise
 * equality, hashing and text form. It is the element type of the responses list in
 * QuestionSummaryUI, so these methods feed into that class's equality and hash.
 */
package app.mappers;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseSummaryUI {

    public final String choiceId;
    public final String answer;
    public final String createdAt;

    public final String option;
    public final int selectionPercentage;
    public final int totalResponses;


    /**
     * choiceId, answer and option must be non-null; createdAt is stored without a check, and the
     * two ints have no range check, so selectionPercentage is not held to 0..100 here.
     */
    public ResponseSummaryUI(String choiceId, String answer, String createdAt, String option, int selectionPercentage, int totalResponses) {
        Intrinsics.checkNotNullParameter(choiceId, "choiceId");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(option, "option");
        this.choiceId = choiceId;

        this.answer = answer;
        this.createdAt = createdAt;
        this.option = option;
        this.selectionPercentage = selectionPercentage;
        this.totalResponses = totalResponses;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResponseSummaryUI)) {
            return false;
        } else {

            // createdAt goes through areEqual, so a null on both sides counts as equal.
            if (!Intrinsics.areEqual(this.choiceId, ((ResponseSummaryUI) other).choiceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.answer, ((ResponseSummaryUI) other).answer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, ((ResponseSummaryUI) other).createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.option, ((ResponseSummaryUI) other).option)) {
                return false;
            } else if (this.selectionPercentage != ((ResponseSummaryUI) other).selectionPercentage) {
                return false;
            } else if (this.totalResponses != ((ResponseSummaryUI) other).totalResponses) {
                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.choiceId.hashCode();
        result = result * 31 + this.answer.hashCode();
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + this.option.hashCode();
        // The two ints are folded in directly; e.g. a running value of 2 with selectionPercentage
        // 50 gives 2*31+50 = 112.
        result = result * 31 + this.selectionPercentage;
        result = result * 31 + this.totalResponses;
        return result;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order.
        return "ResponseSummaryUI(choiceId=" + this.choiceId + ", answer=" + this.answer + ", createdAt=" + this.createdAt + ", option=" + this.option + ", selectionPercentage=" + this.selectionPercentage + ", totalResponses=" + this.totalResponses + ")";
    }
}
