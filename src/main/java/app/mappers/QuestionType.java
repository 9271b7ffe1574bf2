package app.mappers;

/**
 * A form question's type, named as the API sends it in typeOfElement; LoadMetricsUi maps any
 * other name to UNKNOWN. Choice, scale and ranking questions have options to summarise
 * (QuestionSummaryUI.hasOptions).
 */
public enum QuestionType {
    SINGLE_CHOICE,
    MULTIPLE_CHOICE,
    SCALE,
    RANKING,
    UNKNOWN
}
