package app.mappers;

/**
 * A form question's type, named as the API sends it in typeOfElement; LoadMetricsUi maps any
 * other name to UNKNOWN. Choice, scale and ranking questions have options to summarise
 * (QuestionSummaryUI.hasOptions). FormQuestionAdapter labels a type by its ordinal and gives
 * ordinal 0 no label, so UNKNOWN comes first.
 */
public enum QuestionType {
    UNKNOWN,
    SINGLE_CHOICE,
    MULTIPLE_CHOICE,
    SCALE,
    RANKING
}
