/*
 * Summarises one question for display: its id, position, text, and counts of respondents who
 * answered or gave no response. It also holds the per-option response summaries, the question type
 * and whether its view is expanded. hasOptions decides from the type alone whether the question
 * has fixed options. Equality, hashing and text form cover all eight fields, isExpanded included,
 * so two summaries that differ only in expansion are unequal.
 */
package app.mappers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionSummaryUI {

    public final String id;
    public final int position;
    public final String question;
    public final int totalResponses;
    public final int totalNonResponses;
    /**
     * Holds ResponseSummaryUI entries; the list is assigned as given and is compared element by
     * element through List equality.
     */
    public final List<ResponseSummaryUI> responses;
    public final QuestionType questionType;

    /**
     * Part of equals and hashCode, so a summary built with this flag flipped no longer equals the
     * earlier one.
     */
    public final boolean isExpanded;


    /**
     * Every reference argument is null-checked; position and the counts are stored without range
     * checks.
     */
    public QuestionSummaryUI(String id, int position, String question, int totalResponses, int totalNonResponses, List<ResponseSummaryUI> responses, QuestionType questionType, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(responses, "responses");
        Intrinsics.checkNotNullParameter(questionType, "questionType");
        this.id = id;
        this.position = position;
        this.question = question;
        this.totalResponses = totalResponses;
        this.totalNonResponses = totalNonResponses;
        this.responses = responses;
        this.questionType = questionType;
        this.isExpanded = isExpanded;
    }

    /**
     * Returns true only for SINGLE_CHOICE, MULTIPLE_CHOICE, SCALE and RANKING, each compared by
     * identity; every other questionType value gives false.
     */
    public final boolean hasOptions() {
        return this.questionType == QuestionType.SINGLE_CHOICE || this.questionType == QuestionType.MULTIPLE_CHOICE || this.questionType == QuestionType.SCALE || this.questionType == QuestionType.RANKING;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuestionSummaryUI)) {
            return false;
        } else {

            if (!Intrinsics.areEqual(this.id, ((QuestionSummaryUI) other).id)) {
                return false;
            } else if (this.position != ((QuestionSummaryUI) other).position) {
                return false;
            } else if (!Intrinsics.areEqual(this.question, ((QuestionSummaryUI) other).question)) {
                return false;
            } else if (this.totalResponses != ((QuestionSummaryUI) other).totalResponses) {
                return false;
            } else if (this.totalNonResponses != ((QuestionSummaryUI) other).totalNonResponses) {
                return false;
            } else if (!Intrinsics.areEqual(this.responses, ((QuestionSummaryUI) other).responses)) {
                // questionType is compared by identity rather than through areEqual.
                return false;
            } else if (this.questionType != ((QuestionSummaryUI) other).questionType) {
                return false;
            } else if (this.isExpanded != ((QuestionSummaryUI) other).isExpanded) {
                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.position;
        result = result * 31 + this.question.hashCode();
        result = result * 31 + this.totalResponses;
        result = result * 31 + this.totalNonResponses;
        result = result * 31 + this.responses.hashCode();
        result = result * 31 + this.questionType.hashCode();
        // isExpanded adds 1231 when true and 1237 when false; e.g. a running value of 10 becomes
        // 10*31+1231 = 1541 for an expanded summary.
        result = result * 31 + (this.isExpanded ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "QuestionSummaryUI(id=" + this.id + ", position=" + this.position + ", question=" + this.question + ", totalResponses=" + this.totalResponses + ", totalNonResponses=" + this.totalNonResponses + ", responses=" + this.responses + ", questionType=" + this.questionType + ", isExpanded=" + this.isExpanded + ")";
    }
}
